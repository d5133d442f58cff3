package app.viewmodel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.galtetro.appmobile.base.BaseActivity;
import com.galtetro.appmobile.ui.info.InfoActivity;

import app.navigation.Navigator;

import java.util.Objects;

public final class InfoNavigationClickListener implements View.OnClickListener {

    public final ActivityHolder owner;

    public InfoNavigationClickListener(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Reads the activity on every click, so later changes to owner.activity are followed. A
        // null activity throws before navigating.
        BaseActivity activity = owner.activity;
        // Passes the class name, the id form that ActivityNavigator compares against.
        String name = InfoActivity.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "InfoActivity::class.java.name");
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(name, "id");
        ((Navigator) activity.navigator.getValue()).navigate(activity, name);
    }
}
