package com.brisarix.mypoint.modules.account.my.point;

import androidx.activity.ComponentActivity;

import unnamed.Lambda;
import unnamed.ThunkFunction;
import unnamed.ViewModelProvider;

/**
 * Each call returns the activity's default ViewModelProvider.Factory; the activity reference is
 * kept for the life of this object.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultViewModelFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
