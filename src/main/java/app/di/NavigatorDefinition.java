/*
 * Koin definition producing an ActivityNavigator that needs nothing from the scope; each invoke
 * builds a new instance, and whether one instance is shared depends on how the module registers
 * this lambda.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.ActivityNavigator;

public final class NavigatorDefinition extends Lambda<ActivityNavigator> implements Function2<Scope, DefinitionParameters, ActivityNavigator> {

    public static final NavigatorDefinition INSTANCE = new NavigatorDefinition();

    public NavigatorDefinition() {
        // Arity 2 covers the scope and parameters that Koin passes.
        super(2);
    }

    @Override
    public ActivityNavigator invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ActivityNavigator();
    }
}
