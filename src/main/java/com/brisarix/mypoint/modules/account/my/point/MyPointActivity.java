/*
 * Shows the account's membership level and point balance. onCreate attaches two LiveData observers
 * to the lazily created AccountViewModel. Then, only when the saved account data holds an access
 * token, it asks for membership and balance. Membership results go through
 * BaseActivity.Companion.startFlow with a handler that fills the level images, name, points,
 * progress bar and level tabs, and logs an analytics event. Balance results feed
 * bindCustomerBalance, which shows the last expiring balance entry. A toolbar action opens the
 * point history screen.
 */
package com.brisarix.mypoint.modules.account.my.point;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.BalanceDetail;
import com.brisarix.mypoint.entity.CurrencyPool;
import com.brisarix.mypoint.entity.CustomerBalance;
import com.brisarix.mypoint.entity.Level;
import com.brisarix.mypoint.entity.WorkerSite;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.account.history.PointHistoryActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.AccountMembershipData;
import com.brisarix.mypoint.network.request.response.AccountMemberShipResponse;
import com.brisarix.mypoint.network.request.response.CustomerBalanceResponse;
import com.moe.pushlibrary.MoEHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import unnamed.AccountPrefs;
import unnamed.AccountViewModel;
import unnamed.AlertDialogHelper;
import com.moengage.core.Properties;
import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.entity.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.Callback;
import androidx.core.content.ContextCompat;
import unnamed.ViewExtensions;


import unnamed.MembershipTabListener;
import unnamed.NoopTouchListener;

import unnamed.ScreenRoute;

import unnamed.ViewIds;


