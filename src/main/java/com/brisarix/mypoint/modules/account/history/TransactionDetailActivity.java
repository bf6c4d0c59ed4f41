/*
 * Loads one transaction by its id and shows its point change, time, type and sequence id, then
 * logs an EarnCoin analytics event. newInstance puts the id into the launching intent, and
 * initViews reads it back. initViews then observes the view model's transactionDetailLiveData and
 * sends the request only when an access token and a device id are stored. Each Result that arrives
 * goes through onTransactionDetailLoaded to BaseActivity.Companion.startFlow, with a handler that
 * fills the views when error_number is "0" and shows an error dialog otherwise. The view model
 * comes lazily from this activity's ViewModelStore and default factory.
 */
package com.brisarix.mypoint.modules.account.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.TransactionInfo;
import com.brisarix.mypoint.entity.WorkerSite;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.TransactionDetailData;
import com.brisarix.mypoint.network.request.response.TransactionDetailResponse;
import com.moe.pushlibrary.MoEHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AccountPrefs;
import unnamed.AlertDialogHelper;
import com.moengage.core.Properties;
import com.brisarix.mypoint.entity.Result;
import unnamed.Callback;
import unnamed.ViewExtensions;


import unnamed.PointHistoryViewModel;

import unnamed.StringUtil;

import unnamed.ViewIds;


public final class TransactionDetailActivity extends BaseActivity {
    /**
     * Set in initViews from the intent extra. It becomes an empty string when the extra is absent,
     * so it is non-null after that point.
     */
    public String transactionId;
    /**
     * A ViewModelLazy: the PointHistoryViewModel is created on the first getValue() and kept in
     * the activity's ViewModelStore, so later calls return the same instance.
     */
    public final kotlin.Lazy viewModel;

    /**
     * Static accessors let the nested handler class in onTransactionDetailLoaded reach the base
     * class's dialog helper and account prefs.
     */
    public static final AlertDialogHelper getDialog(TransactionDetailActivity activity) {
        return activity.getHelper();
    }

    public static final AccountPrefs getSessionManager(TransactionDetailActivity activity) {
        return activity.getSessionManager();
    }

