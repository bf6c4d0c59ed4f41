/*
 * Checks the ad popups and push links of the main screen. The home popup opens an article from its
 * image. Pushes naming an app screen, a web link or a tab go to the right place. A popup set to
 * show once does not return when the member leaves home and comes back. Popups missing their date
 * range or their daily hours are not shown. Popups are counted by the content image view in each
 * dialog, so dialogs without that view never count.
 */
package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.ads.PopupInfo;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BrandHostFragment;
import unnamed.PopupManager;

/** 2.41 Popups and links: the popup set for home, and app-screen links of a push. */
public class AdsTest extends HomeWalk {
    @Test
    public void homePopupShowsAndItsImageOpensTheArticle() throws Exception {
        MainActivity main = openMain();
        // the popup shows once its image has loaded
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Tuần lễ vàng tích điểm"));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(texts(popup.getWindow().getDecorView()).contains("Nhân đôi điểm đến hết 31/12"));

        popup.findViewById(R.id.imv_content).performClick();
        idle();
        // waitForStart names the started class without creating it; next() then builds the article
        // screen so its text can be awaited.
        assertEquals("com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity", waitForStart());
        Activity article = next();
        waitFor(() -> texts(article).contains("Tuần lễ vàng tích điểm x2"));
    }

    /**
     * Builds the extras MainActivity reads from a tapped push. The click action type and param
     * pick the target, while the remaining fields carry a fixed id and empty times.
     */
    private static Intent appScreenPush(android.content.Context context, String screen) {
        return new Intent(context, MainActivity.class)
                .putExtra("notification_id", "701").putExtra("title", "t").putExtra("body", "b")
                .putExtra("seen_at", "").putExtra("status", "UNREAD").putExtra("create_time", "")
                .putExtra("click_action_type", "VIEW_APP_SCREEN").putExtra("click_action_param", screen);
    }

    @Test
    public void appScreenLinksOpenTheScreenTheyName() throws Exception {
        openMain(appScreenPush(app, "APP_SCREEN_NEWS"));
        assertEquals("com.brisarix.mypoint.modules.homepage.news.AllNewsActivity", waitForStart());
        // Emptying the started queue makes the next waitForStart see only the next launch.
        clearStarted();

        // a web link opens in the app's web view
        launch(MainActivity.class, appScreenPush(app, "https://www.example.vn/khuyen-mai")
                .putExtra("click_action_type", "VIEW_LINK"));
        assertEquals("com.brisarix.mypoint.dialog.ads.AdsWebViewActivity", waitForStart());
        Activity web = next();
        // The shadow WebView records the last URL loaded, so this checks the link itself reached
        // the view.
        assertEquals("https://www.example.vn/khuyen-mai",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(unnamed.ViewIds.webView)).getLastLoadedUrl());
        clearStarted();

        // a tab screen opens in place inside the main screen
        MainActivity main = launch(MainActivity.class, appScreenPush(app, "APP_SCREEN_BRAND_LIST"));
        // No activity is expected here; success is the brand host fragment shown with its brand
        // list loaded.
        waitFor(() -> shownFragment(main) instanceof BrandHostFragment && texts(main).contains("CGV Cinemas"));
    }

    /**
     * It does not check isShowing, so a popup that was shown and then closed still counts; the
     * result is a total of shows, not of open popups.
     */
    private static int popupsShown() {
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.imv_content) != null) shown++;
        }
        return shown;
    }

    @Test
    public void aPopupShowsNoMoreOftenThanItsTimesToShow() throws Exception {
        MainActivity main = openMain();
        waitFor(() -> popupsShown() == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        idle();

        // back on home, the popup set to show once stays away
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_merchant);
        waitFor(() -> shownFragment(main) instanceof BrandHostFragment);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_home);
        waitFor(() -> texts(main).contains("Giảm 20% đồ uống"));
        // settle gives any pending answer time to arrive, so a second showing of the popup would
        // be caught by the count.
        settle();
        assertEquals(1, popupsShown());
    }

    /**
     * Builds a popup aimed at the home screen from positional arguments, setting only the date
     * range, the daily hours, the title, the target screen and a few fixed fields.
     */
    private static PopupInfo homePopup(String from, String to, String hourStart, String hourStop) {
        return new PopupInfo(null, null, null, null, null, from, to, hourStart, hourStop, "9", null, null, null,
                null, null, "Ưu đãi giờ vàng", null, null, null, null, null, "APP_SCREEN_HOME", 5, "3");
    }

    /** A home popup without its dates, or without its hours of the day, stays away. */
    @Test
    public void aPopupWithoutItsDatesOrHoursStaysAway() throws Exception {
        MainActivity main = openMain();
        waitFor(() -> popupsShown() == 1);
        PopupManager popups = PopupManager.Companion.getInstance();
        // Replaces the manager's list with two popups: one has hours covering the whole day but no
        // dates, the other has dates but no hours. Showing for HomeFragment must add neither, so
        // the count stays at the one from startup.
        popups.getPopupInfoList().clear();
        popups.getPopupInfoList().add(homePopup(null, null, "00:00:00", "23:59:59"));
        popups.getPopupInfoList().add(homePopup("2026-12-01 00:00:00", "2099-12-31 23:59:59", null, null));
        popups.showPopupForScreen(main, HomeFragment.class.getName());
        settle();
        assertEquals(1, popupsShown());
    }
}
