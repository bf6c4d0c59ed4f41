/*
 * Logs in, opens the referral entry from the account tab and submits a code through the captcha
 * dialog, then checks balances on the stub server. The captcha is passed by copying its own
 * challenge into its answer field. A friend's number credits 2000 points to each side and hides
 * the entry. The user's own number and an unknown one credit nothing and leave the entry open. One
 * test reads the saved preferences file, and another recreates the screen with the captcha
 * showing.
 */
package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;
import java.nio.file.Files;

import com.brisarix.mypoint.modules.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CaptchaDialog;
import unnamed.InputReferralFragment;
import unnamed.ViewIds;

/** 2.30 Referral code from the account tab: a friend's number, the captcha, points for both. */
public class ReferralTest extends StartLoginTest {
    private static final String PHONE = "0901234567";
    private static final String FRIEND = "0907654321";

    private InputReferralFragment openInputReferral(MainActivity main) throws Exception {
        click(main, ViewIds.navigation_account);
        // The account tab binds after the tap, so the link must exist and be shown before it can
        // be clicked.
        waitFor(() -> {
            View link = main.findViewById(ViewIds.tvInputReferral);
            return link != null && link.isShown();
        });
        pause();
        click(main, ViewIds.tvInputReferral);
        return shown(main, InputReferralFragment.class);
    }

    /** Types the code, confirms and copies the captcha's characters. */
    private void submit(MainActivity main, InputReferralFragment referral, String code) {
        type(referral, ViewIds.edtYourInviteCode, code);
        tap(referral, ViewIds.btn_confirm);
        CaptchaDialog captcha = shown(main, CaptchaDialog.class);
        // Copies the challenge into the answer, which is how the test gets past the captcha.
        captcha.getAnswerEdit().setText(captcha.getChallenge());
        tapText(captcha.requireView(), "Xác nhận");
    }

    @Test
    public void friendsNumberGivesBothThePoints() throws Exception {
        loginAs(PHONE, "123456");
        MainActivity main = launch(MainActivity.class);
        InputReferralFragment referral = openInputReferral(main);
        submit(main, referral, FRIEND);

        waitFor(() -> dialogTexts().contains("Bạn nhận được 2.000 điểm"));
        // Stub balances start at 25000 for the user and 3000 for the friend, and each gains 2000,
        // compared with a delta of 0.
        assertEquals(25000 + 2000, server.store().balanceOf(PHONE), 0);
        assertEquals(3000 + 2000, server.store().balanceOf(FRIEND), 0);

        // Closing the dialog goes back to the account tab, which no longer offers the entry.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Đồng ý");
        // The entry fragment must be gone, and the link must stay in the layout but hidden.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof InputReferralFragment));
        waitFor(() -> {
            View link = main.findViewById(ViewIds.tvInputReferral);
            return link != null && !link.isShown();
        });
    }

    /** Each account that closes the entry is written to the device, the second one too. */
    @Test
    public void everyAccountThatClosedTheEntryIsSaved() throws Exception {
        session().addReferralBlockedAccount(PHONE);
        session().addReferralBlockedAccount(FRIEND);
        // Reads the preferences XML from the app data directory, so both numbers must have reached
        // the file, not just memory.
        String saved = new String(Files.readAllBytes(new File(app.getDataDir(), "shared_prefs/mypoint_prefs.xml").toPath()));
        assertTrue(saved, saved.contains(PHONE) && saved.contains(FRIEND));
    }

    @Test
    public void ownNumberAndUnknownCodeGiveNoPoints() throws Exception {
        loginAs(PHONE, "123456");
        MainActivity main = launch(MainActivity.class);
        InputReferralFragment referral = openInputReferral(main);

        submit(main, referral, PHONE);
        waitFor(() -> dialogTexts().contains("Bạn không thể nhập số điện thoại của chính mình."));
        // Closes the first error dialog so the second submit finds the form again.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Đã hiểu");

        submit(main, referral, "0911111111");
        waitFor(() -> dialogTexts().contains("Mã giới thiệu không hợp lệ"));
        // Neither code changed the balance, and the entry fragment stays open.
        assertEquals(25000, server.store().balanceOf(PHONE), 0);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InputReferralFragment));
    }

    /** Turning the phone with the captcha open closes it, as it has no one left to tell. */
    @Test
    public void turningThePhoneClosesTheCaptcha() throws Exception {
        loginAs(PHONE, "123456");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        type(openInputReferral(screen.get()), ViewIds.edtYourInviteCode, FRIEND);
        tap(shown(screen.get(), InputReferralFragment.class), ViewIds.btn_confirm);
        shown(screen.get(), CaptchaDialog.class);

        screen.recreate();
        idle();
        // After recreate no captcha is still attached, while the entry fragment is rebuilt and
        // shown.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CaptchaDialog && f.isAdded()));
        shown(screen.get(), InputReferralFragment.class);
    }
}
