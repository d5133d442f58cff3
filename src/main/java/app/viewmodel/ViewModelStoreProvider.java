/*
 * Supplies Koin's ViewModelOwner for an activity by wrapping that activity's own ViewModelStore,
 * so view models resolved with it are kept and reused for as long as the activity's store lives.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final AppCompatActivity activity;

    public ViewModelStoreProvider(AppCompatActivity appCompatActivity) {
        super(0);
        this.activity = appCompatActivity;
    }

    @Override
    public ViewModelOwner invoke() {
        ComponentActivity storeOwner = activity;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // getViewModelStore returns the same store across configuration changes, which is what
        // lets resolved view models persist.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, null);
    }
}
