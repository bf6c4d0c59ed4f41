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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.brisarix.mypoint.entity.Result;

/**
 * Màn hình hiển thị lịch sử biến động điểm riêng lẻ (Point History)
 */
public final class SinglePointHistoryFragment extends BaseFragment {
    public final Lazy viewModel;
    public TransactionListAdapter2 adapter;
    public Calendar currentDateCalendar;
    public LoadMoreAdapter adapterWrapper;
    // Rows the server has sent for the current month, filtered-out ones included; the next page
    // starts there.
    public int serverRowCount;
    public final Lazy filterDialog;

    // Mở trang chi tiết giao dịch khi chọn một giao dịch
    public final Function1<TransactionInfo, Unit> onTransactionClick;

    // Nhận tháng được chọn từ hộp thoại lọc thời gian
    public final Function1<String, Unit> onMonthPicked;

    /**
     * Field initialisers run here, so the view model and the filter dialog are held as Lazy values
     * rather than built on the spot.
     */
    public SinglePointHistoryFragment() {
        // Tự động khởi tạo cấu hình dữ liệu và bộ lọc ban đầu
        super();
        // The view model store comes from this fragment itself through FragmentProvider, so the
        // view model is scoped to this fragment's store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PointHistoryViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), (Function0) null);
        // Starts on the current month in the default time zone; only MonthPickHandler changes it
        // afterwards.
        this.currentDateCalendar = Calendar.getInstance();
        this.filterDialog = LazyKt.lazy(new FilterDialogInitializer());
        this.onTransactionClick = new TransactionClickHandler();
        this.onMonthPicked = new MonthPickHandler();
    }

    // Tải lịch sử giao dịch của tháng đang chọn; reset = true thì xoá danh sách cũ trước
    public final void loadTransactions(boolean reset) {
        // Requires setupViews to have run first: adapter and adapterWrapper are assigned there,
        // and reading either before that throws.
        TransactionListAdapter2 adapter;
        if (reset) {
            adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                adapter = null;
            }
            // With the rows cleared and serverRowCount reset below, a reset always requests from
            // offset 0.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            LoadMoreAdapter adapterWrapperValue = this.adapterWrapper;
            if (adapterWrapperValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                adapterWrapperValue = null;
            }
            adapterWrapperValue.loadState = -1;
            this.serverRowCount = 0;
        }

        // Đánh cờ hiệu trạng thái Loading
        TransactionListAdapter2 txAdapter = this.adapter;
        if (txAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            txAdapter = null;
        }
        // The full-screen spinner replaces the list only when no rows are shown yet; a load-more
        // keeps existing rows visible.
        if (txAdapter.isEmpty()) {
            View view = getView();
            ((ProgressBar) (view == null ? null : view.findViewById(ViewIds.loading))).setVisibility(View.VISIBLE);
            View view3 = getView();
            ((RecyclerView) (view3 == null ? null : view3.findViewById(ViewIds.rv_transactions))).setVisibility(View.INVISIBLE);
        }

        // Kiểm tra Danh tính người dùng
        AccountData accountDataStore = getSessionManager().getAccountData();
        // Without account data, a token or an account number no request is sent, and the method
        // returns with the views left as set above.
        if (accountDataStore == null) {
            return;
        }

        // Gọi API lấy dữ liệu của tháng đang chọn với các loại giao dịch RD, AD, TF
        String token = accountDataStore.getAccessToken();
        if (token == null) {
            return;
        }

