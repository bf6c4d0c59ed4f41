/*
 * Shows the vouchers of one category in two lists: a horizontal hot-voucher list and a vertical
 * suggestion list. onCreate reads the category code and id from the arguments, onCreateView
 * inflates the layout, and setupViews, which needs that inflated view, observes two LiveData
 * streams on the lazily created VoucherSearchViewModel and launches one request for each. Each
 * result goes through handleResult to a local handler that fills an adapter and shows or hides a
 * view group, or shows an error dialog. Tapping a voucher in either list opens the voucher detail
 * screen through the shared click callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Category;
import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.VoucherSearchData;
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse;
import com.brisarix.mypoint.network.request.response.VoucherListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class SingleCategoryFragment extends BaseFragment {
    /**
     * Lazy view model scoped to this fragment's own ViewModelStore through FragmentOwnerProvider
     * and ViewModelStoreProducer; the null factory producer means the default factory is used.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Replaced by a fresh adapter on every successful non-empty hot-voucher response.
     */
    public VoucherAdapter2 hotVoucherAdapter;
    /**
     * One click callback shared by the hot list adapter and every suggestion view holder.
     */
    public final Callback<Voucher, Unit> onVoucherClick;
    /**
     * Created in setupViews; reading it earlier ends in UninitializedPropertyAccessException
     * through the guards below.
     */
    public RecyclerView.Adapter<?> adapter;
    /**
     * Backing list the suggestion adapter renders; the suggestion handler appends to it in place.
     */
    public ArrayList<Object> adapterData;
    /**
     * Taken from the arguments; stays null when there are none, and only feeds the Category used
     * for the suggestion request.
     */
    public String categoryCode;
    public String categoryId;

    public SingleCategoryFragment() {
        super();
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(VoucherSearchViewModel.class),
                new ViewModelStoreProducer(
                        new FragmentOwnerProvider(this)),
                null);
        // Default id for the hot-voucher request, kept when no arguments arrive and restored when
        // the argument is missing.
        this.categoryId = "0";
        // Opens the detail screen only when both the voucher and its id are non-null; otherwise
        // the click does nothing.
        final class VoucherClickHandler extends Lambda implements Callback {
            @Override
            public Object invoke(Object item2) {
                Voucher voucher = (Voucher) item2;
                Fragment fragment = SingleCategoryFragment.this;
                Intent intent = null;
                if (voucher != null) {
                    String voucherId = voucher.getId();
                    if (voucherId != null) {
                        DetailVoucherActivity.Companion companion = DetailVoucherActivity.Companion;
                        Context context = SingleCategoryFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // The detail screen gets the context, the voucher id, the fixed type
                        // AVAILABLE_VOUCHER_TYPE and a null last argument.
                        intent = companion.createIntent(context, voucherId, "AVAILABLE_VOUCHER_TYPE", null);
                    }
                }
                if (intent != null) {
                    fragment.startActivity(intent);
                }
                // Returns Unit because the callback is a Kotlin function type.
                return Unit.INSTANCE;
            }

            VoucherClickHandler() {
                super(1);
            }
        }
        this.onVoucherClick = new VoucherClickHandler();
    }

    /**
     * Static accessor that lets the local handler classes reach the fragment's dialog helper.
     */
    public static final AlertDialogHelper getDialogHelper(SingleCategoryFragment fragment) {
        return fragment.getDialogHelper();
    }

    /**
     * Observer for the hot-voucher LiveData; it passes the result to handleResult with a success
     * handler and leaves the three remaining slots null.
     */
    public static void handleHotVoucherResponse(SingleCategoryFragment this$0,
                                                Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class HotVoucherResponseHandler extends Lambda implements Callback {
            @Override
            public Object invoke(Object input) {
                SearchVoucherResponse response = (SearchVoucherResponse) input;
                // Error number "0" means success; a null response falls into the error branch with
                // a null message.
                if (Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    VoucherSearchData data = response.getData();
                    Collection voucherCollection;
                    if (data == null) {
                        voucherCollection = null;
                    } else {
                        voucherCollection = data.getVoucherList();
                    }
                    // True only when the list is non-null and non-empty; an empty list leaves the
                    // hot group exactly as it was.
                    if ((voucherCollection != null && !voucherCollection.isEmpty() ? 0 : 1) == 0) {
                        View view = this$0.getView();
                        RecyclerView recyclerView = (RecyclerView) (view == null ? null
                                : view.findViewById(ViewIds.rv_hot_voucher));
                        // Hot vouchers scroll sideways.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this$0.getContext(), RecyclerView.HORIZONTAL, false));
                        // A new adapter per response, so a later response fully replaces the
                        // previous list rather than appending.
                        this$0.hotVoucherAdapter = new VoucherAdapter2(this$0.onVoucherClick);
                        VoucherAdapter2 adapter = this$0.hotVoucherAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hotVoucherAdapter");
                            throw null;
                        }
                        VoucherSearchData secondData = response.getData();
                        List<Voucher> voucherList;
                        if (secondData == null) {
                            voucherList = null;
                        } else {
                            voucherList = secondData.getVoucherList();
                        }
                        Intrinsics.checkNotNull(voucherList);
                        // The list goes into the new adapter before the adapter is attached to the
                        // RecyclerView.
                        adapter.setItems(voucherList);
                        View view2 = this$0.getView();
                        RecyclerView rv = (RecyclerView) (view2 == null ? null
                                : view2.findViewById(ViewIds.rv_hot_voucher));
                        VoucherAdapter2 adapter2 = this$0.hotVoucherAdapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hotVoucherAdapter");
                            throw null;
                        }
                        rv.setAdapter(adapter2);
                        // The hot group becomes visible only after the adapter holds data.
                        View view3 = this$0.getView();
                        ((Group) (view3 == null ? null : view3.findViewById(ViewIds.group_hot_voucher))).setVisibility(View.VISIBLE);
                    }
                } else {
                    // Error dialog with the shared title resource, the server message, an empty
                    // third argument and false.
                    AlertDialogHelper dialogHelper = SingleCategoryFragment.getDialogHelper(this$0);
                    String title = this$0.getResources().getString(R.string.dialog_title);
                    String errorMessage = response == null ? null : response.getError_message();
                    dialogHelper.show(title, errorMessage, "", false, null);
                }
                return Unit.INSTANCE;
            }

            HotVoucherResponseHandler() {
                super(1);
            }
        }
        this$0.handleResult(result, new HotVoucherResponseHandler(), null, null, null);
    }

    /**
     * Observer for the suggestion LiveData; success responses append to adapterData, failures show
     * the error dialog.
     */
    public static void handleSuggestionResponse(SingleCategoryFragment this$0,
                                                Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class SuggestionResponseHandler extends Lambda implements Callback {
            @Override
            public Object invoke(Object input) {
                VoucherListResponse response = (VoucherListResponse) input;
                if (Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    Collection voucherList = response.getData().getVoucherList();
                    // Same non-null, non-empty test as the hot list; an empty or null list hides
                    // the suggestion group instead.
                    if ((voucherList != null && !voucherList.isEmpty() ? 0 : 1) == 0) {
                        ArrayList<Object> data = this$0.adapterData;
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                            throw null;
                        }
                        // Only the whole list is tested, so a response [A, B] against data [A, B]
                        // adds nothing, while [B, C] against [A, B] appends both, giving [A, B, B,
                        // C].
                        if (!data.containsAll(response.getData().getVoucherList())) {
                            ArrayList<Object> data2 = this$0.adapterData;
                            if (data2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                                throw null;
                            }
                            data2.addAll(response.getData().getVoucherList());
                            RecyclerView.Adapter adapter = this$0.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // A full refresh is needed because the backing list was mutated
                            // directly rather than through the adapter.
                            adapter.notifyDataSetChanged();
                            View view = this$0.getView();
                            ((Group) (view == null ? null : view.findViewById(ViewIds.group_suggestion))).setVisibility(View.VISIBLE);
                        }
                    } else {
                        // INVISIBLE keeps the group's layout space while hiding it.
                        View view = this$0.getView();
                        ((Group) (view == null ? null : view.findViewById(ViewIds.group_suggestion))).setVisibility(View.INVISIBLE);
                    }
                } else {
                    AlertDialogHelper dialogHelper = SingleCategoryFragment.getDialogHelper(this$0);
                    String title = this$0.getResources().getString(R.string.dialog_title);
                    String errorMessage = response == null ? null : response.getError_message();
                    dialogHelper.show(title, errorMessage, "", false, null);
                }
                return Unit.INSTANCE;
            }

            SuggestionResponseHandler() {
                super(1);
            }
        }
        SuggestionResponseHandler handler = new SuggestionResponseHandler();
        this$0.handleResult(result, handler, null, null, null);
    }

    @Override
    public void setupViews() {
        // Observer is bound to the view lifecycle, so it stops delivering once the fragment's view
        // is destroyed.
        getViewModel().voucherResponseLiveData.observe(getViewLifecycleOwner(), result -> handleHotVoucherResponse(this, result));
        AccountData accountData = this.getSessionManager().getAccountData();
        String accessToken = accountData == null ? null : accountData.getAccessToken();
        VoucherSearchViewModel viewModel = getViewModel();
        // A missing session or token becomes an empty string rather than null.
        if (accessToken == null) {
            accessToken = "";
        }
        String categoryId = this.categoryId;
        String pageSize = "99999";
        StringUtil.validateThreePairs(accessToken, "accessToken", categoryId, "categoryId", pageSize, "pageSize");
        // The hot-voucher coroutine uses the token, categoryId and page size, and its result is
        // posted to voucherResponseLiveData.
        viewModel.launchWithLiveData(viewModel.voucherResponseLiveData, new GetHotVoucherListCoroutine(viewModel, accessToken, categoryId, pageSize));
        // A fresh list on each setupViews call; it must exist before the adapter is built around
        // it below.
        this.adapterData = new ArrayList<>();
        // Default vertical layout; the divider takes its orientation from this manager so both
        // stay in step.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        View view = this.getView();
        ((RecyclerView) (view == null ? null : view.findViewById(ViewIds.rv_suggestion))).setLayoutManager(layoutManager);
        view = this.getView();
        DividerItemDecoration decoration = new DividerItemDecoration(
                ((RecyclerView) (view == null ? null : view.findViewById(ViewIds.rv_suggestion))).getContext(),
                layoutManager.getOrientation());
        view = this.getView();
        ((RecyclerView) (view == null ? null : view.findViewById(ViewIds.rv_suggestion))).addItemDecoration(decoration);
        ArrayList<Object> data = this.adapterData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterData");
            throw null;
        }
        // Map of view-type configs built from the data list; voucher rows are registered under key
        // 0 below.
        HashMap viewTypeConfigs = StringUtil.checkedHashMap(data, "objectList");
        // Builds suggestion view holders that carry the shared click callback.
        final class SuggestionViewHolderFactory extends Lambda implements Function2 {
            @Override
            public Object invoke(Object parent, Object itemView) {
                ViewGroup p0 = (ViewGroup) parent;
                View p1 = (View) itemView;
                Intrinsics.checkNotNullParameter(p0, "$noName_0");
                Intrinsics.checkNotNullParameter(p1, "itemView");
                return new VoucherViewHolder3(p1, SingleCategoryFragment.this.onVoucherClick);
            }

            SuggestionViewHolderFactory() {
                super(2);
            }
        }
        // Items that pass VoucherItemPredicate are inflated with the vertical voucher layout.
        MultiTypeAdapter.ViewTypeConfig behavior = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_voucher_vertical,
                VoucherItemPredicate.INSTANCE,
                new SuggestionViewHolderFactory()
        );
        Intrinsics.checkNotNullParameter(behavior, "strategy");
        viewTypeConfigs.put(0, behavior);
        // Items that are EmptyItem get the empty layout and EmptyViewHolderFactory.
        MultiTypeAdapter.ViewTypeConfig emptyBehavior = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_empty,
                EmptyItemPredicate.INSTANCE,
                EmptyViewHolderFactory.INSTANCE
        );
        // The adapter is assembled from the empty-item config, the view-type map and the data
        // list, and is stored before it is attached.
        this.adapter = StringUtil.createSlotAdapter(emptyBehavior, "strategy", 1, viewTypeConfigs, emptyBehavior, viewTypeConfigs, data, null);
        view = this.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(ViewIds.rv_suggestion));
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // Registered before launching the suggestion request, on the view lifecycle like the hot
        // observer.
        this.getViewModel().voucherListEvent.observe(this.getViewLifecycleOwner(), result -> handleSuggestionResponse(this, result));
        AccountData accountData2 = this.getSessionManager().getAccountData();
        String accessToken2 = accountData2 == null ? null : accountData2.getAccessToken();
        String deviceKey = this.getSessionManager().getDeviceId();
        // Without a device id no suggestion request is sent, and the suggestion group keeps its
        // layout state.
        if (deviceKey != null) {
            VoucherSearchViewModel viewModel2 = this.getViewModel();
            if (accessToken2 == null) {
                accessToken2 = "";
            }
            // This Category only carries categoryCode; every other field is empty or false.
            Category category = new Category("", this.categoryCode, "", "", "", "", false);
            String start = "0";
            String limit = "10";
            Intrinsics.checkNotNullParameter(accessToken2, "accessToken");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(limit, "limit");
            Intrinsics.checkNotNullParameter(deviceKey, "deviceKey");
            // The suggestion request gets the token, the category code as a string, start "0",
            // limit "10" and the device key; its result goes to voucherListEvent.
            viewModel2.launchWithLiveData(viewModel2.voucherListEvent, new VoucherByCategoryAction(viewModel2, accessToken2, String.valueOf(category.getCode()), start, limit, deviceKey));
        }
    }

    /**
     * Without an arguments bundle, categoryCode stays null and categoryId keeps its "0" default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.categoryCode = arguments.getString("category_code_extra");
            this.categoryId = arguments.getString("category_id_extra");
            // A missing id argument falls back to "0" so the hot request never receives null.
            if (this.categoryId == null) {
                this.categoryId = "0";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_single_category, container, false);
    }

    /**
     * The first call creates the view model through the lazy; later calls return the same
     * instance.
     */
    public final VoucherSearchViewModel getViewModel() {
        return (VoucherSearchViewModel) this.viewModel.getValue();
    }

    public void setupListeners() {
    }
}
