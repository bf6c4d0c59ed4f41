/*
 * Supplies the activity's ViewModelStore on demand for ViewModelLazy in BrandDetailActivity, so
 * the view model is kept in, and reused from, that activity's store. A null store fails the check
 * before the return.
 */
package com.brisarix.mypoint.modules.brand.detail;

import androidx.activity.ComponentActivity;



import unnamed.ThunkFunction;


public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public androidx.lifecycle.ViewModelStore invoke() {
        ComponentActivity activity = this.activity;
        androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
