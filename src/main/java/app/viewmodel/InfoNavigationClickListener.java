/*
 * Click listener that opens InfoActivity from its owning activity through that activity's
 * Navigator.
 */
package app.viewmodel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.galtetro.appmobile.base.BaseActivity;
import com.galtetro.appmobile.ui.info.InfoActivity;

import app.navigation.Navigator;

import java.util.Objects;

public final class InfoNavigationClickListener implements View.OnClickListener {

    public final BaseActivity owner;

    public InfoNavigationClickListener(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // A null activity throws before navigating.
        BaseActivity activity = owner;
        // If the Navigator is an ActivityNavigator, this class name is the id it matches in order
        // to start InfoActivity.
        String name = InfoActivity.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "InfoActivity::class.java.name");
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(name, "id");
        ((Navigator) activity.navigator.getValue()).navigate(activity, name);
    }
}
