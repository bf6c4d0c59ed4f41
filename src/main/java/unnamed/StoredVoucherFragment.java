/*
 * Shows a paged list of stored vouchers and lets the user filter it, open an item or mark one as
 * used. setupViews builds a VoucherAdapter3 wrapped in a LoadMoreAdapter, whose load-more and
 * retry callbacks call loadVouchers; that method requests a page from VoucherViewModel with the
 * adapter's item count and the current filter key. observeViewModel routes three LiveData streams
 * to static handlers: voucher pages go to onVoucherListChanged, mark-as-used results to
 * onDeleteResult and product details to onDetailResult. Those handlers treat the adapter fields as
 * required, so setupViews must have set them before a result arrives. A broadcast receiver is
 * registered in onViewCreated and unregistered in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.MixedProduct;
import com.brisarix.mypoint.modules.voucher.carrier.DetailCardActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherFilterActivity;
import com.brisarix.mypoint.modules.voucher.myvoucher.PhoneCardUsedBroadcast;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.MixedProductData;
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse;
import com.brisarix.mypoint.network.request.response.MixedProductResponse;

import java.util.ArrayList;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.network.request.response.ActionResponse;
import com.brisarix.mypoint.network.request.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoredVoucherFragment extends BaseFragment {

    /**
     * Set only in setupViews; each handler that reads it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public VoucherAdapter3 adapter;
    /**
     * The wrapper actually attached to the RecyclerView. The handlers drive its load state:
     * isLoading is set false after a full page, resetLoadState runs after a short or empty page,
     * and startLoading runs after a failed page.
     */
    public LoadMoreAdapter adapterWrapper;
    /**
     * The item most recently passed to onItemSelected; onDeleteResult removes this exact item from
     * the list when the mark-as-used request succeeds.
     */
    public MixedProduct selectedItem;
    /**
     * Filter key sent with every page request. An empty string means no filter, and it is also
     * used when the filter screen returns the "all" label.
     */
    public String selectedFilterKey = "";

    /**
     * Created on first access and kept in the ViewModelStore that ViewModelStoreProvider takes
     * from the owner its producer returns, so it lives as long as that store.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VoucherViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), null);

    /**
     * Lazy so that registerReceiver and unregisterReceiver get the same instance. A fresh instance
     * passed to unregisterReceiver would not be registered, and the call would throw
     * IllegalArgumentException.
     */
    public final Lazy phoneCardReceiver = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new PhoneCardUsedBroadcast(new PhoneCardUsedHandler(StoredVoucherFragment.this));
        }
    });

    /**
     * Receives the product-detail result requested by onItemClick for mobile cards. Error number
     * "0" with data opens DetailCardActivity carrying the item under MIXED_PRODUCT_EXTRA, while
     * "0" without data does nothing. Any other error number, or a null response, shows a dialog
     * with the server's error message, which is null when the response is null.
     */
    public static final void onDetailResult(StoredVoucherFragment storedVoucherFragment, Result apiResult2) {
        Intrinsics.checkNotNullParameter(storedVoucherFragment, "this$0");

        storedVoucherFragment.handleResult(apiResult2, new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse o1) {
                GetMixedProductDetailResponse getMixedProductDetailResponse = (GetMixedProductDetailResponse) o1;
                if (Intrinsics.areEqual(getMixedProductDetailResponse == null ? null : getMixedProductDetailResponse.getError_number(), "0")) {
                    if (getMixedProductDetailResponse.getData() != null) {
                        Context requireContext = storedVoucherFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        MixedProduct item = getMixedProductDetailResponse.getData().getItem();
                        Intrinsics.checkNotNullParameter(requireContext, "context");
                        Intrinsics.checkNotNullParameter(item, "mixedProduct");
                        Intent intent = new Intent(requireContext, DetailCardActivity.class);
                        intent.putExtra("MIXED_PRODUCT_EXTRA", item);
                        storedVoucherFragment.startActivity(intent);
                    }
                } else {
                    StoredVoucherFragment.getDialogHost(storedVoucherFragment).show(storedVoucherFragment.getResources().getString(R.string.dialog_title), getMixedProductDetailResponse != null ? getMixedProductDetailResponse.getError_message() : null, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }, null, null, null);
    }

    public final VoucherViewModel getViewModel() {
        return (VoucherViewModel) this.viewModel.getValue();
    }

    /**
     * Receives the result of the mark-as-used request sent by onItemSelected. On error number "0"
     * it removes selectedItem from the adapter; on any other code it shows the server's message in
     * a dialog.
     */
    public static final void onDeleteResult(StoredVoucherFragment storedVoucherFragment, Result apiResult2) {
        Intrinsics.checkNotNullParameter(storedVoucherFragment, "this$0");

        storedVoucherFragment.handleResult(apiResult2, new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse o1) {
                ActionResponse actionResponse = (ActionResponse) o1;
                if (Intrinsics.areEqual(actionResponse == null ? null : actionResponse.getError_number(), "0")) {
                    VoucherAdapter3 voucherAdapter = storedVoucherFragment.adapter;
                    if (voucherAdapter != null) {
                        MixedProduct selectedItem = storedVoucherFragment.selectedItem;
                        if (selectedItem != null) {
                            Intrinsics.checkNotNullParameter(selectedItem, "pos");
                            try {
                                if (voucherAdapter.items.contains(selectedItem)) {
                                    // The index is read before removal so notifyItemRemoved gets
                                    // the old position. With items [A, B, C] and B selected, index
                                    // 1 is removed and reported; if the item is no longer in the
                                    // list, nothing changes.
                                    int indexOf = voucherAdapter.items.indexOf(selectedItem);
                                    voucherAdapter.items.remove(selectedItem);
                                    voucherAdapter.notifyItemRemoved(indexOf);
                                }
                            } catch (Throwable e) {
                                // A failure during removal is caught, so the empty-list check
                                // below still runs.
                                kotlin.ResultKt.createFailure(e);
                            }
                            // Removing the last row switches the screen to the empty-state views.
                            if (voucherAdapter.isEmpty()) {
                                storedVoucherFragment.showEmptyState();
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                StoredVoucherFragment.getDialogHost(storedVoucherFragment).show(storedVoucherFragment.getResources().getString(R.string.dialog_title), actionResponse != null ? actionResponse.getError_message() : null, "", false, null);
                return Unit.INSTANCE;
            }
        }, null, null, null);
    }

    /**
     * Handles the three states of a voucher page request. Loading shows the spinner only while the
     * list is empty, so rows already on screen stay visible during paging. Success hides the
     * spinner, then fills the list, shows the empty state or stops paging. Error hides the spinner
     * and shows a dialog only when nothing is listed yet.
     */
    public static final void onVoucherListChanged(StoredVoucherFragment storedVoucherFragment, Result apiResult2) {
        Intrinsics.checkNotNullParameter(storedVoucherFragment, "this$0");

        if (apiResult2 instanceof Result.Success) {
            storedVoucherFragment.hideLoading();
            if (Intrinsics.areEqual(((MixedProductResponse) ((Result.Success) apiResult2).data).getError_number(), "0")) {
                MixedProductData data = ((MixedProductResponse) ((Result.Success) apiResult2).data).getData();

                ArrayList<MixedProduct> voucherList = data == null ? null : data.getVoucherList();
                // An empty page marks the end of the list when rows already exist, or shows the
                // empty state when none were ever loaded.
                if (voucherList == null || voucherList.isEmpty()) {
                    VoucherAdapter3 voucherAdapter3 = storedVoucherFragment.adapter;
                    if (voucherAdapter3 != null) {
                        if (voucherAdapter3.isEmpty()) {
                            storedVoucherFragment.showEmptyState();
                        } else {
                            LoadMoreAdapter loadMoreAdapter = storedVoucherFragment.adapterWrapper;

                            if (loadMoreAdapter != null) {
                                loadMoreAdapter.resetLoadState();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    ((TextView) storedVoucherFragment.getView().findViewById(ViewIds.emptyVoucherTextView)).setVisibility(View.GONE);

                    // A non-empty page undoes showEmptyState: the empty message and image are
                    // hidden, and the list and filter label are shown.
                    storedVoucherFragment.getView().findViewById(ViewIds.imvEmptyVoucher).setVisibility(View.GONE);
                    storedVoucherFragment.getView().findViewById(ViewIds.rvStoredVoucher).setVisibility(View.VISIBLE);
                    storedVoucherFragment.getView().findViewById(ViewIds.tvVoucherFilter).setVisibility(View.VISIBLE);
                    VoucherAdapter3 voucherAdapter32 = storedVoucherFragment.adapter;
                    if (voucherAdapter32 != null) {
                        Intrinsics.checkNotNullParameter(voucherList, "list");
                        // Append to a filled list, otherwise replace its content
                        if (!voucherAdapter32.items.isEmpty()) {
                            int size = voucherAdapter32.items.size();
                            voucherAdapter32.items.addAll(voucherList);
                            // In this branch size is at least 1, so nothing is subtracted. For
                            // example, 20 existing rows plus a 20-item page gives
                            // notifyItemRangeInserted(20, 20).
                            int insertedCount = voucherList.size() - (size == 0 ? 1 : 0);
                            voucherAdapter32.notifyItemRangeInserted(size, insertedCount);
                        } else {
                            voucherAdapter32.items.clear();
                            voucherAdapter32.items.addAll(voucherList);
                            voucherAdapter32.notifyDataSetChanged();
                        }
                        // A page of 20 or more items means more may follow, so loading is
                        // re-enabled; a shorter page is treated as the last one and the load state
                        // is reset.
                        if (voucherList.size() >= 20) {
                            LoadMoreAdapter loadMoreAdapter2 = storedVoucherFragment.adapterWrapper;

                            if (loadMoreAdapter2 != null) {
                                loadMoreAdapter2.isLoading = false;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                                throw null;
                            }
                        } else {
                            LoadMoreAdapter loadMoreAdapter3 = storedVoucherFragment.adapterWrapper;

                            if (loadMoreAdapter3 != null) {
                                loadMoreAdapter3.resetLoadState();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            } else if (storedVoucherFragment.adapter != null) {
                // A success response whose error number is not "0" shows the common error dialog
                // when the list is empty; when rows are present it calls startLoading on the
                // wrapper instead.
                if (storedVoucherFragment.adapter.isEmpty()) {
                    storedVoucherFragment.getDialogHelper().show(storedVoucherFragment.getResources().getString(R.string.dialog_title), storedVoucherFragment.getString(R.string.common_error), "", false, null);
                } else {
                    LoadMoreAdapter loadMoreAdapter4 = storedVoucherFragment.adapterWrapper;

                    if (loadMoreAdapter4 != null) {
                        loadMoreAdapter4.startLoading();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (apiResult2 instanceof Result.Error) {
            storedVoucherFragment.hideLoading();
            if (storedVoucherFragment.adapter != null) {
                if (storedVoucherFragment.adapter.isEmpty()) {
                    storedVoucherFragment.getDialogHelper().show(storedVoucherFragment.getResources().getString(R.string.dialog_title), storedVoucherFragment.getString(R.string.common_error), "", false, null);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (Intrinsics.areEqual(apiResult2, Result.Loading.INSTANCE)) {
            VoucherAdapter3 voucherAdapter3 = storedVoucherFragment.adapter;
            if (voucherAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (voucherAdapter3.isEmpty()) {
                storedVoucherFragment.getView().findViewById(ViewIds.loading).setVisibility(View.VISIBLE);
                storedVoucherFragment.getView().findViewById(ViewIds.rvStoredVoucher).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the filter screen under request code 123, which onActivityResult matches in order to
     * apply the chosen filter.
     */
    public static final void onFilterClick(StoredVoucherFragment storedVoucherFragment, View view) {
        Intrinsics.checkNotNullParameter(storedVoucherFragment, "this$0");

        Context requireContext = storedVoucherFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");

        Intent intent = new Intent(requireContext, MyVoucherFilterActivity.class);
        storedVoucherFragment.startActivityForResult(intent, 123);
    }

    /**
     * Row tap. For a mobile card it shows the loader and fetches details through the view model,
     * and the result arrives in onDetailResult; any other voucher opens DetailVoucherActivity
     * directly with STORE_VOUCHER_TYPE. The tap is ignored when the item has no id, or, for a
     * mobile card, when the account, access token or voucher item id is missing. The position is
     * unboxed but not used.
     */
    public final Function2<MixedProduct, Integer, Unit> onItemClick = (item, position) -> {
        MixedProduct model = (MixedProduct) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(model, "item");
        String id = model.getId();
        if (id != null) {
            if (model.isMobileCard()) {
                AccountData accountData = StoredVoucherFragment.getAccountViewModel(this).getAccountData();
                if (accountData != null) {
                    String accessToken = accountData.getAccessToken();
                    if (accessToken != null) {
                        String voucherItemId = model.getVoucherItemId();
                        if (voucherItemId != null) {
                            showLoading(true);
                            StoredVoucherFragment.this.getViewModel().getMyProductDetail(accessToken, voucherItemId);
                        }
                    }
                }
            } else {
                StoredVoucherFragment.this.requireContext().startActivity(DetailVoucherActivity.Companion.createIntent(requireContext(), id, "STORE_VOUCHER_TYPE", model.getVoucherItemId()));
            }
        }
        return Unit.INSTANCE;
    };

    /**
     * Records the item before requesting mark-as-used, because onDeleteResult later removes
     * whatever selectedItem holds. Without an account or access token, the item is still recorded
     * but no request is sent.
     */
    public final Function2<MixedProduct, Integer, Unit> onItemSelected = (item, position) -> {
        MixedProduct model = (MixedProduct) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(model, "item");
        StoredVoucherFragment.this.selectedItem = model;
        AccountData accountData = StoredVoucherFragment.this.getSessionManager().getAccountData();
        if (accountData != null) {
            String accessToken = accountData.getAccessToken();
            if (accessToken != null) {
                StoredVoucherFragment.this.getViewModel().myVoucherMarkAsUsed(accessToken, String.valueOf(model.getVoucherItemId()));
            }
        }
        return Unit.INSTANCE;
    };

    public static final AccountPrefs getAccountViewModel(StoredVoucherFragment storedVoucherFragment) {
        return storedVoucherFragment.getSessionManager();
    }

    public static final AlertDialogHelper getDialogHost(StoredVoucherFragment storedVoucherFragment) {
        return storedVoucherFragment.getDialogHelper();
    }

    /**
     * Requests the next page with the adapter's current item count and the filter key; a missing
     * account or token is sent as an empty string. Both paging callbacks end up here.
     */
    public final void loadVouchers() {
        AccountData accountData = getSessionManager().getAccountData();
        String accessToken = accountData == null ? null : accountData.getAccessToken();
        getViewModel().getAvailableVoucher(accessToken == null ? "" : accessToken, adapter.getItemCount(), this.selectedFilterKey);
    }

    /**
     * Target of the retry listener; reloadVouchers is the target of the load-more listener, and
     * both simply call loadVouchers.
     */
    public static final void onLoadMoreRequested(StoredVoucherFragment storedVoucherFragment, View view) {
        Intrinsics.checkNotNullParameter(storedVoucherFragment, "this$0");
        storedVoucherFragment.loadVouchers();
    }

    // Lets the list fill its parent once it has been laid out
    public static final void fixRecyclerHeight(StoredVoucherFragment storedVoucherFragment) {
        Intrinsics.checkNotNullParameter(storedVoucherFragment, "this$0");
        ((RecyclerView) storedVoucherFragment.getView().findViewById(ViewIds.rvStoredVoucher)).getLayoutParams().height = -1;
    }

    public static final void reloadVouchers(StoredVoucherFragment storedVoucherFragment) {
        storedVoucherFragment.loadVouchers();
    }

    /**
     * Also hides the filter label, so the empty state shows only the message and image.
     */
    public final void showEmptyState() {
        ((TextView) getView().findViewById(ViewIds.emptyVoucherTextView)).setVisibility(View.VISIBLE);
        getView().findViewById(ViewIds.imvEmptyVoucher).setVisibility(View.VISIBLE);
        getView().findViewById(ViewIds.rvStoredVoucher).setVisibility(View.GONE);
        getView().findViewById(ViewIds.tvVoucherFilter).setVisibility(View.GONE);
    }

    /**
     * Also shows the list again, reversing what the Loading branch hid.
     */
    public final void hideLoading() {
        getView().findViewById(ViewIds.loading).setVisibility(View.GONE);
        getView().findViewById(ViewIds.rvStoredVoucher).setVisibility(View.VISIBLE);
    }

    /**
     * The observers are tied to the view lifecycle owner, so LiveData stops delivering once the
     * view is destroyed, and a recreated view registers fresh observers.
     */
    @Override
    public void observeViewModel() {
        getViewModel().availableVouchers.observe(getViewLifecycleOwner(), result -> onVoucherListChanged(this, result));
        getViewModel().myVoucherStatus.observe(getViewLifecycleOwner(), result -> onDeleteResult(this, result));
        getViewModel().myProductDetail.observe(getViewLifecycleOwner(), result -> onDetailResult(this, result));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode -1 is Activity.RESULT_OK; a cancelled result or any other request leaves the
        // filter unchanged.
        if (requestCode == 123 && resultCode == -1) {
            Bundle extras = intent == null ? null : intent.getExtras();
            String selectedKey;
            // A missing intent, missing extras or missing key all fall back to an empty key,
            // meaning no filter.
            if (extras == null || (selectedKey = extras.getString("SELECTED_ITEM_FILTER_KEY")) == null) {
                selectedKey = "";
            }
            this.selectedFilterKey = selectedKey;

            Bundle extras2;
            String filterName;
            if (intent != null && (extras2 = intent.getExtras()) != null) {
                filterName = extras2.getString("SELECTED_ITEM_FILTER_NAME");
            } else {
                filterName = null;
            }
            if (filterName == null) {
                filterName = getResources().getString(R.string.voucher_filter_all_string);
            }
            Intrinsics.checkNotNullExpressionValue(filterName, "data?.extras?.getString(Utils.Constants.SELECTED_ITEM_FILTER_NAME)\n                    ?: resources.getString(R.string.voucher_filter_all_string)");
            ((TextView) getView().findViewById(ViewIds.tvVoucherFilter)).setText(filterName);
            String currentKey = this.selectedFilterKey;
            // If the returned key equals the localized "all" label, it is cleared so the request
            // is sent unfiltered.
            if (Intrinsics.areEqual(currentKey, getResources().getString(R.string.voucher_filter_all_string))) {
                this.selectedFilterKey = "";
            }
            // Reloading needs an account and an access token; without them the label changes, but
            // the list is neither cleared nor fetched again.
            AccountData accountData = getSessionManager().getAccountData();
            if (accountData != null) {
                String accessToken = accountData.getAccessToken();
                if (accessToken != null) {
                    VoucherAdapter3 voucherAdapter3 = this.adapter;
                    if (voucherAdapter3 != null) {
                        // The list is cleared first so the request below sees the emptied adapter,
                        // and the filtered list starts over instead of being appended to the old
                        // rows.
                        voucherAdapter3.items.clear();
                        voucherAdapter3.notifyDataSetChanged();

                        getViewModel().getAvailableVoucher(accessToken, adapter.getItemCount(), this.selectedFilterKey);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_stored_voucher, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Context context = getContext();
        // Skipped when the fragment has no context; otherwise it unregisters the same lazily built
        // instance that onViewCreated registered.
        if (context != null) {
            context.unregisterReceiver((PhoneCardUsedBroadcast) this.phoneCardReceiver.getValue());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((TextView) getView().findViewById(ViewIds.tvVoucherFilter)).setOnClickListener(clicked -> onFilterClick(this, clicked));

        Context context = getContext();
        if (context != null) {
            // Registers for the PHONE_CARD_USED action, using the receiver built around a
            // PhoneCardUsedHandler for this fragment.
            context.registerReceiver((PhoneCardUsedBroadcast) this.phoneCardReceiver.getValue(), new IntentFilter("PHONE_CARD_USED"));
        }
    }

    /**
     * Builds the list. VoucherAdapter3 gets the click and select callbacks, the LoadMoreAdapter
     * wrapping it gets the load-more and retry callbacks, and the wrapper, not the inner adapter,
     * is attached to the RecyclerView. adapter and adapterWrapper are stored here for the result
     * handlers.
     */
    @Override
    public void setupViews() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());

        ((RecyclerView) getView().findViewById(ViewIds.rvStoredVoucher)).setLayoutManager(layoutManager);
        VoucherAdapter3 voucherAdapter3 = new VoucherAdapter3(this.onItemClick, this.onItemSelected);
        this.adapter = voucherAdapter3;
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(voucherAdapter3);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                StoredVoucherFragment.reloadVouchers(StoredVoucherFragment.this);
            }
        });
        loadMoreAdapter.setRetryListener(clicked -> onLoadMoreRequested(this, clicked));
        loadMoreAdapter.loadState = 0;
        this.adapterWrapper = loadMoreAdapter;
        ((RecyclerView) getView().findViewById(ViewIds.rvStoredVoucher)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(ViewIds.rvStoredVoucher);
        LoadMoreAdapter loadMoreAdapter2 = this.adapterWrapper;
        if (loadMoreAdapter2 != null) {
            // post queues fixRecyclerHeight on the view's message queue, so it runs after this
            // setup has returned and the adapter is attached.
            recyclerView.setAdapter(loadMoreAdapter2);
            ((RecyclerView) getView().findViewById(ViewIds.rvStoredVoucher)).post(() -> fixRecyclerHeight(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
        throw null;
    }
}
