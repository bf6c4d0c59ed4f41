package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.MixedProduct;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.MixedProductData;
import com.brisarix.mypoint.network.request.response.MixedProductResponse;

import java.util.ArrayList;

/**
 * Lists used vouchers page by page. Results are appended to the adapter, and LoadMoreAdapter shows
 * the footer for further pages.
 */
public final class UsedVoucherFragment extends BaseFragment {

    // ViewModel voucher
    public final ValueProvider4 viewModel$delegate;

    // Adapter
    public ExpiredVoucherAdapter adapter;
    public LoadMoreAdapter adapterWrapper;

    /**
     * The view model is created lazily and scoped to this fragment's own store through the owner
     * producer and UpdateChecker.
     */
    public UsedVoucherFragment() {
        super();
        AppLinkActionHandler_MembersInjector ownerProducer = new AppLinkActionHandler_MembersInjector(this);
        viewModel$delegate = FragmentViewModels.createViewModelLazy(this,
                ClassRefs.classOf(VoucherViewModel2.class),
                new UpdateChecker(ownerProducer),
                null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_used_voucher,
                container, false);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view exists here because this runs after onCreateView. The cast throws if the id is
        // not in the layout.
        View root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.emptyUsedVoucherTextView)))
                .setText(requireActivity().getText(R.string.emptyExpiredVoucherText));

        UsedVoucherItemListener callback = new UsedVoucherItemListener(this);
        adapter = new ExpiredVoucherAdapter(callback);
        adapterWrapper = new LoadMoreAdapter(adapter);
        adapterWrapper.setLoadMoreListener(new UsedVoucherLoadMoreListener(this));
        adapterWrapper.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View retry) {
                onRetryClick(UsedVoucherFragment.this, retry);
            }
        });
        // The footer starts in state 0 before the adapter is attached.
        adapterWrapper.footerState = 0;

        View listRoot = getView();
        RecyclerView recyclerView = (RecyclerView) (listRoot == null ? null : listRoot.findViewById(ViewIds.rvVoucherUsed));
        recyclerView.setAdapter(adapterWrapper);
        // 1 means vertical orientation, and false keeps items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void observeViewModel() {
        getVoucherViewModel().
                voucherState.
                observe(
                        getViewLifecycleOwner(),
                        state -> {
                            handleVoucherState(UsedVoucherFragment.this, state);
                        }
                );
    }

    public final VoucherViewModel2 getVoucherViewModel() {
        return (VoucherViewModel2) viewModel$delegate.getValue();
    }

    /**
     * Passes the number of items already shown, so each request follows what is listed. Without an
     * access token nothing is requested.
     */
    public final void fetchUsedVouchers() {
        AccountData accountData = accountPrefs().getAccountData();
        String access_token = accountData == null ? null : accountData.getAccessToken();

        if (access_token != null) {
            VoucherViewModel2 voucherViewModel = getVoucherViewModel();

            int total = adapter.getItemCount();

            voucherViewModel.launchRequest(voucherViewModel.voucherState,
                    new UsedVoucherFetchTask(voucherViewModel, access_token, total, null));
        }
    }

    public final void hideLoading() {
        View view = getView();
        ((ProgressBar) (view == null ? null : view.findViewById(ViewIds.loading))).setVisibility(8);

        View rootView = getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(ViewIds.rvVoucherUsed))).setVisibility(0);
    }

    public static final void retryFetch(UsedVoucherFragment fragment) {
        fragment.fetchUsedVouchers();
    }

    public static final AccountPrefs getParentViewModel(UsedVoucherFragment fragment) {
        return fragment.accountPrefs();
    }

    /**
     * A success with error number "0" fills the list. Any other result shows an error dialog only
     * while the list is empty; otherwise the paging footer handles it.
     */
    public static final void handleVoucherState(UsedVoucherFragment fragment,
                                                ApiResult2 state) {
        if (state instanceof ApiResult2.Success) {
            fragment.hideLoading();

            ApiResult2.Success success = (ApiResult2.Success) state;

            // "0" as a string is the only value treated as success.
            if (Checks.areEqual(((MixedProductResponse) success.value).getError_number(), "0")) {
                MixedProductData result = ((MixedProductResponse) success.value).getData();

                ArrayList<MixedProduct> expiredVouchers;
                if (result == null) {
                    expiredVouchers = null;
                } else {
                    expiredVouchers = result.getVoucherList();
                }

                // Check if voucher empty
                if (expiredVouchers != null && !expiredVouchers.isEmpty()) {
                    ((TextView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.emptyUsedVoucherTextView))).setVisibility(8);
                    ((AppCompatImageView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.imvEmptyUsedVoucher))).setVisibility(8);
                    ((RecyclerView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.rvVoucherUsed))).setVisibility(0);

                    // Set Voucher to adapter: append to a filled list, replace an empty one
                    ExpiredVoucherAdapter vcHotAdapter = fragment.adapter;
                    // New items are added after existing entries and only the new range is
                    // announced, so rows already shown keep their positions.
                    if (!vcHotAdapter.items.isEmpty()) {
                        int size = vcHotAdapter.items.size();
                        vcHotAdapter.items.addAll(expiredVouchers);
                        int count = expiredVouchers.size() - (size == 0 ? 1 : 0);
                        vcHotAdapter.notifyItemRangeInserted(size, count);
                    } else {
                        // An empty list is replaced whole and redrawn with a full change
                        // notification.
                        vcHotAdapter.items.clear();
                        vcHotAdapter.items.addAll(expiredVouchers);
                        vcHotAdapter.notifyDataSetChanged();
                    }

                    // A page of fewer than 20 items goes to resetLoadState. A full page only
                    // clears isLoading, so another page can be requested.
                    if (expiredVouchers.size() < 20) {
                        fragment.adapterWrapper.resetLoadState();
                    } else {
                        fragment.adapterWrapper.isLoading = (false);
                    }

                } else {
                    // An empty page on an empty list shows the empty-state text and image; on a
                    // filled list it only resets paging.
                    if (fragment.adapter.isEmpty()) {
                        ((TextView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.emptyUsedVoucherTextView))).setVisibility(0);
                        ((AppCompatImageView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.imvEmptyUsedVoucher))).setVisibility(0);
                        ((RecyclerView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.rvVoucherUsed))).setVisibility(8);
                    } else {
                        fragment.adapterWrapper.resetLoadState();
                    }
                }
            } else {
                // A nonzero error number shows a dialog on the first load. With rows already
                // shown, it calls startLoading on the footer instead.
                if (fragment.adapter.isEmpty()) {
                    AlertDialogHelper.dialog(fragment.hostActivity(),
                            fragment.getResources().getString(R.string.dialog_title),
                            fragment.getString(R.string.common_error), "", false, null, 24);
                } else {
                    fragment.adapterWrapper.startLoading();
                }
            }
        } else if (state instanceof ApiResult2.Error) {
            // Errors always hide the spinner. The dialog appears only while the list is still
            // empty.
            fragment.hideLoading();

            if (fragment.adapter.isEmpty()) {
                AlertDialogHelper.dialog(fragment.hostActivity(),
                        fragment.getResources().getString(R.string.dialog_title),
                        fragment.getString(R.string.common_error), "", false, null, 24);
            }
        } else if (Checks.areEqual(state, ApiResult2.Loading2.instance)) {
            // The full-screen spinner is shown only for the first page; later pages keep the list
            // visible.
            if (fragment.adapter.isEmpty()) {
                ((ProgressBar) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.loading))).setVisibility(0);
                ((RecyclerView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.rvVoucherUsed))).setVisibility(8);
            }
        }
    }

    public static final void onRetryClick(UsedVoucherFragment fragment,
                                          View view) {
        fragment.fetchUsedVouchers();
    }
}
