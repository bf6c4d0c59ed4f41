package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherActivity;

import org.junit.Test;

import unnamed.ViewIds;

/** 2.14: the member's own vouchers, stored and used. */
public class MyVoucherTest extends VoucherAppTest {
    @Test
    public void storedVoucherMarkedUsedLeavesTheStoredList() throws Exception {
        MainActivity main = startLoggedIn(PHONE, PIN);
        main.findViewById(R.id.navigation_account).performClick();
        idle();
        waitFor(() -> main.findViewById(ViewIds.tvMyVoucher) != null);
        tap(main, "Ưu đãi của tôi");
        Activity mine = next();
        assertEquals(MyVoucherActivity.class, mine.getClass());
        waitFor(() -> texts(mine).contains("Giảm 20% đồ uống") && texts(mine).contains("Giảm 10% hóa đơn"));

        View stored = mine.findViewById(ViewIds.rvStoredVoucher);
        stored.findViewById(R.id.btnMarkUsed).performClick();
        idle();
        waitFor(() -> !texts(stored).contains("Giảm 20% đồ uống"));
        String used = serverAnswer("getMyUsedVoucherList/1.0.0", "{\"access_token\":\"{token}\"}");
        assertTrue(used, used.contains("Giảm 20% đồ uống"));
        String kept = serverAnswer("getMyVoucherList/1.0.0", "{\"access_token\":\"{token}\"}");
        assertFalse(kept, kept.contains("Giảm 20% đồ uống"));
    }
}
