package com.brisarix.mypoint.modules.voucher.carrier;

import androidx.activity.ComponentActivity;

import unnamed.ag;
import unnamed.dp4;
import unnamed.ep4;
import unnamed.xn4;

/**
 * Looks up the store only when invoke() runs, because the activity's ViewModelStore is unavailable
 * before it is attached to its Application.
 */
public final class ViewModelStoreProvider extends ep4 implements xn4 {
    public final ComponentActivity activity;
    
    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final ag viewModelStore = this.activity.getViewModelStore();
        dp4.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
