package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.Navigator;

import com.galtetro.appmobile.event.EventHandlerImpl;

public final class EventHandlerDefinition extends Lambda implements Function2<j.a.b.n.a, j.a.b.k.a, EventHandlerImpl> {

    public static final EventHandlerDefinition INSTANCE = new EventHandlerDefinition();

    public EventHandlerDefinition() {
        super(2);
    }

    @Override
    public EventHandlerImpl invoke(j.a.b.n.a scope, j.a.b.k.a parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looks up by the Navigator interface rather than ActivityNavigator, so the navigator
        // binding has to be registered under Navigator for this to match.
        return new EventHandlerImpl((Navigator) scope.b(Reflection.getOrCreateKotlinClass(Navigator.class), null, null));
    }
}
