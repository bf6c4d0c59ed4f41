/*
 * Lists the signed-in user's notifications and lets the user open, delete or clear them. onCreate
 * wires a RecyclerView to the shared adapterData list, observes three LiveData streams from a
 * lazily built NotificationViewModel, then asks for the list. Replies pass through startFlow into
 * handlers that fill the list, show the unread counter or switch to the empty state. Row taps and
 * deletes come in through the onItemClick and onItemDelete function fields handed to
 * NotificationAdapter, and the clear button reaches onClearAll through a confirm dialog. Every
 * server request needs account data, an access token and a device id, and is skipped silently if
 * any of them is null.
 */
package com.brisarix.mypoint.modules.homepage.notification;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Notification;
import com.brisarix.mypoint.modules.account.history.TransactionDetailActivity;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;
import com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.BaseResponse;
import com.brisarix.mypoint.network.request.response.NotificationListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import unnamed.AccountPrefs;
import com.brisarix.mypoint.network.request.response.ActionResponse;
import unnamed.AdsLinkNavigator;
import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.ConfirmDialog;
import androidx.recyclerview.widget.DividerItemDecoration;






import unnamed.MultiTypeAdapter;
import unnamed.NotificationViewModel;

import unnamed.NotificationAdapter;
import unnamed.ScreenRoute;
import unnamed.StringUtil;

import unnamed.UnreadAnimatorListener;
import unnamed.ViewIds;


