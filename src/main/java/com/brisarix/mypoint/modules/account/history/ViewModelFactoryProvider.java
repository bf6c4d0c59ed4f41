/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, as the factory argument of
 * the ViewModelLazy in TransactionDetailActivity. invoke runs only when that lazy value is first
 * resolved. At that point the not-null check throws if the activity returns no factory.
 */
package com.brisarix.mypoint.modules.account.history;

import androidx.activity.ComponentActivity;






public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
