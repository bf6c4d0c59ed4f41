/*
 * Shows point history as tabs over a classic ViewPager whose pages come from
 * PointHistoryPagerAdapter, built on the support fragment manager. onCreate sets the adapter
 * first, then lets the TabLayout take its tabs from the pager, and then sets the title. onResume
 * reports the screen to analytics each time the activity comes back to the foreground.
 */
package com.brisarix.mypoint.modules.account.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;


import unnamed.PointHistoryPagerAdapter;
import unnamed.ScreenRoute;
import unnamed.ViewIds;

public final class PointHistoryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_point_history);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        ((ViewPager) findViewById(ViewIds.view_pager)).setAdapter(new PointHistoryPagerAdapter(supportFragmentManager));
        View findViewById = findViewById(R.id.tabs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tabs)");
        ((TabLayout) findViewById).setupWithViewPager((ViewPager) findViewById(ViewIds.view_pager));
        String string = getString(R.string.point_history);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.point_history)");
        setTitleText(string);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking here rather than in onCreate counts every return to the screen, not only its
        // first creation, under the POINT_DETAILS route title.
        trackScreen(ScreenRoute.POINT_DETAILS.title);
    }
}
