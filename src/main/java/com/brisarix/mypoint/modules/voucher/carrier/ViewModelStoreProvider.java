/*
 * Supplies the activity's ViewModelStore on demand, as the store argument of the ViewModelLazy in
 * DetailCardActivity. Nothing is cached here; each invoke() call returns the store the activity
 * holds at that moment.
 */
package com.brisarix.mypoint.modules.voucher.carrier;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    
    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        // The returned store decides the view model's scope, here the activity.
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
