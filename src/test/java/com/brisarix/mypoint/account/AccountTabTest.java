package com.brisarix.mypoint.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;

/** 2.24: the account tab of the main screen. */
public class AccountTabTest extends AccountJobTest {
    /** The tab shows the member and the balance the server holds now (points received since signing in). */
    @Test
    public void showsMemberAndBalanceFromServer() throws Exception {
        loginAs("0901234567", "123456");
        give("0907654321", "654321", "0901234567", 2000);
        MainActivity main = accountTab();
        TextView points = main.findViewById(ViewIds.tvAccountPoint);
        waitFor(() -> points.getText().toString().equals("27.000"));
        // The nickname stands before the full name.
        assertEquals("An", ((TextView) main.findViewById(ViewIds.tvUserName)).getText().toString());
        assertTrue(shows(main, "an.nguyen@example.vn"));
        assertEquals(27000, (int) session().getAccountData().getDisplayBalance());
    }

    /** Logging out from the tab asks first, then clears the session and opens the login screen. */
    @Test
    public void logoutAsksThenClearsSession() throws Exception {
        loginAs("0901234567", "123456");
        MainActivity main = accountTab();
        tap(main, ViewIds.tvLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_ok));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(session().hasLogin());
        assertTrue(main.isFinishing());
    }

    /** A guest sees the tab without a balance; the member entries lead to the login screen first. */
    @Test
    public void guestIsSentToLogin() throws Exception {
        session().editor.putBoolean("first_open", true).commit();
        MainActivity main = accountTab();
        assertFalse(main.findViewById(ViewIds.tvLogout).isShown());
        tap(main, ViewIds.tvGivePoint);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
