/*
 * Shows a vertical list of customers returned by the ranking request of AccountViewModel. onCreate
 * builds a MultiTypeAdapter over adapterData with two view types and subscribes loadRanking to the
 * view model's ranking LiveData. It then asks for the ranking, but only when the session has both
 * an access token and a device ID. loadRanking passes each Result to
 * BaseActivity.Companion.startFlow together with a handler, and that handler either refills
 * adapterData or opens an error dialog.
 */
package com.brisarix.mypoint.modules.account.ranking;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Customer;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.GetRankingData;
import com.brisarix.mypoint.network.request.response.GetRankingResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AccountViewModel;
import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.MultiTypeAdapter;
import unnamed.StringUtil;
import unnamed.ViewIds;
import kotlin.jvm.internal.Reflection;

/**
 * Screen for the point ranking. Customers from each successful response replace the contents of
 * adapterData, and the adapter built in onCreate renders that list.
 */
public final class RankingActivity extends BaseActivity {
    /**
     * Set in onCreate. The handler built in loadRanking calls notifyDataSetChanged on it, so it
     * has to exist before any ranking result is handled.
     */
    public RecyclerView.Adapter<?> adapter;
    /**
     * Backing list given to the adapter. The shown code only ever adds Customer objects to it, and
     * only after a successful response with a non-empty customer list.
     */
    public ArrayList<Object> adapterData;
    /**
     * Resolved on the first getValue call, which happens in onCreate. The two providers hand over
     * this activity's ViewModelStore and default factory, and later calls return the same
     * AccountViewModel.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new RankingViewModelStoreProvider(this), new RankingDefaultFactoryProvider(this));

    /**
     * Static access to the activity's dialog helper, used by the response handler built in
     * loadRanking.
     */
    public static final AlertDialogHelper dialogOf(RankingActivity activity) {
        return activity.getHelper();
    }

    public static final void loadRanking(RankingActivity rankingActivity, Result apiResult2) {
        // Shows the received customers on success, shows the error message otherwise
        final class RankingResponseHandler extends Lambda implements Function1 {
            public RankingResponseHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                GetRankingResponse response = (GetRankingResponse) value;
                // Only the exact string "0" counts as success. A null response, a null error
                // number or any other value, such as "1", goes to the dialog branch.
                if (Objects.equals(response == null ? null : response.getError_number(), "0")) {
                    GetRankingData data = response.getData();
                    Collection<?> customers = data == null ? null : data.getCustomerList();
                    // If a successful response has a null or empty customer list, the current rows
                    // stay and no notify is sent, so an empty ranking does not clear an earlier
                    // one.
                    if (customers != null && !customers.isEmpty()) {
                        GetRankingData rankingData = response.getData();
                        if (rankingData != null) {
                            List<Customer> customerList = rankingData.getCustomerList();
                            if (customerList != null) {
                                // Customers replace what is there, so a repeated successful
                                // response does not add its entries after the existing
                                // ones.
                                rankingActivity.adapterData.clear();
                                rankingActivity.adapterData.addAll(customerList);
                            }
                        }
                        // One full refresh after the replace. For example, 10 old rows followed by
                        // a response with 3 customers leave adapterData with 3 entries.
                        rankingActivity.adapter.notifyDataSetChanged();
                    }
                } else {
                    // The message is the response's error_message, or null when no response object
                    // arrived. adapterData is left unchanged on this path.
                    dialogOf(rankingActivity).show(rankingActivity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }
        // The handler casts whatever it receives to GetRankingResponse, so the Result passed here
        // is expected to carry that type or null.
        BaseActivity.Companion.startFlow(rankingActivity, apiResult2, new RankingResponseHandler(), null, null, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ranking);
        String string = getString(R.string.point_ranking_string);
        setTitleText(string);
        // Created before the adapter and the observer, because both of them hold or use it.
        this.adapterData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) findViewById(ViewIds.rv_ranking)).setLayoutManager(linearLayoutManager);
        ArrayList<Object> arrayList = this.adapterData;
        // The returned map collects the view-type configs keyed by integer view type, and the
        // adapter is built from it below.
        HashMap hashMap = StringUtil.checkedHashMap(arrayList, "objectList");
        // View type 0 uses the list_item_ranking layout, selected for Customer objects, with
        // holders built by RankingCustomerHolderFactory.
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig = new MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_ranking, RankingCustomerFilter.INSTANCE, RankingCustomerHolderFactory.INSTANCE);
        hashMap.put(0, viewTypeConfig);
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig2 = new MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_empty, RankingEmptyFilter.INSTANCE, RankingEmptyHolderFactory.INSTANCE);
        // The empty-item config is registered under view type 1 while the adapter is built
        hashMap.put(1, viewTypeConfig2);
        this.adapter = new MultiTypeAdapter(hashMap, arrayList, null);
        ((RecyclerView) findViewById(ViewIds.rv_ranking)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_ranking);
        // The adapter is attached before the LiveData observer below is registered, so by the time
        // the observer calls loadRanking, both adapter and adapterData are set.
        recyclerView.setAdapter(this.adapter);
        ((AccountViewModel) viewModel.getValue()).getRankingLiveData().observe(this, result -> loadRanking(this, result));
        // A request is sent only when the account data, its access token and the device ID are all
        // non-null. Otherwise nothing is requested and the list stays empty.
        AccountData accountData = getSessionManager().getAccountData();
        if (accountData != null) {
            String accessToken = accountData.getAccessToken();
            if (accessToken != null) {
                String deviceKey = getSessionManager().getDeviceId();
                if (deviceKey != null) {
                    AccountViewModel accountViewModel = (AccountViewModel) viewModel.getValue();
                    // Each of the three values is passed to StringUtil.validateThreePairs with its
                    // parameter name, and then the same values go to getRanking.
                    StringUtil.validateThreePairs(accessToken, "accessToken", "NE", "counterType", deviceKey, "deviceKey");
                    accountViewModel.getRanking(accessToken, "NE", deviceKey);
                }
            }
        }
    }
}
