/*
 * Shows one month of point history: an optional reward chart, a month label and a paged list of
 * transactions inside a load-more wrapper. setupViews has to run before any loadMonth call,
 * because loadMonth, the callbacks and bindHistory all use the adapter and wrapper it creates.
 * Month arrows, the period picker, paging and retry all read or change the shared
 * currentDateCalendar and then call loadMonth, which asks the view model for that month. The view
 * model's result reaches bindHistory through the observer; bindHistory appends or replaces rows
 * and decides whether another page may follow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarEntry;
import com.brisarix.mypoint.entity.MyDay;
import com.brisarix.mypoint.entity.MyMonth;
import com.brisarix.mypoint.entity.OverallPointHistoryChartData;
import com.brisarix.mypoint.entity.TransactionInfo;
import com.brisarix.mypoint.modules.account.history.TransactionDetailActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.OverallTransactionHistoryCombineData;
import com.brisarix.mypoint.network.request.data.TransactionGetSummaryByDateData;
import com.brisarix.mypoint.network.request.data.TransactionHistoryData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public class PointHistoryFragment extends BaseFragment {
    /**
     * Wraps adapter with load-more and retry behaviour; this class writes its loadState and
     * isLoading fields directly.
     */
    public LoadMoreAdapter adapterWrapper;
    public TransactionListAdapter adapter;

    /**
     * The view model is scoped to this fragment's own ViewModelStore, reached through
     * FragmentProvider and ViewModelStoreProvider, and is created on the first getValue.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PointHistoryViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    /**
     * The picker is built once, on first use, because it needs a Context from requireContext.
     */
    public final Lazy periodPicker = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new TimeFilterDialog(context);
        }
    });
    /**
     * Handed to the adapter; it opens the period picker with onMonthPicked as the callback for the
     * chosen month.
     */
    public final Function0<Unit> onRefreshRequested = new Function0() {
        @Override
        public Object invoke() {
            TimeFilterDialog dialog = (TimeFilterDialog) periodPicker.getValue();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            dialog.show("Lọc thời gian", context, onMonthPicked);
            return Unit.INSTANCE;
        }
    };

    /**
     * Shared month cursor: the picker and the month arrows change it in place, and setupViews
     * hands this same object to the adapter.
     */
    public Calendar currentDateCalendar = Calendar.getInstance();

    public final Function1<String, Unit> onMonthPicked = new Function1() {
        @Override
        public Object invoke(Object p1) {
            try {
                String selectedMonth = (String) p1;
                // The text must match the label pattern that bindHistory writes, a literal word
                // followed by MM/yyyy. Only month and year are parsed, so the resulting date falls
                // on the first of that month.
                Date date = new SimpleDateFormat("'Tháng' MM/yyyy").parse(selectedMonth);
                if (date != null) {
                    currentDateCalendar.setTime(date);
                    Calendar calendar = currentDateCalendar;
                    Intrinsics.checkNotNullExpressionValue(calendar, "currentDateCalendar");
                    // Passing true empties the list, so the new month starts from its first page.
                    loadMonth(calendar, true);
                }

                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // A label that does not match throws ParseException, which is rethrown unwrapped.
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions unchanged without declaring them.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    public final Function0<Unit> onPreviousMonth = new Function0() {
        @Override
        public Object invoke() {
            // Field 2 is Calendar.MONTH; add rolls the year, so going back from January gives
            // December of the previous year.
            currentDateCalendar.add(2, -1);
            Calendar calendar = currentDateCalendar;
            Intrinsics.checkNotNullExpressionValue(calendar, "currentDateCalendar");
            loadMonth(calendar, true);
            return Unit.INSTANCE;
        }
    };

    public final Function0<Unit> onNextMonth = new Function0() {
        @Override
        public Object invoke() {
            // Going forward from December gives January of the next year.
            currentDateCalendar.add(2, 1);
            Calendar calendar = currentDateCalendar;
            Intrinsics.checkNotNullExpressionValue(calendar, "currentDateCalendar");
            loadMonth(calendar, true);
            return Unit.INSTANCE;
        }
    };

    public final Function1<TransactionInfo, Unit> onItemClick = new Function1() {
        @Override
        public Object invoke(Object p1) {
            TransactionInfo item = (TransactionInfo) p1;
            Intrinsics.checkNotNullParameter(item, "item");
            PointHistoryFragment fragment = PointHistoryFragment.this;
            Number sequenceId = item.getTransactionSequenceId();
            Intent intent;
            // An item without a sequence id opens nothing.
            if (sequenceId == null) {
                intent = null;
            } else {
                PointHistoryFragment host = PointHistoryFragment.this;
                int id = sequenceId.intValue();
                Context context = host.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Only the integer part of the id is passed, as a string; for example 12.0 becomes
                // "12".
                intent = TransactionDetailActivity.newInstance(context, String.valueOf(id));
            }

            if (intent != null) {
                fragment.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, because the fragment framework attaches the returned view itself.
        return inflater.inflate(com.brisarix.mypoint.R.layout.fragment_overal_point_history, container, false);
    }

    @Override
    public void observeViewModel() {
        ((PointHistoryViewModel) viewModel.getValue()).overallTransactionHistory.observe(getViewLifecycleOwner(), data -> bindHistory(this, data));
    }

    @Override
    public void setupViews() {
        // Must run once the fragment's view exists, because the list is looked up from it.
        Context m = requireContext();
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(m);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.rv_transactions))).setLayoutManager(mlinearLayoutManager);

        Calendar calendar = currentDateCalendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "currentDateCalendar");
        // The adapter receives the calendar, the item-click handler, the picker opener and the two
        // month-arrow callbacks defined above.
        adapter = new TransactionListAdapter(calendar, onItemClick, onRefreshRequested, onPreviousMonth, onNextMonth);
        adapterWrapper = new LoadMoreAdapter(adapter);
        // Paging passes false, so rows already shown stay and the next page is appended for the
        // same month.
        adapterWrapper.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                Calendar current = currentDateCalendar;
                Intrinsics.checkNotNullExpressionValue(current, "currentDateCalendar");
                loadMonth(current, false);
            }
        });
        // Retry reloads the current month without clearing the list.
        adapterWrapper.setRetryListener(view -> onRefreshClick(this, view));
        // Starts in state 0, the same value bindHistory sets after a full page.
        adapterWrapper.loadState = 0;
        ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.rv_transactions))).setAdapter(adapterWrapper);

    }

    /**
     * Requests one page of the given month. With resetAdapter the list is emptied first and the
     * wrapper's loadState is set to -1. The data comes back later through the observer to
     * bindHistory.
     */
    public final void loadMonth(Calendar calendar, boolean resetAdapter) {
        if (resetAdapter) {
            adapter.items.clear();
            adapterWrapper.loadState = -1;
        }

        // The spinner replaces the list only when nothing is shown yet, so paging keeps the
        // existing rows visible.
        if (adapter.items.size() == 0) {
            ((ProgressBar) (getView() == null ? null : getView().findViewById(ViewIds.loading))).setVisibility(View.VISIBLE);
            ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.rv_transactions))).setVisibility(View.INVISIBLE);
        }

        // A request is sent only when an account, its access token and a device id are all
        // present.
        AccountData accountData = getSessionManager().getAccountData();
        if (accountData != null) {
            String tokenInfo = accountData.getAccessToken();
            if (tokenInfo != null) {
                String deviceKey = getSessionManager().getDeviceId();
                if (deviceKey != null) {
                    // The chart is only requested when it is not already the first item.
                    boolean hasChart = false;
                    if (!adapter.items.isEmpty()) {
                        Object firstItem = adapter.items.get(0);
                        if (firstItem instanceof OverallPointHistoryChartData) {
                            hasChart = true;
                        }
                    }
                    PointHistoryViewModel historyViewModel = (PointHistoryViewModel) viewModel.getValue();
                    boolean isLoadChart = !hasChart;
                    // Calendar months are zero-based, so March yields "3".
                    String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                    String year = String.valueOf(calendar.get(Calendar.YEAR));
                    // The adapter's getItemCount result, which counts any chart and label rows
                    // too, is passed to the view model as the last argument.
                    int itemCount = adapter.getItemCount();
                    // The same fixed list of transaction type codes is sent with every request.
                    String transactionTypes = "RD,RW,AD,TF";
                    historyViewModel.loadOverallHistory(isLoadChart, tokenInfo, month, year, deviceKey, transactionTypes, itemCount);
                }
            }
        }

    }

    public PointHistoryFragment() {
    }

    /**
     * Turns one response into rows. A chart row comes first when a summary is present. On a
     * month's first page a month label follows, then the transactions or an EmptyItem; later pages
     * add only transactions. Rows are appended when the list already has items and replace it
     * otherwise.
     */
    public static final void bindHistory(PointHistoryFragment fragment, OverallTransactionHistoryCombineData data) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        ArrayList rows = new ArrayList();
        TransactionGetSummaryByDateData summary = data.getTransactionGetSummary();
        TransactionHistoryData transactionHistory = data.getTransactionHistory();
        Collection history;
        if (transactionHistory == null) {
            history = null;
        } else {
            history = transactionHistory.getHistory();
        }

        if (summary != null) {
            ArrayList barEntries;
            List entries = summary.getDays();
            if (entries == null) {
                barEntries = null;
            } else {
                Collection mapped = new ArrayList();

                // Each day becomes one bar, with x taken from extractDay and the height from
                // extractRewardPoint.
                for (Object entry : entries) {
                    MyDay day = (MyDay) entry;
                    float extractDay = day.extractDay();
                    float rewardPoint = day.extractRewardPoint();
                    BarEntry barEntry = new BarEntry(extractDay, rewardPoint);
                    mapped.add(barEntry);
                }

                barEntries = (ArrayList) mapped;
            }

            // A summary without days still produces a chart row, with no bars.
            ArrayList chartEntries = barEntries;
            if (chartEntries == null) {
                chartEntries = new ArrayList();
            }

            MyMonth month = summary.getMonth();
            String totalRewardThisMonth = null;
            if (month != null) {
                totalRewardThisMonth = month.getTotalRewardThisMonth();
            }

            // A chart row is added whenever the response holds a summary; loadMonth asks for the
            // chart only when the list's first item is not already one.
            rows.add(new OverallPointHistoryChartData(chartEntries, totalRewardThisMonth));
        }

        if (history != null) {
            TransactionListAdapter adapter = fragment.adapter;
            // An empty list marks the month's first page, so the label is written here using the
            // same pattern onMonthPicked parses.
            if (adapter.items.size() == 0) {
                Date time = fragment.currentDateCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "currentDateCalendar.time");
                SimpleDateFormat foramt = new SimpleDateFormat("'Tháng' MM/yyyy");
                String sDate = foramt.format(time);
                Intrinsics.checkNotNullExpressionValue(sDate, "sdf.format(time)");
                rows.add(sDate);
                if (!history.isEmpty()) {
                    rows.addAll(history);
                } else {
                    // EmptyItem keeps the label on screen with a placeholder when the month has no
                    // transactions.
                    rows.add(new EmptyItem());
                }
            } else {
                rows.addAll(history);
            }
        }

        if (!rows.isEmpty()) {
            TransactionListAdapter adapter = fragment.adapter;
            Intrinsics.checkNotNullParameter(rows, "list");
            if (!adapter.items.isEmpty()) {
                adapter.items.addAll(rows);
                // Appended rows start at the old size: with 20 items and 5 new rows, the list
                // grows to 25 and positions 20 to 24 are notified.
                adapter.notifyItemRangeInserted(adapter.items.size() - rows.size(), rows.size());
            } else {
                // An empty list is filled in one step and redrawn in full.
                adapter.items.clear();
                adapter.items.addAll(rows);
                adapter.notifyDataSetChanged();
            }

            Collection adapterItems = (Collection) rows;
            Collection transactions = new ArrayList();

            // Only TransactionInfo rows count toward the page size; the chart, label and
            // placeholder rows do not.
            for (Object element : adapterItems) {
                if (element instanceof TransactionInfo) {
                    transactions.add(element);
                }
            }

            List transactionList = (List) transactions;
            // A full page of transactions means more may be loaded.
            boolean hasFullPage = false;
            // For example, a chart row, a label and 20 transactions count as 20, which re-enables
            // loading, while 19 transactions mean this was the last page.
            if (transactionList.size() >= 20) {
                hasFullPage = true;
            }

            if (hasFullPage) {
                fragment.adapterWrapper.isLoading = false;
                fragment.adapterWrapper.loadState = 0;
            } else {
                fragment.adapterWrapper.resetLoadState();
            }
        } else {
            // A response that produces no rows also ends paging.
            fragment.adapterWrapper.resetLoadState();
        }

        ((ProgressBar) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.loading))).setVisibility(View.GONE);
        ((RecyclerView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.rv_transactions))).setVisibility(View.VISIBLE);
    }

    /**
     * Retry handler: reloads the current month and keeps the rows already shown.
     */
    public static final void onRefreshClick(PointHistoryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Calendar calendar = fragment.currentDateCalendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "currentDateCalendar");
        fragment.loadMonth(calendar, false);
    }
}
