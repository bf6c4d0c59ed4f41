/*
 * Checks where the launcher goes for a device with a stored account, driven by an update offer set
 * on the server store before launch. Each run logs in, empties the shared popup list, launches the
 * splash screen and lets the main looper run for half a second. With no offer, the splash finishes
 * into MainActivity. An offer marked LATER shows a dialog with a later button. An offer marked NOW
 * hides that button and opens the update link as a VIEW intent, and recreating the activity brings
 * that dialog back.
 */
package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.PopupManager;
import unnamed.ViewIds;

/** 2.2 The launcher with a stored account: config and update check, then the update dialog or the main screen. */
public class SplashRoutingTest extends StartLoginTest {
    /**
     * PopupManager is reached through a shared instance, so its list is cleared here; the first
     * test can then count exactly the popups that this launch loaded.
     */
    private SplashScreenActivity startWithAccount() throws Exception {
        loginAs("0901234567", "123456");
        PopupManager.Companion.getInstance().getPopupInfoList().clear();
        SplashScreenActivity splash = launch(SplashScreenActivity.class);
        // Advances the main looper's clock by 500 ms, so tasks posted with a delay up to that long
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return splash;
    }

    @Test
    public void noUpdateOpensTheMainScreenWithTheConfiguredPopups() throws Exception {
        SplashScreenActivity splash = startWithAccount();

        waitForScreen(MainActivity.class);
        assertTrue(splash.isFinishing());
        // Exactly one popup is expected from the server's configuration after this launch.
        assertEquals(1, PopupManager.Companion.getInstance().getPopupInfoList().size());
    }

    @Test
    public void optionalUpdateCanBeLeftForLater() throws Exception {
        server.store().offerUpdate("Phiên bản mới", "Đã có phiên bản 2.0", "https://example.vn/app", "LATER");
        SplashScreenActivity splash = startWithAccount();

        waitFor(() -> dialogTexts().contains("Đã có phiên bản 2.0"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("Phiên bản mới"));
        // While the update dialog is up, no screen has been started.
        assertNull(startedScreen());
        View later = dialog.findViewById(ViewIds.btn_cancel);
        assertTrue(later.isShown());
        assertEquals("Để sau", ((android.widget.TextView) later).getText().toString());
        // Tapping the later button dismisses the offer, and routing goes on to MainActivity.
        later.performClick();
        idle();

        waitForScreen(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mustUpdateOffersOnlyTheUpdateLink() throws Exception {
        server.store().offerUpdate("Cập nhật bắt buộc", "Vui lòng cập nhật để tiếp tục", "https://example.vn/app", "NOW");
        SplashScreenActivity splash = startWithAccount();

        waitFor(() -> dialogTexts().contains("Vui lòng cập nhật để tiếp tục"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced update hides the cancel button, leaving OK as the only way on.
        assertFalse(dialog.findViewById(ViewIds.btn_cancel).isShown());
        dialog.findViewById(ViewIds.btn_ok).performClick();
        idle();

        // OK starts a VIEW intent for the update URL and finishes the splash.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.vn/app", opened.getDataString());
        assertTrue(splash.isFinishing());
        // getNextStartedActivity took the browser intent off the queue, so null here means nothing
        // else was started, MainActivity included.
        assertNull(startedScreen());
    }

    /** Turning the phone with the update dialog open asks again, and the dialog comes back. */
    @Test
    public void turningThePhoneBringsTheUpdateDialogBack() throws Exception {
        server.store().offerUpdate("Cập nhật bắt buộc", "Vui lòng cập nhật để tiếp tục", "https://example.vn/app", "NOW");
        loginAs("0901234567", "123456");
        // Built through an ActivityController so that recreate() can be called on it below.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> dialogTexts().contains("Vui lòng cập nhật để tiếp tục"));

        // Recreation destroys and creates the activity again; the wait below shows the dialog is
        // shown once more, and still no screen is started.
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> dialogTexts().contains("Vui lòng cập nhật để tiếp tục"));
        assertNull(startedScreen());
    }
}
