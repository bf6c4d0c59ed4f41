/*
 * Provides a deferred supplier of an activity's ViewModelStore for ViewModelLazy. The store is
 * read only on first ViewModel access, which avoids touching it before the activity is attached to
 * its application.
 */
package com.brisarix.mypoint.modules.voucher.activity;

import androidx.activity.ComponentActivity;






public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
        // A null store fails here with a named message rather than inside the lazy ViewModel
        // lookup.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
    
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
