/*
 * Walks the forgot-PIN flow from the login form: the phone number, the OTP the stub server issued,
 * a new PIN entered twice, then back to the login form to log in with it. The OTP is read from
 * server.store() rather than from a message. A fresh login call asks the server directly, at each
 * stage, whether the old PIN still works. An unregistered number must get an error dialog and no
 * OTP.
 */
package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.network.request.body.LoginRequest;
import com.brisarix.mypoint.view.mypointview.MPLoginFormView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import unnamed.AccountServices;
import unnamed.ApiClient;
import unnamed.ChangePinFragment;
import unnamed.ConfirmPinFragment;
import unnamed.LoginFragment;
import unnamed.VerifyOtpFragment;
import unnamed.VerifyPhoneFragment;
import unnamed.ViewIds;

/** 2.6 Forgot PIN: from the login form's link, the phone number, the OTP, a new PIN twice, back to login. */
public class ForgotPinTest extends StartLoginTest {
    private static final String PHONE = "0901234567";

    private LoginActivity openLogin() {
        // Writes first_open and a device id with commit, so both are on disk before LoginActivity
        // is launched.
        session().editor.putBoolean("first_open", true).putString("device_id", "device-test").commit();
        return launch(LoginActivity.class);
    }

    private VerifyPhoneFragment openForgotPin(LoginActivity login) {
        // The forgot-PIN link is found by its text inside the login form view.
        tapText(find(login, MPLoginFormView.class), "Quên mã PIN?");
        return shown(login, VerifyPhoneFragment.class);
    }

    /** The server's answer to a login with this PIN: its error number ("0" when the PIN is right). */
    private String serverLogin(String phone, String pin) throws Exception {
        return ApiClient.INSTANCE.getClient(app).create(AccountServices.class)
                .login(new LoginRequest(phone, Store.sha256(pin), "device-1", "vi")).execute().body().getError_number();
    }

    @Test
    public void newPinSetWithOtpLogsIn() throws Exception {
        LoginActivity login = openLogin();
        VerifyPhoneFragment phone = openForgotPin(login);
        type(phone, ViewIds.edt_phone_number, PHONE);
        tap(phone, ViewIds.btnContinue);

        // Both the server's OTP for the number and the OTP fragment's view must exist before the
        // code can be read and typed.
        waitFor(() -> server.store().currentOtp(PHONE) != null && login.getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof VerifyOtpFragment && f.getView() != null));
        VerifyOtpFragment otp = shown(login, VerifyOtpFragment.class);
        assertTrue(texts(otp.requireView()).contains(PHONE));
        // The OTP field reuses the edt_phone_number id. Typing the code there, with no button tap,
        // is enough to move on to the new-PIN fragment.
        type(otp, ViewIds.edt_phone_number, server.store().currentOtp(PHONE));

        waitFor(() -> login.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmPinFragment && f.getView() != null));
        ConfirmPinFragment newPin = shown(login, ConfirmPinFragment.class);
        type(newPin, ViewIds.edtNewPinNumber, "135790");
        tap(newPin, ViewIds.btnContinue);

        // The second entry must match the first.
        ChangePinFragment again = shown(login, ChangePinFragment.class);
        type(again, ViewIds.edtNewPinNumber, "135791");
        tap(again, ViewIds.btnContinue);
        TextView field = again.requireView().findViewById(ViewIds.edtNewPinNumber);
        // Entering 135791 after 135790 fails: the error sits on the field itself, and the server
        // still accepts the old PIN.
        assertEquals("Mã PIN nhập lại không khớp", String.valueOf(field.getError()));
        assertEquals("0", serverLogin(PHONE, "123456"));

        type(again, ViewIds.edtNewPinNumber, "135790");
        tap(again, ViewIds.btnContinue);
        // Success shows a toast and removes the ChangePinFragment, and both must hold before the
        // login fragment is checked.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && login.getSupportFragmentManager().getFragments()
                .stream().noneMatch(f -> f instanceof ChangePinFragment));
        shown(login, LoginFragment.class);
        assertEquals("Đã đổi mã PIN cho tài khoản " + PHONE + " thành công.", ShadowToast.getTextOfLatestToast());
        assertTrue(!"0".equals(serverLogin(PHONE, "123456")));

        // The login form comes back with the number filled in; the new PIN opens the account.
        MPLoginFormView form = find(login, MPLoginFormView.class);
        assertEquals(PHONE, form.getUserName());
        // Setting the PIN alone submits the form, with the number already filled in.
        form.pinEdit.setText("135790");
        idle();
        waitForScreen(MainActivity.class);
        assertTrue(session().hasLogin());
    }

    @Test
    public void unknownNumberGetsNoOtp() throws Exception {
        LoginActivity login = openLogin();
        VerifyPhoneFragment phone = openForgotPin(login);
        type(phone, ViewIds.edt_phone_number, "0999999999");
        tap(phone, ViewIds.btnContinue);

        waitFor(() -> dialogTexts().contains("Số điện thoại chưa đăng ký tài khoản."));
        // No OTP was stored for the unknown number, and the flow never reaches the OTP fragment.
        assertNull(server.store().currentOtp("0999999999"));
        assertTrue(login.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof VerifyOtpFragment));
    }
}
