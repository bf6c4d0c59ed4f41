/*
 * Hosts a tabbed pager of carrier voucher pages whose tab strip and page titles come from
 * CarrierPagerAdapter. The start tab is read from the launching intent, and the window title
 * follows the selected page. Selecting page 2 or 3 shows a fixed message through a dialog helper,
 * which is built lazily on the first such selection, and leaves the title unchanged.
 */
package com.brisarix.mypoint.modules.voucher.carrier;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.AlertDialogHelper;
import unnamed.CarrierPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class CarrierPromotionActivity extends BaseActivity {
    /**
     * Built only on the first getValue() call, which happens in onPageSelected for page 2 or 3, so
     * an activity that never visits those pages never creates the helper.
     */
    public final Lazy dialogHelper;

    public CarrierPromotionActivity() {
        // Creates the dialog helper for this activity on first use
        final class DialogHelperInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new AlertDialogHelper(CarrierPromotionActivity.this);
            }

            public DialogHelperInitializer() {
                super(0);
            }
        }
        // The helper captures this activity, so it is tied to this instance and built at most once
        // per activity.
        dialogHelper = kotlin.LazyKt.lazy(new DialogHelperInitializer());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The flag is applied only from API 23 upward; on older devices the status bar keeps its
        // default look.
        if (Build.VERSION.SDK_INT >= 23) {
            // Dark status bar icons on a light background
            this.getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        this.setContentView(R.layout.activity_carrier_promotion);
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        final CarrierPagerAdapter carrierPagerAdapter = new CarrierPagerAdapter(this, supportFragmentManager);
        // A missing extras bundle leaves value null; Bundle.getInt returns 0 when the key is
        // absent, so both cases end at tab 0 below.
        final Bundle extras = this.getIntent().getExtras();
        Integer value;
        if (extras == null) {
            value = null;
        }
        else {
            value = extras.getInt("TAB_POSITION_EXTRA");
        }
        final View viewById = this.findViewById(R.id.view_pager);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.view_pager)");
        final ViewPager viewPager2 = (ViewPager)viewById;
        viewPager2.setAdapter(carrierPagerAdapter);
        final View viewById2 = this.findViewById(R.id.tabs);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.tabs)");
        ((TabLayout)viewById2).setupWithViewPager(viewPager2);
        final String string = this.getString(R.string.carrier_voucher);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.carrier_voucher)");
        // A starting title; onPageSelected replaces it with the selected page's title.
        this.setTitleText(string);
        // The listener is added before setCurrentItem below, so a move to the requested tab there
        // also goes through onPageSelected().
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int n, final float n2, final int n3) {
            }
            
            @Override
            public void onPageScrollStateChanged(final int n) {
            }
            
            @Override
            public void onPageSelected(final int n) {
                // Pages 2 and 3 are not available yet
                if (n == 2 || n == 3) {
                    // Returning here skips the title update, so the title still shows the
                    // previously selected page.
                    final AlertDialogHelper helper = (AlertDialogHelper) CarrierPromotionActivity.this.dialogHelper.getValue();
                    final String string = CarrierPromotionActivity.this.getResources().getString(R.string.dialog_title);
                    helper.show(string, "T\u00ednh n\u0103ng \u0111ang ho\u00e0n thi\u1ec7n", "OK", false, null);
                    return;
                }
                // String.valueOf turns a null page title into the text "null".
                CarrierPromotionActivity.this.setTitleText(String.valueOf(carrierPagerAdapter.getPageTitle(n)));
            }
        });
        int intValue;
        // Example: TAB_POSITION_EXTRA = 1 selects page 1 and its title; a requested 2 or 3
        // triggers the dialog instead.
        if (value == null) {
            intValue = 0;
        }
        else {
            intValue = (int)value;
        }
        viewPager2.setCurrentItem(intValue);
    }
}
