/*
 * Supplies the ViewModelLazy in MyPointIntroduction with a zero-argument thunk. The thunk returns
 * the activity's ViewModelStore and checks that it is non-null each time it is invoked.
 */
package com.brisarix.mypoint.modules.account.settings;

import androidx.activity.ComponentActivity;




import unnamed.ThunkFunction;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {

    /**
     * The activity whose store is returned; it is set once in the constructor.
     */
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
