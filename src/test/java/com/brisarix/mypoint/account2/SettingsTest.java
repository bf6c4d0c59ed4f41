/*
 * Robolectric test of the settings screen from the account tab: its rows show, two features not
 * yet built answer with the same toast, and back closes the screen.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.account.settings.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 2.35: the settings screen from the account tab (its PIN change is job 2.7). */
public class SettingsTest extends Account2Test {
    @Test
    public void settingsListTheirRowsAndTheFeaturesToComeSayso() throws Exception {
        Activity settings = openFromAccount(R.id.tvSetting);
        assertEquals(SettingActivity.class, settings.getClass());
        String shown = texts(settings);
        // The whole shown text is the failure message, so a missing row prints what was on screen.
        assertTrue(shown, shown.contains("Cài đặt"));
        assertTrue(shown.contains("Danh mục quan tâm"));
        assertTrue(shown.contains("Đổi mã PIN"));

        click(settings, R.id.tv_change_theme);
        assertEquals("Tính năng sẽ được cập nhật trong phiên bản tới !", ShadowToast.getTextOfLatestToast());
        // Reset between the clicks, so the second check cannot pass on the first click's toast.
        ShadowToast.reset();
        click(settings, R.id.tvNotificationSetting);
        assertEquals("Tính năng sẽ được cập nhật trong phiên bản tới !", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.backButton);
        // The back button finishes the settings activity.
        assertTrue(settings.isFinishing());
    }
}
