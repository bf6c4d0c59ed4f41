/*
 * Supplies the activity's default ViewModel factory on demand. MyPointActivity passes it to
 * ViewModelLazy, which calls invoke only when the view model is first created.
 */
package com.brisarix.mypoint.modules.account.my.point;

import androidx.activity.ComponentActivity;


import unnamed.ThunkFunction;


public final class DefaultViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultViewModelFactoryProvider(final ComponentActivity activity) {
        // Zero arity, matching the no-argument invoke.
        super(0);
        this.activity = activity;
    }
}
