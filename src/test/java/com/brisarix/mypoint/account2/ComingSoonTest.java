/*
 * Robolectric test that taps the home tab's online shopping button and checks that the placeholder
 * screen opens. It then checks that the placeholder's discover button finishes it with RESULT_OK
 * and that the main screen answers that result by selecting the voucher tab. The start intent is
 * peeked before next() so it can be replayed later with the placeholder's result code and intent.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.comingsoon.ComingSoonActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** 2.40: a feature still to come (online shopping on the home tab) shows the placeholder, whose button leads to the vouchers. */
public class ComingSoonTest extends Account2Test {
    @Test
    public void onlineShoppingShowsThePlaceholderAndDiscoverOpensTheVoucherTab() throws Exception {
        MainActivity main = openMain();
        // Cleared so the peek below sees the intent started by this click, not one left over from
        // opening the main screen.
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.btn_shopping_online);
        // Peeked rather than taken, so next() still finds it and it can serve as the request
        // intent when the result is delivered.
        Intent started = shadowOf(app).peekNextStartedActivity();
        Activity soon = next();
        assertEquals(ComingSoonActivity.class, soon.getClass());

        click(soon, R.id.btn_discover);
        assertTrue(soon.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(soon).getResultCode());
        // The placeholder's result is passed to main by hand, paired with the intent that started
        // it.
        shadowOf(main).receiveResult(started, shadowOf(soon).getResultCode(), shadowOf(soon).getResultIntent());
        idle();
        assertEquals(R.id.navigation_voucher,
                ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }

}
