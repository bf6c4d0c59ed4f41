package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewModelProvider;

/**
 * Hands ViewModelLazy the activity's default factory for AccountViewModel and fails at once if it
 * is null.
 */
public final class SelectProvinceFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $activity;

    public SelectProvinceFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
