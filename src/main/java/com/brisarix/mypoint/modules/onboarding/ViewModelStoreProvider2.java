/*
 * A no-argument function that returns the activity's ViewModelStore; SplashScreenActivity passes
 * it to ViewModelLazy so ConfigViewModel is held in that activity's store.
 */
package com.brisarix.mypoint.modules.onboarding;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
