/*
 * Deferred lookup of MainViewModel: invoke fetches the activity's Koin instance and asks it for
 * the view model, with the owner function supplying the ViewModelStore that holds it. When
 * ViewModelStoreProvider is the owner, the instance lives in the activity's store and survives
 * configuration changes.
 */
package app.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.main.vm.MainViewModel;

public final class ViewModelResolver extends Lambda<ViewModel> implements Function0<ViewModel> {

    public final AppCompatActivity activity;
    /**
     * Called by Koin during getViewModel to obtain the ViewModelOwner; nothing is resolved until
     * invoke runs.
     */
    public final Function0 owner;

    public ViewModelResolver(AppCompatActivity appCompatActivity, Qualifier qualifier, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = appCompatActivity;
        this.owner = owner;
    }

    @Override
    public ViewModel invoke() {
        AppCompatActivity activity = this.activity;
        Function0 owner = this.owner;
        KClass<MainViewModel> clazz = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        Intrinsics.checkNotNullParameter(activity, "$this$getViewModel");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Koin scope = ComponentCallbackExtKt.getKoin(activity);
        Intrinsics.checkNotNullParameter(scope, "$this$getViewModel");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // No qualifier, state or parameters are passed, so the default MainViewModel binding is
        // used with no extra arguments.
        return KoinExtKt.getViewModel(scope, null, null, owner, clazz, null);
    }
}
