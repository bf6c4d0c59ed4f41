package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisarix.mypoint.AppTest;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;

import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/** Helpers of the voucher jobs' tests: the voucher tab of a logged-in member, finding and tapping texts. */
public abstract class VoucherAppTest extends AppTest {
    protected static final String PHONE = "0901234567";
    protected static final String PIN = "123456";

    /**
     * A device that went through its first run (which keeps a device id) and a login: the app
     * starts at the launcher, which opens the main screen.
     */
    protected MainActivity startLoggedIn(String phone, String pin) throws Exception {
        loginAs(phone, pin);
        launch(SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Activity main = null;
        for (long end = System.currentTimeMillis() + 10_000; main == null; ) {
            assertTrue("the launcher opened no screen", System.currentTimeMillis() < end);
            waitFor(() -> true);
            if (shadowOf(app).peekNextStartedActivity() != null) {
                // these walks leave out the home popup that the splash screen loaded
                unnamed.PopupManager.Companion.getInstance().getPopupInfoList().clear();
                main = next();
            }
        }
        assertEquals(MainActivity.class, main.getClass());
        return (MainActivity) main;
    }

    /** The demo member starts the app and taps the voucher tab; its vouchers come in. */
    protected MainActivity openVoucherTab() throws Exception {
        return openVoucherTab(PHONE, PIN);
    }

    protected MainActivity openVoucherTab(String phone, String pin) throws Exception {
        MainActivity main = startLoggedIn(phone, pin);
        main.findViewById(R.id.navigation_voucher).performClick();
        idle();
        waitFor(() -> texts(main).contains("Giảm 20% đồ uống"));
        return main;
    }

    /** The dialog shown last that still shows a text (null when none does); loading spinners have none. */
    protected static Dialog dialog() {
        Dialog showing = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).length() > 0) showing = dialog;
        }
        return showing;
    }

    /** Opens the screen the last action started for a result and hands its answer back to the caller. */
    protected interface Picker {
        void pick(Activity picker) throws Exception;
    }

    protected void pickFor(Activity caller, Picker picker) throws Exception {
        Intent request = shadowOf(app).peekNextStartedActivity();
        Activity opened = next();
        picker.pick(opened);
        assertTrue("the picker did not close", opened.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        idle();
    }

    /** What the server answers the member now (a raw JSON call, as the app's services make). */
    protected String serverAnswer(String operation, String json) throws Exception {
        String body = json.replace("{token}", session().getAccountData().getAccessToken());
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + operation))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    protected static String dialogTexts() {
        Dialog dialog = dialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }
}