        String merchant = getSessionManager().getDeviceId();
        if (merchant == null) {
            return;
        }
        PointHistoryViewModel vm = (PointHistoryViewModel) this.viewModel.getValue();
        // Calendar months are zero-based, hence the + 1; a third-month calendar sends "3". The
        // last argument is the number of rows the server has sent, e.g. 20 after one full page,
        // even if the filter dropped some of them.
        vm.getTransactionHistory(
                token,
                "RD,AD,TF",
                String.valueOf(this.currentDateCalendar.get(Calendar.MONTH) + 1),
                String.valueOf(this.currentDateCalendar.get(Calendar.YEAR)),
                merchant,
                this.serverRowCount
        );
    }

    // Hiển thị tháng đang chọn lên nhãn chọn tháng
    public final void updateMonthLabel() {
        Date dateRaw = this.currentDateCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(dateRaw, "currentDateCalendar.time");
        // This pattern must match the one MonthPickHandler parses, quoted literal included; the
        // third month formats as "Tháng 03/" plus the four-digit year.
        String formatted = new SimpleDateFormat("'Tháng' MM/yyyy").format(dateRaw);
        View view = getView();
        ((TextView) (view == null ? null : view.findViewById(ViewIds.spinner__month))).setText(formatted);
    }

    @Override
    public void observeViewModel() {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so results never reach a destroyed view.
        updateMonthLabel();
        ((PointHistoryViewModel) this.viewModel.getValue()).transactionHistoryLiveData
                .observe(getViewLifecycleOwner(), result -> onHistoryResult(this, result));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_single_point_history, container, false);
    }

    @Override
    public void setupViews() {
        View view = getView();
        ((TextView) (view == null ? null : view.findViewById(ViewIds.spinner__month))).setOnClickListener(v -> onFilterClick(this, v));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        View view2 = getView();
        ((RecyclerView) (view2 == null ? null : view2.findViewById(ViewIds.rv_transactions))).setLayoutManager(linearLayoutManager);

        // The wrapper holds the list adapter and is what the RecyclerView gets; both fields must
        // be set before any load starts or any result arrives.
        TransactionListAdapter2 transactionAdapter = new TransactionListAdapter2(this.onTransactionClick);
        this.adapter = transactionAdapter;
        LoadMoreAdapter adapterWrapperValue = new LoadMoreAdapter(transactionAdapter);
        adapterWrapperValue.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Flag 1 forces reset to false, so load-more appends instead of clearing.
                loadTransactions(SinglePointHistoryFragment.this, false, 1);
            }
        });
        // Retry also loads without reset, keeping the rows already shown.
        adapterWrapperValue.setRetryListener(v -> onRefreshClick(this, v));
        adapterWrapperValue.loadState = 0;
        this.adapterWrapper = adapterWrapperValue;

        View view3 = getView();
        ((RecyclerView) (view3 == null ? null : view3.findViewById(ViewIds.rv_transactions))).setAdapter(adapterWrapperValue);
    }

    // Bật hộp thoại chọn tháng / năm
    public static final void onFilterClick(SinglePointHistoryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TimeFilterDialog dialog = (TimeFilterDialog) fragment.filterDialog.getValue();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        dialog.show("Lọc thời gian", context, fragment.onMonthPicked);
    }

    // Xử lý kết quả tải lịch sử giao dịch
    public static final void onHistoryResult(SinglePointHistoryFragment fragment, Result result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every result, Loading and Error included, ends by hiding the spinner and showing the
        // list.
        if (result instanceof Result.Error) {
            fragment.getDialogHelper().show(fragment.getResources().getString(R.string.dialog_title), fragment.getString(R.string.common_error), "", false, null);
        } else if (!Intrinsics.areEqual(result, Result.Loading.INSTANCE) && (result instanceof Result.Success)) {
            TransactionHistoryResponse response = (TransactionHistoryResponse) ((Result.Success) result).data;
            TransactionHistoryData data = response.getData();
            ArrayList list = null;
            int pageSize = 0;

            // Lấy danh sách điểm Out-Transaction, lọc lịch sử điểm thành viên
            if (data != null) {
                Iterable historyList = data.getHistory();
                if (historyList != null) {
                    ArrayList outTransactions = new ArrayList();
                    // Only entries whose isOutTransaction() is true are kept, so a page can shrink
                    // here.
                    for (Object item : historyList) {
                        pageSize++;
                        TransactionInfo info = (TransactionInfo) item;
                        if (info.isOutTransaction()) {
                            outTransactions.add(item);
                        }
                    }
                    list = outTransactions;
                }
            }

            fragment.serverRowCount += pageSize;

            // Missing data or a missing history list is handled the same as an empty page.
            boolean listNullOrEmpty = list == null || list.isEmpty();
            if (listNullOrEmpty && pageSize >= 20) {
                // A full page without out-transactions: the next page is requested at once.
                fragment.loadTransactions(false);
                return;
            }
            if (!listNullOrEmpty) {
                // Đổ dữ liệu điểm vào list
                TransactionListAdapter2 transactionAdapter = fragment.adapter;
                if (transactionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    transactionAdapter = null;
                }

                // On the first non-empty page the empty label is hidden and the list shown.
                if (transactionAdapter.isEmpty()) {
                    View view = fragment.getView();
                    ((TextView) (view == null ? null : view.findViewById(ViewIds.tv_empty))).setVisibility(View.GONE);
                    View view3 = fragment.getView();
                    ((RecyclerView) (view3 == null ? null : view3.findViewById(ViewIds.rv_transactions))).setVisibility(View.VISIBLE);
                }

                TransactionListAdapter2 adapterInstance = fragment.adapter;
                if (adapterInstance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapterInstance = null;
                }
                Intrinsics.checkNotNullParameter(list, "list");
                // Đã có dữ liệu thì nối thêm, chưa có thì thay toàn bộ
                if (!adapterInstance.items.isEmpty()) {
                    int size = adapterInstance.items.size();
                    adapterInstance.items.addAll(list);
                    // size is never 0 in this branch, so count equals list.size(); 20 rows plus 20
                    // new inserts positions 20 to 39.
                    int count = list.size() - (size == 0 ? 1 : 0);
                    adapterInstance.notifyItemRangeInserted(size, count);
                } else {
                    adapterInstance.items.clear();
                    adapterInstance.items.addAll(list);
                    adapterInstance.notifyDataSetChanged();
                }

                // Đủ 20 giao dịch thì có thể còn trang sau
                boolean isHasMore = pageSize >= 20;
                LoadMoreAdapter adapterWrapper;

                // Báo hiệu trạng thái Load
                if (isHasMore) {
                    // The 20-row test uses the server page size before filtering, so a full page
                    // keeps load-more on even if entries were dropped above; 19 ends it.
                    adapterWrapper = fragment.adapterWrapper;
                    if (adapterWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                        adapterWrapper = null;
                    }
                    // Clearing isLoading lets the wrapper trigger the next load-more.
                    adapterWrapper.isLoading = false;
                    adapterWrapper = fragment.adapterWrapper;
                    if (adapterWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                        adapterWrapper = null;
                    }
                    adapterWrapper.loadState = 0;
                } else {
                    adapterWrapper = fragment.adapterWrapper;
                    if (adapterWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                        adapterWrapper = null;
                    }
                    adapterWrapper.resetLoadState();
                }

            } else {
                // Đã hết trang
                TransactionListAdapter2 transactionAdapter = fragment.adapter;
                if (transactionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    transactionAdapter = null;
                }

                // An empty page with no rows shown means no history for this month; an empty later
                // page ends paging.
                if (transactionAdapter.isEmpty()) {
                    View view = fragment.getView();
                    ((TextView) (view == null ? null : view.findViewById(ViewIds.tv_empty))).setVisibility(View.VISIBLE);
                    View view3 = fragment.getView();
                    ((RecyclerView) (view3 == null ? null : view3.findViewById(ViewIds.rv_transactions))).setVisibility(View.GONE);
                } else {
                    LoadMoreAdapter adapterWrapper = fragment.adapterWrapper;
                    if (adapterWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                        adapterWrapper = null;
                    }
                    adapterWrapper.resetLoadState();
                }
            }
        }

        // Đánh cờ tải xong
        View view = fragment.getView();
        ((ProgressBar) (view == null ? null : view.findViewById(ViewIds.loading))).setVisibility(View.GONE);
        View view5 = fragment.getView();
        ((RecyclerView) (view5 == null ? null : view5.findViewById(ViewIds.rv_transactions))).setVisibility(View.VISIBLE);
    }

    // Gọi loadTransactions với giá trị mặc định: bit 1 của flag bật thì reset = false
    public static void loadTransactions(SinglePointHistoryFragment fragment, boolean reset, int flag) {
        // Bit 1 overrides the passed reset; other bits are ignored.
        if ((flag & 1) != 0) {
            reset = false;
        }
        fragment.loadTransactions(reset);
    }

    public static final void onRefreshClick(SinglePointHistoryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadTransactions(false);
    }

    // Mở chi tiết giao dịch được chọn
    private final class TransactionClickHandler extends Lambda<Unit> implements Function1<TransactionInfo, Unit> {
        TransactionClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(TransactionInfo info) {
            Intrinsics.checkNotNullParameter(info, "item");
            SinglePointHistoryFragment fragment = SinglePointHistoryFragment.this;
            Number transactionId = info.getTransactionSequenceId();
            Intent intent = null;
            // A null sequence id opens nothing.
            if (transactionId != null) {
                SinglePointHistoryFragment singleFragment = SinglePointHistoryFragment.this;
                // The id is passed on as the decimal text of its int value.
                int id = transactionId.intValue();
                Context context = singleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                intent = TransactionDetailActivity.newInstance(context, String.valueOf(id));
            }
            if (intent != null) {
                fragment.startActivity(intent);
            }
            return Unit.INSTANCE;

        }
    }

    // Lưu tháng/năm mới chọn, tải lại danh sách và cập nhật nhãn tháng
    private final class MonthPickHandler extends Lambda<Unit> implements Function1<String, Unit> {
        MonthPickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(String value) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("'Tháng' MM/yyyy");
                // parse runs first, so for a string not matching the pattern the calendar, list
                // and label all stay unchanged and the exception propagates.
                Date date = sdf.parse(value);
                // The calendar is set before loading because loadTransactions reads month and year
                // from it.
                SinglePointHistoryFragment.this.currentDateCalendar.setTime(date);
                // true clears the current rows, so the new month starts from offset 0.
                SinglePointHistoryFragment.this.loadTransactions(true);
                SinglePointHistoryFragment.this.updateMonthLabel();
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // rethrow declares a return type only so this line can use throw; it always throws
                // the original exception, checked ones included.
                throw rethrow(thrown);
            }
        }

        // Ném lại ngoại lệ gốc (kể cả ngoại lệ checked) mà không bọc lại
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Tạo hộp thoại lọc thời gian khi dùng lần đầu
    private final class FilterDialogInitializer extends Lambda<TimeFilterDialog> implements Function0<TimeFilterDialog> {
        FilterDialogInitializer() {
            super(0);
        }

        @Override
        public TimeFilterDialog invoke() {
            SinglePointHistoryFragment fragment = SinglePointHistoryFragment.this;
            // Runs on the first read of filterDialog, which needs the fragment attached or
            // requireContext throws.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new TimeFilterDialog(context);
        }
    }
}
