/*
 * Returns the held activity's ViewModelStore each time it is invoked. NotificationActivity passes
 * it to ViewModelLazy, so the view model is created in and fetched from that activity's own store.
 */
package com.brisarix.mypoint.modules.homepage.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class NotificationActivity$StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NotificationActivity$StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
