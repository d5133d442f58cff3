package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.api.data.ApiDataSource;
import app.ui.main.vm.MainViewModel;

public final class ViewModelDefinition extends Lambda implements Function2<j.a.b.n.a, j.a.b.k.a, MainViewModel> {

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public MainViewModel invoke(j.a.b.n.a scope, j.a.b.k.a parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Pulls ApiDataSource from the same scope, so that binding must be registered for
        // MainViewModel to be built here.
        return new MainViewModel((ApiDataSource) scope.b(Reflection.getOrCreateKotlinClass(ApiDataSource.class), null, null));
    }
}
