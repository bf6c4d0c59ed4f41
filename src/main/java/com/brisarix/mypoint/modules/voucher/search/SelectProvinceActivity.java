/*
 * Lists provinces fetched for the signed-in account, filters them as the user types and returns
 * the tapped one to the caller. onCreate builds the list and its ProvinceAdapter around a click
 * listener made in the constructor, and wires the search field to the adapter's filter. It then
 * asks AccountViewModel for provinces with the session's access token and observes the result. A
 * successful response fills the adapter's full and visible lists, while an error shows a dialog. A
 * tap sets an OK result holding the province under "SELECTED_PROVINCE" and finishes.
 */
package com.brisarix.mypoint.modules.voucher.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Province;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.GetProvinceResponse;

import java.util.ArrayList;

import unnamed.AccountViewModel;
import unnamed.ActivityExtensions;
import com.brisarix.mypoint.entity.Result;
import unnamed.AlertDialogHelper;




import unnamed.ProvinceAdapter;

import unnamed.ViewIds;



public final class SelectProvinceActivity extends BaseActivity {
    /**
     * Null until onCreate creates it. Each read checks it and throws
     * UninitializedPropertyAccessException while it is still null, the way a lateinit property
     * behaves.
     */
    public ProvinceAdapter provinceAdapter;
    /**
     * Bound lazily to this activity's store and default factory through the two provider classes;
     * the first getValue in onCreate creates it.
     */
    public final kotlin.Lazy viewModel = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountViewModel.class), new SelectProvinceStoreProvider(this), new SelectProvinceFactoryProvider(this));
    /**
     * Assigned in the constructor, so it exists before onCreate hands it to the adapter.
     */
    public final kotlin.jvm.functions.Function1<Province, kotlin.Unit> provinceClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province);
        ActivityExtensions.setupEdgeToEdge(this);
        ((RecyclerView) findViewById(ViewIds.rv_province)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.provinceAdapter = new ProvinceAdapter(this.provinceClickListener);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_province);
        ProvinceAdapter adapter = this.provinceAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        TextInputEditText textInputEditText = (TextInputEditText) findViewById(ViewIds.edt_search);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "edt_search");
        TextInputEditText textInputEditText2 = textInputEditText;
        textInputEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                ProvinceAdapter adapter = SelectProvinceActivity.this.provinceAdapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                    throw null;
                }
                // Every change, including a null sequence, goes to the adapter's filter, so the
                // visible rows follow the field.
                adapter.getFilter().filter(sequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        ((TextInputLayout) findViewById(ViewIds.til_search)).setEndIconOnClickListener(v -> onClearSearchClicked(this, v));
        // Missing account data or a missing token becomes "", so getProvinces is still called.
        AccountData accountData = getSessionManager().getAccountData();
        AccountViewModel accountViewModel = (AccountViewModel) this.viewModel.getValue();
        String accessToken = accountData == null ? null : accountData.getAccessToken();
        if (accessToken == null) {
            accessToken = "";
        }
        // The request is made before the observer below is attached. LiveData hands an observer
        // its latest value once the activity is started, so a result set earlier is still
        // delivered.
        accountViewModel.getProvinces(accessToken);
        ((AccountViewModel) this.viewModel.getValue()).getProvincesLiveData().observe(this, result -> onProvincesResult(this, result));
    }

    /**
     * Static accessor that lets the local callback class reach getHelper.
     */
    public static final AlertDialogHelper getDialogHelperOf(SelectProvinceActivity activity) {
        return activity.getHelper();
    }

    /**
     * Clearing the text already runs the watcher's filter; an explicit empty-query filter follows
     * it.
     */
    public static final void onClearSearchClicked(SelectProvinceActivity this$0, View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((TextInputEditText) this$0.findViewById(ViewIds.edt_search)).setText("");
        ProvinceAdapter adapter = this$0.provinceAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
            throw null;
        }
        adapter.getFilter().filter("");
    }

    /**
     * Passes the result and this callback to BaseActivity.startFlow, with the other three
     * arguments null.
     */
    public static final void onProvincesResult(SelectProvinceActivity this$0, Result result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class ProvincesResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                GetProvinceResponse response = (GetProvinceResponse) value;
                // Success means error_number equals "0" exactly. A null response compares unequal
                // and falls into the error dialog, with a null message.
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    // An empty list on success changes nothing, so whatever list was shown before
                    // stays.
                    if (!response.getData().getProvinceList().isEmpty()) {
                        ArrayList<Province> provinceList = response.getData().getProvinceList();
                        ProvinceAdapter adapter = this$0.provinceAdapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                            throw null;
                        }
                        // Stores the full list for filtering, then replaces the contents of the
                        // visible list in place and redraws every row.
                        adapter.setAllProvinces(provinceList);
                        adapter.getVisibleProvinces().clear();
                        adapter.getVisibleProvinces().addAll(provinceList);
                        RecyclerView.Adapter<?> recyclerAdapter = this$0.provinceAdapter;
                        if (recyclerAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provinceAdapter");
                            throw null;
                        }
                        recyclerAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Shows the server's error message under the dialog title through the
                    // activity's helper.
                    SelectProvinceActivity.getDialogHelperOf(this$0).show(
                            this$0.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }

            public ProvincesResultCallback() {
                super(1);
            }
        }
        BaseActivity.startFlow(this$0, result, new ProvincesResultCallback(), null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clear the light status bar flag
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // ANDing with the complement clears only bit 0x2000, the same value as the 8192
                // set in SearchVoucherResultActivity, and keeps every other visibility flag. The
                // null checks skip this step when there is no window or decor view.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
            }
        }
    }

    /**
     * Runs after field initializers such as the view model lazy and before onCreate.
     */
    public SelectProvinceActivity() {
        final class ProvinceClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // Stores the province under the key SearchVoucherResultActivity reads, sets result
                // -1 (RESULT_OK) and finishes, so control returns to the caller's
                // onActivityResult.
                Province province = (Province) value;
                Intent intent = new Intent();
                intent.putExtra("SELECTED_PROVINCE", province);
                SelectProvinceActivity.this.setResult(-1, intent);
                SelectProvinceActivity.this.finish();
                return kotlin.Unit.INSTANCE;
            }

            public ProvinceClickListener() {
                super(1);
            }
        }
        this.provinceClickListener = new ProvinceClickListener();
    }
}
