package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.ActivityNavigator;

/**
 * Builds a new ActivityNavigator on every call. It holds no state, so a fresh instance behaves
 * like any other.
 */
public final class NavigatorDefinition extends Lambda implements Function2<j.a.b.n.a, j.a.b.k.a, ActivityNavigator> {

    public static final NavigatorDefinition INSTANCE = new NavigatorDefinition();

    public NavigatorDefinition() {
        super(2);
    }

    @Override
    public ActivityNavigator invoke(j.a.b.n.a scope, j.a.b.k.a parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ActivityNavigator();
    }
}
