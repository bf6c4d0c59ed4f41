/*
 * Exercises the home bell's notification list, its menu actions and an incoming push against the
 * stub server's data. Each test starts from openMain, and openNotifications adds the bell tap and
 * waits until the list fragment shows a known title. Row taps are checked through the screen they
 * start. Clear-all and mark-all-read are checked through what the list or home screen shows when
 * it loads again. The push is checked through the notification manager and its saved tap intent.
 */
package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.modules.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.app.NotificationManager;
import android.content.Intent;

import com.brisarix.mypoint.modules.homepage.notification.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;

import unnamed.NotificationFragment;

/** 2.21 Notifications: the bell on home lists the member's notifications; a tap opens its target. */
public class NotificationsTest extends HomeWalk {
    /**
     * Returns the home screen only after the NotificationFragment is the shown fragment and its
     * rows have bound, since a bound row carries the CGV title.
     */
    private MainActivity openNotifications() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.btn_notification);
        waitFor(() -> shownFragment(main) instanceof NotificationFragment && texts(main).contains("Ưu đãi mới từ CGV"));
        return main;
    }

    @Test
    public void bellListsTheNotificationsAndATapOpensItsTarget() throws Exception {
        MainActivity main = openNotifications();
        String list = texts(main);
        // The list's full text is the assertion message, so a failure shows what was on screen.
        assertTrue(list, list.contains("Bạn vừa được cộng 1.200 điểm") && list.contains("Chào mừng bạn đến với MyPoint"));

        // VIEW_BRAND opens the brand of the notification's param
        tapRow(main.getWindow().getDecorView(), R.id.rv_notification, 0);
        assertEquals("com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity", waitForStart());
        // Row 0 points at brand 3, carried as the MERCHANT parcelable extra.
        assertEquals("3", ((Brand) started().getParcelableExtra("MERCHANT")).getBrandId());
        // Clears the recorded start before the second tap, so the next check reads that tap's
        // launch rather than the brand screen.
        clearStarted();

        // an action with no screen of its own opens the notification's detail
        tapRow(main.getWindow().getDecorView(), R.id.rv_notification, 1);
        assertEquals("com.brisarix.mypoint.modules.homepage.notification.NotificationDetailActivity", waitForStart());
        Activity detail = next();
        // The detail loads its body after opening, and the title from the row must also appear on
        // it.
        waitFor(() -> texts(detail).contains("Tích điểm tại Highlands Coffee Hoàn Kiếm."));
        assertTrue(texts(detail).contains("Bạn vừa được cộng 1.200 điểm"));
    }

    @Test
    public void clearAllEmptiesTheListOnTheServer() throws Exception {
        MainActivity main = openNotifications();
        click(main, R.id.btn_action);
        // The action button opens a menu holding clear-all and mark-all-read as a PopupWindow,
        // found as the latest one the app showed.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tvClearAll).performClick();
        // Lets the menu's click show its confirmation dialog before the dialog is looked up.
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> main.findViewById(R.id.group_empty).getVisibility() == View.VISIBLE);

        // opened again, the list comes from the server empty
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.btn_notification) != null);
        click(main, R.id.btn_notification);
        waitFor(() -> shownFragment(main) instanceof NotificationFragment
                && main.findViewById(R.id.group_empty).getVisibility() == View.VISIBLE);
        // Zero rows after a fresh load means the cleared list came back from the server empty, not
        // just hidden on screen.
        assertEquals(0, rows(main, R.id.rv_notification));
    }

    @Test
    public void aPushIsShownAndItsTapOpensItsTarget() throws Exception {
        MainActivity main = openMain();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // VIEW_WEBSITE_PAGE with param 1 names news article 1, which the tap opens at the end as
        // news_id_extra 1.
        service.onMessageReceived(new RemoteMessage.Builder("mypoint@fcm").addData("notification_id", "704")
                .addData("title", "Tin mới").addData("body", "Tuần lễ vàng đã bắt đầu")
                .addData("click_action_type", "VIEW_WEBSITE_PAGE").addData("click_action_param", "1").build());
        idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The first posted notification must carry the push's title.
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tin mới", shadowOf(shown).getContentTitle().toString());

        // the tap opens the main screen, which opens the article the push names
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        clearStarted();
        // Launching MainActivity with the pending intent's saved intent stands for the user's tap
        // on the notification.
        launch(MainActivity.class, tapped);
        assertEquals("com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity", waitForStart());
        assertEquals(1, started().getIntExtra("news_id_extra", 0));
    }

    @Test
    public void markAllReadClearsTheHomeBadge() throws Exception {
        MainActivity main = openMain();
        // The badge must be visible first, so the later GONE shows that mark-all-read changed it.
        waitFor(() -> main.findViewById(R.id.notification_badge).getVisibility() == View.VISIBLE);
        click(main, R.id.btn_notification);
        waitFor(() -> shownFragment(main) instanceof NotificationFragment && texts(main).contains("Ưu đãi mới từ CGV"));

        click(main, R.id.btn_action);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvMarkAllRead).performClick();
        // Settles the mark-all-read call before going back, so home reloads after it.
        settle();
        main.onBackPressed();
        // The badge view is null until home's view returns, so it is checked for null before its
        // visibility.
        waitFor(() -> main.findViewById(R.id.notification_badge) != null
                && main.findViewById(R.id.notification_badge).getVisibility() == View.GONE);
    }
}