public final class MyPointActivity extends BaseActivity {
    /**
     * ViewModelLazy reads the store and factory only on the first getValue. That first read
     * happens in onCreate, after the activity is attached, and later reads reuse the same
     * instance.
     */
    public final kotlin.Lazy viewModel = new androidx.lifecycle.ViewModelLazy<AccountViewModel>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));

    /**
     * Static bridges so the handler class inside handleMembershipResult can reach BaseActivity's
     * dialog helper and session manager.
     */
    public static final AlertDialogHelper getDialogs(final MyPointActivity _this) {
        return _this.getHelper();
    }

    public static final AccountPrefs getAccountState(final MyPointActivity _this) {
        return _this.getSessionManager();
    }

    public final AccountViewModel getPointViewModel() {
        return (AccountViewModel)this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23, so older devices keep the default
        // status bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_my_point);
        final AppCompatImageButton btn_action = (AppCompatImageButton)this.findViewById(ViewIds.btn_action);
        btn_action.setVisibility(View.VISIBLE);
        btn_action.setImageResource(R.drawable.ic_history);
        // This looks up the same toolbar button again. The click listener is attached to the view
        // shown above.
        AppCompatImageButton btn_action2 = (AppCompatImageButton)this.findViewById(ViewIds.btn_action);
        // The lambda returns Unit because the listener is a Kotlin function type that expects a
        // value.
        ViewExtensions.setOnSafeClickListener(btn_action2, view -> {
            openPointHistory(this, view);
            return Unit.INSTANCE;
        });
        String string = this.getString(R.string.accumulated_point1);
        this.setTitleText(string);
        // Both observers are tied to this activity's lifecycle. They receive values only while it
        // is at least started, and they are removed on destroy.
        this.getPointViewModel().getAccountMemberShipLiveData().observe(this, result -> handleMembershipResult(this, result));
        this.getPointViewModel().getBalanceLiveData().observe(this, result -> bindCustomerBalance(this, result));
        AccountData it = this.getSessionManager().getAccountData();
        // With no account data or no token, no request is made and the screen keeps its layout
        // defaults.
        if (it != null) {
            String accessToken = it.getAccessToken();
            if (accessToken != null) {
                AccountViewModel pointViewModel = this.getPointViewModel();
                pointViewModel.getAccountMemberShip(accessToken);
                this.getPointViewModel().fetchBalance(accessToken);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the history screen logs the screen view again.
        this.trackScreen(ScreenRoute.POINT_DETAILS.title);
    }

    public static final void openPointHistory(final MyPointActivity this$0, final View it) {
        this$0.startActivity(new Intent(this$0, PointHistoryActivity.class));
    }

    /**
     * Wraps the membership logic in a one-argument handler and passes it, with the raw result, to
     * startFlow. That call decides when the handler is invoked.
     */
    public static final void handleMembershipResult(final MyPointActivity this$0, final Result result) {
        final class MembershipHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(final Object value) {
                final AccountMemberShipResponse response = (AccountMemberShipResponse) value;
                // Only an error number equal to "0" counts as success. A null response compares
                // null with "0", so it also takes the dialog path, with a null message. Past this
                // check, response is non-null.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(response==null ? null : response.getError_number(), "0")) {
                    final AlertDialogHelper dialog = MyPointActivity.getDialogs(this$0);
                    final String title = this$0.getResources().getString(R.string.dialog_title);
                    dialog.show(title, (response==null ? null : response.getError_message()), "", false, null);
                    return kotlin.Unit.INSTANCE;
                }
                final AccountMembershipData membershipData = response.getData();
                final Level currentMemberShip = (membershipData==null ? null : membershipData.getCurrentMemberShip());
                // If there is no current level, Glide gets a null model. The placeholder drawable
                // stands in for the level background while nothing is loaded.
                final RequestBuilder<Drawable> backgroundRequest = Glide.with((ImageView)(this$0.findViewById(ViewIds.iv_membership_bg))).load(currentMemberShip==null ? null : currentMemberShip.getLevelBackGround()).placeholder(R.drawable.bg_membership_default);
                final View v = this$0.findViewById(ViewIds.iv_membership_bg);
                backgroundRequest.into((ImageView)v);
                final RequestBuilder<Drawable> badgeRequest = Glide.with((ImageView)(this$0.findViewById(ViewIds.iv_membership_badge))).load(currentMemberShip==null ? null : currentMemberShip.getLevelLogo()).placeholder(R.drawable.badge_normal_member);
                final View v2 = this$0.findViewById(ViewIds.iv_membership_badge);
                badgeRequest.into((ImageView)v2);
                final String levelName = (currentMemberShip==null ? null : currentMemberShip.getLevelName());
                // A null or blank level name leaves member_title with whatever text it already
                // had.
                final boolean b = !(levelName == null || StringsKt.isBlank(levelName));
                if (b) {
                    ((TextView)(this$0.findViewById(ViewIds.member_title))).setText(currentMemberShip==null ? null : currentMemberShip.getLevelName());
                }
                // Builds the "Rank" analytics event. The time is formatted hour first, then day,
                // month and year, using the device locale.
                final Properties theWorker = new Properties();
                final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
                final Calendar calendar = Calendar.getInstance();
                theWorker.put("Date = ", sdf.format(calendar==null ? null : calendar.getTime()));
                theWorker.put("Phone = ", MainActivity.deviceInfo);
                final AccountData accountData = getAccountState(this$0).getAccountData();
                final WorkerSite workerSite = (accountData==null ? null : accountData.getWorkerSite());
                // String.valueOf turns a missing worker site into the text "null", not an empty
                // value.
                theWorker.put("user_id = ", String.valueOf(workerSite==null ? null : workerSite.getCustomer_id()));
                theWorker.put("rank = ", (currentMemberShip==null ? null : currentMemberShip.getLevelName()));
                MoEHelper.getInstance(this$0).trackEvent("Rank", theWorker);
                final TextView view = (TextView)(this$0.findViewById(ViewIds.membership_point));
                final String pointSyntax = this$0.getString(R.string.account_point_syntax);
                final AccountMembershipData pointData = response.getData();
                final Object[] formatArgs = { pointData == null ? null : pointData.getAccumulatedPoint() };
                // The point syntax string gets exactly one argument. If the response has no data,
                // that argument is null.
                final String pointText = String.format(pointSyntax, Arrays.copyOf(formatArgs, 1));
                view.setText(pointText);
                // Everything below needs a current level. Without one, the point labels, progress
                // bar and tabs stay at their layout defaults.
                if (currentMemberShip != null) {
                    ((TextView)(this$0.findViewById(ViewIds.current_point))).setText(currentMemberShip.getAccumulatedPointLabel());
                    final Number upgradeToMembershipLevelId = currentMemberShip.getUpgradeToMembershipLevelId();
                    // The next level is found by the upgrade target id. If there is no id, or
                    // getNextMemberShip returns null, point_needed is left untouched.
                    final Level level = (upgradeToMembershipLevelId==null ? null : response.getData().getNextMemberShip(upgradeToMembershipLevelId.intValue()));
                    if (level != null) {
                        final TextView view2 = (TextView)(this$0.findViewById(ViewIds.point_needed));
                        final String string = level.getMembershipLevelName();
                        String s = string;
                        if (s == null) {
                            // A missing next-level name becomes an empty string before it reaches
                            // getPointNeeded.
                            s = "";
                        }
                        view2.setText(currentMemberShip.getPointNeeded(this$0, s));
                    }
                    ((AppCompatSeekBar)(this$0.findViewById(ViewIds.seekbar_point))).getProgressDrawable().setTint(ContextCompat.getColor(this$0, currentMemberShip.getLevelSeekBarColor()));
                    ((AppCompatSeekBar)(this$0.findViewById(ViewIds.seekbar_point))).setMax(100);
                    ((AppCompatSeekBar)(this$0.findViewById(ViewIds.seekbar_point))).setProgress(currentMemberShip.getLevelSeekBarProgress());
                    ((AppCompatSeekBar)(this$0.findViewById(ViewIds.seekbar_point))).setOnTouchListener(NoopTouchListener.INSTANCE);
                    // getData() is read again for each tier, and any tier may be null. The
                    // listener receives all three as they are.
                    final AccountMembershipData membershipData2 = response.getData();
                    final Level normalMemberShip = (membershipData2==null ? null : membershipData2.getNormalMemberShip());
                    final AccountMembershipData membershipData3 = response.getData();
                    final Level eliteMemberShip = (membershipData3==null ? null : membershipData3.getEliteMemberShip());
                    final AccountMembershipData membershipData4 = response.getData();
                    final Level premiumMemberShip = (membershipData4==null ? null : membershipData4.getPremiumMemberShip());
                    final TabLayout tabLayout = (TabLayout)(this$0.findViewById(ViewIds.tablayout_membership));
                    final MembershipTabListener t = new MembershipTabListener(this$0, normalMemberShip, eliteMemberShip, premiumMemberShip);
                    // The listener is added only if the tab layout does not already hold an equal one.
                    tabLayout.addOnTabSelectedListener(t);
                    // Selecting the first tab makes the layout show the first tier. If tab 0 is
                    // already the selected tab, TabLayout reports a reselection instead of a
                    // selection to its listeners.
                    final TabLayout.Tab firstTab = ((TabLayout)(this$0.findViewById(ViewIds.tablayout_membership))).getTabAt(0);
                    if (firstTab != null) {
                        firstTab.select();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            MembershipHandler() {
                super(1);
            }
        }
        // The three trailing nulls are the optional startFlow arguments, all left unset here.
        BaseActivity.Companion.startFlow(this$0, result, new MembershipHandler(), null, null, null);
    }

    /**
     * Shows the most recent expiring points. Pools with no balance details are dropped. Each
     * remaining pool is mapped to its details that have an expiry date. The last detail of the
     * last pool's list is then shown.
     */
    public static final void bindCustomerBalance(final MyPointActivity this$0, final Result result) {
        // getOrNull gives null when the result carries no response, and then nothing is changed.
        final CustomerBalanceResponse balanceResponse = (CustomerBalanceResponse)ResultKt.getOrNull(result);
        if (balanceResponse != null) {
            final CustomerBalance data = balanceResponse.getData();
            if (data != null) {
                final Iterable iterable = data.getAll_currency_pools();

                // Per currency pool, the balance details that carry an expiry date
                final ArrayList detailLists;
                if (iterable == null) {
                    detailLists = null;
                } else {
                    final ArrayList destination = new ArrayList();
                    for (Object o : iterable) {
                        final Collection poolDetails = ((CurrencyPool) o).getBalance_details();
                        // areEqual against TRUE treats a null detail collection the same as an
                        // empty one, so both pools are skipped.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(poolDetails == null ? null : Boolean.valueOf(!poolDetails.isEmpty()), Boolean.TRUE)) {
                            destination.add(o);
                        }
                    }
                    // The capacity is the filtered pool count, since each kept pool adds exactly
                    // one entry.
                    detailLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));

                    for (Object o : destination) {
                        final Iterable balanceDetails = ((CurrencyPool) o).getBalance_details();
                        final Collection expiringDetails;
                        if (balanceDetails == null) {
                            expiringDetails = null;
                        } else {
                            expiringDetails = new ArrayList();
                            for (Object o2 : balanceDetails) {
                                // TextUtils.isEmpty treats both null and "" as no expiry date.
                                if (!TextUtils.isEmpty(((BalanceDetail) o2).getExpired_date()))
                                    expiringDetails.add(o2);
                            }
                        }
                        // The list is added even when it is empty or null, which keeps the
                        // positions aligned with the kept pools.
                        detailLists.add(expiringDetails);
                    }
                }

                if (detailLists != null) {
                    final List balanceDetails = (List) CollectionsKt.lastOrNull(detailLists);
                    if (balanceDetails != null) {
                        final BalanceDetail balanceDetail = (BalanceDetail) CollectionsKt.lastOrNull(balanceDetails);
                        if (balanceDetail != null) {
                            final View v = this$0.findViewById(ViewIds.group_point_less);
                            // The group is only ever made visible here. A later result with no
                            // expiring detail does not hide it again.
                            v.setVisibility(View.VISIBLE);
                            ((TextView) this$0.findViewById(ViewIds.tv_point_expire_less)).setText(balanceDetail.getPointValue());
                            final TextView textView = (TextView) this$0.findViewById(ViewIds.tv_point_expire_less_time);
                            final String timeExpire = balanceDetail.getTimeExpireString();
                            // The expiry format string is loaded only when there is an expiry
                            // time. Otherwise the TextView gets null and shows no text.
                            final String string = ((timeExpire == null) ? null : this$0.getString(R.string.point_expire_date));
                            String point_expire_date;
                            if (string == null) {
                                point_expire_date = null;
                            } else {
                                final String s = string;
                                final Object[] formatArgs = {timeExpire};
                                // Formats with the default locale and a single argument, the
                                // expiry time string.
                                point_expire_date = String.format(s, formatArgs);
                            }
                            textView.setText(point_expire_date);
                        }
                    }
                }
            }
        }
    }
}
