/*
 * Follows the member's own vouchers screen, reached from the account tab of a logged-in start, and
 * checks each action against the server through raw calls. Tab 1 holds the used-voucher list and
 * tab 2 a UsedVoucherFragment. The tests mark a stored voucher used, count the used tab's rows,
 * and open a used voucher's detail. The last test redeems a phone card through the server first,
 * then opens it in the app to read its code and mark it used.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.voucher.carrier.DetailCardActivity;
import com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherActivity;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LoadMoreAdapter;
import unnamed.UsedVoucherFragment;
import unnamed.ViewIds;

/** 2.14: the member's own vouchers, stored and used. */
public class MyVoucherTest extends VoucherAppTest {
    /** The member starts the app and opens its vouchers from the account tab. */
    private Activity openMyVouchers() throws Exception {
        // The account tab's content loads asynchronously, hence the wait for the my-voucher entry
        // before tapping it.
        MainActivity main = startLoggedIn(PHONE, PIN);
        main.findViewById(R.id.navigation_account).performClick();
        idle();
        waitFor(() -> main.findViewById(ViewIds.tvMyVoucher) != null);
        tapText(main, "Ưu đãi của tôi");
        Activity mine = next();
        assertEquals(MyVoucherActivity.class, mine.getClass());
        // Both seed vouchers must be listed before the screen is handed back.
        waitFor(() -> texts(mine).contains("Giảm 20% đồ uống") && texts(mine).contains("Giảm 10% hóa đơn"));
        return mine;
    }

    @Test
    public void storedVoucherMarkedUsedLeavesTheStoredList() throws Exception {
        Activity mine = openMyVouchers();

        View stored = mine.findViewById(ViewIds.rvStoredVoucher);
        // findViewById returns the first mark-used button in the stored list; the test expects it
        // to belong to the drink voucher's row.
        stored.findViewById(R.id.btnMarkUsed).performClick();
        idle();
        waitFor(() -> !texts(stored).contains("Giảm 20% đồ uống"));
        // The server must now list the voucher as used, and no longer among the stored ones.
        String used = serverAnswer("getMyUsedVoucherList/1.0.0", "{\"access_token\":\"{token}\"}");
        assertTrue(used, used.contains("Giảm 20% đồ uống"));
        String kept = serverAnswer("getMyVoucherList/1.0.0", "{\"access_token\":\"{token}\"}");
        assertFalse(kept, kept.contains("Giảm 20% đồ uống"));
    }

    @Test
    public void usedTabListsItsVoucherOnce() throws Exception {
        Activity mine = openMyVouchers();
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(1).select();
        // Lets time pass and the looper run, so the selected tab's list can load.
        pause();
        idle();
        RecyclerView used = mine.findViewById(ViewIds.rvVoucherUsed);
        // the server holds one used voucher: the first page is asked for once
        assertEquals(1, ((LoadMoreAdapter) used.getAdapter()).mInnerAdapter.getItemCount());
    }

    @Test
    public void usedVoucherOpensAsUsed() throws Exception {
        Activity mine = openMyVouchers();
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(2).select();
        pause();
        idle();
        // Finds the UsedVoucherFragment among the activity's fragments and watches its view for
        // the bill voucher.
        View expired = ((FragmentActivity) mine).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof UsedVoucherFragment).findFirst().get().getView();
        waitFor(() -> texts(expired).contains("Giảm 10% hóa đơn"));
        tapText(expired, "Giảm 10% hóa đơn");
        Activity detail = next();
        waitFor(() -> texts(detail).contains("Mỗi mã dùng một lần"));
        // The detail screen shows the used status text where the expiry date goes, and makes the
        // status label visible.
        assertEquals("Đã sử dụng", ((TextView) detail.findViewById(R.id.tvExpiredDateValue)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvVoucherStatus).getVisibility());
    }

    @Test
    public void phoneCardOpensItsCodeAndIsMarkedUsed() throws Exception {
        // a Mobifone card the member got for points earlier
        loginAs(PHONE, PIN);
        // Redeems card product 305 through a raw server call before the app starts, so the card is
        // already among the stored vouchers.
        assertTrue(serverAnswer("productMobileCardRedeemRequest/1.0.0",
                "{\"access_token\":\"{token}\",\"product_id\":\"305\"}").contains("item_ids"));
        // Captures the digits stored as code_secret in the voucher list, to compare with the card
        // screen.
        Matcher code = Pattern.compile("\"code_secret\":\"(\\d+)\"").matcher(
                serverAnswer("getMyVoucherList/1.0.0", "{\"access_token\":\"{token}\"}"));
        assertTrue(code.find());
        Activity mine = openMyVouchers();
        waitFor(() -> texts(mine).contains("Thẻ Mobifone 10.000đ"));
        tapText(mine.findViewById(ViewIds.rvStoredVoucher), "Thẻ Mobifone 10.000đ");
        // Waits until the intent for the card detail screen is queued, so that next() can take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null && shadowOf(app).peekNextStartedActivity()
                .getComponent().getClassName().equals(DetailCardActivity.class.getName()));
        Activity card = next();
        // The card screen shows the same code that the server stored.
        assertEquals(code.group(1), ((TextView) card.findViewById(ViewIds.tvCardCode)).getText().toString());

        ((CompoundButton) card.findViewById(ViewIds.checkbox)).performClick();
        idle();
        // Ticking the checkbox disables the use button at once.
        assertFalse(card.findViewById(ViewIds.btnUse).isEnabled());
        // Retries the server call until the card is listed as used; the checked exception from
        // serverAnswer is rethrown as an AssertionError inside the lambda.
        waitFor(() -> {
            try {
                return serverAnswer("getMyUsedVoucherList/1.0.0", "{\"access_token\":\"{token}\"}").contains("Thẻ Mobifone 10.000đ");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
