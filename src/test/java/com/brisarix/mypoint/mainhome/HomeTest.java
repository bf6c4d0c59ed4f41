/*
 * Checks the home tab. For a logged-in member it shows the name, balance and tier and four hot
 * vouchers, and the first voucher opens its detail with id 1. Each shortcut starts its own screen.
 * For a guest, the member-only shortcuts start login instead.
 */
package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;

import org.junit.Test;

/** 2.9 Home: the member's balance, hot vouchers, brands and news, and the shortcuts to other jobs. */
public class HomeTest extends HomeWalk {
    @Test
    public void homeShowsTheMembersBalanceAndOffersAndOpensAVoucher() throws Exception {
        MainActivity main = openMain();
        String home = texts(main);
        // Name and balance must appear as consecutive lines in the text dump.
        assertTrue(home, home.contains("An\n25.000\n"));
        assertTrue(home.contains("Bạc"));
        assertTrue(home.contains("Co.opmart"));
        waitFor(() -> texts(main).contains("Tuần lễ vàng tích điểm x2"));
        assertEquals(4, rows(main, R.id.rv_hot_voucher));

        tapRow(main.getWindow().getDecorView(), R.id.rv_hot_voucher, 0);
        assertEquals("com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity", waitForStart());
        assertEquals("1", started().getStringExtra("VOUCHER_ID_KEY"));
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        MainActivity main = openMain();
        int[] shortcuts = {R.id.btn_topup_mobile, R.id.btn_earn_point, R.id.btn_refund, R.id.lbl_accumulate_point,
                R.id.btn_shopping_online, R.id.lbl_all_hot_voucher};
        String[] screens = {"topup.view.TopupActivity", "account.earn.point.EarnPointActivity",
                "cashback.CashBackActivity", "scan.ScanQRActivity", "comingsoon.ComingSoonActivity",
                "voucher.activity.AllHotVoucherActivity"};
        // The two arrays pair by index; clearing after each click makes each check read only that
        // shortcut's launch.
        for (int i = 0; i < shortcuts.length; i++) {
            click(main, shortcuts[i]);
            assertEquals("com.brisarix.mypoint.modules." + screens[i], waitForStart());
            clearStarted();
        }
    }

    @Test
    public void aGuestIsSentToLoginByTheMemberShortcuts() throws Exception {
        // No login here, so the main screen shows its guest layout.
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.group_max_not_login).getVisibility() == android.view.View.VISIBLE);
        // the click guard takes taps from 600 ms of uptime on
        settle();
        for (int shortcut : new int[]{R.id.btn_notification, R.id.btn_topup_mobile, R.id.btn_earn_point}) {
            click(main, shortcut);
            assertEquals("com.brisarix.mypoint.modules.login.LoginActivity", waitForStart());
            clearStarted();
        }
    }
}
