package app.cache;

import b.q;
import b.v.b.l;
import b.v.c.i_2;
import b.v.c.j_2;

import app.data.ApiClient;

import java.util.Objects;

public final class ContentSaver extends j_2 implements l<String, q> {
    public final ContentScreen.Loader.Receiver receiver;

    public ContentSaver(ContentScreen.Loader.Receiver receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override // b.v.b.l
    public q invoke(String data) {
        i_2.e(data, "data");
        // The ApiClient comes through the receiver's chain of enclosing instances.
        ApiClient apiClient = (ApiClient) this.receiver.this$2.this$1.this$0.apiClientDelegate.getValue();
        Objects.requireNonNull(apiClient);
        i_2.e(data, "content");
        // Only store the content if nothing has been saved yet
        String string = apiClient.preferences.getString("content", null);
        // An empty stored string counts as unsaved; once a non-empty value is stored, later calls
        // never overwrite it.
        if (string == null || string.length() == 0) {
            i_2.e(data, "content");
            apiClient.preferences.edit().putString("content", data).apply();
        }
        return q.a;
    }
}
