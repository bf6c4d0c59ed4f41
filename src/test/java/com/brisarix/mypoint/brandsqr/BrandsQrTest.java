package com.brisarix.mypoint.brandsqr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisarix.mypoint.AppTest;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;

/** Steps shared by the brand, store and QR tests: a member on a device, taps on list rows, dialogs. */
abstract class BrandsQrTest extends AppTest {

    /** The demo member, logged in on a device that has its id from the first start (as the splash screen gives it). */
    protected void member() throws Exception {
        loginAs("0901234567", "123456");
        session().editor.putString("device_id", UUID.randomUUID() + app.getPackageName()).commit();
    }

    /** The main screen on its brand tab, once the brands have come. */
    protected MainActivity brandTab() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.navigation_merchant);
        waitFor(() -> texts(main).contains("CGV Cinemas"));
        return main;
    }

    /** Taps the shown text: the click goes to the nearest view around it that listens for clicks. */
    protected void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no text " + text, view != null);
        while (!view.hasOnClickListeners()) {
            assertTrue("nothing to tap at " + text, view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        pause();
        view.performClick();
        idle();
    }

    /** A user's moment before the next tap (list rows and the review box take taps 600 ms apart). */
    protected void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the dialogs on screen ("" when none shows). */
    protected static String dialog() {
        StringBuilder out = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) out.append(texts(dialog.getWindow().getDecorView()));
        }
        return out.toString();
    }
}
