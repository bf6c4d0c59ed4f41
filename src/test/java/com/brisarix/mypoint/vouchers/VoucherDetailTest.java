/*
 * Opens a voucher's detail from the voucher tab and drives its main button and its star.
 * openDetail taps a voucher and waits for its price, and redeem clicks the button and accepts the
 * confirmation. The tests then check the dialog text, the balance in the server's store, the
 * button label and the server's voucher lists.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.brisarix.mypoint.modules.MainActivity;

import org.junit.Test;


import unnamed.ViewIds;

/** 2.13: a voucher's detail, buying it with points, and liking it. */
public class VoucherDetailTest extends VoucherAppTest {
    /**
     * Returns only once the price text is on screen, so a caller's clicks act on a loaded detail.
     */
    private Activity openDetail(MainActivity main, String voucher, String price) throws Exception {
        tapText(main, voucher);
        Activity detail = next();
        waitFor(() -> texts(detail).contains(price));
        return detail;
    }

    /** Taps the detail's button and agrees to the confirmation it asks. */
    private void redeem(Activity detail, String askedPoints) {
        click(detail, ViewIds.btnUsingVoucher);
        // The confirmation must quote the price before OK is pressed. It writes "điểm" in lower
        // case where the detail shows "Điểm", so callers pass that spelling.
        assertTrue(dialogTexts(), dialogTexts().contains(askedPoints));
        dialog().findViewById(ViewIds.btn_ok).performClick();
        // Lets the main looper run the work the OK click posted before the caller waits on its
        // outcome.
        idle();
    }

    @Test
    public void memberBuysVoucherWithPoints() throws Exception {
        Activity detail = openDetail(openVoucherTab(), "Giảm 20% đồ uống", "2000 Điểm");
        redeem(detail, "2000 điểm");
        waitFor(() -> dialogTexts().contains("Đổi ưu đãi thành công"));
        // Read straight from the server's store: 23000 is the balance with the 2000-point price
        // taken off, and the 0.0 delta demands an exact match.
        assertEquals(23000.0, server.store().balanceOf(PHONE), 0.0);
        // After a purchase the button reads "Sử dụng"; when the purchase fails it keeps "Đổi ưu
        // đãi".
        assertEquals("Sử dụng", ((Button) detail.findViewById(ViewIds.btnUsingVoucher)).getText().toString());
        String mine = serverAnswer("getMyVoucherList/1.0.0", "{\"access_token\":\"{token}\"}");
        // The server's list of the member's own vouchers must report a total of 2 after the
        // purchase.
        assertTrue(mine, mine.contains("\"list_total\":2"));
    }

    @Test
    public void tooFewPointsBuyNothing() throws Exception {
        // A second account whose balance, 3000, is below this voucher's 5000-point price.
        Activity detail = openDetail(openVoucherTab("0907654321", "654321"), "Voucher 50.000đ", "5000 Điểm");
        redeem(detail, "5000 điểm");
        waitFor(() -> dialogTexts().contains("Bạn không đủ điểm để đổi ưu đãi này"));
        // The unchanged 3000 shows the refused purchase took nothing off.
        assertEquals(3000.0, server.store().balanceOf("0907654321"), 0.0);
        assertEquals("Đổi ưu đãi", ((Button) detail.findViewById(ViewIds.btnUsingVoucher)).getText().toString());
    }

    @Test
    public void starLikesAndUnlikesTheVoucher() throws Exception {
        Activity detail = openDetail(openVoucherTab(), "Giảm 20% đồ uống", "2000 Điểm");
        // The same query is sent after each tap, so the two liked-list answers compare like for
        // like.
        String query = "{\"access_token\":\"{token}\",\"object_class_name\":\"PRODUCT_VOUCHER\",\"start\":\"0\",\"limit\":\"20\"}";
        click(detail, ViewIds.btn_favourite);
        // The star turning selected is the sign the like went through before the server is asked.
        waitFor(() -> detail.findViewById(ViewIds.btn_favourite).isSelected());
        assertTrue(serverAnswer("getLikedList/1.0.0", query).contains("Giảm 20% đồ uống"));

        // a while later the member taps the star again
        pause();
        click(detail, ViewIds.btn_favourite);
        waitFor(() -> !detail.findViewById(ViewIds.btn_favourite).isSelected());
        // After the second tap the voucher is gone from the server's list, so the star toggles the
        // like rather than only adding it.
        assertFalse(serverAnswer("getLikedList/1.0.0", query).contains("Giảm 20% đồ uống"));
    }
}
