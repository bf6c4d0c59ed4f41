package com.brisarix.mypoint.modules.onboarding;

import androidx.activity.ComponentActivity;

import unnamed.ep4;
import unnamed.xn4;
import unnamed.zf;

/**
 * Behaves like DefaultViewModelFactory; SplashScreenActivity uses this one for ConfigViewModel.
 */
public final class DefaultViewModelFactory2 extends ep4 implements xn4 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        zf.b factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultViewModelFactory2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
