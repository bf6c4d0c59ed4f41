package com.brisarix.mypoint.modules.onboarding;

import androidx.activity.ComponentActivity;

import unnamed.ag;
import unnamed.ep4;
import unnamed.xn4;

/**
 * Returns this activity's ViewModelStore on each invoke, so view models are kept in the activity's
 * store.
 */
public final class ViewModelStoreProvider extends ep4 implements xn4 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ag viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
