/*
 * Supplies the ViewModelLazy in MyPointIntroduction with a zero-argument thunk. The thunk returns
 * the activity's default ViewModelProvider.Factory and checks that it is non-null each time it is
 * invoked.
 */
package com.brisarix.mypoint.modules.account.settings;

import androidx.activity.ComponentActivity;



import unnamed.ThunkFunction;


public final class DefaultViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
    /**
     * The factory is looked up through this activity only when invoke runs, not when the provider
     * is built.
     */
    public final ComponentActivity activity;
    @Override
    public Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
