/*
 * Supplies the activity's ViewModelStore on demand. MyPointActivity passes it to ViewModelLazy,
 * which calls invoke when the view model is first requested.
 */
package com.brisarix.mypoint.modules.account.my.point;

import androidx.activity.ComponentActivity;


import unnamed.ThunkFunction;


public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(final ComponentActivity activity) {
        // Zero arity, since invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
