/*
 * Navigator that starts one of three activities, choosing it by comparing the id with each
 * activity's fully qualified class name.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.galtetro.appmobile.ui.action.ActionActivity;
import com.galtetro.appmobile.ui.info.InfoActivity;
import com.galtetro.appmobile.ui.main.MainActivity;

public final class ActivityNavigator implements Navigator {

    @Override // app.navigation.Navigator
    public void navigate(Context context, String id) {
        Intent intent;
        Intrinsics.checkNotNullParameter(context, "from");
        Intrinsics.checkNotNullParameter(id, "id");
        // Ids are matched as class names, so callers pass SomeActivity.class.getName(); for
        // example, InfoActivity's name yields an explicit Intent for InfoActivity.
        if (Intrinsics.areEqual(id, ActionActivity.class.getName())) {
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent(context, ActionActivity.class);
        } else if (Intrinsics.areEqual(id, MainActivity.class.getName())) {
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent(context, MainActivity.class);
        } else if (Intrinsics.areEqual(id, InfoActivity.class.getName())) {
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent(context, InfoActivity.class);
        } else {
            // An id that matches none of the three names starts nothing and returns silently.
            return;
        }
        context.startActivity(intent);
    }
}
