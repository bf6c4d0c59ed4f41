/*
 * Shows a bottom sheet of top-up products and reports the product a user taps to the Listener
 * given at construction. onViewCreated reads the account preferences, wires the close button and
 * gets the activity-scoped VoucherRepository2. It then asks the repository to fetch brands with
 * the stored access token and observes its brands data. Each emission runs onProductsLoaded, which
 * matches the first three characters of the stored phone number against four prefix lists in
 * AppConstants. A match builds a TelecomAdapter with an operator index; otherwise it falls back to
 * one without an index, then fills the RecyclerView. Taps flow from the adapter through
 * adapterListener to the Listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.network.request.data.AccountData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TelecomBottomSheet extends BaseBottomSheetFragment {
    /**
     * Kept across emissions: once set, later emissions reuse it unless a prefix matches again, and
     * the fallback below is then skipped.
     */
    public TelecomAdapter adapter;
    /**
     * Stays null when the system rebuilds the sheet through the no-argument constructor.
     */
    public Listener listener;
    /**
     * Set in onViewCreated before the brands observer is registered, and read repeatedly in
     * onProductsLoaded.
     */
    public AccountPrefs sessionManager;
    public VoucherRepository2 topupViewModel;
    /**
     * Forwards each tapped product and its position to listener. If listener was never set, the
     * tap throws through Intrinsics instead of being dropped.
     */
    public final TelecomAdapter.OnTopupClickListener adapterListener = new TelecomAdapter.OnTopupClickListener() {
        @Override
        public void onTopupClick(TelecomProduct model, Integer position) {
            Intrinsics.checkNotNullParameter(model, "model");
            Listener teleListener = TelecomBottomSheet.this.listener;
            if (teleListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("teleListener");
                // Not reached, because throwUninitializedPropertyAccessException throws first.
                throw null;
            }
            teleListener.onItemSelected(model, position);
        }
    };

    /**
     * Receives the tapped product and its adapter position, which as an Integer may be null.
     */
    public interface Listener {
        void onItemSelected(TelecomProduct telecomProduct, Integer num);
    }

    /** The form the system rebuilds the sheet with, without a listener. */
    public TelecomBottomSheet() {
    }

    /**
     * Rejects a null listener through Intrinsics before storing it.
     */
    public TelecomBottomSheet(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style applies to the dialog built for this sheet, so it is set here in onCreate,
        // before that dialog is created.
        setStyle(0, R.style.CustomBottomSheet);
        // Rebuilt by the system, it has no listener for a pick: it closes, the top-up screen stays.
        if (this.listener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_bottomsheet_telecom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no activity, prefs stays null and checkNotNull throws, so the sheet needs an
        // attached activity at this point.
        FragmentActivity activity = getActivity();
        AccountPrefs prefs;
        if (activity == null) {
            prefs = null;
        } else {
            prefs = AccountPrefs.getInstance(activity);
        }
        Intrinsics.checkNotNull(prefs);
        this.sessionManager = prefs;
        View view2 = getView();
        // The close button is looked up through getView, which returns the view just created. If
        // the layout has no such ID, no click listener is attached.
        ImageView imageView = (ImageView) (view2 == null ? null : view2.findViewById(ViewIds.image_close));
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view3) {
                    TelecomBottomSheet.onCloseClicked(TelecomBottomSheet.this, view3);
                }
            });
        }
        // Scoped to the activity, so the sheet shares one VoucherRepository2 instance with the
        // activity and anything else using that scope.
        ViewModel orCreateKotlinClass = new ViewModelProvider(requireActivity()).get(VoucherRepository2.class);
        Intrinsics.checkNotNullExpressionValue(orCreateKotlinClass, "of(requireActivity()).get(VoucherRepository2::class.java)");
        // Stored in topupViewModel because the observer registration below reads it back from the
        // field.
        VoucherRepository2 viewModel = this.topupViewModel = (VoucherRepository2) orCreateKotlinClass;
        String str = "";
        AccountPrefs accountPrefs = this.sessionManager;
        if (accountPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        AccountData accountData = accountPrefs.getAccountData();
        // String.valueOf turns a missing account or token into the text "null", which is what
        // fetchBrands then receives.
        String valueOf = String.valueOf(accountData == null ? null : accountData.getAccessToken());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        viewModel.fetchBrands(str, valueOf, requireContext);
        VoucherRepository2 viewModel2 = this.topupViewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
            throw null;
        }
        // The observer is bound to the activity's lifecycle, not the sheet's, so onProductsLoaded
        // runs for each brands emission while the activity is active.
        viewModel2.brands.observe(requireActivity(), productResponse -> onProductsLoaded(this, productResponse));
    }

    /**
     * Static target of the close button's click listener; it only dismisses the sheet.
     */
    public static final void onCloseClicked(TelecomBottomSheet this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.dismiss();
    }

    // Picks the product adapter variant that matches the operator prefix of the user's phone number.
    public static final void onProductsLoaded(TelecomBottomSheet this$0, ProductResponse productResponse) {
        // this$0 is the sheet whose fields the method reads; a null one throws through Intrinsics.
        Intrinsics.checkNotNullParameter(this$0, "");
        AccountPrefs accountPrefs = this$0.sessionManager;
        if (accountPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        // Four near-identical checks follow, each matching the first three characters against one
        // prefix list, and a later match overwrites an earlier adapter. A null phone number yields
        // a null Boolean, which areEqual treats as no match. A number shorter than three
        // characters makes substring throw.
        String phoneNumber = accountPrefs.getPhoneNumber();
        Boolean matchesFirst;
        if (phoneNumber == null) {
            matchesFirst = null;
        } else {
            AppConstants.Companion companion = AppConstants.Companion;
            ArrayList<String> prefixes = AppConstants.viettelPrefixes;
            String prefix = phoneNumber.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            matchesFirst = prefixes.contains(prefix);
        }
        if (Intrinsics.areEqual(matchesFirst, Boolean.TRUE)) {
            TelecomAdapter telecomAdapter;
            if (productResponse != null) {
                ProductList productList = productResponse.productList;
                if (productList != null) {
                    TelecomAdapter.OnTopupClickListener onTopupClickListener = this$0.adapterListener;
                    ArrayList<TelecomProduct> arrayList = productList.products;
                    // Matching the first list gives operator index 1; the later lists give 0, 2
                    // and 3 in check order.
                    Integer operatorIndex = 1;
                    AccountPrefs accountPrefs2 = this$0.sessionManager;
                    if (accountPrefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                    telecomAdapter = new TelecomAdapter(onTopupClickListener, arrayList, operatorIndex, accountPrefs2);
                } else {
                    telecomAdapter = null;
                }
            } else {
                telecomAdapter = null;
            }
            // A matching prefix with a missing response or product list throws here instead of
            // leaving the adapter unset.
            Intrinsics.checkNotNull(telecomAdapter);
            this$0.adapter = telecomAdapter;
        }
        AccountPrefs accountPrefs3 = this$0.sessionManager;
        if (accountPrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        String phoneNumber2 = accountPrefs3.getPhoneNumber();
        Boolean matchesSecond;
        if (phoneNumber2 == null) {
            matchesSecond = null;
        } else {
            AppConstants.Companion companion = AppConstants.Companion;
            ArrayList<String> prefixes = AppConstants.mobifonePrefixes;
            String prefix = phoneNumber2.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            matchesSecond = prefixes.contains(prefix);
        }
        if (Intrinsics.areEqual(matchesSecond, Boolean.TRUE)) {
            TelecomAdapter telecomAdapter;
            if (productResponse != null) {
                ProductList productList = productResponse.productList;
                if (productList != null) {
                    TelecomAdapter.OnTopupClickListener onTopupClickListener2 = this$0.adapterListener;
                    ArrayList<TelecomProduct> arrayList2 = productList.products;
                    // Example: a number whose first three characters are in the second list ends
                    // here with index 0, unless the third or fourth list also holds that prefix.
                    Integer operatorIndex = 0;
                    AccountPrefs accountPrefs4 = this$0.sessionManager;
                    if (accountPrefs4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                    telecomAdapter = new TelecomAdapter(onTopupClickListener2, arrayList2, operatorIndex, accountPrefs4);
                } else {
                    telecomAdapter = null;
                }
            } else {
                telecomAdapter = null;
            }
            Intrinsics.checkNotNull(telecomAdapter);
            this$0.adapter = telecomAdapter;
        }
        AccountPrefs accountPrefs5 = this$0.sessionManager;
        if (accountPrefs5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        String phoneNumber3 = accountPrefs5.getPhoneNumber();
        Boolean matchesThird;
        if (phoneNumber3 == null) {
            matchesThird = null;
        } else {
            AppConstants.Companion companion = AppConstants.Companion;
            ArrayList<String> prefixes = AppConstants.vinaphonePrefixes;
            String prefix = phoneNumber3.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            matchesThird = prefixes.contains(prefix);
        }
        if (Intrinsics.areEqual(matchesThird, Boolean.TRUE)) {
            TelecomAdapter telecomAdapter;
            if (productResponse != null) {
                ProductList productList = productResponse.productList;
                if (productList != null) {
                    TelecomAdapter.OnTopupClickListener onTopupClickListener3 = this$0.adapterListener;
                    ArrayList<TelecomProduct> arrayList3 = productList.products;
                    Integer operatorIndex = 2;
                    AccountPrefs accountPrefs6 = this$0.sessionManager;
                    if (accountPrefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                    telecomAdapter = new TelecomAdapter(onTopupClickListener3, arrayList3, operatorIndex, accountPrefs6);
                } else {
                    telecomAdapter = null;
                }
            } else {
                telecomAdapter = null;
            }
            Intrinsics.checkNotNull(telecomAdapter);
            this$0.adapter = telecomAdapter;
        }
        AccountPrefs accountPrefs7 = this$0.sessionManager;
        if (accountPrefs7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        String phoneNumber4 = accountPrefs7.getPhoneNumber();
        Boolean matchesFourth;
        if (phoneNumber4 == null) {
            matchesFourth = null;
        } else {
            AppConstants.Companion companion = AppConstants.Companion;
            ArrayList<String> prefixes = AppConstants.vnmobilePrefixes;
            String prefix = phoneNumber4.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            matchesFourth = prefixes.contains(prefix);
        }
        if (Intrinsics.areEqual(matchesFourth, Boolean.TRUE)) {
            TelecomAdapter telecomAdapter;
            if (productResponse != null) {
                ProductList productList = productResponse.productList;
                if (productList != null) {
                    TelecomAdapter.OnTopupClickListener onTopupClickListener4 = this$0.adapterListener;
                    ArrayList<TelecomProduct> arrayList4 = productList.products;
                    Integer operatorIndex = 3;
                    AccountPrefs accountPrefs8 = this$0.sessionManager;
                    if (accountPrefs8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                    telecomAdapter = new TelecomAdapter(onTopupClickListener4, arrayList4, operatorIndex, accountPrefs8);
                } else {
                    telecomAdapter = null;
                }
            } else {
                telecomAdapter = null;
            }
            Intrinsics.checkNotNull(telecomAdapter);
            this$0.adapter = telecomAdapter;
        }
        // A number of no listed operator gets the same products, with no operator's position.
        if (this$0.adapter == null && productResponse != null && productResponse.productList != null) {
            // Passes null where the prefix matches pass an index from 0 to 3.
            this$0.adapter = new TelecomAdapter(this$0.adapterListener, productResponse.productList.products, null, this$0.sessionManager);
        }
        // Still null only if no prefix matched and the response or its product list was missing,
        // and then this throws.
        TelecomAdapter telecomAdapter3 = this$0.adapter;
        if (telecomAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList<TelecomProduct> arrayList5 = productResponse.productList.products;
        Intrinsics.checkNotNullParameter(arrayList5, "list");
        // The list is assigned again even when the adapter was just built with it, so an adapter
        // reused from an earlier emission shows the new products.
        telecomAdapter3.listTopup = arrayList5;
        telecomAdapter3.notifyDataSetChanged();
        View view = this$0.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(ViewIds.recyclerViewTelecom));
        if (recyclerView != null) {
            FragmentActivity activity = this$0.getActivity();
            // A new LinearLayoutManager is set on every emission, replacing any earlier one.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        View view2 = this$0.getView();
        RecyclerView recyclerView2 = (RecyclerView) (view2 == null ? null : view2.findViewById(ViewIds.recyclerViewTelecom));
        // Null when the sheet has no view or the layout lacks this ID; the products then sit in
        // the adapter but are not shown.
        if (recyclerView2 != null) {
            TelecomAdapter telecomAdapter4 = this$0.adapter;
            if (telecomAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(telecomAdapter4);
        }
    }
}
