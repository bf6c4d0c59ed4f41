package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.view.mypointview.MPLoginFormView;

import org.junit.Test;

/** 2.4 Login: phone and PIN from the login screen to the main screen; wrong PINs and lock-out. */
public class LoginTest extends StartLoginTest {
    private LoginActivity openLogin() {
        session().editor.putBoolean("first_open", true).putString("device_id", "device-test").commit();
        return launch(LoginActivity.class);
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

        for (int left = 3; left >= 1; left--) {
            MPLoginFormView form = find(login, MPLoginFormView.class);
            form.pinEdit.setText("");
            form.pinEdit.setText("000000");
            String expected = "Bạn còn " + left + " lần thử";
            waitFor(() -> dialogTexts().contains(expected));
        }
        MPLoginFormView form = find(login, MPLoginFormView.class);
        form.pinEdit.setText("");
        form.pinEdit.setText("000000");
        waitFor(() -> dialogTexts().contains("Tài khoản tạm khóa"));

        // Locked: even the right PIN no longer opens the account.
        form.pinEdit.setText("");
        form.pinEdit.setText("123456");
        waitFor(() -> dialogTexts().contains("Tài khoản tạm khóa"));
        assertNull(startedScreen());
    }

    @Test
    public void unknownPhoneNumberIsTold() throws Exception {
        LoginActivity login = openLogin();
        enter(login, "0999999999", "123456");
        waitFor(() -> dialogTexts().contains("Số điện thoại chưa đăng ký tài khoản."));
        assertNull(startedScreen());
    }
}
