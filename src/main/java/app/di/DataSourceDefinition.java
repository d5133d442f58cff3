/*
 * Koin definition lambda that creates a DataSource bound to the application's Android context,
 * which it takes from the scope passed into invoke.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.data.DataSource;

public final class DataSourceDefinition extends Lambda<DataSource> implements Function2<Scope, DefinitionParameters, DataSource> {

    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public DataSource invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext reads the Context registered when Koin started, so that registration must
        // happen before this binding is resolved.
        return new DataSource(ModuleExtKt.androidContext(scope));
    }
}
