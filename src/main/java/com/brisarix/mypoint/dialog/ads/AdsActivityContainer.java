/*
 * Shows one screen picked by the "NAV_FROM_ADS_DIALOG" string in the launching intent's extras.
 * onCreate first sets the activity_container layout, then maps that name to a new fragment and
 * hands it to addFragment from BaseActivity. If the extras are missing, the name is missing, or
 * the name is not in the list, no fragment is added. A back press runs the default handling and
 * then finishes the activity.
 */
package com.brisarix.mypoint.dialog.ads;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment;

import unnamed.BaseFragment;
import unnamed.BrandHostFragment;
import unnamed.ExchangePrepaidCardFragment;
import unnamed.InviteFriendFragment;
import unnamed.TransferPointActivity;
import unnamed.VoucherHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AdsActivityContainer extends BaseActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, so a back press always ends this activity,
        // whatever that handling did.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_container);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            String screenName = extras.getString("NAV_FROM_ADS_DIALOG");
            if (screenName != null) {
                BaseFragment fragment = null;
                // Intrinsics.areEqual is a null-tolerant equals, so each branch is a plain string
                // match. "VIEW_BRAND" only opens BrandHostFragment when the extras also carry a
                // "NAV_FROM_CLICK_PARAM" string. Without it, fragment stays null.
                if (Intrinsics.areEqual(screenName, "VIEW_BRAND")) {
                    Bundle clickExtras = this.getIntent().getExtras();
                    if (clickExtras != null && clickExtras.getString("NAV_FROM_CLICK_PARAM") != null) {
                        fragment = new BrandHostFragment();
                    }
                } else if (Intrinsics.areEqual(screenName, "APP_SCREEN_BRAND_LIST")) {
                    fragment = new BrandHostFragment();
                } else if (Intrinsics.areEqual(screenName, "APP_SCREEN_CUSTOMER_INVITE_FRIEND")) {
                    fragment = new InviteFriendFragment();
                } else if (Intrinsics.areEqual(screenName, "APP_SCREEN_CUSTOMER_TRANSFERT_POINT")) {
                    fragment = new TransferPointActivity();
                } else if (Intrinsics.areEqual(screenName, "APP_SCREEN_HOME")) {
                    fragment = new HomeFragment();
                } else if (Intrinsics.areEqual(screenName, "APP_SCREEN_PRODUCT_MOBILE_CARD")) {
                    fragment = new ExchangePrepaidCardFragment();
                } else if (Intrinsics.areEqual(screenName, "APP_SCREEN_PRODUCT_VOUCHER")) {
                    fragment = new VoucherHostFragment(false, false, 3);
                }

                // fragment is null when no branch matched or when "VIEW_BRAND" lacked its click
                // param. In that case nothing is added and the container stays empty.
                if (fragment != null) {
                    this.addFragment(fragment);
                }
            }

        }
    }
}
