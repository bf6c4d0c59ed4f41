/*
 * Hosts a tab bar that swaps the fragment below it: position 0 shows a QrScanFragment carrying the
 * voucher id in its arguments, and position 1 shows a QrPaymentFragment, both through
 * BaseActivity.replaceFragment. onCreate reads the voucher id and the starting tab from the intent
 * and registers the listener before selecting that tab, so the first fragment is placed by the
 * listener. Transition animations are turned off on entry and on pause.
 */
package com.brisarix.mypoint.modules.scan;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.QrPaymentFragment;
import unnamed.QrScanFragment;
import unnamed.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ScanQRActivity extends BaseActivity {
    /*
     * Member Variable
     * */
    public String voucherId = "";

    /*
     * Lifecycle
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero for both animations suppresses the pending transition, so the screen appears
        // without the default animation.
        overridePendingTransition(0, 0);
        String voucherIdExtra = getIntent().getStringExtra("VOUCHER_ID_KEY");
        // A missing extra keeps the empty default, so voucherId is never null when the scan branch
        // checks it.
        if (voucherIdExtra != null) {
            voucherId = voucherIdExtra;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_scan_qr);
        Bundle extras = getIntent().getExtras();
        // No extras at all opens the payment tab (1); extras without TAB_INDEX give getInt's
        // default of 0, the scan tab.
        int tabIndexNeedToBeSelected = extras == null ? 1 : extras.getInt("TAB_INDEX");

        TabLayout tabLayout = (TabLayout) findViewById(ViewIds.tab_qr);
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A TabLayout's first tab starts out selected, so select() on position 0 in
                // onCreate lands here rather than in onTabSelected, and building the scan fragment
                // here is what fills that starting screen. Reselecting position 1 does nothing.
                Integer tabIndex = tab == null ? null : tab.getPosition();
                int tabIndexScan = 0;
                if (tabIndex != null && tabIndex == tabIndexScan) {
                    String id = voucherId;
                    Intrinsics.checkNotNullParameter(id, "voucherId");
                    QrScanFragment qrScanFragment = new QrScanFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("VOUCHER_ID_KEY", id);
                    qrScanFragment.setArguments(arguments);
                    ScanQRActivity.this.replaceFragment(qrScanFragment);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Integer tabIndex = tab == null ? null : tab.getPosition();
                int tabIndexScan = 0;
                int tabIndexPay = 1;

                if (tabIndex != null && tabIndex == tabIndexScan) {
                    String id = voucherId;
                    Intrinsics.checkNotNullParameter(id, "voucherId");
                    QrScanFragment qrScanFragment = new QrScanFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("VOUCHER_ID_KEY", id);
                    qrScanFragment.setArguments(arguments);
                    ScanQRActivity.this.replaceFragment(qrScanFragment);
                } else if (tabIndex != null && tabIndex == tabIndexPay) {
                    QrPaymentFragment qrPaymentFragment = new QrPaymentFragment();
                    ScanQRActivity.this.replaceFragment(qrPaymentFragment);
                }
            }
        };
        // Register the listener only once
        tabLayout.addOnTabSelectedListener(tabListener);

        // getTabAt returns null for a position with no tab, such as a negative TAB_INDEX, and then
        // this code places no fragment.
        TabLayout.Tab tabScanning = ((TabLayout) findViewById(ViewIds.tab_qr)).getTabAt(tabIndexNeedToBeSelected);
        if (tabScanning != null)
            tabScanning.select();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Zero animations again on pause keep the transition to the following screen unanimated.
        overridePendingTransition(0, 0);
    }
}
