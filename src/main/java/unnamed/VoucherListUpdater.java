/*
 * Coroutine body that VoucherHostFragment launches for each VoucherHostCombineData emission; it
 * turns the data into list rows and merges them into the fragment's adapter. It builds the new
 * rows (an optional hot voucher section, an optional total header and all vouchers), strips every
 * Loading row from the adapter, appends the new rows, sets the load-more wrapper's state from the
 * batch size, and stops the refresh indicator. invoke and create copy the data and the fragment
 * into a fresh instance for each start.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.HeaderTotalVoucher;
import com.brisarix.mypoint.entity.Loading;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.entity.VoucherHostCombineData;
import com.brisarix.mypoint.network.request.data.VoucherSearchData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brisarix.mypoint.modules.voucher.main.VoucherHostFragment$initObserver$1$1",
   f = "VoucherHostFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VoucherListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final VoucherHostFragment fragment;
   public final VoucherHostCombineData data;

   @Override
   public Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation) continuation;
      // Builds a fresh instance and runs its body at once; the body has no suspension point, so it
      // finishes in this one call.
      return new VoucherListUpdater(this.data, this.fragment, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new VoucherListUpdater(this.data, this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      kotlin.ResultKt.throwOnFailure(result);
      List voucherList = new ArrayList<>();
      Collection hotVouchers = this.data.getHotVoucherList();
      boolean noHotVouchers;
      // A null or empty hot list adds no hot section.
      if (hotVouchers != null && !hotVouchers.isEmpty()) {
         noHotVouchers = false;
      } else {
         noHotVouchers = true;
      }

      if (!noHotVouchers) {
         // Hot vouchers come first, as one row titled with the hot_voucher string.
         voucherList.add(new VoucherSearchData(this.data.getHotVoucherList(), this.fragment.getString(R.string.hot_voucher)));
      }

      List<Voucher> allVouchers = this.data.getAllVoucherList();
      // A null list of all vouchers adds nothing; an empty one still adds the header when the
      // adapter holds no vouchers yet.
      if (allVouchers != null) {
         // The header goes in only when the adapter has no vouchers, as on the first batch after
         // setup or a reload.
         if (this.fragment.adapter.countVouchers() == 0) {
            voucherList.add(new HeaderTotalVoucher());
         }

         voucherList.addAll(allVouchers);
      }

      // An emission that yields no rows skips the merge and only resets the wrapper's load state.
      if (!voucherList.isEmpty()) {
         if (this.fragment.adapter.hasLoading()) {
            LoadMoreAdapter wrapper = this.fragment.adapterWrapper;
            wrapper.loadState = 0;
         }

         VoucherListAdapter voucherAdapter = this.fragment.adapter;
         // positions of the first and last loading rows, -1 when there are none
         int firstLoading = -1;
         int index = 0;
         for (Object item : voucherAdapter.items) {
            if (item instanceof Loading) {
               firstLoading = index;
               break;
            }
            index++;
         }

         int lastLoading = -1;
         // A ListIterator started at size walks backward, and after previous() the returned
         // element's index is nextIndex(); for items [header, Loading, Loading] this gives
         // firstLoading 1, lastLoading 2 and a removal of (1, 2).
         ListIterator<Object> backward = voucherAdapter.items.listIterator(voucherAdapter.items.size());
         while (backward.hasPrevious()) {
            if (backward.previous() instanceof Loading) {
               lastLoading = backward.nextIndex();
               break;
            }
         }

         // Removing through the iterator avoids ConcurrentModificationException; every Loading row
         // is removed.
         Iterator<Object> remaining = voucherAdapter.items.iterator();
         while (remaining.hasNext()) {
            if (remaining.next() instanceof Loading) {
               remaining.remove();
            }
         }

         // With no Loading rows there is nothing to report.
         if (firstLoading != -1) {
            voucherAdapter.notifyItemRangeRemoved(firstLoading, lastLoading - firstLoading + 1);
         }

         VoucherListAdapter target = this.fragment.adapter;
         try {
            // New rows are appended after the existing ones. Example: oldSize 3 with 5 new rows
            // notifies (3, 5).
            if (!target.items.isEmpty()) {
               // In this branch oldSize is at least 1, so insertedCount equals voucherList.size().
               int oldSize = target.items.size();
               target.items.addAll(voucherList);
               int insertedCount = voucherList.size() - (oldSize == 0 ? 1 : 0);
               target.notifyItemRangeInserted(oldSize, insertedCount);
            } else {
               // Items are already empty here, so all the new rows are inserted from position 0.
               target.items.clear();
               target.items.addAll(voucherList);
               target.notifyItemRangeInserted(0, voucherList.size());
            }
         } catch (Exception e) {
            System.out.print(e);
         }

         List<Voucher> loadedVouchers = this.data.getAllVoucherList();
         int loadedCount;
         if (loadedVouchers == null) {
            loadedCount = 0;
         } else {
            loadedCount = loadedVouchers.size();
         }

         boolean fullPage;
         // A batch of 20 or more vouchers counts as a full page and only clears isLoading; a
         // shorter batch, for example 7, calls resetLoadState.
         if (loadedCount >= 20) {
            fullPage = true;
         } else {
            fullPage = false;
         }

         LoadMoreAdapter wrapper;
         if (fullPage) {
            wrapper = this.fragment.adapterWrapper;
            wrapper.isLoading = false;
         } else {
            wrapper = this.fragment.adapterWrapper;
            wrapper.resetLoadState();
         }
      } else {
         LoadMoreAdapter wrapper = this.fragment.adapterWrapper;
         wrapper.resetLoadState();
      }

      View refreshRoot = this.fragment.getView();
      // While refreshing, the list scrolls to the top before the refresh indicator is cleared.
      if (((SwipeRefreshLayout) (refreshRoot == null ? null : refreshRoot.findViewById(ViewIds.swipe_refresh_layout))).isRefreshing()) {
         View listRoot = this.fragment.getView();
         ((RecyclerView) (listRoot == null ? null : listRoot.findViewById(ViewIds.rv_main))).smoothScrollToPosition(0);
      }

      View swipeRoot = this.fragment.getView();
      ((SwipeRefreshLayout) (swipeRoot == null ? null : swipeRoot.findViewById(ViewIds.swipe_refresh_layout))).setRefreshing(false);
      VoucherHostFragment host = this.fragment;
      // Only paged or refreshable hosts get onDataLoaded; a fragment from the no-argument
      // constructor has neither flag.
      if (host.isPaged || host.isRefreshable) {
         this.fragment.onDataLoaded();
      }

      return Unit.INSTANCE;
   }

   public VoucherListUpdater(VoucherHostCombineData data, VoucherHostFragment fragment, Continuation<? super VoucherListUpdater> completion) {
      // Arity 2 matches the (scope, continuation) pair taken by invoke.
      super(2, (Continuation) completion);
      this.data = data;
      this.fragment = fragment;
   }
}
