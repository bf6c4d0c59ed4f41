package com.brisarix.mypoint.modules.account.update.info;

import androidx.activity.ComponentActivity;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ThunkFunction;
import unnamed.ViewModelProvider;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. It is read only when
 * invoked, because this provider is created in the activity's constructor, before the activity is
 * attached.
 */
public final class SelectDistrictActivity$ViewModelFactoryProvider extends Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public SelectDistrictActivity$ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
