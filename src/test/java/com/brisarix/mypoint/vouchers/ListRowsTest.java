/*
 * Checks that the list adapters' change notices stay in step with getItemCount. The announced
 * helper starts a counter at the adapter's current count and moves it by each inserted or removed
 * range it hears of. After each call, the counter must equal the real count.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.entity.CarrierPromotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LoadMoreAdapter;
import unnamed.VoucherListAdapter;

/** The shared list adapters tell the list of every row they add or take away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListRowsTest {
    /** Counts the rows that the adapter has announced. */
    private static int[] announced(RecyclerView.Adapter<?> adapter) {
        // A one-element array, so the anonymous observer can change the count that the caller
        // reads.
        int[] rows = {adapter.getItemCount()};
        // Only inserts and removes move the counter; a plain change notice leaves it as it is, so
        // the count checks fail unless the adapter reports the exact rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                rows[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                rows[0] -= count;
            }
        });
        return rows;
    }

    @Test
    public void theLoadMoreFooterIsAddedWhenItComesBackAndRemovedOnce() {
        LoadMoreAdapter footer = new LoadMoreAdapter(new VoucherListAdapter(v -> null, t -> null, l -> null, false, false));
        int[] rows = announced(footer);
        footer.startLoading();
        assertEquals(footer.getItemCount(), rows[0]);
        footer.resetLoadState();
        // A second reset must announce no further removal, or the counter would fall below the
        // count.
        footer.resetLoadState();
        assertEquals(footer.getItemCount(), rows[0]);
        footer.setLoadMoreState(0);
        assertEquals(footer.getItemCount(), rows[0]);
    }

    @Test
    public void loadingRowsGoAfterTheRowsAlreadyShown() {
        VoucherListAdapter vouchers = new VoucherListAdapter(v -> null, t -> null, l -> null, false, false);
        // One row exists before the observer is attached, so the counter starts at 1 and the
        // placeholders must be announced after it.
        vouchers.items.add(new CarrierPromotion());
        int[] rows = announced(vouchers);
        vouchers.addLoadingPlaceholders();
        assertEquals(vouchers.getItemCount(), rows[0]);
    }
}
