package com.brisarix.mypoint.modules.account.settings;

import androidx.activity.ComponentActivity;

import unnamed.ag;
import unnamed.dp4;
import unnamed.ep4;
import unnamed.xn4;

/**
 * Supplies the activity's view-model store, which keeps the view model alive across configuration
 * changes.
 */
public final class ViewModelStoreProvider extends ep4 implements xn4 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ag viewModelStore = this.activity.getViewModelStore();
        dp4.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
