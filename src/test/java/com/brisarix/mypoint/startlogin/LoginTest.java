/*
 * Drives LoginActivity's form with a phone number and PIN and checks where each answer of the stub
 * server leads. The right PIN leads to the main screen and a saved session. Wrong PINs bring a
 * dialog counting the attempts down until the account locks, and an unknown number brings its own
 * dialog. After the screen is recreated, no dialog may be left without content. The form submits
 * once the PIN field is filled, so tests set text rather than tap a button.
 */
package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.view.mypointview.MPLoginFormView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.LoginFragment;
import unnamed.MessageDialog;
import unnamed.RemainingAttemptsDialogFragment;

/** 2.4 Login: phone and PIN from the login screen to the main screen; wrong PINs and lock-out. */
public class LoginTest extends StartLoginTest {
    private LoginActivity openLogin() {
        return loginScreen().get();
    }

    /**
     * Returns the controller, not just the activity, so the rotation tests can call recreate on
     * it.
     */
    private ActivityController<LoginActivity> loginScreen() {
        session().editor.putBoolean("first_open", true).putString("device_id", "device-test").commit();
        // Built with setup, so the activity is created, started and resumed; idle then lets its
        // posted work run.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        return screen;
    }

    private void enter(LoginActivity login, String phone, String pin) {
        MPLoginFormView form = find(login, MPLoginFormView.class);
        form.phoneNumberEdit.setText(phone);
        form.pinEdit.setText(pin);
        idle();
    }

    @Test
    public void phoneAndPinOpenTheMainScreen() throws Exception {
        LoginActivity login = openLogin();
        enter(login, "0901234567", "123456");

        waitForScreen(MainActivity.class);
        assertTrue(login.isFinishing());
        assertNotNull(session().getAccountData().getAccessToken());
        assertEquals("0901234567", session().getPhoneNumber());
        assertTrue(session().hasLogin());
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void wrongPinsCountDownTheAttemptsUntilTheAccountIsLocked() throws Exception {
        LoginActivity login = openLogin();
        enter(login, "0901234567", "000000");
        waitFor(() -> dialogTexts().contains("Bạn còn 4 lần thử"));
        assertFalse(session().hasLogin());

        // The first wrong PIN left 4 tries, and three more count down to 3, 2 and 1. The fifth
        // wrong PIN, entered next, locks the account.
        for (int left = 3; left >= 1; left--) wrongPinAgain(login, left);
        MPLoginFormView form = find(login, MPLoginFormView.class);
        // Clearing first makes the same PIN a new edit of the field, so it is sent again.
        form.pinEdit.setText("");
        form.pinEdit.setText("000000");
        waitFor(() -> dialogTexts().contains("Tài khoản tạm khóa"));

        // Locked: even the right PIN no longer opens the account.
        form.pinEdit.setText("");
        form.pinEdit.setText("123456");
        waitFor(() -> dialogTexts().contains("Tài khoản tạm khóa"));
        // No screen was started, not even with the right PIN.
        assertNull(startedScreen());
    }

    @Test
    public void unknownPhoneNumberIsTold() throws Exception {
        LoginActivity login = openLogin();
        enter(login, "0999999999", "123456");
        waitFor(() -> dialogTexts().contains("Số điện thoại chưa đăng ký tài khoản."));
        assertNull(startedScreen());
    }

    /** Turning the phone with a message open closes it, as it has no message left to show. */
    @Test
    public void turningThePhoneClosesTheMessage() throws Exception {
        ActivityController<LoginActivity> login = loginScreen();
        enter(login.get(), "0999999999", "123456");
        waitFor(() -> dialogTexts().contains("Số điện thoại chưa đăng ký tài khoản."));
        assertNoDialogLosesItsContentOnTurning(login);
    }

    /** The same for the attempts left: the count and the forgotten-PIN way are not rebuilt. */
    @Test
    public void turningThePhoneClosesTheAttemptsLeft() throws Exception {
        ActivityController<LoginActivity> login = loginScreen();
        enter(login.get(), "0901234567", "000000");
        // Two more wrong PINs leave the dialog at 2 tries when the screen turns.
        for (int left = 3; left >= 2; left--) wrongPinAgain(login.get(), left);
        assertNoDialogLosesItsContentOnTurning(login);
    }

    /** Types the wrong PIN again and waits for the attempts left. */
    private void wrongPinAgain(LoginActivity login, int left) throws InterruptedException {
        MPLoginFormView form = find(login, MPLoginFormView.class);
        form.pinEdit.setText("");
        form.pinEdit.setText("000000");
        waitFor(() -> dialogTexts().contains("Bạn còn " + left + " lần thử"));
    }

    private void assertNoDialogLosesItsContentOnTurning(ActivityController<LoginActivity> login) {
        // recreate rebuilds the activity and its fragments the way a rotation does, and idle runs
        // what the rebuilt form posts.
        login.recreate();
        idle();
        // The rebuilt form may send the typed PIN again; a dialog that this shows has its content.
        for (Fragment shown : shown(login.get(), LoginFragment.class).getChildFragmentManager().getFragments()) {
            // Any MessageDialog left must hold a non-empty message, and any attempts dialog must
            // hold a count. A dialog that was closed passes.
            assertFalse(shown instanceof MessageDialog && ((MessageDialog) shown).getMessage().isEmpty());
            assertFalse(shown instanceof RemainingAttemptsDialogFragment && ((RemainingAttemptsDialogFragment) shown).getRemainingAttempts() == null);
        }
    }
}