public final class NotificationActivity extends BaseActivity {
    /**
     * Created in onCreate and passed to NotificationAdapter there. The handlers mutate this same
     * list in place and then notify adapter, so both fields must be set before any handler runs.
     */
    public ArrayList<Notification> adapterData;
    public RecyclerView.Adapter<?> adapter;
    /**
     * ViewModelLazy builds NotificationViewModel on the first getValue, using the store and
     * factory providers. Later calls return the instance already held in this activity's store.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Handed to NotificationAdapter in onCreate. Each call receives a notification and its index
     * in adapterData; onItemDelete takes the same pair but never reads the index.
     */
    public final kotlin.jvm.functions.Function2<Notification, Integer, kotlin.Unit> onItemClick;
    public final kotlin.jvm.functions.Function2<Notification, Integer, kotlin.Unit> onItemDelete;
    /**
     * Runs as the confirm action of the clear-all dialog. It only sends the request; the rows are
     * cleared in onDeleteAllResult, and only after a successful reply.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClearAll;

    public NotificationActivity() {
        NotificationActivity$FactoryProvider factoryProvider = new NotificationActivity$FactoryProvider(this);
        this.viewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new NotificationActivity$StoreProvider(this), factoryProvider);

        final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public ItemClickHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object item, Object position) {
                Notification notification = (Notification) item;
                // The position indexes adapterData directly, so it must match the row order the
                // adapter shows.
                int index = ((Number) position).intValue();
                // Mark the item as seen and refresh its row
                adapterData.get(index).setSeenAt("\u0111\u00e3 xem");
                // A null payload makes the adapter rebind the whole row, and only this one
                // position is refreshed.
                adapter.notifyItemChanged(index, null);
                // Sends a detail request for the tapped notification, with a null id sent as an
                // empty string. The row is marked seen locally first, whatever the server later
                // answers.
                AccountData data = NotificationActivity.this.getSessionManager().getAccountData();
                if (data != null) {
                    String accessToken = data.getAccessToken();
                    if (accessToken != null) {
                        String deviceId = NotificationActivity.this.getSessionManager().getDeviceId();
                        if (deviceId != null) {
                            String notificationId = notification.getNotificationId();
                            NotificationActivity.this.getNotificationViewModel().getNotificationDetail(accessToken, notificationId == null ? "" : notificationId, deviceId);
                        }
                    }
                }
                // The first media check that matches picks the target screen. Every branch except
                // the app-screen and fallback branches checks clickActionParam before it
                // navigates.
                if (notification.isNewsMedia()) {
                    String clickActionParam = notification.getClickActionParam();
                    // areEqual is true only for a non-null, non-empty param. A null param gives
                    // null and an empty one gives FALSE, and both show the error toast. A param of
                    // "42" opens the news screen with 42, so the param must also parse as an int.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(clickActionParam != null ? Boolean.valueOf(clickActionParam.length() > 0) : null, Boolean.TRUE)) {
                        NotificationActivity.this.startActivity(NewsDetailActivity.createIntent(NotificationActivity.this,
                                Integer.parseInt(notification.getClickActionParam())));
                    } else {
                        Toast.makeText(NotificationActivity.this, NotificationActivity.this.getText(R.string.common_error), Toast.LENGTH_SHORT).show();
                    }
                } else if (notification.isVoucherMedia()) {
                    String clickActionParam = notification.getClickActionParam();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(clickActionParam != null ? Boolean.valueOf(clickActionParam.length() > 0) : null, Boolean.TRUE)) {
                        // The voucher screen receives the param together with the fixed
                        // "AVAILABLE_VOUCHER_TYPE" string and a null last argument.
                        NotificationActivity.this.startActivity(DetailVoucherActivity.Companion.createIntent(NotificationActivity.this,
                                notification.getClickActionParam(), "AVAILABLE_VOUCHER_TYPE", null));
                    } else {
                        Toast.makeText(NotificationActivity.this, NotificationActivity.this.getText(R.string.common_error), Toast.LENGTH_SHORT).show();
                    }
                } else if (notification.isBrandMedia()) {
                    String clickActionParam = notification.getClickActionParam();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(clickActionParam != null ? Boolean.valueOf(clickActionParam.length() > 0) : null, Boolean.TRUE)) {
                        // Builds a Brand whose only non-null field is the param, placed as the
                        // fourth constructor argument. The brand screen gets no other brand data
                        // from here.
                        NotificationActivity.this.startActivity(BrandDetailActivity.createIntent(NotificationActivity.this,
                                new Brand(null, null, null, notification.getClickActionParam(), null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null)));
                    } else {
                        Toast.makeText(NotificationActivity.this, NotificationActivity.this.getText(R.string.common_error), Toast.LENGTH_SHORT).show();
                    }
                } else if (notification.isTransactionMedia()) {
                    String clickActionParam = notification.getClickActionParam();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(clickActionParam != null ? Boolean.valueOf(clickActionParam.length() > 0) : null, Boolean.TRUE)) {
                        NotificationActivity.this.startActivity(TransactionDetailActivity.newInstance(NotificationActivity.this,
                                notification.getClickActionParam()));
                    } else {
                        Toast.makeText(NotificationActivity.this, NotificationActivity.this.getText(R.string.common_error), Toast.LENGTH_SHORT).show();
                    }
                } else if (notification.isOpenAppScreen()) {
                    // Unlike the other branches, this one passes the param to AdsLinkNavigator
                    // without checking for null or empty.
                    AdsLinkNavigator.navigateToAppScreen(NotificationActivity.this, notification.getClickActionParam());
                } else {
                    // Fallback for every other type: opens NotificationDetailActivity by
                    // notification id, and does nothing when the id is null.
                    Intent intent = null;
                    String notificationId = notification.getNotificationId();
                    if (notificationId != null) {
                        intent = NotificationDetailActivity.createIntent(NotificationActivity.this, notificationId);
                    }
                    if (intent != null) {
                        NotificationActivity.this.startActivity(intent);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        this.onItemClick = new ItemClickHandler();

        final class ItemDeleteHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public ItemDeleteHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object item, Object position) {
                Notification notification = (Notification) item;
                // ArrayList.remove(Object) drops the first element equal to the notification, and
                // the position argument is ignored.
                adapterData.remove(notification);
                // The row is removed locally before the server answers. onDeleteResult only
                // reports a failure and never puts the row back. When this was the last row, the
                // empty state is shown instead of refreshing the list.
                if (adapterData.size() > 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    NotificationActivity.showEmptyState(NotificationActivity.this);
                }
                AccountPrefs sessionManager = NotificationActivity.this.getSessionManager();
                AccountData data = sessionManager.getAccountData();
                if (data != null) {
                    String accessToken = data.getAccessToken();
                    if (accessToken != null) {
                        String deviceId = sessionManager.getDeviceId();
                        if (deviceId != null) {
                            String notificationId;
                            // A null notification or a null id is sent as an empty id.
                            if (notification == null || (notificationId = notification.getNotificationId()) == null) {
                                notificationId = "";
                            }
                            NotificationActivity.this.getNotificationViewModel().deleteNotification(accessToken, notificationId, deviceId);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        this.onItemDelete = new ItemDeleteHandler();

        final class ClearAllHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ClearAllHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                AccountPrefs sessionManager = NotificationActivity.getSessionManager(NotificationActivity.this);
                AccountData data = sessionManager.getAccountData();
                if (data != null) {
                    String accessToken = data.getAccessToken();
                    if (accessToken != null) {
                        String deviceId = sessionManager.getDeviceId();
                        if (deviceId != null) {
                            NotificationActivity.this.getNotificationViewModel().deleteAllNotification(accessToken, deviceId);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        this.onClearAll = new ClearAllHandler();
    }

    /**
     * Static bridges that let the handler classes and lambdas reach the inherited dialog helper
     * and session manager.
     */
    public static final AlertDialogHelper getDialogHelper(NotificationActivity activity) {
        return activity.getHelper();
    }

