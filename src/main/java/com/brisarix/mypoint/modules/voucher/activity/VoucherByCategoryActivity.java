/*
 * Lists the vouchers of one category, identified by the "category_code_extra" and
 * "category_name_extra" intent extras. onCreate sets up a vertical RecyclerView whose multi-type
 * adapter reads the shared adapterData list, then observes voucherListEvent. When the category
 * code is non-empty and a device id exists, it launches a VoucherByCategoryAction with start "0"
 * and limit "10". Results pass through BaseActivity.startFlow into VoucherListResultHandler, which
 * replaces the list on success or shows an error dialog. Tapping a voucher opens
 * DetailVoucherActivity for it.
 */
package com.brisarix.mypoint.modules.voucher.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.VoucherListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.brisarix.mypoint.entity.Result;

import unnamed.VoucherSearchViewModel;
import kotlin.jvm.functions.Function2;
import unnamed.StringUtil;




import unnamed.MultiTypeAdapter;

import unnamed.ViewIds;
import kotlin.Unit;

import unnamed.VoucherByCategoryAction;
import unnamed.VoucherViewHolder3;

public final class VoucherByCategoryActivity extends BaseActivity {
    /**
     * The ViewModel is created on the first getValue call and scoped to this activity's store. A
     * ComponentActivity's store cannot be read while its constructor runs.
     */
    public final kotlin.Lazy viewModelLazy;
    
    public String categoryCode;
    
    public String categoryName;
    
    /**
     * Backs the adapter directly. VoucherListResultHandler mutates this same list and then
     * notifies the adapter, so it must not be replaced after the adapter is created.
     */
    public ArrayList<Object> adapterData;
    
    public RecyclerView.Adapter<?> adapter;
    
