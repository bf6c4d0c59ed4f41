/*
 * Shows the title and body of one notification whose id arrives in the launching Intent.
 * createIntent stores the id under "notification_id_extra", and onCreate reads it back. onCreate
 * then observes the detail LiveData of a lazily built NotificationViewModel and requests the
 * detail. The reply reaches onDetailResult through startFlow, which either fills two TextViews or
 * shows an error dialog. No request is sent when the id is null or empty, or when account data,
 * access token or device id is missing.
 */
package com.brisarix.mypoint.modules.homepage.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Notification;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.NotificationDetailData;
import com.brisarix.mypoint.network.request.response.NotificationDetailResponse;

import unnamed.AccountPrefs;
import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;




import unnamed.NotificationViewModel;


import unnamed.ViewIds;


public final class NotificationDetailActivity extends BaseActivity {
    /**
     * ViewModelLazy builds NotificationViewModel on the first getValue, from this activity's store
     * and default factory.
     */
    public final kotlin.Lazy viewModel;
    public String notificationId;

    public NotificationDetailActivity() {
        NotificationDetailActivity$FactoryProvider factoryProvider = new NotificationDetailActivity$FactoryProvider(this);
        this.viewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new NotificationDetailActivity$StoreProvider(this), factoryProvider);
        // The default is overwritten in onCreate by the extra, which becomes null when the Intent
        // has no extras or lacks the key.
        this.notificationId = "";
    }

    public static final AlertDialogHelper getDialogHelper(NotificationDetailActivity activity) {
        return activity.getHelper();
    }

    /**
     * The key must match the one onCreate reads. A null id is stored as is and makes onCreate skip
     * the request.
     */
    public static final Intent createIntent(Context context, String notificationId) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("notification_id_extra", notificationId);
        intent.putExtras(bundle);
        return intent;
    }

    public static final void onDetailResult(NotificationDetailActivity activity, Result result) {
        final class DetailResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public DetailResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                NotificationDetailResponse response = (NotificationDetailResponse) value;
                String body = null;
                // Only an error number equal to "0" fills the views. Title and body each fall back
                // to null when the data or its notification is missing, and setText(null) leaves
                // that TextView empty.
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    TextView titleView = (TextView) activity.findViewById(ViewIds.notification_title);
                    NotificationDetailData data = response.getData();
                    Notification notification;
                    String title;
                    if (data != null && (notification = data.getNotification()) != null) {
                        title = notification.getTitle();
                    } else {
                        title = null;
                    }
                    titleView.setText(title);
                    TextView contentView = (TextView) activity.findViewById(ViewIds.notification_content);
                    NotificationDetailData contentData = response.getData();
                    if (contentData != null) {
                        Notification contentNotification = contentData.getNotification();
                        if (contentNotification != null) {
                            body = contentNotification.getBody();
                        }
                    }
                    contentView.setText(body);
                } else {
                    // Shown on failure and on a null response, with the server's message, or null
                    // when there is no response.
                    NotificationDetailActivity.getDialogHelper(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new DetailResultHandler(), null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system UI visibility flag is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        setContentView(R.layout.activity_notification_detail);
        Bundle extras = getIntent().getExtras();
        this.notificationId = extras == null ? null : extras.getString("notification_id_extra");
        ((NotificationViewModel) viewModel.getValue()).getNotificationDetailLiveData().observe(this, result -> onDetailResult(this, result));
        String id = this.notificationId;
        // A null or empty id sends no request, so both TextViews keep the text from the layout.
        if (id != null && id.length() != 0) {
            AccountPrefs sessionManager = getSessionManager();
            AccountData accountData = sessionManager.getAccountData();
            if (accountData != null) {
                String accessToken = accountData.getAccessToken();
                if (accessToken != null) {
                    String deviceId = sessionManager.getDeviceId();
                    if (deviceId != null) {
                        ((NotificationViewModel) viewModel.getValue()).getNotificationDetail(accessToken, id, deviceId);
                    }
                }
            }
        }
    }
}
