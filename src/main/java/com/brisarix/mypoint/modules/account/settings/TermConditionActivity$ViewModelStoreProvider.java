/*
 * Zero-argument supplier that gives ViewModelLazy the host activity's ViewModelStore when invoked,
 * so the view model is kept in, and reused from, that activity's store.
 */
package com.brisarix.mypoint.modules.account.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ThunkFunction;
import androidx.lifecycle.ViewModelStore;

public final class TermConditionActivity$ViewModelStoreProvider extends Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Fails with a named error rather than passing a null store on.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public TermConditionActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
