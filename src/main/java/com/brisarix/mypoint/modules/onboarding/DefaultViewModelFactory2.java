/*
 * A no-argument function that returns the activity's default ViewModelProvider.Factory on each
 * call; SplashScreenActivity passes it to ViewModelLazy as the factory source for ConfigViewModel.
 */
package com.brisarix.mypoint.modules.onboarding;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactory2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultViewModelFactory2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
