package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiClient;

/**
 * Factory for ApiClient that holds no state, so one shared INSTANCE is reused. The scope is passed
 * through and parametersHolder is only null-checked.
 */
public final class ApiClientDefinition extends Lambda implements Function2<j.a.b.n.a, j.a.b.k.a, ApiClient> {

    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public ApiClient invoke(j.a.b.n.a scope, j.a.b.k.a parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ApiClient(b.a.a.a.y0.m.o1.c.d(scope));
    }
}
