package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.data.DataSource;

/**
 * Factory for DataSource that holds no state, so one shared INSTANCE serves every request.
 * parametersHolder is only null-checked.
 */
public final class DataSourceDefinition extends Lambda implements Function2<j.a.b.n.a, j.a.b.k.a, DataSource> {

    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public DataSource invoke(j.a.b.n.a scope, j.a.b.k.a parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DataSource(b.a.a.a.y0.m.o1.c.d(scope));
    }
}
