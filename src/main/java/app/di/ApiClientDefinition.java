/*
 * Koin factory function that builds an ApiClient from the Android context held by the resolving
 * scope; Koin calls invoke with the scope and the definition parameters each time this binding is
 * resolved.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.galtetro.appmobile.data.ApiClient;

public final class ApiClientDefinition extends Lambda<ApiClient> implements Function2<Scope, DefinitionParameters, ApiClient> {

    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        // Arity 2 matches the scope and parameters arguments that invoke receives.
        super(2);
    }

    @Override
    public ApiClient invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ApiClient(ModuleExtKt.androidContext(scope));
    }
}
