package com.brisarix.mypoint.modules.onboarding;

import androidx.activity.ComponentActivity;

import unnamed.ag;
import unnamed.ep4;
import unnamed.xn4;

/**
 * Behaves like ViewModelStoreProvider; SplashScreenActivity pairs this one with ConfigViewModel.
 */
public final class ViewModelStoreProvider2 extends ep4 implements xn4 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ag viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
