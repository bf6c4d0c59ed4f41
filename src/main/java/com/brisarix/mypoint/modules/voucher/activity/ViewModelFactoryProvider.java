/*
 * Provides a deferred supplier of an activity's default ViewModel factory. It is handed to
 * ViewModelLazy, so the factory is read only when the ViewModel is first requested, after the
 * activity is attached rather than during construction.
 */
package com.brisarix.mypoint.modules.voucher.activity;

import androidx.activity.ComponentActivity;






public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The null check makes a missing factory fail here with a named message instead of later
        // inside ViewModelLazy.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }
    
    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
