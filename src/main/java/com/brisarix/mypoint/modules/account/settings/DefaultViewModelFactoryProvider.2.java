package com.brisarix.mypoint.modules.account.settings;

import androidx.activity.ComponentActivity;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ThunkFunction;
import unnamed.ViewModelProvider;

/**
 * Supplies the activity's default view model factory only when the lazy view model is first read.
 * The activity must be attached to its application by then.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements ThunkFunction {
    public final ComponentActivity activity;
    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
