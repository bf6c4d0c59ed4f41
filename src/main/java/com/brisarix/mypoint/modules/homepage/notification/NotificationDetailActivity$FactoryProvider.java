/*
 * Returns the held activity's default ViewModelProvider.Factory each time it is invoked.
 * NotificationDetailActivity passes it to ViewModelLazy, which calls it when it first builds
 * NotificationViewModel.
 */
package com.brisarix.mypoint.modules.homepage.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class NotificationDetailActivity$FactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NotificationDetailActivity$FactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
