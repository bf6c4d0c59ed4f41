package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.account.checkin.CheckInActivity;
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;

import org.junit.Test;

/** 2.38: earning points from the account tab: the missions to complete, and the daily check-in. */
public class EarnPointTest extends Account2Test {
    @Test
    public void theMissionsAreListedAndOneOpensWhereItIsDone() throws Exception {
        Activity earn = openFromAccount(R.id.tvGetPoint);
        assertEquals(EarnPointActivity.class, earn.getClass());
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
        assertEquals(25100, server.store().balanceOf(PHONE), 0);

        tap(dialogView(), R.id.btn_understand);
        click(checkIn, R.id.btnCheckIn);
        waitFor(() -> dialogTexts().contains("Hôm nay bạn đã điểm danh"));
        assertEquals(25100, server.store().balanceOf(PHONE), 0);
    }
}
