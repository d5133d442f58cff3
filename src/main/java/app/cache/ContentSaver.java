/*
 * Given a content string, gets the ApiClient from the receiver activity's delegate and stores the
 * string under the "content" preference key, but only when no non-empty value is stored there yet.
 */
package app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.galtetro.appmobile.data.ApiClient;
import com.galtetro.appmobile.ui.splash.SplashActivity;

import java.util.Objects;

public final class ContentSaver extends Lambda<Unit> implements Function1<String, Unit> {
    public final SplashActivity receiver;

    public ContentSaver(SplashActivity receiver) {
        // Passing 1 sets the arity of this one-argument function.
        super(1);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The ApiClient is the one that the SplashActivity resolves.
        ApiClient apiClient = this.receiver.apiClientDelegate.getValue();
        Objects.requireNonNull(apiClient);
        Intrinsics.checkNotNullParameter(data, "content");
        // Only store the content if nothing has been saved yet
        String string = apiClient.preferences.getString("content", null);
        // A stored empty string counts as unset and is overwritten, while any non-empty value is
        // kept and later data is dropped.
        if (string == null || string.length() == 0) {
            Intrinsics.checkNotNullParameter(data, "content");
            apiClient.preferences.edit().putString("content", data).apply();
        }
        return Unit.INSTANCE;
    }
}
