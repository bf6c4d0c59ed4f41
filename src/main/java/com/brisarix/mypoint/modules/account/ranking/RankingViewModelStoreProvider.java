/*
 * Gives RankingActivity's ViewModelLazy the activity's own ViewModelStore, so the AccountViewModel
 * is kept in that store and reused on later getValue calls.
 */
package com.brisarix.mypoint.modules.account.ranking;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RankingViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public RankingViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelStore invoke() {
        // Fetched at call time rather than in the constructor, which runs during the activity's
        // field initialisation.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
