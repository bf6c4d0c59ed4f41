/*
 * Supplies the activity's ViewModelStore on demand to the ViewModelLazy in
 * TransactionDetailActivity. The view model is then scoped to that activity's store, and
 * getValue() returns the instance the store holds.
 */
package com.brisarix.mypoint.modules.account.history;

import androidx.activity.ComponentActivity;






public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
