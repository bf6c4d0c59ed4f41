package com.brisarix.mypoint.modules.voucher.carrier;

import androidx.activity.ComponentActivity;

import unnamed.dp4;
import unnamed.ep4;
import unnamed.xn4;
import unnamed.zf;

/**
 * Looks up the factory only when invoke() runs, because the activity's default factory needs it
 * attached to its Application, and that happens after construction.
 */
public final class ViewModelFactoryProvider extends ep4 implements xn4 {
    public final ComponentActivity activity;
    
    public ViewModelFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final zf.b defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        dp4.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
