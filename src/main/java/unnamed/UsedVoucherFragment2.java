/*
 * Shows the user's used vouchers in a paged RecyclerView and reacts to three observed results from
 * VoucherViewModel. setupViews builds adapter and its LoadMoreAdapter wrapper; both must exist
 * before onViewCreated marks the wrapper loading and fetchUsedVouchers asks for the first page.
 * Later requests come from the wrapper's load-more and retry callbacks. handleUsedVouchersResult
 * merges each page and switches between list, progress and empty views. Tapping a phone-card item
 * requests its detail, which handleDetailResult opens in DetailCardActivity. Selecting an item
 * stores selectedItem and asks to mark it not used, and handleDeleteVoucherResult then removes
 * that stored item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.entity.MixedProduct;
import com.brisarix.mypoint.modules.voucher.carrier.DetailCardActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.modules.voucher.myvoucher.PhoneCardUsedBroadcast;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.MixedProductData;
import com.brisarix.mypoint.network.request.response.BaseResponse;
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse;
import com.brisarix.mypoint.network.request.response.MixedProductResponse;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.network.request.response.ActionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment for displaying used vouchers in a paginated list.
 *
 * Key features:
 * - Paginated voucher list display
 * - Infinite scroll with load-more adapter
 * - Voucher detail view navigation
 * - Receiver for used phone cards
 */
public final class UsedVoucherFragment2 extends BaseFragment {

    // ==================== Dependencies ====================

