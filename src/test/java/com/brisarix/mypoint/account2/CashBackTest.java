/*
 * Walks the point-back screen opened from the home tab's refund button. It covers the campaign
 * list, one campaign's detail with its external shop link, and the member's orders split by state
 * over a tab-driven pager. openCashBack waits for the first campaign so later steps read a loaded
 * list.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.cashback.CashBackActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** 2.37: point back on purchases at partner brands, from the home tab. */
public class CashBackTest extends Account2Test {
    private Activity openCashBack() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.btn_refund);
        Activity cashBack = next();
        assertEquals(CashBackActivity.class, cashBack.getClass());
        waitFor(() -> texts(cashBack).contains("Hoàn 5% điểm"));
        pause();
        return cashBack;
    }

    @Test
    public void theCampaignsAreListedAndOneOpensItsDetail() throws Exception {
        Activity cashBack = openCashBack();
        // The detail replaces the list on the same screen, which is why the campaign title is gone
        // afterwards.
        row(root(cashBack), "Hoàn 5% điểm").performClick();
        idle();
        waitFor(() -> texts(cashBack).contains("Tích điểm mỗi lần thanh toán tại Vietjet Air."));
        assertFalse(texts(cashBack).contains("Hoàn 5% điểm"));

        pause();
        click(cashBack, R.id.merchant_detail_open_link);
        Intent shop = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // The link leaves the app as a plain ACTION_VIEW intent carrying the campaign's shop
        // address.
        assertEquals("https://shop.example.vn", shop.getDataString());
    }

    /** The texts of one state's page of the orders (the pager keeps its neighbours too). */
    private static String page(Activity cashBack, int position) {
        Fragment orders = ((FragmentActivity) cashBack).getSupportFragmentManager().findFragmentByTag("PointBackOrderStateFragment");
        Fragment page = orders.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_point_back_state + ":" + position);
        // An empty string stands for a page not yet created or without a view, so a waiting
        // condition is simply false until the page exists.
        return page == null || page.getView() == null ? "" : texts(page.getView());
    }

    @Test
    public void myOrdersAreSortedByTheirState() throws Exception {
        Activity cashBack = openCashBack();
        click(cashBack, R.id.tvMyOrders);
        waitFor(() -> page(cashBack, 0).contains("O9002"));
        assertFalse(page(cashBack, 0).contains("O9001"));

        ((TabLayout) cashBack.findViewById(R.id.tablayout_pointback_state)).getTabAt(1).select();
        waitFor(() -> page(cashBack, 1).contains("O9001"));
        assertFalse(page(cashBack, 1).contains("O9002"));
        waitFor(() -> page(cashBack, 2).contains("O9003"));
        assertFalse(page(cashBack, 2).contains("O9001"));
    }
}
