/*
 * Robolectric tests of earning points from the account tab, checked against the test server's
 * stored state. They cover a mission row that opens a brand screen, a daily check-in that credits
 * its points only once a day, and the review screen. That screen must still show its thanks when
 * the send response arrives while it is stopped. Most steps wait until expected text appears,
 * since each screen fills in from a network reply.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.account.checkin.CheckInActivity;
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity;
import com.brisarix.mypoint.modules.account.earn.point.SendReviewActivity;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.OkHttpClient;
import unnamed.ApiClient;
import unnamed.ViewIds;

/** 2.38: earning points from the account tab: the missions to complete, and the daily check-in. */
public class EarnPointTest extends Account2Test {
    @Test
    public void theMissionsAreListedAndOneOpensWhereItIsDone() throws Exception {
        Activity earn = openFromAccount(R.id.tvGetPoint);
        assertEquals(EarnPointActivity.class, earn.getClass());
        // The mission list is ready once this title shows; 1000 is checked beside it as its point
        // value.
        waitFor(() -> texts(earn).contains("Uống 5 ly cà phê"));
        assertTrue(texts(earn).contains("1000"));

        pause();
        tap(row(root(earn), "Uống 5 ly cà phê"), R.id.cl_achievement);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aCheckInGivesTheDaysPointsOnceADay() throws Exception {
        Activity checkIn = openFromAccount(R.id.tvCheckIn);
        assertEquals(CheckInActivity.class, checkIn.getClass());
        waitFor(() -> texts(checkIn).contains("Bạn đã điểm danh 0 ngày liên tiếp"));

        click(checkIn, R.id.btnCheckIn);
        waitFor(() -> dialogTexts().contains("Bạn nhận được 100 điểm"));
        waitFor(() -> texts(checkIn).contains("Bạn đã điểm danh 1 ngày liên tiếp"));
        // After the 100 points named in the dialog, the server holds 25100 for the member; the
        // third argument is the tolerance of the double compare.
        assertEquals(25100, server.store().balanceOf(PHONE), 0);

        tap(dialogView(), R.id.btn_understand);
        click(checkIn, R.id.btnCheckIn);
        // A second check-in on the same day is refused with this message.
        waitFor(() -> dialogTexts().contains("Hôm nay bạn đã điểm danh"));
        // The unchanged 25100 shows that the refused check-in credited nothing.
        assertEquals(25100, server.store().balanceOf(PHONE), 0);
    }

    /** A review whose images are answered while the screen is away still ends in the thanks. */
    @Test
    public void aReviewWhoseImagesAreAnsweredWhileTheScreenIsAwayIsThanked() throws Exception {
        loginAs(PHONE, PIN);
        ActivityController<SendReviewActivity> screen = Robolectric.buildActivity(SendReviewActivity.class).setup();
        idle();
        SendReviewActivity review = screen.get();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG gives the content resolver real, decodable image bytes for each picked photo.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        for (String name : new String[] {"1", "2"}) {
            Uri image = Uri.parse("content://photos/" + name);
            // Each content URI gets a supplier that makes a fresh stream over the same bytes, so
            // every read starts at the beginning.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png.toByteArray()));
            tapText(review, "+ Thêm ảnh");
            // The picker's reply is delivered directly: its start intent is answered with
            // RESULT_OK and the image URI as data.
            shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(image));
            idle();
        }
        TextView title = review.findViewById(ViewIds.edt_title);
        title.setText("Ứng dụng tốt");
        ((TextView) review.findViewById(ViewIds.edt_content)).setText("Đổi điểm nhanh");
        click(review, ViewIds.btn_send);
        // The title field clears once the screen accepts the send, while the request may still be
        // running.
        waitFor(() -> title.length() == 0);

        // The screen is stopped before the reply arrives, so the response lands while it is in the
        // background.
        screen.pause().stop();
        OkHttpClient client = (OkHttpClient) ApiClient.INSTANCE.getClient(app).callFactory();
        // Polls OkHttp's dispatcher until no call is running, so the send has been answered before
        // the screen comes back.
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        // After restart and resume, the thanks held back during the stop must now appear as a
        // dialog.
        screen.restart().resume();
        idle();
        assertTrue(dialogTexts().contains("đã gửi đánh giá"));
    }
}
