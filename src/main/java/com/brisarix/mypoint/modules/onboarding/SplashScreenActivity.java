/*
 * A launch screen that waits 500 ms, then routes by stored session state: onboarding on the first
 * open, login when no account is saved, and otherwise a config fetch plus a software update check.
 * The update answer either shows an update dialog or opens MainActivity. Two view models come from
 * ViewModelLazy instances built in the constructor and are created on first getValue. Separately,
 * each change to ConfigViewModel's cached popup list is copied into the PopupManager singleton.
 */
package com.brisarix.mypoint.modules.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.SoftwareUpdateData;
import com.brisarix.mypoint.network.request.response.SoftwareUpdateList;
import com.brisarix.mypoint.network.request.response.SoftwareUpdateResponse;

import java.util.List;
import java.util.UUID;

import unnamed.AccountPrefs;
import unnamed.CancelDialogListener;
import unnamed.ConfigFetchCoroutine;
import unnamed.ConfigViewModel;
import unnamed.ConfirmDialog2;
import unnamed.PopupManager;
import unnamed.SessionFetchCoroutine;
import unnamed.SessionViewModel;
import unnamed.UpdateDialogListener;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;

public final class SplashScreenActivity extends BaseActivity {
    /**
     * Created on first getValue from the activity's store and default factory. Reading it before
     * the activity is attached to its Application throws, because getViewModelStore throws then.
     */
    public final Lazy configViewModel;
    public final Lazy accountViewModel;
    private Handler handler;
    private Runnable routeTask;

    /**
     * Repeats the fallback at the end of handleSoftwareUpdate: it opens MainActivity and closes
     * the splash.
     */
    public static final void openMainScreen(SplashScreenActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static final void handleSoftwareUpdate(SplashScreenActivity activity, SoftwareUpdateResponse softwareUpdateResponse) {
        SoftwareUpdateList data;
        List<SoftwareUpdateData> updateRequests;
        // A null at any step (the response, its data or the list) leaves updateRequests null.
        if (softwareUpdateResponse != null && (data = softwareUpdateResponse.getData()) != null) {
            updateRequests = data.getUpdate_request();
        } else {
            updateRequests = null;
        }
        SoftwareUpdateData updateData;
        Unit result;
        // Only the first request is used; an empty list gives null from firstOrNull, the same as
        // no list.
        if (updateRequests != null && (updateData = CollectionsKt.firstOrNull(updateRequests)) != null) {
            String title = updateData.getUpdate_title();
            // Three states: null for a missing title, false for an empty title, true otherwise;
            // for example, "New version" gives true.
            Boolean hasTitle = title == null ? null : Boolean.valueOf(title.length() > 0);
            String titleText = updateData.getUpdate_title();
            String message = updateData.getUpdate_message();
            Boolean hasMessage = message == null ? null : Boolean.valueOf(message.length() > 0);
            String messageText = updateData.getUpdate_message();
            String updateNowText = activity.getString(R.string.update_app_now);
            UpdateDialogListener updateListener = new UpdateDialogListener(activity, updateData);
            // If mustUpdateNow returns true, optionalUpdate is false.
            boolean optionalUpdate = !updateData.mustUpdateNow();
            String laterText = activity.getString(R.string.later);
            CancelDialogListener cancelListener = new CancelDialogListener(activity);
            ConfirmDialog2.Builder builder = new ConfirmDialog2.Builder(activity, titleText, messageText, hasTitle, hasMessage, optionalUpdate, null, null, updateNowText, laterText, updateListener, cancelListener, 192);
            new ConfirmDialog2(builder).show(activity.getSupportFragmentManager(), null);
            result = Unit.INSTANCE;
        } else {
            // result doubles as a flag: null means no dialog was shown.
            result = null;
        }

        // No update request: go straight to the main screen
        if (result == null) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }

    }

    /**
     * Replaces the singleton list's contents in place, so anything holding that same list object
     * sees the new items.
     */
    public static final void updateCachedList(List it) {
        PopupManager popupManager = PopupManager.Companion.getInstance();
        popupManager.getPopupInfoList().clear();
        popupManager.getPopupInfoList().addAll(it);
    }

    public static final void routeNextScreen(SplashScreenActivity activity) {
        // A missing key reads as false, which sends the user to onboarding.
        boolean firstOpened = activity.getSessionManager().prefs.getBoolean("first_open", false);
        if (firstOpened) {
            if (activity.getSessionManager().getAccountData() == null) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            } else {
                AccountData data= activity.getSessionManager().getAccountData();
                if(data!=null){
                    String accessToken = data.getAccessToken();
                    if (accessToken != null) {
                        // Both requests use the same saved token. If the token is null neither
                        // request is made, though the observer below is still attached.
                        ConfigViewModel model = (ConfigViewModel) activity.configViewModel.getValue();
                        model.fetchConfig(accessToken);
                        SessionViewModel model1 = (SessionViewModel) activity.accountViewModel.getValue();
                        model1.checkSoftwareUpdate(accessToken);
                    }
                }
                ((SessionViewModel)activity.accountViewModel.getValue()).softwareUpdate.observe(activity, softwareUpdateResponse -> handleSoftwareUpdate(activity, softwareUpdateResponse));
            }
        } else {
            if (!firstOpened) {
                AccountPrefs accountPrefs = activity.getSessionManager();
                // A random UUID string with the package name appended; commit writes it
                // synchronously before onboarding starts.
                String deviceId = UUID.randomUUID().toString()+activity.getPackageName();
                accountPrefs.editor.putString("device_id", deviceId);
                accountPrefs.editor.commit();
                activity.startActivity(new Intent(activity, OnBoardingActivity.class));
                activity.finish();
            }

        }
    }

    @Override
    public void initViews() {
        ((MutableLiveData) ((ConfigViewModel) this.configViewModel.getValue()).cachedList.getValue()).observe(this, (Observer<List>) SplashScreenActivity::updateCachedList);
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing splash has no exit animation.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_splash_screen);

        handler = new Handler();
        routeTask = () -> { SplashScreenActivity.routeNextScreen(SplashScreenActivity.this); };
        // routeTask is kept so onDestroy can cancel it if the screen closes before the 500 ms
        // pass.
        handler.postDelayed(routeTask, 500L);

    }

    @Override
    public void onDestroy() {
        if (handler != null && routeTask != null) {
            // Without this, a pending route would still start another activity after this one is
            // destroyed.
            handler.removeCallbacks(routeTask);
        }
        super.onDestroy();
    }

    /**
     * Both lazies use this activity for store and factory, so each view model is scoped to the
     * activity and kept across configuration changes.
     */
    public SplashScreenActivity() {
        DefaultViewModelFactory factoryProducer= new DefaultViewModelFactory(this);
        ViewModelStoreProvider storeProducer= new ViewModelStoreProvider(this);

        this.accountViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SessionViewModel.class), storeProducer, factoryProducer);

        DefaultViewModelFactory2 factoryProducer1=new DefaultViewModelFactory2(this);
        ViewModelStoreProvider2 storeProducer1= new ViewModelStoreProvider2(this);
        this.configViewModel=new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), storeProducer1, factoryProducer1);
    }
}
