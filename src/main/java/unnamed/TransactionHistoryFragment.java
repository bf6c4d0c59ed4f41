/*
 * Shows one month's in-transaction items in a list that loads page by page. Picking a month in
 * TimeFilterDialog resets currentDateCalendar and the list. fetchTransactions then asks
 * PointHistoryViewModel for rows starting at serverRowCount. onTransactionsLoaded, observed on the
 * view model's LiveData, keeps only the in-transaction rows, appends them to adapter inside
 * adapterWrapper and sets the load-more state. These methods use adapter and adapterWrapper, which
 * only setupViews assigns, and look up views through getView, so the view must already exist.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.TransactionInfo;
import com.brisarix.mypoint.modules.account.history.TransactionDetailActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.TransactionHistoryData;
import com.brisarix.mypoint.network.request.response.TransactionHistoryResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.brisarix.mypoint.entity.Result;

public final class TransactionHistoryFragment extends BaseFragment {
    /**
     * Holds the shown, already filtered items; item clicks go to onItemClick.
     */
    public RewardTransactionAdapter adapter;
    /**
     * Wraps adapter with load-more and retry hooks; loadState is set to 0 after a full page and to
     * -1 on a reset.
     */
    public LoadMoreAdapter adapterWrapper;
    // Rows the server has sent for this month, filtered-out ones included; the next page starts there.
    public int serverRowCount;
    /**
     * Scoped to this fragment: ViewModelStoreProvider invokes FragmentProvider(this) and takes the
     * store of its result, and the view model is created on the first getValue.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PointHistoryViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    /**
     * Starts at the current time, so until a month is picked, requests use the current month; only
     * month and year are sent.
     */
    public Calendar currentDateCalendar = Calendar.getInstance();
    /**
     * Lazy, so requireContext runs at first use rather than at construction, when the fragment has
     * no context yet.
     */
    public final Lazy timeFilterDialog = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Context requireContext = TransactionHistoryFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new TimeFilterDialog(requireContext);
        }
    });

    /**
     * Rows without a transactionSequenceId open nothing; the others start
     * TransactionDetailActivity with the id as a decimal string.
     */
    public final Function1<TransactionInfo, Unit> onItemClick = new Function1<TransactionInfo, Unit>() {
        @Override
        public Unit invoke(TransactionInfo transactionInfo) {
            Intrinsics.checkNotNullParameter(transactionInfo, "item");
            Integer transactionSequenceId = transactionInfo.getTransactionSequenceId();
            Intent intent = transactionSequenceId == null ? null :
                    TransactionDetailActivity
                            .newInstance(TransactionHistoryFragment.this.requireContext(),
                                    String.valueOf(transactionSequenceId.intValue()));
            if (intent != null) {
                TransactionHistoryFragment.this.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
    };

    public final Function1<String, Unit> onMonthSelected = new Function1<String, Unit>() {
        @Override
        public Unit invoke(String input) {
            try {
                // Same pattern updateMonthLabel formats with. The pattern has no day field, so a
                // parsed label moves the calendar to day 1 of that month; for example, month 03
                // gives Calendar.MONTH 2. A label in any other form throws ParseException, which
                // is rethrown unchecked.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'Tháng' MM/yyyy");
                Date date = simpleDateFormat.parse(input);
                currentDateCalendar.setTime(date);
                // Resets first, so the request restarts at row 0 with empty items; then the label
                // shows the new month.
                fetchTransactions(true);
                updateMonthLabel();
                return Unit.INSTANCE;
            } catch (ParseException e) {
                throw TransactionHistoryFragment.<RuntimeException>sneakyThrow(e);
            }
        }
    };

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_point_history, container, false);
    }

    @Override
    public void setupViews() {
        ((TextView) getView().findViewById(R.id.spinner__month)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                TransactionHistoryFragment.onMonthPickerClick(TransactionHistoryFragment.this, view);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        ((RecyclerView) getView().findViewById(R.id.rv_transactions)).setLayoutManager(linearLayoutManager);
        this.adapter = new RewardTransactionAdapter(this.onItemClick);
        this.adapterWrapper = new LoadMoreAdapter(this.adapter);
        this.adapterWrapper.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            public void onLoadMore() {
                // Load-more continues the current month from serverRowCount without clearing rows.
                TransactionHistoryFragment.fetchTransactionsDefault(TransactionHistoryFragment.this, false, 1);
            }
        });
        this.adapterWrapper.setRetryListener(new View.OnClickListener() {
            public final void onClick(View view) {
                TransactionHistoryFragment.onRefresh(TransactionHistoryFragment.this, view);
            }
        });
        this.adapterWrapper.loadState = 0;
        ((RecyclerView) getView().findViewById(R.id.rv_transactions)).setAdapter(this.adapterWrapper);
    }

    /**
     * Retry path: fetches again from serverRowCount without clearing the shown items.
     */
    public static final void onRefresh(TransactionHistoryFragment transactionHistoryFragment, View view) {
        Intrinsics.checkNotNullParameter(transactionHistoryFragment, "");
        transactionHistoryFragment.fetchTransactions(false);
    }

    @Override
    public void observeViewModel() {
        // The label is set before observing, so it shows the calendar's month before any result
        // arrives.
        updateMonthLabel();
        ((PointHistoryViewModel) this.viewModel.getValue()).transactionHistoryLiveData.observe(getViewLifecycleOwner(),
                result -> onTransactionsLoaded(this, (Result) result));
    }

    public final void fetchTransactions(boolean reset) {
        // Used on a month change: clearing the items and serverRowCount keeps the old month's rows
        // and offset out of the new one.
        if (reset) {
            this.adapter.items.clear();
            this.adapter.notifyDataSetChanged();
            this.adapterWrapper.loadState = -1;
            this.serverRowCount = 0;
        }
        // The spinner replaces the list only when nothing is shown, so later pages load without
        // hiding existing rows.
        if (this.adapter.isEmpty()) {
            ((ProgressBar) getView().findViewById(R.id.loading)).setVisibility(View.VISIBLE);
            ((RecyclerView) getView().findViewById(R.id.rv_transactions)).setVisibility(View.INVISIBLE);
        }
        AccountData accountData = getSessionManager().getAccountData();
        String token = accountData == null ? null : accountData.getAccessToken();
        // Without an access token or a device id, no request is made and the method returns.
        if (token == null) {
            return;
        }
        // The device id is sent as the user id. The request also carries the month as 1 to 12
        // (Calendar.MONTH is zero-based, so index 2 goes as "3"), the year, an empty string and
        // serverRowCount as the first row to fetch.
        String userId = getSessionManager().getDeviceId();
        if (userId == null) {
            return;
        }
        ((PointHistoryViewModel) this.viewModel.getValue())
                .getTransactionHistory(token,
                        "",
                        String.valueOf(currentDateCalendar.get(Calendar.MONTH) + 1),
                        String.valueOf(currentDateCalendar.get(Calendar.YEAR)),
                        userId,
                        this.serverRowCount);
    }

    public static final void onTransactionsLoaded(TransactionHistoryFragment transactionHistoryFragment, Result apiResult2) {
        Intrinsics.checkNotNullParameter(transactionHistoryFragment, "");
        // An error shows the common error dialog and leaves items, serverRowCount and paging state
        // as they were; the lines at the end still hide the spinner.
        if (apiResult2 instanceof Result.Error) {
            transactionHistoryFragment.getDialogHelper().show(transactionHistoryFragment.getResources().getString(R.string.dialog_title), transactionHistoryFragment.getString(R.string.common_error), "", false, null);
        } else if (!Intrinsics.areEqual(apiResult2, Result.Loading.INSTANCE) && apiResult2 instanceof Result.Success) {
            TransactionHistoryData data = ((TransactionHistoryResponse) ((Result.Success) apiResult2).data).getData();
            // A null data or a null history leaves list null and pageSize 0.
            Iterable history = data == null ? null : data.getHistory();
            ArrayList<TransactionInfo> list = null;
            int pageSize = 0;
            if (history != null) {
                list = new ArrayList<>();
                for (Object item : history) {
                    // pageSize counts every row received, kept or not, so serverRowCount moves
                    // past filtered rows too.
                    pageSize++;
                    if (((TransactionInfo) item).isInTransaction()) {
                        list.add((TransactionInfo) item);
                    }
                }
            }
            // For example, 20 rows of which 3 are in-transaction add 20 to serverRowCount but only
            // 3 to the list.
            transactionHistoryFragment.serverRowCount += pageSize;
            // Repeats until a page keeps items or has fewer than 20 rows; each full page that
            // keeps nothing costs one more request.
            if ((list == null || list.isEmpty()) && pageSize >= 20) {
                // A full page without in-transactions: the next page is requested at once.
                transactionHistoryFragment.fetchTransactions(false);
                return;
            }
            if (list != null && !list.isEmpty()) {
                // The first page with kept items replaces the empty message with the list.
                if (transactionHistoryFragment.adapter.isEmpty()) {
                    ((TextView) transactionHistoryFragment.getView().findViewById(R.id.tv_empty)).setVisibility(View.GONE);
                    ((RecyclerView) transactionHistoryFragment.getView().findViewById(R.id.rv_transactions)).setVisibility(View.VISIBLE);
                }
                RewardTransactionAdapter adapter = transactionHistoryFragment.adapter;
                // Append the page to the shown items, or fill the list when it is still empty.
                if (!adapter.items.isEmpty()) {
                    // start is at least 1 in this branch, so the insert count is list.size(); for
                    // example, 5 shown and 3 new notify positions 5 to 7.
                    int start = adapter.items.size();
                    adapter.items.addAll(list);
                    adapter.notifyItemRangeInserted(start, list.size() - (start == 0 ? 1 : 0));
                } else {
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    // The list was empty, so a full refresh is announced instead of an insert.
                    adapter.notifyDataSetChanged();
                }
                // A full server page of 20, before the filter above, means more items may follow.
                if (pageSize >= 20) {
                    // A full page clears isLoading and sets loadState 0, the state setupViews
                    // starts with; a short page calls resetLoadState instead.
                    transactionHistoryFragment.adapterWrapper.isLoading = false;
                    transactionHistoryFragment.adapterWrapper.loadState = 0;
                } else {
                    transactionHistoryFragment.adapterWrapper.resetLoadState();
                }
            } else if (transactionHistoryFragment.adapter.isEmpty()) {
                ((TextView) transactionHistoryFragment.getView().findViewById(R.id.tv_empty)).setVisibility(View.VISIBLE);
                ((RecyclerView) transactionHistoryFragment.getView().findViewById(R.id.rv_transactions)).setVisibility(View.GONE);
            } else {
                // Reached when a short page kept nothing but earlier items are shown; it is
                // handled with resetLoadState like any other short page.
                transactionHistoryFragment.adapterWrapper.resetLoadState();
            }
        }
        ((ProgressBar) transactionHistoryFragment.getView().findViewById(R.id.loading)).setVisibility(View.GONE);
        ((RecyclerView) transactionHistoryFragment.getView().findViewById(R.id.rv_transactions)).setVisibility(View.VISIBLE);
    }

    /**
     * Bit 1 of i replaces z with false, so the load-more call, which passes i = 1, never resets,
     * whatever z is.
     */
    public static void fetchTransactionsDefault(TransactionHistoryFragment transactionHistoryFragment, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        transactionHistoryFragment.fetchTransactions(z);
    }

    public static final void onMonthPickerClick(TransactionHistoryFragment transactionHistoryFragment, View view) {
        Intrinsics.checkNotNullParameter(transactionHistoryFragment, "");

        TimeFilterDialog timeFilterDialog = (TimeFilterDialog) transactionHistoryFragment.timeFilterDialog.getValue();
        Context requireContext = transactionHistoryFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        // The dialog, created on the first click, reports the chosen label through
        // onMonthSelected.
        timeFilterDialog.show("Lọc thời gian", requireContext, transactionHistoryFragment.onMonthSelected);
    }

    public final void updateMonthLabel() {
        // Formats with the pattern onMonthSelected parses; for example, Calendar.MONTH 2 shows as
        // 'Tháng 03/' followed by the year.
        Date time = currentDateCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "currentDateCalendar.time");
        ((TextView) getView().findViewById(R.id.spinner__month)).setText(new SimpleDateFormat("'Tháng' MM/yyyy").format(time));
    }
}
