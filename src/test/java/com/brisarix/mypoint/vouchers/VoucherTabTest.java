/*
 * Checks the main screen's voucher tab. Its hot list shows voucher names and prices. Its voucher,
 * top-up, phone-card and search entries each start their own screen, which the test checks by
 * class.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.topup.view.TopupActivity;
import com.brisarix.mypoint.modules.voucher.carrier.CarrierPromotionActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.modules.voucher.search.SearchVoucherActivity;

import org.junit.Test;

import unnamed.ViewIds;

/** 2.10: the voucher tab of the main screen. */
public class VoucherTabTest extends VoucherAppTest {
    @Test
    public void tabListsHotVouchersAndOpensItsScreens() throws Exception {
        MainActivity main = openVoucherTab();
        String tab = texts(main);
        // The tab writes the price as "5.000", with a grouping dot, while the detail writes "5000
        // Điểm".
        assertTrue(tab, tab.contains("Ưu đãi nổi bật") && tab.contains("Voucher 50.000đ") && tab.contains("5.000"));

        tapText(main, "Giảm 20% đồ uống");
        Activity detail = next();
        assertEquals(DetailVoucherActivity.class, detail.getClass());
        waitFor(() -> texts(detail).contains("2000 Điểm"));

        // Every tap goes to main, even after the detail has started. next() is read after each tap
        // for the screen that tap started.
        tapText(main, "Nạp tiền");
        assertEquals(TopupActivity.class, next().getClass());
        tapText(main, "Thẻ điện thoại");
        assertEquals(CarrierPromotionActivity.class, next().getClass());
        main.findViewById(ViewIds.edt_search).performClick();
        assertEquals(SearchVoucherActivity.class, next().getClass());
    }
}
