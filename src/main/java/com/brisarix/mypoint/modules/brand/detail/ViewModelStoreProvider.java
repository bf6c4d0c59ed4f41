package com.brisarix.mypoint.modules.brand.detail;

import androidx.activity.ComponentActivity;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ThunkFunction;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore to the lazy viewModel, scoping the ViewModel to this
 * activity. It is evaluated on first access.
 */
public final class ViewModelStoreProvider extends Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        ComponentActivity activity = this.activity;
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