    public static final void onTransactionDetailLoaded(TransactionDetailActivity activity, Result apiResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        final class ResponseHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object response1) {
                TransactionDetailResponse response = (TransactionDetailResponse) response1;
                String customerId = null;
                // The response counts as a success only when it is non-null and error_number
                // equals the string "0". A null response or any other code goes to the dialog
                // branch, which shows error_message, or null when the response is null.
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    TextView textView = (TextView) activity.findViewById(ViewIds.tv_point_change);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_point_change");
                    TransactionDetailData data = response.getData();
                    Integer num = null;
                    TransactionInfo info = data == null ? null : data.getInfo();
                    // The point value defaults to 0 when data, info or displayPoint is null, so a
                    // missing value shows as 0 points instead of failing.
                    int i = 0;
                    if (info != null) {
                        Integer displayPoint = info.getDisplayPoint();
                        if (displayPoint != null) {
                            i = displayPoint.intValue();
                        }
                    }
                    ViewExtensions.setPointText(textView, i);
                    ((TextView) activity.findViewById(ViewIds.tv_time)).setText((response == null || (data = response.getData()) == null || (info = data.getInfo()) == null) ? null : info.formatTransactionDateWithTime());
                    ((TextView) activity.findViewById(ViewIds.tv_transaction_type)).setText((response == null || (data = response.getData()) == null || (info = data.getInfo()) == null) ? null : info.getTransactionTagDescription());
                    TextView textView2 = (TextView) activity.findViewById(ViewIds.tv_transaction_id);
                    TransactionDetailData data2 = response.getData();
                    TransactionInfo info2 = data2 == null ? null : data2.getInfo();
                    if (info2 != null) {
                        num = info2.getTransactionSequenceId();
                    }
                    // String.valueOf on a null Integer returns "null", so a missing sequence id
                    // appears on screen as the literal text "null".
                    textView2.setText(String.valueOf(num));
                    Properties analyticsEvent = new Properties();
                    // The event's date is the device time when the response is handled, not the
                    // transaction time. It uses a 24-hour hour field and the default locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
                    Calendar calendar = Calendar.getInstance();
                    // The attribute keys carry a trailing " = " exactly as written, so analytics
                    // queries have to match these keys character for character.
                    analyticsEvent.addAttribute("Date = ", simpleDateFormat.format(calendar.getTime()));
                    MainActivity.Companion companion = MainActivity.Companion;
                    analyticsEvent.addAttribute("Phone = ", MainActivity.deviceInfo);
                    TransactionDetailData data3 = response.getData();
                    TransactionInfo info3 = data3 == null ? null : data3.getInfo();
                    // As with the sequence id, a missing display point is recorded as the string
                    // "null", not as 0.
                    analyticsEvent.addAttribute("Diem = ", String.valueOf(info3 != null ? info3.getDisplayPoint() : null));
                    AccountData accountData = TransactionDetailActivity.getSessionManager(activity).getAccountData();
                    if (accountData != null) {
                        WorkerSite workerSite = accountData.getWorkerSite();
                        if (workerSite != null) {
                            customerId = workerSite.getCustomer_id();
                        }
                    }
                    // When no account data or worker site is stored, the user_id attribute becomes
                    // the string "null".
                    analyticsEvent.addAttribute("user_id = ", String.valueOf(customerId));
                    // The event is sent each time a successful result reaches this handler.
                    MoEHelper.getInstance(activity).trackEvent("EarnCoin", analyticsEvent);
                } else {
                    TransactionDetailActivity.getDialog(activity).show(activity.getResources().getString(R.string.dialog_title), response != null ? response.getError_message() : null, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }

            public ResponseHandler() {
                super(1);
            }
        }
        // startFlow decides whether and when to call the handler with the response. The remaining
        // three arguments are passed as null.
        BaseActivity.Companion.startFlow(activity, apiResult, new ResponseHandler(), null, null, null);
    }

    /**
     * Builds the launching intent, storing the id under "transaction_name_extra", which is the
     * same key initViews reads back.
     */
    public static final Intent newInstance(Context context, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "transactionId");
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("transaction_name_extra", str);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void initViews() {
        Bundle extras = getIntent().getExtras();
        String str = null;
        if (extras != null) {
            str = extras.getString("transaction_name_extra");
        }
        if (str == null) {
            str = "";
        }
        this.transactionId = str;
        ((PointHistoryViewModel) this.viewModel.getValue()).transactionDetailLiveData.observe(this, apiResult -> onTransactionDetailLoaded(this, (Result) apiResult));
        AccountData accountData = getSessionManager().getAccountData();
        // If there is no account data, access token or device id, the method returns with no
        // request sent and no message shown, and the views keep their layout defaults.
        if (accountData == null) {
            return;
        }
        String accessToken = accountData.getAccessToken();
        if (accessToken == null) {
            return;
        }
        String deviceId = getSessionManager().getDeviceId();
        if (deviceId == null) {
            return;
        }
        PointHistoryViewModel pointHistoryViewModel = (PointHistoryViewModel) this.viewModel.getValue();
        String str2 = this.transactionId;
        // transactionId was assigned a non-null value above, so of these throw branches only a
        // null view model could be reached.
        if (str2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionId");
            throw null;
        } else if (pointHistoryViewModel != null) {
            StringUtil.validateThreePairs(accessToken, "accessToken", str2, "transactionId", deviceId, "deviceKey");
            pointHistoryViewModel.getTransactionDetail(accessToken, str2, deviceId);
        } else {
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_transaction_detail);
        // The title is a hard-coded literal, not a string resource, so it does not follow the
        // device language.
        setTitleText("Chi tiết giao dịch");
    }

    /**
     * Only provider objects are captured here. The view model itself is resolved on the first
     * getValue() in initViews, after the activity has been created.
     */
    public TransactionDetailActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointHistoryViewModel.class), new ViewModelStoreProvider(this), viewModelFactoryProvider);
    }
}
