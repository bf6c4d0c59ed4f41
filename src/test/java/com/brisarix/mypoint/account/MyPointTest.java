package com.brisarix.mypoint.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.account.history.PointHistoryActivity;
import com.brisarix.mypoint.modules.account.my.point.MyPointActivity;

import org.junit.Test;

import unnamed.ViewIds;

/** 2.25: my point and membership level, opened from the points on the account tab. */
public class MyPointTest extends AccountJobTest {
    @Test
    public void showsOwnLevelAndWhatTheNextNeeds() throws Exception {
        loginAs("0901234567", "123456");
        MainActivity main = accountTab();
        Activity myPoint = open(main, ViewIds.tvAccountPoint);
        assertTrue(myPoint instanceof MyPointActivity);
        TextView title = myPoint.findViewById(ViewIds.member_title);
        waitFor(() -> title.getText().toString().equals("Bạc"));
        TextView current = myPoint.findViewById(ViewIds.current_point);
        assertTrue(current.getText().toString(), current.getText().toString().endsWith("/50.000"));
        TextView needed = myPoint.findViewById(ViewIds.point_needed);
        assertTrue(needed.getText().toString(), needed.getText().toString().contains("Vàng"));
        // The history button of the title bar opens the point history.
        assertEquals(PointHistoryActivity.class, open(myPoint, ViewIds.btn_action).getClass());
    }

    /** A member of the first level is shown that level, with the second as the next one. */
    @Test
    public void firstLevelMember() throws Exception {
        loginAs("0907654321", "654321");
        Activity myPoint = open(accountTab(), ViewIds.tvAccountPoint);
        // The layout's own title is the first level's name, so the answer is awaited on the next
        // level's text.
        TextView needed = myPoint.findViewById(ViewIds.point_needed);
        waitFor(() -> needed.getText().toString().contains("Bạc"));
        TextView title = myPoint.findViewById(ViewIds.member_title);
        assertEquals("Thành viên", title.getText().toString());
    }
}
