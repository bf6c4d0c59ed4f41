/*
 * Supplies RankingActivity's ViewModelLazy with the factory it uses to create AccountViewModel, by
 * returning the activity's default ViewModelProvider.Factory.
 */
package com.brisarix.mypoint.modules.account.ranking;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RankingDefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public RankingDefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Read only when invoke runs on the first viewModel access, not while the activity's
        // fields are being initialised.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
