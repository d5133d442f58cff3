package app.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.main.vm.MainViewModel;

public final class ViewModelResolver extends Lambda implements Function0<ViewModel> {

    public final AppCompatActivity activity;
    public final Function0 owner;

    public ViewModelResolver(AppCompatActivity appCompatActivity, j.a.b.l.a qualifier, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = appCompatActivity;
        this.owner = owner;
    }

    /**
     * Always resolves MainViewModel, whatever the caller expects, so every caller gets that type.
     * activity and owner must be non-null, and each step checks its own arguments before use.
     */
    @Override
    public ViewModel invoke() {
        AppCompatActivity activity = this.activity;
        Function0 owner = this.owner;
        KClass<MainViewModel> clazz = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        Intrinsics.checkNotNullParameter(activity, "$this$getViewModel");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        j.a.b.a scope = b.a.a.a.y0.m.o1.c.B(activity);
        Intrinsics.checkNotNullParameter(scope, "$this$getViewModel");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        j.a.a.c.d.a factory = new j.a.a.c.d.a(null, owner, clazz, null);
        Intrinsics.checkNotNullParameter(factory, "code");
        return (ViewModel) factory.invoke(scope.a);
    }
}
