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

/** Steps shared by the brand, store and QR tests: a member on a device, taps on list rows, dialogs. */
abstract class BrandsQrTest extends AppTest {

    /** The demo member, logged in on a device that has its id from the first start (as the splash screen gives it). */
    protected void member() throws Exception {
        loginAs("0901234567", "123456");
    }

    /** The main screen on its brand tab, once the brands have come. */
    protected MainActivity brandTab() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.navigation_merchant);
        waitFor(() -> texts(main).contains("CGV Cinemas"));
        return main;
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