    public static final AccountPrefs getSessionManager(NotificationActivity activity) {
        return activity.getSessionManager();
    }

    /**
     * Shows the empty group and hides the list and the clear-all button. Callers use it once no rows remain.
     */
    public static final void showEmptyState(NotificationActivity activity) {
        ((Group) activity.findViewById(ViewIds.group_empty)).setVisibility(View.VISIBLE);
        ((RecyclerView) activity.findViewById(ViewIds.rv_notification)).setVisibility(View.GONE);
        ((AppCompatImageButton) activity.findViewById(ViewIds.btn_action)).setVisibility(View.GONE);
    }

    /**
     * Does nothing when count is zero or negative, so the counter keeps whatever visibility the
     * layout gives it. For a count of 3, the pl_unread format and the value 3 go to
     * StringUtil.formatIntoTextView along with tv_unread_count. The view is then made visible at
     * alpha 0 and animated over 2500 ms, and UnreadAnimatorListener receives the activity for the
     * animation events.
     */
    public static final void showUnreadCount(NotificationActivity activity, int count) {
        if (count > 0) {
            TextView unreadView = (TextView) activity.findViewById(ViewIds.tv_unread_count);
            String format = activity.getString(R.string.pl_unread);
            StringUtil.formatIntoTextView(new Object[]{count}, 1, format, "java.lang.String.format(format, *args)", unreadView);
            ((TextView) activity.findViewById(ViewIds.tv_unread_count)).setVisibility(View.VISIBLE);
            ((TextView) activity.findViewById(ViewIds.tv_unread_count)).setAlpha(0.0F);
            // Fade the counter in while sliding it down by its own height
            ((TextView) activity.findViewById(ViewIds.tv_unread_count)).animate().setDuration(2500L)
                    .translationY(((TextView) activity.findViewById(ViewIds.tv_unread_count)).getHeight()).alpha(1.0F)
                    .setListener(new UnreadAnimatorListener(activity));
        }
    }

    /**
     * The handler passed to startFlow casts its value to NotificationListResponse. Only an error
     * number equal to "0" counts as success.
     */
    public static final void onNotificationListResult(NotificationActivity activity, Result result) {
        final class NotificationListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public NotificationListHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                NotificationListResponse response = (NotificationListResponse) value;
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    Collection notificationList = response.getData().getNotificationList();
                    // A null or empty list shows the empty state. Otherwise the clear button
                    // appears, the unread count is shown when present, and the rows are appended
                    // to whatever adapterData already holds instead of replacing it.
                    if (notificationList != null && !notificationList.isEmpty()) {
                        ((AppCompatImageButton) activity.findViewById(ViewIds.btn_action)).setVisibility(View.VISIBLE);
                        Number unread = response.getData().getUnread();
                        if (unread != null) {
                            NotificationActivity.showUnreadCount(activity, unread.intValue());
                        }
                        activity.adapterData.addAll(response.getData().getNotificationList());
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        NotificationActivity.showEmptyState(activity);
                    }
                } else {
                    // Shown on failure and on a null response. The message is the server's error
                    // message, or null when there is no response at all.
                    NotificationActivity.getDialogHelper(activity).show(activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new NotificationListHandler(), null, null, null);
    }

