package com.brisarix.mypoint.modules.brand.detail;

import androidx.activity.ComponentActivity;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ThunkFunction;
import unnamed.ViewModelProvider;

/**
 * Supplies the activity's default ViewModel factory to the lazy viewModel. It asserts the factory
 * is non-null and is evaluated on first access.
 */
public final class ViewModelFactoryProvider extends Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ComponentActivity activity = this.activity;
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
