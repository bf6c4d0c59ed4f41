package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewModelStore;

/**
 * Gives ViewModelLazy this activity's own store, so the view model lives and is cleared with this
 * activity.
 */
public final class SearchResultStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final ComponentActivity $activity;

    public SearchResultStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
