/*
 * Gives SelectProvinceActivity's ViewModelLazy the activity's own ViewModelStore, so the
 * AccountViewModel is kept in that store.
 */
package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;






public final class SelectProvinceStoreProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStore> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    public final ComponentActivity $activity;

    public SelectProvinceStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
