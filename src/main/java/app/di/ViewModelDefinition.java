/*
 * Koin definition that constructs MainViewModel around a ProfileRepository taken from the
 * resolving scope. Koin invokes it with the scope and the definition parameters whenever a new
 * MainViewModel instance is needed.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.api.data.ProfileRepository;
import app.ui.main.vm.MainViewModel;

public final class ViewModelDefinition extends Lambda<MainViewModel> implements Function2<Scope, DefinitionParameters, MainViewModel> {

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        // Arity 2 tells the Kotlin runtime that this lambda takes the scope and parameters
        // arguments.
        super(2);
    }

    @Override
    public MainViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Pulls ProfileRepository from the same scope, so that binding must be registered for
        // MainViewModel to be built here.
        return new MainViewModel((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
