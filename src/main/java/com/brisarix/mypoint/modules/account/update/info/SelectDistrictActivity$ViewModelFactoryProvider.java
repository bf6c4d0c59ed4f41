/*
 * Zero-argument supplier that gives ViewModelLazy the host activity's default ViewModel factory.
 * It keeps the activity from construction and reads the factory only when invoked, so the lookup
 * waits until the view model is first requested.
 */
package com.brisarix.mypoint.modules.account.update.info;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ThunkFunction;
import androidx.lifecycle.ViewModelProvider;

public final class SelectDistrictActivity$ViewModelFactoryProvider extends Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Throws a named error if the activity returns null, so ViewModelLazy never receives a
        // missing factory.
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public SelectDistrictActivity$ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
