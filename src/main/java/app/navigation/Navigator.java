/*
 * Contract for opening a screen, identified by a string id, from a context.
 */
package app.navigation;

import android.content.Context;

public interface Navigator {

    void navigate(Context context, String id);
}
