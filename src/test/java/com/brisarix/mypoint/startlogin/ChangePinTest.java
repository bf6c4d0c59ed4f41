/*
 * Logs in, opens the settings screen and walks the change-PIN flow through its fragments: the
 * current PIN, a new PIN in ConfirmPinFragment, the same PIN again in ChangePinFragment, and the
 * success screen. The result is checked on the stub server by logging in afresh with the new PIN
 * and the old one. A wrong current PIN must stop at an error dialog with the old PIN still valid.
 */
package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisarix.mypoint.modules.account.settings.SettingActivity;
import com.brisarix.mypoint.network.request.body.LoginRequest;

import org.junit.Test;

import stubserver.Store;
import unnamed.AccountServices;
import unnamed.ApiClient;
import unnamed.ChangePasswordSuccessFragment;
import unnamed.ChangePinFragment;
import unnamed.ConfirmPinFragment;
import unnamed.SettingFragment;
import unnamed.VerifyCurrentPinFragment;
import unnamed.ViewIds;

/** 2.7 Change PIN from the settings: the current PIN, the new PIN twice, the success screen. */
public class ChangePinTest extends StartLoginTest {
    private static final String PHONE = "0901234567";

    private VerifyCurrentPinFragment openChangePin(SettingActivity settings) {
        tap(shown(settings, SettingFragment.class), ViewIds.tvChangePinCode);
        return shown(settings, VerifyCurrentPinFragment.class);
    }

    /** The server's answer to a login with this PIN: its error number ("0" when the PIN is right). */
    private String serverLogin(String pin) throws Exception {
        // Logs in through a Retrofit service built from the app's ApiClient, sending the PIN
        // hashed with the store's sha256. The call runs synchronously and reads the body's error
        // number.
        return ApiClient.INSTANCE.getClient(app).create(AccountServices.class)
                .login(new LoginRequest(PHONE, Store.sha256(pin), "device-1", "vi")).execute().body().getError_number();
    }

    @Test
    public void currentPinThenNewPinTwiceChangesIt() throws Exception {
        loginAs(PHONE, "123456");
        SettingActivity settings = launch(SettingActivity.class);
        VerifyCurrentPinFragment current = openChangePin(settings);
        // The current-PIN screen names the account's phone number.
        assertTrue(texts(current.requireView()).contains(PHONE));
        type(current, ViewIds.currentPinTextView, "123456");
        tap(current, ViewIds.continueVerifyPinButton);

        // The next fragment arrives after the server checks the PIN, so the test waits for its
        // view to exist.
        waitFor(() -> settings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmPinFragment && f.getView() != null));
        ConfirmPinFragment newPin = shown(settings, ConfirmPinFragment.class);
        type(newPin, ViewIds.edtNewPinNumber, "246802");
        tap(newPin, ViewIds.btnContinue);
        // The second entry opens in a separate ChangePinFragment, read right after the tap without
        // waiting.
        ChangePinFragment again = shown(settings, ChangePinFragment.class);
        type(again, ViewIds.edtNewPinNumber, "246802");
        tap(again, ViewIds.btnContinue);

        waitFor(() -> settings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChangePasswordSuccessFragment && f.getView() != null));
        ChangePasswordSuccessFragment success = shown(settings, ChangePasswordSuccessFragment.class);
        assertTrue(texts(success.requireView()).contains("Đã đổi mã PIN cho tài khoản " + PHONE + " thành công."));
        assertEquals("0", serverLogin("246802"));
        // After the change the old PIN must fail, with any error number other than 0.
        assertTrue(!"0".equals(serverLogin("123456")));

        // Its button leads back to the settings.
        tap(success, ViewIds.btn_toLogin);
        waitFor(() -> settings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SettingFragment && f.getView() != null && f.getView().isShown()));
    }

    @Test
    public void wrongCurrentPinStopsTheChange() throws Exception {
        loginAs(PHONE, "123456");
        SettingActivity settings = launch(SettingActivity.class);
        VerifyCurrentPinFragment current = openChangePin(settings);
        type(current, ViewIds.currentPinTextView, "111111");
        tap(current, ViewIds.continueVerifyPinButton);

        waitFor(() -> dialogTexts().contains("Sai mã pin ! Vui lòng nhập lại"));
        // No new-PIN fragment was ever added, and the server still accepts the old PIN.
        assertTrue(settings.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ConfirmPinFragment));
        assertEquals("0", serverLogin("123456"));
    }
}