    /**
     * A successful single delete needs no UI change because onItemDelete already removed the row,
     * so only a failure is reported.
     */
    public static final void onDeleteResult(NotificationActivity activity, Result result) {
        final class DeleteResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public DeleteResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                BaseResponse response = (ActionResponse) value;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    NotificationActivity.getDialogHelper(activity).show(activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new DeleteResultHandler(), null, null, null);
    }

    /**
     * Unlike single deletes, rows are cleared only after a successful reply. The empty state then
     * hides the list and the clear button.
     */
    public static final void onDeleteAllResult(NotificationActivity activity, Result result) {
        final class DeleteAllResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public DeleteAllResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                BaseResponse response = (ActionResponse) value;
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    activity.adapterData.clear();
                    activity.adapter.notifyDataSetChanged();
                    NotificationActivity.showEmptyState(activity);
                } else {
                    NotificationActivity.getDialogHelper(activity).show(activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new DeleteAllResultHandler(), null, null, null);
    }

    /**
     * Gives onClearAll to ConfirmDialog.showConfirm instead of calling it, so the clear-all
     * request is left to the dialog.
     */
    public static final void onClearButtonClick(NotificationActivity activity, View view) {
        new ConfirmDialog(activity).showConfirm("", "", false, activity.onClearAll);
    }

    /**
     * Casts the lazy value. The first call creates the view model, or fetches it from this
     * activity's store.
     */
    public final NotificationViewModel getNotificationViewModel() {
        return (NotificationViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system UI visibility flag is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        // The clear button starts hidden, and only onNotificationListResult shows it, once a
        // non-empty list arrives.
        setContentView(R.layout.activity_notification);
        ((AppCompatImageButton) findViewById(ViewIds.btn_action)).setVisibility(View.GONE);
        ((AppCompatImageButton) findViewById(ViewIds.btn_action)).setOnClickListener(view -> onClearButtonClick(this, view));
        // adapterData must exist before the observers can deliver. LiveData dispatches to a
        // lifecycle owner only once the owner is started, which is after onCreate has also
        // assigned adapter.
        this.adapterData = new ArrayList<>();
        getNotificationViewModel().getNotificationListLiveData().observe(this, result -> onNotificationListResult(this, result));
        getNotificationViewModel().getDeleteNotificationLiveData().observe(this, result -> onDeleteResult(this, result));
        getNotificationViewModel().getDeleteAllNotificationLiveData().observe(this, result -> onDeleteAllResult(this, result));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The divider follows the layout manager's vertical orientation. The custom drawable
        // replaces the default only when it resolves to non-null.
        DividerItemDecoration divider = new DividerItemDecoration(((RecyclerView) findViewById(ViewIds.rv_notification)).getContext(), layoutManager.getOrientation());
        Drawable drawable = getDrawable(R.drawable.recycleview_divider);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        ((RecyclerView) findViewById(ViewIds.rv_notification)).addItemDecoration(divider);
        ((RecyclerView) findViewById(ViewIds.rv_notification)).setLayoutManager(layoutManager);
        ArrayList<Notification> data = this.adapterData;
        // Rows use the list_item_notification layout; taps and deletes reach this activity's
        // handlers.
        this.adapter = new NotificationAdapter(data, this.onItemClick, this.onItemDelete);
        ((RecyclerView) findViewById(ViewIds.rv_notification)).setHasFixedSize(true);
        ((RecyclerView) findViewById(ViewIds.rv_notification)).setAdapter(this.adapter);
        AccountPrefs sessionManager = getSessionManager();
        AccountData accountData = sessionManager.getAccountData();
        if (accountData != null) {
            String accessToken = accountData.getAccessToken();
            if (accessToken != null) {
                String deviceId = sessionManager.getDeviceId();
                if (deviceId != null) {
                    // Asks for the list with the fixed arguments "0" and "99999". If account data,
                    // the token or the device id is missing, no request is sent and no reply
                    // arrives to fill the list.
                    getNotificationViewModel().getNotifications(accessToken, "0", "99999", deviceId);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, not only when the activity is first created.
        trackScreen(ScreenRoute.NOTIFICATIONS.title);
    }
}
