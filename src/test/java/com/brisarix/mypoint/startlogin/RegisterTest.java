/*
 * Walks sign-up from the login screen using the helpers of StartLoginTest and the in-process
 * server store. Each test launches LoginActivity with first-run values stored, opens the register
 * form from the login form's link, and fills phone, PIN and confirmation. The main path reads the
 * OTP that the store issued for the phone and types it. It then enters a referrer's number,
 * answers the captcha with its own challenge, and checks both balances on the server. The other
 * tests cover form validation, a number that already has an account, and a wrong OTP.
 */
package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.view.mypointview.MPLoginFormView;

import org.junit.Test;

import unnamed.CaptchaDialog;
import unnamed.OtpVerifyFragment;
import unnamed.ReferralCodeFragment;
import unnamed.RegisterFragment;
import unnamed.ViewIds;

/** 2.5 Register from the login screen: phone and PIN, the OTP sent by SMS, then a referral code. */
public class RegisterTest extends StartLoginTest {
    /**
     * The wrong-OTP test expects the store to report -1 for this number, so it starts with no
     * account until the main path registers it.
     */
    private static final String PHONE = "0912345678";

    private LoginActivity openLogin() {
        // Stores first_open and a device id with commit(), which writes synchronously, so the
        // values are in place before the activity is launched.
        session().editor.putBoolean("first_open", true).putString("device_id", "device-test").commit();
        return launch(LoginActivity.class);
    }

    private RegisterFragment openRegister(LoginActivity login) {
        // Taps the sign-up link inside the login form view by its text, then returns the register
        // fragment that the login activity now shows.
        tapText(find(login, MPLoginFormView.class), "Chưa có tài khoản? Đăng ký");
        return shown(login, RegisterFragment.class);
    }

    /**
     * Fills the fields in order; type() idles the main looper after each setText, so any listeners
     * on a field have run before the next field is typed.
     */
    private void fill(RegisterFragment register, String phone, String pin, String confirm) {
        type(register, ViewIds.edt_phone_number, phone);
        type(register, ViewIds.edt_pin_code, pin);
        type(register, ViewIds.edt_confirm_pin_code, confirm);
    }

    @Test
    public void registerWithOtpAndReferralCodeOpensTheMainScreen() throws Exception {
        LoginActivity login = openLogin();
        RegisterFragment register = openRegister(login);
        fill(register, PHONE, "246810", "246810");
        tap(register, ViewIds.btn_continue);

        // Waits for two things: the server holding an OTP for the phone, and the OTP fragment
        // being attached. Reading the code earlier could give null.
        waitFor(() -> server.store().currentOtp(PHONE) != null && login.getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof OtpVerifyFragment));
        OtpVerifyFragment otp = shown(login, OtpVerifyFragment.class);
        // The OTP screen must show the phone number that the code was sent to.
        assertTrue(texts(otp.requireView()).contains(PHONE));
        // Typing the code is the only action: no tap follows, and the next wait for the referral
        // screen shows that the fragment submits once the field is filled.
        type(otp, ViewIds.edt_otp, server.store().currentOtp(PHONE));

        // By the time the referral step shows, the session is already logged in with the phone as
        // user name, before any referral code is given.
        waitFor(() -> login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReferralCodeFragment && f.getView() != null));
        assertTrue(session().hasLogin());
        assertEquals(PHONE, session().getAccountData().getUserName());

        ReferralCodeFragment referral = shown(login, ReferralCodeFragment.class);
        type(referral, ViewIds.edt_referral_code, "0907654321");
        tap(referral, ViewIds.btn_continue);
        // The continue tap opens a captcha dialog as the first child fragment of the referral
        // fragment; typing its own challenge back passes it.
        CaptchaDialog captcha = (CaptchaDialog) referral.getChildFragmentManager().getFragments().get(0);
        captcha.getAnswerEdit().setText(captcha.getChallenge());
        tapText(captcha.requireView(), "Xác nhận");

        // The new member gets 2000 points, and the referrer, who held 3000, gains the same 2000.
        waitFor(() -> dialogTexts().contains("Bạn nhận được 2.000 điểm"));
        assertEquals(2000, server.store().balanceOf(PHONE), 0);
        assertEquals(3000 + 2000, server.store().balanceOf("0907654321"), 0);
        // Confirms the reward dialog, which leads on to the main screen.
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Đồng ý");
        waitForScreen(MainActivity.class);
    }

    @Test
    public void formRulesAndATakenNumberStopRegistration() throws Exception {
        LoginActivity login = openLogin();
        RegisterFragment register = openRegister(login);
        View next = register.requireView().findViewById(ViewIds.btn_continue);

        // A number not starting with 0 shows the invalid-number message and keeps continue
        // disabled, even though the PINs match.
        fill(register, "9012345678", "111111", "111111");
        assertTrue(texts(register.requireView()).contains("Số điện thoại không hợp lệ"));
        assertTrue(!next.isEnabled());
        // A valid number with a PIN and confirmation that differ also keeps continue disabled.
        fill(register, PHONE, "111111", "222222");
        assertTrue(!next.isEnabled());

        // This number already has an account, so the server answers with the taken-number dialog
        // and issues no OTP for it.
        fill(register, "0901234567", "111111", "111111");
        tap(register, ViewIds.btn_continue);
        waitFor(() -> dialogTexts().contains("Số điện thoại này đã có tài khoản"));
        assertNull(server.store().currentOtp("0901234567"));
    }

    @Test
    public void wrongOtpTellsTheTriesLeftAndRegistersNothing() throws Exception {
        LoginActivity login = openLogin();
        RegisterFragment register = openRegister(login);
        fill(register, PHONE, "246810", "246810");
        tap(register, ViewIds.btn_continue);
        waitFor(() -> login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OtpVerifyFragment));
        OtpVerifyFragment otp = shown(login, OtpVerifyFragment.class);
        String right = server.store().currentOtp(PHONE);
        // Picks a code sure to differ from the issued one: 000000, or 111111 when 000000 is the
        // right code.
        type(otp, ViewIds.edt_otp, right.equals("000000") ? "111111" : "000000");

        // One wrong try leaves four, as the dialog says. No account is created (balance -1 means
        // none) and no login is stored.
        waitFor(() -> dialogTexts().contains("Bạn còn 4 lần thử"));
        assertEquals(-1, server.store().balanceOf(PHONE), 0);
        assertTrue(!session().hasLogin());
    }
}
