package com.brisarix.mypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.modules.onboarding.OnBoardingActivity;
import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AccountPrefs;

/** The launcher routes a first run to the onboarding and a known device without an account to login. */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    private Intent routeFromSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheOnboardingAndStoresADeviceId() {
        Intent next = routeFromSplash();

        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        String deviceId = AccountPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.getString("device_id", "");
        assertTrue(deviceId.endsWith("com.brisarix.mypoint"));
    }

    @Test
    public void openedBeforeWithoutAnAccountGoesToLogin() {
        AccountPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putBoolean("first_open", true).commit();

        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
