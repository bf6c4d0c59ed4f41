/*
 * Gives SelectProvinceActivity's ViewModelLazy the activity's default ViewModelProvider.Factory as
 * a no-argument function. The AccountViewModel is then built with that factory only when it is
 * first requested.
 */
package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;






public final class SelectProvinceFactoryProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ComponentActivity $activity;

    public SelectProvinceFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.$activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
