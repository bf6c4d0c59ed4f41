package com.brisarix.mypoint.modules.onboarding;

import androidx.activity.ComponentActivity;

import unnamed.ep4;
import unnamed.xn4;
import unnamed.zf;

/**
 * Returns this activity's default ViewModel provider factory whenever invoke is called; nothing is
 * cached here.
 */
public final class DefaultViewModelFactory extends ep4 implements xn4 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        zf.b factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
