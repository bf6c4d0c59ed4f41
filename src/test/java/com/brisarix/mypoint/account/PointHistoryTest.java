/*
 * Checks the point history screen opened from the account tab, with transfers made on the server
 * by give() as its content. A ViewPager holds three pages: overall at position 0, earned at 1 and
 * spent at 2. page() reaches each page's transaction list through the tag FragmentPagerAdapter
 * gives it. Each check waits for the server's list before reading texts.
 */
package com.brisarix.mypoint.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brisarix.mypoint.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisarix.mypoint.modules.account.history.TransactionDetailActivity;

import org.junit.Test;

import unnamed.ViewIds;

/** 2.26: the point history (overall, earned, spent) and a transaction's detail, opened from the account tab. */
public class PointHistoryTest extends AccountJobTest {
    @Test
    public void listsMovementsAndOpensDetail() throws Exception {
        loginAs("0901234567", "123456");
        // The transfer is made on the server before the history screen opens, so this month's list
        // already holds it.
        give("0907654321", "654321", "0901234567", 2000);
        Activity history = open(accountTab(), ViewIds.tvPointChangeHistory);
        RecyclerView overall = page(history, 0);
        waitFor(() -> texts(overall).contains("Nhận điểm từ 0907654321"));

        tap(row(overall, "Nhận điểm từ 0907654321"));
        // Tapping the row starts the detail screen, which loads the transaction itself; its amount
        // is awaited as the formatted 2.000.
        Activity detail = next();
        assertTrue(detail instanceof TransactionDetailActivity);
        TextView points = detail.findViewById(ViewIds.tv_point_change);
        waitFor(() -> points.getText().toString().equals("2.000"));
        assertEquals("Nhận điểm từ 0907654321",
                ((TextView) detail.findViewById(ViewIds.tv_transaction_type)).getText().toString());
    }

    /** The earned tab keeps what came in, the spent tab what went out (transfers of this month both ways). */
    @Test
    public void earnedAndSpentTabs() throws Exception {
        // Both transfers happen before signing in, so the member has one movement each way: 5.000
        // out and 2.000 in.
        give("0901234567", "123456", "0907654321", 5000);
        give("0907654321", "654321", "0901234567", 2000);
        loginAs("0901234567", "123456");
        Activity history = open(accountTab(), ViewIds.tvPointChangeHistory);
        ViewPager pager = history.findViewById(ViewIds.view_pager);
        // page() fails unless the page's fragment already has a view, so the pager is moved and
        // idled first.
        pager.setCurrentItem(1);
        idle();
        RecyclerView earned = page(history, 1);
        waitFor(() -> texts(earned).contains("Nhận điểm từ 0907654321"));
        assertFalse(texts(earned).contains("Tặng điểm cho 0907654321"));
        pager.setCurrentItem(2);
        idle();
        RecyclerView spent = page(history, 2);
        waitFor(() -> texts(spent).contains("Tặng điểm cho 0907654321"));
        assertFalse(texts(spent).contains("Nhận điểm từ 0907654321"));
    }

    /** The month arrows of the overall tab load the month before, without this month's movements. */
    @Test
    public void previousMonth() throws Exception {
        loginAs("0901234567", "123456");
        give("0907654321", "654321", "0901234567", 2000);
        Activity history = open(accountTab(), ViewIds.tvPointChangeHistory);
        RecyclerView overall = page(history, 0);
        waitFor(() -> texts(overall).contains("Nhận điểm từ 0907654321"));
        tap(overall.findViewById(R.id.btnPreviousMonth));
        // The expected header is built with the same pattern for the month before now;
        // Calendar.add rolls the year back when now is January.
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        String month = new SimpleDateFormat("'Tháng' MM/yyyy").format(before.getTime());
        waitFor(() -> texts(overall).contains(month));
        // The transfer made just now belongs to this month, so it must be absent from last month's
        // list.
        assertFalse(texts(overall).contains("Nhận điểm từ 0907654321"));
    }

    /** The transaction list of the pager's page (FragmentPagerAdapter tags each page by pager id and position). */
    private static RecyclerView page(Activity history, int position) {
        Fragment page = ((FragmentActivity) history).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + ViewIds.view_pager + ":" + position);
        // Fails here, naming the position, when the page has not been created or has no view yet.
        assertTrue("no page " + position, page != null && page.getView() != null);
        return page.getView().findViewById(ViewIds.rv_transactions);
    }
}
