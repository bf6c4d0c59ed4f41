/*
 * Shows one state's cash back orders in a paged list. setupViews builds a Glide-backed
 * PointBackOrderAdapter wrapped in a LoadMoreAdapter. fetchOrders asks the view model to load
 * orders with the session's access token, and observeViewModel routes each result into
 * onOrdersLoaded, which merges a summary header and the orders into the adapter's items and sets
 * the footer state. Tapping a month header opens a month picker; the choice replaces the header,
 * resets paging and refetches. The fields adapter, adapterWrapper and state are set in setupViews,
 * and any handler that reads them earlier throws an uninitialized-property exception.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.CampaignOrder;
import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.CashBackOrderListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class OrderListFragment extends
        BaseFragment {
    /**
     * Lazily created view model whose store comes from this fragment through
     * ViewModelStoreProvider wrapping FragmentProvider(this); it is resolved on the first getValue
     * call, in observeViewModel or fetchOrders.
     */
    public final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderListViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    public RequestManager glide;


    /**
     * The order state is sent both to the adapter and to the API. It is read from the arguments
     * and defaults to "pending" when the key is absent; with no arguments at all it stays null,
     * and setupViews then throws.
     */
    public String state;

    /**
     * Month shown in the header, in MM/yyyy form. It is set to the current month in setupViews and
     * replaced whenever a month is picked.
     */
    public String showingTime;

    public PointBackOrderAdapter adapter;
    public LoadMoreAdapter adapterWrapper;

    /**
     * Passed to the adapter, which calls it with the clicked header's text to open the month
     * picker.
     */
    public final Callback<String, Unit> datePickerCallback;

    {
        // Opens the month picker for the clicked header and reloads the list for the chosen month
        final class DatePickerCallback extends Lambda implements Callback {

            /**
             * Builds the new header text as the zero-padded month, a slash and the year:
             * monthOfYear 3 with year Y gives "03/Y". The month is formatted exactly as received,
             * with no one added.
             */
            public static final void onDateSet(final OrderListFragment this$0, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String format = String.format("%02d", Arrays.copyOf(new Object[]{monthOfYear}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                String time = format + '/' + year;
                this$0.showingTime = time;
                PointBackOrderAdapter pointBackOrderAdapter = this$0.adapter;
                if (pointBackOrderAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (time == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showingTime");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(time, "newTime");
                // Only the header is kept and all orders are dropped. If the first item is the
                // Integer summary, items become [summary, newTime]; if it is a String header,
                // items become [newTime]; any other first item leaves items empty. An already
                // empty list is left untouched.
                if (!pointBackOrderAdapter.items.isEmpty()) {
                    ArrayList list = new ArrayList();
                    if (pointBackOrderAdapter.items.get(0) instanceof Integer) {
                        list.add(pointBackOrderAdapter.items.get(0));
                        list.add(time);
                    } else if (pointBackOrderAdapter.items.get(0) instanceof String) {
                        list.add(time);
                    }
                    pointBackOrderAdapter.items.clear();
                    pointBackOrderAdapter.items.addAll(list);
                    pointBackOrderAdapter.notifyDataSetChanged();
                }
                LoadMoreAdapter adapterWrapper = this$0.adapterWrapper;
                if (adapterWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                    throw null;
                }
                // Puts the footer back into load state 0, the state setupViews starts with, before
                // the refetch.
                adapterWrapper.setLoadMoreState(0);
                this$0.fetchOrders();
            }

            @Override
            public Object invoke(Object arg) {
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "item");
                final OrderListFragment this$0 = OrderListFragment.this;
                // Shows the picker on the child fragment manager, seeded with the clicked header
                // text; the chosen date comes back through onDateSet.
                new MonthPickerDialog(str, (datePicker, year, month, day) -> onDateSet(this$0, datePicker, year, month, day))
                        .show(this$0.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            }

            public DatePickerCallback() {
                // Arity 1, because invoke takes the single header string.
                super(1);
            }
        }
        datePickerCallback = new DatePickerCallback();
    }

    public static final void onRetryClick(OrderListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.fetchOrders();
    }

    /**
     * Load-more handler: it calls fetchOrders, which passes only state and token, so no page or
     * offset is sent from here.
     */
    public static final void refresh(final OrderListFragment this$0) {
        this$0.fetchOrders();
    }

    /**
     * Hands the LiveData result to RequestExecutor with a success handler and an error handler;
     * the third argument is null.
     */
    public static final void onOrdersLoaded(final OrderListFragment this$0, Result apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        final class SuccessHandler extends Lambda implements Callback {
            @Override
            public Object invoke(Object arg) {
                Unit unit;
                CashBackOrderListResponse orderListResponse = (CashBackOrderListResponse) arg;
                // Success requires a non-null response whose error_number equals "0". Any other
                // value, or a null response, goes to startLoading in the else branch.
                if (Intrinsics.areEqual(orderListResponse == null ? null : orderListResponse.getError_number(), "0")) {
                    // Null data leaves unit null, which leads to startLoading below instead of any
                    // list update.
                    if (orderListResponse.getData() == null)
                        unit = null;
                    else {
                        final OrderListFragment fragment = this$0;
                        PointBackOrderAdapter pointBackOrderAdapter = fragment.adapter;
                        if (pointBackOrderAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        String totalRewardValue = orderListResponse.getData().getSummary().getTotalRewardValue();

                        // The total reward string is parsed as a double and truncated to an int:
                        // "1234.9" becomes 1234, and a null total gives 0. A non-numeric string
                        // makes parseDouble throw NumberFormatException.
                        Double valueOf = totalRewardValue == null ? null : Double.valueOf(Double.parseDouble(totalRewardValue));
                        int doubleValue = valueOf == null ? 0 : (int) valueOf.doubleValue();
                        // The summary sits at index 0 and is skipped entirely for the "canceled"
                        // state. Otherwise it is added to an empty list, replaced in place when
                        // index 0 is already an Integer, or inserted ahead of a month header, each
                        // with the matching notify call.
                        if (Intrinsics.areEqual(pointBackOrderAdapter.state, "canceled")) {
                            // Do nothing
                        } else if (pointBackOrderAdapter.items.isEmpty()) {
                            pointBackOrderAdapter.items.add(Integer.valueOf(doubleValue));
                            pointBackOrderAdapter.notifyDataSetChanged();
                        } else if (pointBackOrderAdapter.items.get(0) instanceof Integer) {
                            pointBackOrderAdapter.items.set(0, Integer.valueOf(doubleValue));
                            pointBackOrderAdapter.notifyItemChanged(0);
                        } else {
                            pointBackOrderAdapter.items.add(0, Integer.valueOf(doubleValue));
                            pointBackOrderAdapter.notifyItemInserted(0);
                        }

                        // New orders are appended after the existing items, so successive loads
                        // accumulate. For example, with 5 items present and 10 new orders,
                        // notifyItemRangeInserted(5, 10) is sent.
                        if (!orderListResponse.getData().getOrders().isEmpty()) {
                            PointBackOrderAdapter pointBackOrderAdapter2 = fragment.adapter;
                            if (pointBackOrderAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            List<CampaignOrder> newList = orderListResponse.getData().getOrders();
                            Intrinsics.checkNotNullParameter(newList, "list");
                            boolean empty = pointBackOrderAdapter2.items.isEmpty();
                            if (empty) {
                                pointBackOrderAdapter2.items.addAll(newList);
                                pointBackOrderAdapter2.notifyDataSetChanged();
                            } else {
                                int startIndex = pointBackOrderAdapter2.items.size();
                                pointBackOrderAdapter2.items.addAll(newList);
                                int count = newList.size();
                                pointBackOrderAdapter2.notifyItemRangeInserted(startIndex, count);
                            }
                        }

                        PointBackOrderAdapter pointBackOrderAdapter3 = fragment.adapter;
                        if (pointBackOrderAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Only orders are counted; the summary and month headers are skipped.
                        int size = 0;
                        for (Object item : pointBackOrderAdapter3.items) if (item instanceof CampaignOrder) size++;
                        int itemCount = size >= 0 ? size : 0;
                        // With no orders at all, the footer is set to state 2 with the empty-list
                        // message, and the footer row is refreshed; that row's position equals the
                        // inner adapter's item count.
                        if (itemCount == 0) {
                            LoadMoreAdapter loadMoreAdapter = fragment.adapterWrapper;
                            if (loadMoreAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                                throw null;
                            }
                            String emptyText = "Chưa có đơn hàng nào!";
                            Intrinsics.checkNotNullParameter(emptyText, "emptyString");
                            loadMoreAdapter.isLoading = false;
                            loadMoreAdapter.loadState = 2;
                            loadMoreAdapter.emptyText = emptyText;
                            loadMoreAdapter.notifyItemChanged(loadMoreAdapter.mInnerAdapter.getItemCount());
                        } else {
                            LoadMoreAdapter loadMoreAdapter = fragment.adapterWrapper;
                            if (loadMoreAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                                throw null;
                            }
                            // At least one order is present, so the wrapper resets its load state.
                            loadMoreAdapter.resetLoadState();
                        }
                        unit = Unit.INSTANCE;
                    }
                    // Reached only when the data was null; it is treated the same as a failed
                    // response.
                    if (unit == null) {
                        LoadMoreAdapter loadMoreAdapter = this$0.adapterWrapper;
                        if (loadMoreAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                            throw null;
                        }
                        loadMoreAdapter.startLoading();
                    }
                } else {
                    LoadMoreAdapter loadMoreAdapter = this$0.adapterWrapper;
                    if (loadMoreAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                        throw null;
                    }
                    loadMoreAdapter.startLoading();
                }
                // Every outcome that does not throw, whether success, failed response or null
                // data, ends with isLoading set to false.
                LoadMoreAdapter loadMoreAdapter = this$0.adapterWrapper;
                if (loadMoreAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                    throw null;
                }
                loadMoreAdapter.isLoading = false;
                return Unit.INSTANCE;
            }

            public SuccessHandler() {
                super(1);
            }
        }
        final class ErrorHandler extends Lambda implements Callback {
            @Override
            public Object invoke(Object arg) {
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "error");
                // Errors are only printed. The footer then goes to startLoading and isLoading is
                // cleared, exactly as for a failed response.
                error.printStackTrace();

                LoadMoreAdapter loadMoreAdapter = this$0.adapterWrapper;
                if (loadMoreAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                    throw null;
                }
                loadMoreAdapter.startLoading();

                LoadMoreAdapter loadMoreAdapter2 = this$0.adapterWrapper;
                if (loadMoreAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                    throw null;
                }
                loadMoreAdapter2.isLoading = false;

                return Unit.INSTANCE;
            }

            public ErrorHandler() {
                super(1);
            }
        }
        RequestExecutor.INSTANCE.execute(apiResult, new SuccessHandler(), null, new ErrorHandler());
    }

    /**
     * The state travels in the arguments Bundle under "state", where setupViews reads it back; a
     * null state is rejected here by the Kotlin null check.
     */
    public static final OrderListFragment newInstance(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void observeViewModel() {
        ((OrderListViewModel) viewModel.getValue()).orderListResult.observe(getViewLifecycleOwner(), result -> onOrdersLoaded(this, (Result) result));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_point_back_order_state, container, false);
    }

    @Override
    public void setupViews() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.state = arguments.getString("state");
            if (this.state == null) {
                this.state = "pending";
            }
        }

        // Uses the default locale and the current time, giving the same zero-padded month/year
        // shape that onDateSet builds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yyyy");
        showingTime = simpleDateFormat.format(Calendar.getInstance().getTime());

        glide = Glide.with(this);
        RequestManager requestManager = this.glide;
        if (requestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glide");
            throw null;
        }

        // Every image loaded through this RequestManager is center-cropped with corners of 20 dp,
        // converted with the system density (40 px at density 2.0). The default voucher drawable
        // is shown while loading and on error.
        requestManager.applyDefaultRequestOptions(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) (20 * Resources.getSystem().getDisplayMetrics().density))).placeholder(R.drawable.default_voucher).error(R.drawable.default_voucher));
        requestManager = this.glide;
        if (requestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glide");
            throw null;
        }
        if (this.state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }

        // The adapter gets the Glide manager, the month-picker callback and the state, and it must
        // exist before the LoadMoreAdapter that wraps it.
        adapter = new PointBackOrderAdapter(requestManager, datePickerCallback, state);

        View view = getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(ViewIds.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on item updates.
        recyclerView.setHasFixedSize(true);

        // The RecyclerView receives the wrapper, never the inner adapter; the wrapper adds the
        // footer row after the inner adapter's items.
        adapterWrapper = new LoadMoreAdapter(adapter);
        adapterWrapper.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                refresh(OrderListFragment.this);
            }
        });
        adapterWrapper.setRetryListener((v) -> onRetryClick(OrderListFragment.this,v));
        // The initial footer state is 0, the same state that onDateSet resets to.
        adapterWrapper.loadState = 0;
        recyclerView.setAdapter(adapterWrapper);
    }

    public final void fetchOrders() {
        // Without account data or an access token the method returns silently, and the footer
        // keeps whatever state it had.
        AccountData data = getSessionManager().getAccountData();
        if (data == null) return;
        String token = data.getAccessToken();
        if (token == null) return;

        OrderListViewModel model = (OrderListViewModel) viewModel.getValue();
        String state = this.state;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // The result arrives later through orderListResult and observeViewModel, not as a return
        // value here.
        model.loadOrders(state, token);
    }
}
