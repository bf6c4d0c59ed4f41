package com.brisarix.mypoint.modules.account.settings;

import androidx.activity.ComponentActivity;

import unnamed.dp4;
import unnamed.ep4;
import unnamed.xn4;
import unnamed.zf;

/**
 * Supplies the activity's default view-model factory on request, so the view model is built by the
 * activity's standard factory.
 */
public final class DefaultViewModelFactoryProvider extends ep4 implements xn4 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        zf.b defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        dp4.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
