/*
 * Drives point exchanges on the carrier screen opened from the voucher tab, checking results both
 * in the dialogs and on the server store. openCarrierTab selects a tab by index: tab 0 lists phone
 * cards by value, tab 1 lists mobile plans. The member starts with 25000 points, and a card or a
 * plan costs 1000, leaving 24000. The card code shown in the success dialog must match the
 * code_secret that the server lists among the member's vouchers.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** 2.15: exchanging points for a prepaid phone card. */
public class CarrierPromotionTest extends VoucherAppTest {
    /**
     * next() takes the activity the app just asked to start. The tab is clicked through its view,
     * so the TabLayout's own click handling selects it.
     */
    private Activity openCarrierTab(int tab) throws Exception {
        MainActivity main = openVoucherTab();
        tapText(main, "Thẻ điện thoại");
        Activity carrier = next();
        ((TabLayout) carrier.findViewById(R.id.tabs)).getTabAt(tab).view.performClick();
        idle();
        return carrier;
    }

    private Activity openPhoneCards() throws Exception {
        // the member taps the phone cards' tab
        Activity carrier = openCarrierTab(0);
        // Waits for the card values to come in from the server.
        waitFor(() -> texts(carrier).contains("10.000 đ"));
        return carrier;
    }

    /** The member's number is a Mobifone one: that carrier's cards are offered first. */
    @Test
    public void memberExchangesPointsForACard() throws Exception {
        Activity carrier = openPhoneCards();
        tapText(carrier, "10.000 đ");
        tapText(carrier, "Đổi thẻ");
        // The confirmation dialog states the 1000-point price before anything is spent.
        assertTrue(dialogTexts(), dialogTexts().contains("1.000 điểm"));
        dialog().findViewById(ViewIds.btn_ok).performClick();
        idle();
        // The success dialog is found by its card code field; once it shows, the exchange has
        // finished.
        waitFor(() -> dialog() != null && dialog().findViewById(ViewIds.tv_card_code) != null);
        assertEquals(24000.0, server.store().balanceOf(PHONE), 0.0);
        // Asks the server for the member's vouchers directly, to see that the card was stored.
        String mine = serverAnswer("getMyVoucherList/1.0.0", "{\"access_token\":\"{token}\"}");
        assertTrue(mine, mine.contains("Thẻ Mobifone 10.000đ"));
        // the success dialog shows the card's recharge code
        String code = ((TextView) dialog().findViewById(ViewIds.tv_card_code)).getText().toString();
        // The code must be non-empty and match the stored code_secret exactly.
        assertTrue(mine, !code.isEmpty() && mine.contains("\"code_secret\":\"" + code + "\""));
    }

    /** A mobile plan: its points leave the balance, then the success dialog shows. */
    @Test
    public void memberBuysAMobilePlan() throws Exception {
        Activity carrier = openCarrierTab(1);
        waitFor(() -> texts(carrier).contains("Gói cước Thành viên Thân thiết"));
        tapText(carrier, "Gói cước Thành viên Thân thiết");
        tapText(carrier, "Đổi 1000 điểm");
        // Confirms the plan purchase; the wait below finds the success dialog by its message
        // field.
        dialog().findViewById(ViewIds.btn_ok).performClick();
        waitFor(() -> dialog() != null && dialog().findViewById(ViewIds.tv_message) != null);
        assertEquals(24000.0, server.store().balanceOf(PHONE), 0.0);
        assertTrue(dialogTexts(), dialogTexts().contains("Gói cước Thành viên Thân thiết"));
    }

    @Test
    public void noPriceChosenAsksForOne() throws Exception {
        Activity carrier = openPhoneCards();
        tapText(carrier, "Đổi thẻ");
        // With no value chosen, only a toast appears: no dialog opens and the balance stays at
        // 25000.
        assertEquals("Vui lòng chọn mệnh giá", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        assertEquals(25000.0, server.store().balanceOf(PHONE), 0.0);
    }
}
