/*
 * Lets the user pick a district of the province named in the launching intent and returns it to
 * the caller. onCreate reads the province, shows the loaded districts through a
 * CommonAddressAdapter, filters them as the search field changes, asks AccountViewModel for that
 * province's districts and observes the results. onDistrictsResult replaces the full list on
 * success or shows an error dialog. A tap on a district puts it in the result intent under
 * SELECTED_DISTRICT and finishes the activity.
 */
package com.brisarix.mypoint.modules.account.update.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.District;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.GetDistrictResponse;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.AccountViewModel;
import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.Callback;
import unnamed.CommonAddressAdapter;




import unnamed.ViewIds;


public final class SelectDistrictActivity extends BaseActivity {
    /**
     * Province code from the PROVINCE_EXTRA extra; when null, no districts are requested.
     */
    public String provinceExtra;
    /**
     * Holds the district rows; set in onCreate, and the result handler and search watcher throw a
     * named error if it is still null.
     */
    public CommonAddressAdapter provinceAdapter;
    /**
     * Every district from the last successful load, kept apart from what the adapter shows so each
     * search can start from it again.
     */
    public ArrayList<District> listFullAddress;
    /**
     * Resolves to the AccountViewModel on first getValue(), from this activity's store and default
     * factory.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Passed to the adapter so each row tap reaches DistrictClickHandler.
     */
    public final Callback<District, kotlin.Unit> onDistrictClick;

    public SelectDistrictActivity() {
        SelectDistrictActivity$ViewModelFactoryProvider factoryProvider = new SelectDistrictActivity$ViewModelFactoryProvider(this);
        viewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new SelectDistrictActivity$ViewModelStoreProvider(this), factoryProvider);
        final class DistrictClickHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object item) {
                // The cast throws for anything but District; a null item then fails the parameter
                // check.
                District district = (District) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(district, "item");
                Intent result = new Intent();
                // The caller reads the chosen district from this extra on RESULT_OK; putExtra only
                // accepts it because District is a type an Intent can store.
                result.putExtra("SELECTED_DISTRICT", district);
                SelectDistrictActivity.this.setResult(Activity.RESULT_OK, result);
                // Finishing right after setResult hands the choice back to the caller at once.
                SelectDistrictActivity.this.finish();
                return kotlin.Unit.INSTANCE;
            }

            public DistrictClickHandler() {
                super(1);
            }
        }
        onDistrictClick = new DistrictClickHandler();
    }

    /**
     * Static accessor that lets the separate handler class reach this activity's dialog helper.
     */
    public static final AlertDialogHelper dialogManagerOf(SelectDistrictActivity activity) {
        return activity.getHelper();
    }

    /**
     * Called for each district result; the response handling lives in DistrictsHandler, which is
     * passed with the Result to BaseActivity's startFlow.
     */
    public static final void onDistrictsResult(SelectDistrictActivity activity, Result result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        final class DistrictsHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object item) {
                GetDistrictResponse response = (GetDistrictResponse) item;
                String noMessage = null;
                // Success only when a response exists and its error number equals the string "0";
                // a null response or any other code goes to the dialog branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    Collection districtList = response.getData().getDistrictList();
                    // The flag is 0 only for a non-null, non-empty list, so a null or empty list,
                    // e.g. for a province with no districts, leaves the current rows as they are.
                    if ((districtList != null && !districtList.isEmpty() ? 0 : 1) == 0) {
                        // The field now points at the list the response returns instead of the
                        // previous one.
                        activity.listFullAddress = response.getData().getDistrictList();
                        SelectDistrictActivity current = activity;
                        CommonAddressAdapter provinceAdapter = current.provinceAdapter;
                        if (provinceAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                            throw null;
                        }
                        ArrayList<District> listFullAddress = current.listFullAddress;
                        if (listFullAddress == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listFullAddress");
                            throw null;
                        }
                        // The adapter gets the new full list and a full redraw, even if search
                        // text is present.
                        provinceAdapter.setDistricts(listFullAddress);
                        RecyclerView.Adapter adapter = activity.provinceAdapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Uses the shared dialog title with the server's message, or a null message
                    // when no response arrived.
                    SelectDistrictActivity.dialogManagerOf(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : noMessage, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }

            public DistrictsHandler() {
                super(1);
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new DistrictsHandler(), null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province);
        Bundle extras = getIntent().getExtras();
        // Missing extras and a missing key both leave provinceExtra null.
        provinceExtra = extras == null ? null : extras.getString("PROVINCE_EXTRA");
        // Starts empty so the adapter and the search watcher have a list before the first result
        // arrives.
        this.listFullAddress = new ArrayList<>();
        CommonAddressAdapter newAdapter = this.provinceAdapter = new CommonAddressAdapter(onDistrictClick);
        ArrayList<District> listFullAddress = this.listFullAddress;
        if (listFullAddress == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listFullAddress");
            throw null;
        }
        newAdapter.setDistricts(listFullAddress);
        RecyclerView provinceList = (RecyclerView) findViewById(ViewIds.rv_province);
        CommonAddressAdapter provinceAdapter = this.provinceAdapter;
        if (provinceAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
            throw null;
        }
        provinceList.setAdapter(provinceAdapter);
        ((RecyclerView) findViewById(ViewIds.rv_province)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The search field is a TextInputEditText, used here only as a TextView.
        TextView searchView = (TextInputEditText) findViewById(ViewIds.edt_search);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchView, "edt_search");
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                SelectDistrictActivity activity = SelectDistrictActivity.this;
                CommonAddressAdapter provinceAdapter = activity.provinceAdapter;
                if (provinceAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                    throw null;
                }
                ArrayList<District> listFullAddress = activity.listFullAddress;
                if (listFullAddress == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listFullAddress");
                    throw null;
                }
                // Resets the adapter to every loaded district before each filter run on the new
                // text.
                provinceAdapter.setDistricts(listFullAddress);
                CommonAddressAdapter filterAdapter = SelectDistrictActivity.this.provinceAdapter;
                if (filterAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                    throw null;
                }
                // Filters on the field's whole current text, not just the changed part.
                filterAdapter.new AddressFilter().filter(text);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
        });
        String provinceCode = provinceExtra;
        // A load needs both a province code and a session token; if either is missing no request
        // is sent and the list stays empty, while the observer below is still registered.
        if (provinceCode != null) {
            AccountData data = getSessionManager().getAccountData();
            if (data != null) {
                String accessToken = data.getAccessToken();
                if (accessToken != null) {
                    ((AccountViewModel) viewModel.getValue()).getDistricts(accessToken, provinceCode);
                }
            }
        }
        ((AccountViewModel) viewModel.getValue()).getDistricts().observe(this, result -> onDistrictsResult(this, result));
    }
}
