/*
 * Tests MainActivity as the app's shell. The bottom navigation swaps the fragment shown, and the
 * voucher tab asks for favourite categories only on the first visit. Push and tab extras choose
 * the screen to open. A new push reaching a running shell opens its own target, while a recreated
 * shell opens nothing again. An expired session sends the member to login with a re-login flag.
 * Started activities are read from the shadow application and cleared between steps, so each
 * assertion sees only the latest launch.
 */
package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountFragment;
import unnamed.BrandHostFragment;
import unnamed.VoucherHostFragment;

/** 2.8 Main shell: the bottom navigation swaps the tab screens; launch extras open their screen. */
public class MainShellTest extends HomeWalk {
    /**
     * Setting the selected item fires the navigation listener as a tap would.
     */
    private static void select(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
    }

    @Test
    public void bottomNavigationSwapsTheTabScreens() throws Exception {
        MainActivity main = openMain();
        assertTrue(shownFragment(main) instanceof HomeFragment);

        select(main, R.id.navigation_merchant);
        // The fragment is shown before its data arrives, so each wait also needs the tab's loaded
        // text.
        waitFor(() -> shownFragment(main) instanceof BrandHostFragment && texts(main).contains("CGV Cinemas"));

        select(main, R.id.navigation_account);
        waitFor(() -> shownFragment(main) instanceof AccountFragment && texts(main).contains("an.nguyen@example.vn"));

        select(main, R.id.navigation_home);
        waitFor(() -> shownFragment(main) instanceof HomeFragment && texts(main).contains("Giảm 20% đồ uống"));

        click(main, R.id.btn_scan);
        assertEquals("com.brisarix.mypoint.modules.scan.ScanQRActivity", waitForStart());
    }

    @Test
    public void onlyTheFirstVoucherVisitOfAPhoneAsksForFavouriteCategories() throws Exception {
        MainActivity main = openMain();
        select(main, R.id.navigation_voucher);
        waitFor(() -> shownFragment(main) instanceof VoucherHostFragment);
        // The first visit to the voucher tab starts the favourite-category screen.
        assertEquals("com.brisarix.mypoint.modules.voucher.favourite.category.SetFavouriteCategoryActivity", waitForStart());
        clearStarted();

        select(main, R.id.navigation_home);
        waitFor(() -> shownFragment(main) instanceof HomeFragment);
        select(main, R.id.navigation_voucher);
        waitFor(() -> shownFragment(main) instanceof VoucherHostFragment);
        settle();
        // After a settle, a second visit must have started nothing.
        assertNull(started());
    }

    /** A tapped push that opens the voucher given. */
    private Intent push(String voucherId) {
        return new Intent(app, MainActivity.class)
                .putExtra("notification_id", "701").putExtra("title", "t").putExtra("body", "b")
                .putExtra("seen_at", "").putExtra("status", "UNREAD").putExtra("create_time", "")
                .putExtra("click_action_type", "VIEW_PRODUCT_VOUCHER").putExtra("click_action_param", voucherId);
    }

    @Test
    public void launchExtrasOpenTheScreenTheyName() throws Exception {
        Intent push = push("2");
        openMain(push);
        // No wait is used, so the voucher detail must already be started when the launch returns.
        Intent voucher = started();
        assertEquals("com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity", voucher.getComponent().getClassName());
        assertEquals("2", voucher.getStringExtra("VOUCHER_ID_KEY"));
        clearStarted();

        // An action the shell does not route falls back to the notification's own detail
        launch(MainActivity.class, new Intent(push).putExtra("click_action_type", "VIEW_POINT_HISTORY"));
        assertEquals("com.brisarix.mypoint.modules.homepage.notification.NotificationDetailActivity", started().getComponent().getClassName());
        assertEquals("701", started().getStringExtra("notification_id_extra"));
        clearStarted();

        MainActivity onVouchers = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("tab_open", "VOUCHER_TAB"));
        waitFor(() -> shownFragment(onVouchers) instanceof VoucherHostFragment);
        // Menu item 1 must be checked, so the navigation bar agrees with the fragment the extra
        // chose.
        assertTrue(((BottomNavigationView) onVouchers.findViewById(R.id.nav_view)).getMenu().getItem(1).isChecked());
    }

    /** A push reaching the running shell opens its own voucher; a rebuilt shell opens nothing again. */
    @Test
    public void aLaterPushOpensItsOwnTargetAndARebuiltShellNone() throws Exception {
        loginAs(PHONE, "123456");
        // The controller is kept, so later intents and the recreate go to this same activity
        // instance.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class, push("2")).setup();
        idle();
        assertEquals("2", started().getStringExtra("VOUCHER_ID_KEY"));
        clearStarted();

        // newIntent delivers push 3 to the running activity, which must open voucher 3 rather than
        // 2.
        shell.newIntent(push("3"));
        idle();
        assertEquals("3", started().getStringExtra("VOUCHER_ID_KEY"));
        clearStarted();

        // Recreating must not act on any push a second time, so nothing is started.
        shell.recreate();
        idle();
        assertNull(started());
    }

    @Test
    public void anExpiredSessionSendsTheMemberBackToLogin() throws Exception {
        MainActivity main = openMain();
        // Expiring the sessions on the test server makes the account tab's next call fail as
        // expired.
        server.store().expireSessions();
        select(main, R.id.navigation_account);
        assertEquals("com.brisarix.mypoint.modules.login.LoginActivity", waitForStart());
        // Login is started with ARG_RE_LOGIN set, and the main screen finishes behind it.
        assertTrue(started().getBooleanExtra("ARG_RE_LOGIN", false));
        waitFor(main::isFinishing);
    }
}
