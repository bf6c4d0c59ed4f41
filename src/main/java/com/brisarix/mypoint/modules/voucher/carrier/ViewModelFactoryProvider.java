/*
 * Supplies the activity's default view-model factory on demand, as the factory argument of the
 * ViewModelLazy in DetailCardActivity. It holds the activity and reads the factory only when
 * invoke() runs, so the factory is fetched at first view-model access.
 */
package com.brisarix.mypoint.modules.voucher.carrier;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    
    public ViewModelFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        // Fetched on each invoke call; ViewModelLazy calls it when the view model is first needed.
        final ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