    public final kotlin.jvm.functions.Function1<Voucher, Unit> onVoucherClicked;
    
    
    /**
     * Only the lazy wrapper and the handler objects are built here. Nothing touches views or the
     * ViewModel until onCreate.
     */
    public VoucherByCategoryActivity() {
        viewModelLazy = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoucherSearchViewModel.class),
                new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        categoryCode = "";
        categoryName = "";
        onVoucherClicked = new VoucherClickHandler();
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_by_category);
        // The light status bar flag exists only from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Created before the adapter because the adapter configuration below captures this list
        // instance.
        this.adapterData = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) (findViewById(ViewIds.rv_all_voucher))).setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                ((RecyclerView) (findViewById(ViewIds.rv_all_voucher))).getContext(), layoutManager.getOrientation());
        ((RecyclerView) (findViewById(ViewIds.rv_all_voucher))).addItemDecoration(itemDecoration);
        ArrayList<Object> adapterData = this.adapterData;
        HashMap typeStrategies = StringUtil.checkedHashMap(adapterData, "objectList");
        // Voucher rows use view type 0. VoucherFilter picks them out, and ViewHolderFactory binds
        // them with the click handler.
        typeStrategies.put(Integer.valueOf(0),
                new MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_voucher_vertical,
                        VoucherFilter.INSTANCE, new ViewHolderFactory()));
        // Items matched by EmptyStateFilter render with the empty-item layout through
        // EmptyStateFactory.
        MultiTypeAdapter.ViewTypeConfig emptyStateConfig = new MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_empty,
                EmptyStateFilter.INSTANCE, EmptyStateFactory.INSTANCE);
        this.adapter = StringUtil.createSlotAdapter(emptyStateConfig, "strategy", 1, typeStrategies, emptyStateConfig,
                typeStrategies, adapterData, null);
        ((RecyclerView) (findViewById(ViewIds.rv_all_voucher))).setAdapter(this.adapter);
        ((VoucherSearchViewModel) viewModelLazy.getValue()).voucherListEvent
                .observe(this, apiResult -> handleVoucherListResult(apiResult));
        // Both extras are required. checkNotNull throws if either is missing or the intent has no
        // extras at all, so this screen cannot open without them.
        Bundle bundle = getIntent().getExtras();
        String categoryCode;
        String extra;
        if (bundle == null) {
            categoryCode = null;
        } else {
            extra = bundle.getString("category_code_extra");
            categoryCode = extra;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(categoryCode);
        this.categoryCode = categoryCode;
        // The same local is reused to read the display name, which also becomes the screen title.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            categoryCode = null;
        } else {
            extra = bundle.getString("category_name_extra");
            categoryCode = extra;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(categoryCode);
        this.categoryName = categoryCode;
        setTitleText(this.categoryName);
        // An empty category code sends no request, so the list stays empty.
        if (this.categoryCode.length() > 0) {
            AccountData accountData = getSessionManager().getAccountData();
            String accessToken;
            if (accountData == null) {
                accessToken = null;
            } else {
                accessToken = accountData.getAccessToken();
            }
            String deviceKey = getSessionManager().getDeviceId();
            // Without a device id no request is made either.
            if (deviceKey != null) {
                VoucherSearchViewModel viewModel = (VoucherSearchViewModel) viewModelLazy.getValue();
                String num = accessToken;
                // A missing access token is sent as an empty string rather than null.
                if (accessToken == null) {
                    num = "";
                }
                String currentCode = this.categoryCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num, "accessToken");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentCode, "categoryCode");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("0", "start");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("10", "limit");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceKey, "deviceKey");
                viewModel.
                        launchWithLiveData(viewModel.voucherListEvent,
                                new VoucherByCategoryAction(viewModel, num, currentCode, "0", "10",
                                        deviceKey));
            }
        }
    }
    
    private final void handleVoucherListResult(Result result) {
        // startFlow receives the result together with the success handler. The three trailing
        // nulls leave its optional arguments unset.
        BaseActivity.startFlow(this, result, new VoucherListResultHandler(), null, null, null);
    }
    
    
    /**
     * Opens the detail screen for a tapped voucher. A null voucher or a null id produces no
     * intent, so the tap is ignored.
     */
    final class VoucherClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final Object invoke(Object arg) {
            return this.invoke((Voucher) arg);
        }
        
        public final Unit invoke(Voucher it) {
            VoucherByCategoryActivity activity = VoucherByCategoryActivity.this;
            Intent intent = null;
            if (it == null) {
                intent = null;
            } else {
                String voucherId = it.getId();
                if (voucherId != null) {
                    VoucherByCategoryActivity activity1 = VoucherByCategoryActivity.this;
                    // Opens the detail screen in "AVAILABLE_VOUCHER_TYPE" mode with no extra
                    // argument.
                    intent = DetailVoucherActivity.Companion
                            .createIntent(activity1, voucherId, "AVAILABLE_VOUCHER_TYPE", null);
                }
            }
            if (intent != null) {
                activity.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
        
        VoucherClickHandler() {
            super(1);
        }
    }
    
    
    /**
     * Builds a VoucherViewHolder3 from the item view and the activity's click handler. The parent
     * argument is not used.
     */
    final class ViewHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
        public final Object invoke(Object parent, Object view) {
            View itemView = (View) view;
            return new VoucherViewHolder3(itemView, onVoucherClicked);
        }
        
        ViewHolderFactory() {
            super(2);
        }
    }
    
    
    final class VoucherListResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final Object invoke(Object arg) {
            return this.invoke((VoucherListResponse) arg);
        }
        
        public final Unit invoke(VoucherListResponse response) {
            // Success means error_number equals "0". A null response fails this test and reaches
            // the dialog branch with a null message.
            if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                Collection voucherList = response.getData().getVoucherList();
                boolean isEmpty;
                if (voucherList != null && !voucherList.isEmpty()) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                // An empty or null voucher list leaves the current rows untouched rather than
                // clearing them. For example, three shown vouchers stay on screen after a success
                // response with zero vouchers.
                if (!isEmpty) {
                    adapterData.clear();
                    adapterData.addAll(response.getData().getVoucherList());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Shows the server's error message under the standard dialog title.
                getHelper().show(getResources().getString(
                        R.string.dialog_title), response == null ? null : response.getError_message(), "", false, null);
            }
            return Unit.INSTANCE;
        }
        
        VoucherListResultHandler() {
            super(1);
        }
    }
}
