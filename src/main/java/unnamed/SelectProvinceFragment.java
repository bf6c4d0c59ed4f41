/*
 * Shows the districts of one province in a searchable list and passes the tapped district to a
 * callback supplied by the caller. The constructor stores the province and the two callbacks and
 * sets up a lazily created AccountViewModel. onViewCreated builds the adapter over an empty list
 * and wires up search and the back button. It then requests districts with the session's access
 * token and observes the result. Each result goes to onDistrictsLoaded, which either swaps in the
 * loaded list or shows an error dialog. The districts list and provinceAdapter are shared between
 * that load callback and the search watcher.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.entity.District;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.GetDistrictResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.brisarix.mypoint.entity.Result;

public final class SelectProvinceFragment extends BaseFragment {


    /**
     * Full list for the province, set to a new empty list in onViewCreated and replaced only by a
     * successful, non-empty load; each search hands it back to the adapter.
     */
    public ArrayList<District> districts;
    /**
     * The first getValue builds the view model in the store that ViewModelStoreProvider fetches
     * from the owner ownerProvider returns at that moment.
     */
    public final Lazy viewModel;
    /**
     * Sent with the access token when districts are requested.
     */
    public final String selectedProvince;
    /**
     * May be null, in which case a tapped district is dropped.
     */
    public final kotlin.jvm.functions.Function1<District, Unit> onItemSelected;
    public final kotlin.jvm.functions.Function0<Unit> onBackPressed;
    /**
     * Created in onViewCreated; the load callback and the search watcher both work through this
     * field.
     */
    public CommonAddressAdapter provinceAdapter;

    /**
     * The form the system rebuilds the fragment with: no province and no callbacks, so item
     * clicks and the back button do nothing.
     */
    public SelectProvinceFragment() {
        this("", null, null);
    }

    public SelectProvinceFragment(String selectedProvince, kotlin.jvm.functions.Function1<? super District, Unit> onItemSelected, kotlin.jvm.functions.Function0<Unit> onBackPressed) {
        super();
        // A null province throws here, before any field is stored.
        Intrinsics.checkNotNullParameter(selectedProvince, "selectedProvince");
        this.selectedProvince = selectedProvince;
        this.onItemSelected = (kotlin.jvm.functions.Function1<District, Unit>) onItemSelected;
        this.onBackPressed = onBackPressed;
        FragmentProvider ownerProvider = new FragmentProvider(this);
        // Only sets up the lazy holder; no view model exists until viewModel.getValue is called in
        // onViewCreated.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
        // Passes a tapped district on to the caller's selection callback.
        final class ItemClickCallback extends Lambda implements Callback {
            @Override
            public Object invoke(Object p1) {
                District item = (District) p1;
                Intrinsics.checkNotNullParameter(item, "item");
                kotlin.jvm.functions.Function1<District, Unit> selectionCallback = SelectProvinceFragment.this.onItemSelected;
                if (selectionCallback != null) {
                    selectionCallback.invoke(item);
                }
                return Unit.INSTANCE;
            }

            public ItemClickCallback() {
                super(1);
            }
        }
        // Set here, in the constructor, because the adapter built in onViewCreated takes it and so
        // needs it to exist before the view is created.
        this.onItemClick = new ItemClickCallback();
    }

    /**
     * Invokes onBackPressed when one is present; the clicked view is not used.
     */
    public static final void onBackButtonClicked(SelectProvinceFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.functions.Function0<Unit> onBackPressed = this$0.onBackPressed;
        if (onBackPressed != null) {
            onBackPressed.invoke();
        }
    }

    /**
     * Passes the observed Result to handleResult with DistrictsCallback as its success handler and
     * null for the other three handlers.
     */
    public static final void onDistrictsLoaded(SelectProvinceFragment this$0, Result it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Shows the loaded districts, or the server's error message in a dialog.
        final class DistrictsCallback extends Lambda implements Callback {
            @Override
            public Object invoke(Object result) {
                GetDistrictResponse it = (GetDistrictResponse) result;
                // A null response is not equal to "0", so it falls through to the error dialog
                // with a null message, as does any other error_number.
                if (Intrinsics.areEqual(it == null ? null : it.getError_number(), "0")) {
                    ArrayList<District> districtList = it.getData().getDistrictList();
                    boolean b = true;
                    // A null or empty list returns without touching districts or the adapter and
                    // shows no dialog; for example, error_number "0" with zero districts keeps
                    // whatever list is already showing.
                    if (districtList == null || districtList.isEmpty()) {
                        b = false;
                    }
                    if (!b) {
                        return Unit.INSTANCE;
                    }
                    // Replaces the shared list, so later searches reset the adapter to these newly
                    // loaded districts.
                    this$0.districts = it.getData().getDistrictList();
                    CommonAddressAdapter commonAddressAdapter = this$0.provinceAdapter;
                    if (commonAddressAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                        throw null;
                    }
                    ArrayList<District> arrayList = this$0.districts;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listFullAddress");
                        throw null;
                    }
                    commonAddressAdapter.setDistricts(arrayList);
                    RecyclerView.Adapter adapter = this$0.provinceAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                        throw null;
                    }
                    // Redraws every row, since the whole list was swapped.
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }

                // The title comes from the dialog_title string and the message from the response's
                // error_message.
                this$0.getDialogHelper().show(this$0.getResources().getString(com.brisarix.mypoint.R.string.dialog_title),
                        it == null ? null : it.getError_message(), "", false, null);
                return Unit.INSTANCE;
            }

            public DistrictsCallback() {
                super(1);
            }
        }
        this$0.handleResult(it, new DistrictsCallback(), null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(com.brisarix.mypoint.R.layout.activity_select_province, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A recreated view starts from an empty list and shows nothing until the next load
        // arrives.
        this.districts = new ArrayList<District>();

        // The adapter gets onItemClick, so a tapped row reaches onItemSelected through
        // ItemClickCallback.
        this.provinceAdapter = new CommonAddressAdapter(this.onItemClick);
        ArrayList<District> districtList = this.districts;
        if (districtList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listFullAddress");
            throw null;
        }
        this.provinceAdapter.setDistricts(districtList);
        View root = this.getView();
        // The RecyclerView is looked up again for the layout manager below; both lookups find the
        // same rv_province view.
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(ViewIds.rv_province));
        CommonAddressAdapter adapter = this.provinceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
            throw null;
        } else {
            recyclerView.setAdapter(adapter);
            root = this.getView();
            recyclerView = (RecyclerView) (root == null ? null : root.findViewById(ViewIds.rv_province));
            // Lays the rows out in one vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            root = this.getView();
            View searchField = root == null ? null : root.findViewById(ViewIds.edt_search);
            // Throws if the layout has no edt_search view; the backButton lookup below is checked
            // the same way.
            Intrinsics.checkNotNullExpressionValue(searchField, "edt_search");
            ((TextView) searchField).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int a, int b, int c) {
                    // On every text change the adapter first gets the full districts list back,
                    // then a new AddressFilter runs on the typed text.
                    CommonAddressAdapter provinceAdapter = SelectProvinceFragment.this.provinceAdapter;
                    if (provinceAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                        throw null;
                    }
                    ArrayList<District> districts = SelectProvinceFragment.this.districts;
                    if (districts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listFullAddress");
                        throw null;
                    }
                    provinceAdapter.setDistricts(districts);
                    CommonAddressAdapter filteredAdapter = SelectProvinceFragment.this.provinceAdapter;
                    if (filteredAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                        throw null;
                    }
                    filteredAdapter.new AddressFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int a, int b, int c) {

                }
            });
            // Districts are requested only when the session has account data with a non-null
            // access token; otherwise no request is made and the list stays empty.
            AccountData accountData = this.getSessionManager().getAccountData();
            if (accountData != null) {
                String accessToken = accountData.getAccessToken();
                if (accessToken != null) {
                    ((AccountViewModel) this.viewModel.getValue()).getDistricts(accessToken, this.selectedProvince);
                }
            }

            root = this.getView();
            View backButton = root == null ? null : root.findViewById(ViewIds.backButton);
            Intrinsics.checkNotNullExpressionValue(backButton, "backButton");

            // The lambda forwards the click to onBackButtonClicked and returns Unit; the districts
            // observer that follows is tied to the view's lifecycle.
            ViewExtensions.setOnSafeClickListener(backButton, clicked -> {
                onBackButtonClicked(this, clicked);
                return Unit.INSTANCE;
            });
            ((AccountViewModel) this.viewModel.getValue()).getDistricts().observe(this.getViewLifecycleOwner(), (v) -> onDistrictsLoaded(this, v));
        }
    }

    /**
     * Final and set once in the constructor, so every adapter this fragment creates shares the
     * same callback.
     */
    public final Callback<District, Unit> onItemClick;
}
