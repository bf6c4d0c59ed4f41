/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. BrandDetailActivity passes
 * it to ViewModelLazy, which calls invoke when the view model is first needed. The factory is
 * checked to be non-null before it is returned.
 */
package com.brisarix.mypoint.modules.brand.detail;

import androidx.activity.ComponentActivity;



import unnamed.ThunkFunction;


public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory invoke() {
        ComponentActivity activity = this.activity;
        androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
