/*
 * Drives the launch flow against AppTest's local server. The splash screen routes to onboarding or
 * to login depending on the first_open flag. The first test taps through the three onboarding
 * pages, checking the page index and the flag, until the login form shows.
 */
package com.brisarix.mypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.modules.onboarding.OnBoardingActivity;
import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;
import com.brisarix.mypoint.view.mypointview.MPLoginFormView;

import org.junit.Test;

import java.time.Duration;

import android.os.Looper;
import unnamed.ViewIds;

/** The launcher routes a first run through the onboarding to login, and a known device without an account to login. */
public class AppStartTest extends AppTest {
    private Activity routeFromSplash() throws Exception {
        Activity splash = launch(SplashScreenActivity.class);
        // Advances the main looper's clock by 500 ms so the splash's timed work runs; the splash
        // must then be finishing, and the screen it started is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return next();
    }

    @Test
    public void firstRunWalksTheOnboardingPagesToTheLoginForm() throws Exception {
        Activity onboarding = routeFromSplash();
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        // The splash has written a device id by now; only its package-name ending is checked.
        assertTrue(session().prefs.getString("device_id", "").endsWith("com.brisarix.mypoint"));
        ViewPager pager = onboarding.findViewById(ViewIds.vpOnBoarding);

        click(onboarding, ViewIds.btnNextWelcome);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, onboarding.findViewById(ViewIds.btnBack2).getVisibility());
        // Back returns to page 0, so two more taps, one on each page's own button, are needed to
        // reach page 2.
        click(onboarding, ViewIds.btnBack2);
        assertEquals(0, pager.getCurrentItem());
        click(onboarding, ViewIds.btnNextWelcome);
        click(onboarding, ViewIds.btnNextWelcome2);
        assertEquals(2, pager.getCurrentItem());
        // The last page's button records first_open before login starts.
        click(onboarding, ViewIds.btnNextWelcome3);
        assertTrue(session().prefs.getBoolean("first_open", false));

        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(findLoginForm(login.getWindow().getDecorView()).isShown());
    }

    @Test
    public void openedBeforeWithoutAnAccountGoesToLogin() throws Exception {
        // With first_open already set, the splash skips onboarding.
        session().editor.putBoolean("first_open", true).commit();

        assertEquals(LoginActivity.class, routeFromSplash().getClass());
    }

    /**
     * Searches the view tree depth first and returns null when no login form is found; isShown on
     * that null then throws and fails the test.
     */
    private static MPLoginFormView findLoginForm(View view) {
        if (view instanceof MPLoginFormView) return (MPLoginFormView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                MPLoginFormView found = findLoginForm(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