    public final kotlin.Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(VoucherViewModel.class),
        new ViewModelStoreProvider(new FragmentOwner(this)),
        null
    );

    /**
     * The currently selected item whose status is being changed.
     */
    public MixedProduct selectedItem;

    /**
     * Main adapter for voucher list.
     */
    public VoucherAdapter3 adapter;

    /**
     * Load-more wrapper adapter for pagination.
     */
    public LoadMoreAdapter adapterWrapper;

    // ==================== Delegated Properties ====================

    public final VoucherViewModel getViewModel() {
        // The lazy creates the view model on first access and keeps it in this fragment's own
        // ViewModelStore, reached through FragmentOwner and ViewModelStoreProvider.
        return (VoucherViewModel) viewModel.getValue();
    }

    // ==================== Click Handlers ====================

    /**
     * Item click handler - navigates to voucher detail.
     */
    public final Function2<MixedProduct, Integer, Unit> onItemClick = new ItemClickHandler();

    /**
     * Click callback for the inner adapter; the Integer position is ignored, and an item with a
     * null id does nothing. A phone-card item needs an account, an access token and a voucher item
     * id; it then shows loading and requests the product detail, whose result reaches
     * handleDetailResult. Any other item opens DetailVoucherActivity with its id, the fixed type
     * "STORE_VOUCHER_TYPE" and its voucher item id.
     */
    final class ItemClickHandler extends Lambda implements Function2 {
        ItemClickHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object first, Object second) {
            MixedProduct item = (MixedProduct) first;

            String id = item.getId();
            if (id != null) {
                if (item.isMobileCard()) {
                    // Request the phone card detail
                    AccountData account = getAccountViewModel(UsedVoucherFragment2.this).getAccountData();
                    if (account != null) {
                        String accessToken = account.getAccessToken();
                        if (accessToken != null) {
                            String voucherId = item.getVoucherItemId();
                            if (voucherId != null) {
                                UsedVoucherFragment2.this.showLoading(true);
                                UsedVoucherFragment2.this.getViewModel()
                                    .getMyProductDetail(accessToken, voucherId);
                            }
                        }
                    }
                } else {
                    // Navigate to regular voucher detail
                    DetailVoucherActivity.Companion companion = DetailVoucherActivity.Companion;
                    Context ctx = UsedVoucherFragment2.this.requireContext();
                    startActivity(companion.createIntent(ctx, id,
                        "STORE_VOUCHER_TYPE", item.getVoucherItemId()));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Item select handler - remembers the item and sends its status change.
     */
    public final Function2<MixedProduct, Integer, Unit> onItemSelect = new ItemSelectHandler();

    /**
     * Select callback. selectedItem is stored before the account checks, so without an account or
     * token only selectedItem changes and no request is sent.
     */
    final class ItemSelectHandler extends Lambda implements Function2 {
        ItemSelectHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object first, Object second) {
            MixedProduct item = (MixedProduct) first;
            UsedVoucherFragment2.this.selectedItem = item;

            AccountData account = UsedVoucherFragment2.this.getSessionManager().getAccountData();
            if (account != null) {
                String accessToken = account.getAccessToken();
                if (accessToken != null) {
                    // String.valueOf turns a null voucher item id into the text "null", so the
                    // request is still made.
                    UsedVoucherFragment2.this.getViewModel()
                        .myVoucherMarkAsNotUsedYet(accessToken, String.valueOf(item.getVoucherItemId()));
                }
            }
            return Unit.INSTANCE;
        }
    }

    // ==================== Private Helpers ====================

    /**
     * Gets the base activity dialog helper.
     */
    public static final AlertDialogHelper getBaseActivity(UsedVoucherFragment2 fragment) {
        // Static bridges that let the nested handler classes reach helpers of the base fragment.
        return fragment.getDialogHelper();
    }

    /**
     * Gets the account preferences helper.
     */
    public static final AccountPrefs getAccountViewModel(UsedVoucherFragment2 fragment) {
        return fragment.getSessionManager();
    }

    /**
     * Loads the next page of used vouchers.
     */
    public static final void loadNextPage(UsedVoucherFragment2 fragment) {
        fragment.fetchUsedVouchers();
    }

    /**
     * Retries loading the used vouchers.
     */
    public static final void onRetryClick(UsedVoucherFragment2 fragment, View view) {
        // The clicked view is ignored; a retry sends the same token and item count as the failed
        // request, because failed results add no items.
        fragment.fetchUsedVouchers();
    }

    // ==================== API Result Handlers ====================

    /**
     * Handles the result of the used vouchers API call.
     */
    public static final void handleUsedVouchersResult(UsedVoucherFragment2 fragment, Result result) {
        // On success the progress bar is hidden first, whatever the payload says.
        if (result instanceof Result.Success) {
            fragment.hideLoading();
            Result.Success successResult = (Result.Success) result;

            // Only error_number "0" counts as success; any other value, null included, goes to the
            // API error branch below.
            if (Objects.equals(((MixedProductResponse) successResult.data).getError_number(), "0")) {
                MixedProductData productData = ((MixedProductResponse) successResult.data).getData();
                ArrayList<MixedProduct> vouchers = productData != null ? productData.getVoucherList() : null;

                // A null data object, a null list and an empty list are all treated as no new
                // items.
                boolean isListEmpty = (vouchers == null || vouchers.isEmpty());

                if (!isListEmpty) {
                    // Has data - display list
                    View rootView = fragment.getView();
                    ((TextView) (rootView == null ? null : rootView.findViewById(ViewIds.emptyUsedVoucherTextView)))
                        .setVisibility(View.GONE);
                    View rootView2 = fragment.getView();
                    ((AppCompatImageView) (rootView2 == null ? null : rootView2.findViewById(ViewIds.imvEmptyUsedVoucher)))
                        .setVisibility(View.GONE);
                    View rootView3 = fragment.getView();
                    ((RecyclerView) (rootView3 == null ? null : rootView3.findViewById(ViewIds.rvVoucherUsed)))
                        .setVisibility(View.VISIBLE);

                    VoucherAdapter3 adapter = fragment.adapter;
                    List<MixedProduct> currentItems = adapter.items;
                    // When items are already shown, the page is appended and only the new range is
                    // announced; for example, 20 shown plus 20 received notifies 20 inserts from
                    // position 20. An empty adapter is refilled and fully redrawn.
                    if (!currentItems.isEmpty()) {
                        // Append to existing list
                        int previousSize = currentItems.size();
                        currentItems.addAll(vouchers);
                        int addedCount = (vouchers.size() - (previousSize == 0 ? 1 : 0));
                        adapter.notifyItemRangeInserted(previousSize, addedCount);
                    } else {
                        // First page
                        currentItems.clear();
                        currentItems.addAll(vouchers);
                        adapter.notifyDataSetChanged();
                    }

                    // Determine if we have more pages
                    boolean hasMorePages = vouchers.size() >= 20;
                    LoadMoreAdapter loadMoreAdapter = fragment.adapterWrapper;
                    if (hasMorePages) {
                        loadMoreAdapter.isLoading = false;
                    } else {
                        loadMoreAdapter.resetLoadState();
                    }
                } else {
                    // Empty or no more data
                    VoucherAdapter3 adapter = fragment.adapter;
                    // With no new items, an empty adapter shows the empty state, while a non-empty
                    // adapter keeps its items and has the wrapper's load state reset.
                    if (adapter.isEmpty()) {
                        fragment.showEmptyState();
                    } else {
                        LoadMoreAdapter loadMoreAdapter = fragment.adapterWrapper;
                        loadMoreAdapter.resetLoadState();
                    }
                }
            } else {
                // API error
                VoucherAdapter3 adapter = fragment.adapter;
                // A failed first load shows the common error dialog; once items exist, the failure
                // goes to the wrapper's startLoading instead.
                if (adapter.isEmpty()) {
                    AlertDialogHelper baseActivity = fragment.getDialogHelper();
                    String dialogTitle = fragment.getResources().getString(com.brisarix.mypoint.R.string.dialog_title);
                    String errorMsg = fragment.getString(com.brisarix.mypoint.R.string.common_error);
                    baseActivity.show(dialogTitle, errorMsg, "", false, null);
                } else {
                    LoadMoreAdapter loadMoreAdapter = fragment.adapterWrapper;
                    loadMoreAdapter.startLoading();
                }
            }
        } else if (result instanceof Result.Error) {
            // An Error result shows the dialog only when nothing is listed yet; otherwise it only
            // hides the progress bar.
            fragment.hideLoading();
            VoucherAdapter3 adapter = fragment.adapter;
            if (adapter.isEmpty()) {
                AlertDialogHelper baseActivity = fragment.getDialogHelper();
                String dialogTitle = fragment.getResources().getString(com.brisarix.mypoint.R.string.dialog_title);
                String errorMsg = fragment.getString(com.brisarix.mypoint.R.string.common_error);
                baseActivity.show(dialogTitle, errorMsg, "", false, null);
            }
        } else if (Objects.equals(result, Result.Loading.INSTANCE)) {
            // The list is swapped for the full-screen progress bar only while the adapter is
            // empty, so later pages keep the list in view.
            VoucherAdapter3 adapter = fragment.adapter;
            if (adapter.isEmpty()) {
                View rootView = fragment.getView();
                ((ProgressBar) (rootView == null ? null : rootView.findViewById(ViewIds.loading)))
                    .setVisibility(View.VISIBLE);
                View rootView2 = fragment.getView();
                ((RecyclerView) (rootView2 == null ? null : rootView2.findViewById(ViewIds.rvVoucherUsed)))
                    .setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the result of the voucher status change API call.
     */
    public static final void handleDeleteVoucherResult(UsedVoucherFragment2 fragment, Result result) {
        // With error_number "0", selectedItem is removed from the adapter, and the empty state
        // appears when nothing is left. Any other response, or null, shows the server's
        // error_message, which may itself be null, in a dialog.
        final class DeleteResultHandler extends Lambda implements Function1 {
            DeleteResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                BaseResponse response = (ActionResponse) argument;
                if (Objects.equals(response != null ? response.getError_number() : null, "0")) {
                    UsedVoucherFragment2 frag = fragment;
                    VoucherAdapter3 adapter = frag.adapter;
                    MixedProduct item = frag.selectedItem;
                    // Find and remove the item from the list
                    try {
                        List<MixedProduct> items = adapter.items;
                        boolean contains = items.contains(item);
                        if (contains) {
                            // The index is read before removal so notifyItemRemoved names the row
                            // the item held; an item not in the list changes nothing.
                            int index = items.indexOf(item);
                            items.remove(item);
                            adapter.notifyItemRemoved(index);
                        }
                    } catch (Throwable error) {
                        // Any Throwable from the removal is caught here, so the empty-state check
                        // below still runs.
                        kotlin.ResultKt.createFailure(error);
                    }

                    // Check if list is empty
                    if (fragment.adapter.isEmpty()) {
                        fragment.showEmptyState();
                    }
                } else {
                    AlertDialogHelper baseActivity = getBaseActivity(fragment);
                    String dialogTitle = fragment.getResources().getString(com.brisarix.mypoint.R.string.dialog_title);
                    String errorMsg = response != null ? response.getError_message() : null;
                    baseActivity.show(dialogTitle, errorMsg, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }
        fragment.handleResult(result, new DeleteResultHandler(), null, null, null);
    }

    /**
     * Handles the result of the get product detail API call.
     */
    public static final void handleDetailResult(UsedVoucherFragment2 fragment, Result result) {
        // With error_number "0" and non-null data, the item from the response is put in an Intent
        // under "MIXED_PRODUCT_EXTRA" and DetailCardActivity starts. "0" with null data does
        // nothing, and any other answer shows the server's error message in a dialog.
        final class DetailResultHandler extends Lambda implements Function1 {
            DetailResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                GetMixedProductDetailResponse response = (GetMixedProductDetailResponse) argument;
                if (Objects.equals(response != null ? response.getError_number() : null, "0")) {
                    if (response.getData() != null) {
                        Fragment frag = fragment;
                        Context ctx = frag.requireContext();
                        MixedProduct mixedProduct = response.getData().getItem();
                        Intent intent = new Intent(ctx, DetailCardActivity.class);
                        intent.putExtra("MIXED_PRODUCT_EXTRA", mixedProduct);
                        frag.startActivity(intent);
                    }
                } else {
                    AlertDialogHelper baseActivity = getBaseActivity(fragment);
                    String dialogTitle = fragment.getResources().getString(com.brisarix.mypoint.R.string.dialog_title);
                    String errorMsg = response != null ? response.getError_message() : null;
                    baseActivity.show(dialogTitle, errorMsg, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }
        fragment.handleResult(result, new DetailResultHandler(), null, null, null);
    }

    // ==================== Lifecycle Methods ====================

    /**
     * Receiver notified when a phone card has been used.
     */
    public final kotlin.Lazy phoneCardReceiver = kotlin.LazyKt.lazy(new ReceiverFactory());

    /**
     * Builds the receiver on first access; because the lazy keeps that single instance,
     * onDestroyView unregisters the same object that onViewCreated registered.
     */
    final class ReceiverFactory extends Lambda implements ThunkFunction {
        ReceiverFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new PhoneCardUsedBroadcast(
                new PhoneCardUsedCallback(UsedVoucherFragment2.this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(com.brisarix.mypoint.R.layout.fragment_used_voucher, container, false);
    }

    @Override
    public void observeViewModel() {
        // The observers are tied to the view lifecycle owner, so they stop with the view and are
        // added anew each time observeViewModel runs for a new view.
        getViewModel().mixedProducts.observe(
            getViewLifecycleOwner(),
            result -> handleUsedVouchersResult(this, result));

        getViewModel().myVoucherStatus.observe(
            getViewLifecycleOwner(),
            result -> handleDeleteVoucherResult(this, result));

        getViewModel().myProductDetail.observe(
            getViewLifecycleOwner(),
            result -> handleDetailResult(this, result));
    }

    @Override
    public void setupViews() {
        // Builds the list once the view exists: a linear layout, the inner adapter carrying the
        // click and select callbacks, and the LoadMoreAdapter around it, whose load-more and retry
        // callbacks both end in fetchUsedVouchers.
        Context ctx = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);

        View rootView = getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(ViewIds.rvVoucherUsed)))
            .setLayoutManager(layoutManager);

        // Create adapter
        adapter = new VoucherAdapter3(onItemClick, onItemSelect);

        // Wrap with load-more adapter
        LoadMoreAdapter wrapper = new LoadMoreAdapter(adapter);
        wrapper.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                UsedVoucherFragment2.loadNextPage(UsedVoucherFragment2.this);
            }
        });
        wrapper.setRetryListener(view -> onRetryClick(this, view));
        wrapper.loadState = 0;
        adapterWrapper = wrapper;

        // Configure RecyclerView
        View rootView2 = getView();
        ((RecyclerView) (rootView2 == null ? null : rootView2.findViewById(ViewIds.rvVoucherUsed)))
            .setHasFixedSize(true);

        View rootView3 = getView();
        // The wrapper, not the inner adapter, is attached, so every row goes through
        // LoadMoreAdapter.
        LoadMoreAdapter finalWrapper = adapterWrapper;
        ((RecyclerView) (rootView3 == null ? null : rootView3.findViewById(ViewIds.rvVoucherUsed)))
            .setAdapter(finalWrapper);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Register phone card receiver
        Context ctx = getContext();
        // The receiver listens for the "PHONE_CARD_USED" action and is not registered when no
        // context is attached.
        if (ctx != null) {
            ctx.registerReceiver(
                (PhoneCardUsedBroadcast) phoneCardReceiver.getValue(),
                new IntentFilter("PHONE_CARD_USED"));
        }

        // Load initial data; the footer asks for no second first page while it loads
        adapterWrapper.isLoading = true;
        // The adapter is still empty here, so the first request carries an item count of 0.
        fetchUsedVouchers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregister phone card receiver
        Context ctx = getContext();
        // This mirrors the registration in onViewCreated, tying the receiver to the view's
        // lifetime.
        if (ctx != null) {
            ctx.unregisterReceiver(
                (PhoneCardUsedBroadcast) phoneCardReceiver.getValue());
        }
    }

    // ==================== Private Methods ====================

    /**
     * Fetches the next page of used vouchers.
     */
    public final void fetchUsedVouchers() {
        // Without an account or access token, nothing is requested and the list stays as it is.
        AccountData account = getSessionManager().getAccountData();
        if (account != null) {
            String accessToken = account.getAccessToken();
            if (accessToken != null) {
                VoucherViewModel vm = getViewModel();
                VoucherAdapter3 adapterRef = adapter;
                // The number of items already held is sent with the request, for example 0 on
                // first load and 20 after one full page; the result is posted to mixedProducts and
                // reaches handleUsedVouchersResult.
                int loadedCount = adapterRef.getItemCount();
                vm.launchWithLiveData(
                    vm.mixedProducts,
                    new UsedVoucherCoroutine(vm, accessToken, loadedCount));
            }
        }
    }

    /**
     * Hides loading indicator and shows list.
     */
    public final void hideLoading() {
        // Shows the list and hides the progress bar, the reverse of the Loading branch.
        View rootView = getView();
        ((ProgressBar) (rootView == null ? null : rootView.findViewById(ViewIds.loading)))
            .setVisibility(View.GONE);

        View rootView2 = getView();
        ((RecyclerView) (rootView2 == null ? null : rootView2.findViewById(ViewIds.rvVoucherUsed)))
            .setVisibility(View.VISIBLE);
    }

    /**
     * Shows empty state view.
     */
    public final void showEmptyState() {
        // Shows the empty text and image and hides the list, the reverse of what a non-empty page
        // does.
        View rootView = getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(ViewIds.emptyUsedVoucherTextView)))
            .setVisibility(View.VISIBLE);

        View rootView2 = getView();
        ((AppCompatImageView) (rootView2 == null ? null : rootView2.findViewById(ViewIds.imvEmptyUsedVoucher)))
            .setVisibility(View.VISIBLE);

        View rootView3 = getView();
        ((RecyclerView) (rootView3 == null ? null : rootView3.findViewById(ViewIds.rvVoucherUsed)))
            .setVisibility(View.GONE);
    }
}
