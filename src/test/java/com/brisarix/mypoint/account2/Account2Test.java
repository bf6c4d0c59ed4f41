package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.brisarix.mypoint.AppTest;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;
import com.brisarix.mypoint.network.request.body.LikeRequestBody;
import com.brisarix.mypoint.network.request.response.LikeRequestResponse;

import unnamed.ApiClient;
import unnamed.VoucherServices;

/** Helpers of the account jobs: the member logs in and opens the account tab of the main screen. */
abstract class Account2Test extends AppTest {
    static final String PHONE = "0901234567";
    static final String PIN = "123456";

    /** Logs the demo member in and starts the app from its launcher: the main screen opens on its home tab. */
    protected MainActivity openMain() throws Exception {
        if (session().getAccountData() == null) loginAs(PHONE, PIN);
        launch(SplashScreenActivity.class);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // these walks leave out the home popup that the splash screen loaded
        unnamed.PopupManager.Companion.getInstance().getPopupInfoList().clear();
        MainActivity main = (MainActivity) next();
        pause();
        return main;
    }

    /** Logs the demo member in and opens the account tab from the bottom navigation. */
    protected MainActivity openAccountTab() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.navigation_account);
        waitFor(() -> main.findViewById(R.id.tvFavourite) != null && main.findViewById(R.id.tvFavourite).isShown());
        pause();
        return main;
    }

    /** Opens the screen behind a row of the account tab. */
    protected Activity openFromAccount(int row) throws Exception {
        MainActivity main = openAccountTab();
        click(main, row);
        return next();
    }

    protected String token() {
        return session().getAccountData().getAccessToken();
    }

    /** Likes an object on the server as the voucher and brand screens do. */
    protected String like(String objectClass, String id) throws Exception {
        LikeRequestResponse response = ApiClient.INSTANCE.getClient(app).create(VoucherServices.class)
                .like(new LikeRequestBody(token(), objectClass, id, "vi")).execute().body();
        assertTrue(response != null);
        return response.getData().getLikeId();
    }

    /** The list row (a RecyclerView child) that shows the text. */
    protected static View row(View root, String text) {
        View found = withText(root, text);
        assertTrue("no row shows " + text, found != null);
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps a view inside a row or screen. */
    protected void tap(View parent, int id) {
        View view = parent.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        idle();
    }

    /** The window of the dialog showing now. */
    protected static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }
}
