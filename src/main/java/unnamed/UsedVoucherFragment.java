/*
 * Lists used vouchers page by page in a RecyclerView. Its view model is created lazily and kept in
 * this fragment's own view model store. onViewCreated builds the voucher adapter inside a
 * load-more wrapper whose load-more and retry listeners call back into this fragment;
 * observeViewModel feeds each Result from the view model's mixedProducts to handleVoucherState,
 * which switches between loading, empty and list views and appends each page. fetchUsedVouchers
 * reads the adapter, so onViewCreated must have run first.
 */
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

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.brisarix.mypoint.entity.Result;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UsedVoucherFragment extends BaseFragment {

    // ViewModel voucher
    public final kotlin.Lazy viewModel$delegate;

    // Adapter
    public ExpiredVoucherAdapter adapter;
    public LoadMoreAdapter adapterWrapper;

    /**
     * The producer returns this fragment and UpdateChecker turns it into the fragment's
     * ViewModelStore, so the view model is scoped to this fragment rather than its activity.
     */
    public UsedVoucherFragment() {
        super();
        AppLinkActionHandler_MembersInjector ownerProducer = new AppLinkActionHandler_MembersInjector(this);
        // Passing null as the factory producer makes createViewModelLazy use the fragment's
        // default factory.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VoucherViewModel.class),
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

        // onViewCreated runs once the view exists, so getView is not null here.
        View root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.emptyUsedVoucherTextView)))
                .setText(requireActivity().getText(R.string.emptyExpiredVoucherText));

        // Each listener holds this fragment so item, load-more and retry events can reach its
        // methods.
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
        adapterWrapper.loadState = 0;

        View listRoot = getView();
        RecyclerView recyclerView = (RecyclerView) (listRoot == null ? null : listRoot.findViewById(ViewIds.rvVoucherUsed));
        // The RecyclerView is given the wrapper, not the inner adapter, so all items reach it
        // through LoadMoreAdapter.
        recyclerView.setAdapter(adapterWrapper);
        // false keeps items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Tells RecyclerView that item changes do not resize the view, letting it skip layout
        // passes on updates.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void observeViewModel() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // handleVoucherState does not run on a torn-down view.
        getVoucherViewModel().
                mixedProducts.
                observe(
                        getViewLifecycleOwner(),
                        state -> {
                            handleVoucherState(UsedVoucherFragment.this, state);
                        }
                );
    }

    public final VoucherViewModel getVoucherViewModel() {
        return (VoucherViewModel) viewModel$delegate.getValue();
    }

    /**
     * Needs a signed-in account; with no account data or no access token nothing is requested and
     * the screen keeps its state.
     */
    public final void fetchUsedVouchers() {
        AccountData accountData = getSessionManager().getAccountData();
        String access_token = accountData == null ? null : accountData.getAccessToken();

        if (access_token != null) {
            VoucherViewModel voucherViewModel = getVoucherViewModel();

            // The adapter's current item count goes to the coroutine with the token; with 20 items
            // shown it receives 20.
            int total = adapter.getItemCount();

            // Results are posted to mixedProducts, the LiveData observed in observeViewModel, so
            // they come back through handleVoucherState.
            voucherViewModel.launchWithLiveData(voucherViewModel.mixedProducts,
                    new UsedVoucherCoroutine(voucherViewModel, access_token, total));
        }
    }

    /**
     * Swaps the spinner for the list; both the success and the error path call this.
     */
    public final void hideLoading() {
        View view = getView();
        ((ProgressBar) (view == null ? null : view.findViewById(ViewIds.loading))).setVisibility(View.GONE);

        View rootView = getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(ViewIds.rvVoucherUsed))).setVisibility(View.VISIBLE);
    }

    public static final void retryFetch(UsedVoucherFragment fragment) {
        fragment.fetchUsedVouchers();
    }

    /**
     * Returns the fragment's session manager.
     */
    public static final AccountPrefs getParentViewModel(UsedVoucherFragment fragment) {
        return fragment.getSessionManager();
    }

    /**
     * Success hides the spinner and inspects the response, Error hides it and shows a dialog only
     * when nothing is listed, and Loading shows the spinner only for an empty list.
     */
    public static final void handleVoucherState(UsedVoucherFragment fragment,
                                                Result state) {
        if (state instanceof Result.Success) {
            fragment.hideLoading();

            Result.Success success = (Result.Success) state;

            // An error_number of "0" marks a usable response; any other value goes to the failure
            // branch below.
            if (Intrinsics.areEqual(((MixedProductResponse) success.data).getError_number(), "0")) {
                MixedProductData result = ((MixedProductResponse) success.data).getData();

                ArrayList<MixedProduct> expiredVouchers;
                if (result == null) {
                    expiredVouchers = null;
                } else {
                    expiredVouchers = result.getVoucherList();
                }

                // Check if voucher empty
                if (expiredVouchers != null && !expiredVouchers.isEmpty()) {
                    ((TextView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.emptyUsedVoucherTextView))).setVisibility(View.GONE);
                    ((AppCompatImageView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.imvEmptyUsedVoucher))).setVisibility(View.GONE);
                    ((RecyclerView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.rvVoucherUsed))).setVisibility(View.VISIBLE);

                    // Set Voucher to adapter: append to a filled list, replace an empty one
                    ExpiredVoucherAdapter vcHotAdapter = fragment.adapter;
                    if (!vcHotAdapter.items.isEmpty()) {
                        int size = vcHotAdapter.items.size();
                        vcHotAdapter.items.addAll(expiredVouchers);
                        // This branch runs only with a non-empty list, so size is at least 1 and
                        // count equals the page size; with 20 shown and 20 fetched, positions 20
                        // to 39 are announced.
                        int count = expiredVouchers.size() - (size == 0 ? 1 : 0);
                        vcHotAdapter.notifyItemRangeInserted(size, count);
                    } else {
                        vcHotAdapter.items.clear();
                        vcHotAdapter.items.addAll(expiredVouchers);
                        vcHotAdapter.notifyDataSetChanged();
                    }

                    // A page of fewer than 20 items calls resetLoadState on the wrapper; a page of
                    // 20 or more only clears its isLoading flag.
                    if (expiredVouchers.size() < 20) {
                        fragment.adapterWrapper.resetLoadState();
                    } else {
                        fragment.adapterWrapper.isLoading = (false);
                    }

                } else {
                    // An empty page with nothing listed shows the empty state; an empty page after
                    // earlier items resets the wrapper's load state instead.
                    if (fragment.adapter.isEmpty()) {
                        ((TextView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.emptyUsedVoucherTextView))).setVisibility(View.VISIBLE);
                        ((AppCompatImageView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.imvEmptyUsedVoucher))).setVisibility(View.VISIBLE);
                        ((RecyclerView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.rvVoucherUsed))).setVisibility(View.GONE);
                    } else {
                        fragment.adapterWrapper.resetLoadState();
                    }
                }
            } else {
                // A failed response with nothing listed shows the common error dialog; with items
                // already listed the wrapper's startLoading is called instead.
                if (fragment.adapter.isEmpty()) {
                    fragment.getDialogHelper().show(
                            fragment.getResources().getString(R.string.dialog_title),
                            fragment.getString(R.string.common_error), "", false, null);
                } else {
                    fragment.adapterWrapper.startLoading();
                }
            }
        } else if (state instanceof Result.Error) {
            fragment.hideLoading();

            // An Error with items already shown leaves them in place without a dialog.
            if (fragment.adapter.isEmpty()) {
                fragment.getDialogHelper().show(
                        fragment.getResources().getString(R.string.dialog_title),
                        fragment.getString(R.string.common_error), "", false, null);
            }
        } else if (Intrinsics.areEqual(state, Result.Loading.INSTANCE)) {
            // The spinner replaces the list only while nothing is listed, so later pages keep
            // existing items visible.
            if (fragment.adapter.isEmpty()) {
                ((ProgressBar) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.loading))).setVisibility(View.VISIBLE);
                ((RecyclerView) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.rvVoucherUsed))).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Retry taps from the wrapper re-run the same fetch.
     */
    public static final void onRetryClick(UsedVoucherFragment fragment,
                                          View view) {
        fragment.fetchUsedVouchers();
    }
}
