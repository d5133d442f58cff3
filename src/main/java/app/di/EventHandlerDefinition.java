/*
 * Koin definition that builds an EventHandlerImpl around the Navigator bound in the same scope, so
 * resolving this binding also resolves a Navigator.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.Navigator;

import com.galtetro.appmobile.event.EventHandlerImpl;

public final class EventHandlerDefinition extends Lambda<EventHandlerImpl> implements Function2<Scope, DefinitionParameters, EventHandlerImpl> {

    public static final EventHandlerDefinition INSTANCE = new EventHandlerDefinition();

    public EventHandlerDefinition() {
        super(2);
    }

    @Override
    public EventHandlerImpl invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes no qualifier and no parameters, so whichever unqualified Navigator
        // binding the module declares is injected, and resolution fails if there is none.
        return new EventHandlerImpl((Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null));
    }
}
