/*
 * Hosts a two-tab favourites screen: a ViewPager2 fed by FavouritePagerAdapter, and a TabLayout
 * bound to it through TabLayoutMediator, whose callback configureTab gives each tab its label.
 * onCreate sets the pager's adapter before the mediator attaches. It then jumps to the second page
 * if the launching intent asks for that. Last, it registers a tab-selection listener that asks
 * PopupManager to show any popup for this screen.
 */
package com.brisarix.mypoint.modules.account.favourite;

import android.os.Build;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;


import unnamed.FavouritePagerAdapter;

import unnamed.PopupManager;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.ViewIds;

public final class FavouriteHostActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Tab 0 gets the voucher label and tab 1 the brand label. Any other position keeps whatever
     * text the tab already has, so adding a third page to the adapter also needs a branch here.
     */
    public static final void configureTab(FavouriteHostActivity activity, TabLayout.Tab tab, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        if (position == 0) {
            tab.setText(activity.getResources().getString(R.string.voucher_string));
        } else if (position == 1) {
            tab.setText(activity.getResources().getString(R.string.brand_string));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The light-status-bar flag exists only from API 23, so older devices skip this step and
        // keep the default status bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            // Light status bar icons
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        setContentView(R.layout.fragment_favourite);
        ((ViewPager2) findViewById(ViewIds.favouriteViewPager)).setAdapter(new FavouritePagerAdapter(this));
        // attach() builds one tab per adapter item and throws if the ViewPager2 has no adapter, so
        // the adapter has to be set on the line above first.
        new TabLayoutMediator((TabLayout) findViewById(ViewIds.tlFavourite), (ViewPager2) findViewById(ViewIds.favouriteViewPager), (tab, position) -> configureTab(this, tab, position)).attach();
        String string = getString(R.string.favourite_string);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.favourite_string)");
        setTitleText(string);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle counts as false. The pager then stays on page 0 (vouchers)
        // unless the caller set IS_OPEN_BRAND to true, in which case it opens page 1 (brands).
        if (extras == null ? false : extras.getBoolean("IS_OPEN_BRAND", false)) {
            ((ViewPager2) findViewById(ViewIds.favouriteViewPager)).setCurrentItem(1);
        }
        TabLayout tabLayout = (TabLayout) findViewById(ViewIds.tlFavourite);
        // Only onTabSelected does any work. It asks the popup manager for popups keyed by this
        // activity's class name.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PopupManager popupManager = PopupManager.Companion.getInstance();
                FavouriteHostActivity activity = FavouriteHostActivity.this;
                String name = activity.getClass().getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "this@FavouriteHostActivity::class.java.name");
                // The key is the runtime class name and the selected tab is not passed, so every
                // tab selection asks for the same screen's popups.
                popupManager.showPopupForScreen(activity, name);
            }
        };
        // Register the listener only once
        tabLayout.addOnTabSelectedListener(listener);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
