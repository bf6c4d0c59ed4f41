/*
 * Hosts the login screen. It keeps the root layout sized to the visible area while the keyboard is
 * shown, reports install or update status to MoEngage, and saves the Firebase push token. On first
 * creation it adds either RegisterFragment or LoginFragment to the container, chosen from intent
 * extras. After recreation it leaves the restored fragment alone. The keyboard listener created in
 * onCreate is detached in onDestroy.
 */
package com.brisarix.mypoint.modules.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.moe.pushlibrary.MoEHelper;

import unnamed.AppConstants;
import unnamed.KeyboardLayoutListener;
import unnamed.LoginFragment;
import unnamed.RegisterFragment;
import unnamed.ViewIds;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.TaskExecutors;
import androidx.fragment.app.FragmentTransaction;
import com.moengage.core.model.AppStatus;

public final class LoginActivity extends BaseActivity {
    /**
     * Set in onCreate and kept so onDestroy can remove it from its view's layout observer.
     */
    public KeyboardLayoutListener keyboardListener;

    /**
     * Runs on the main thread once Firebase returns a token. No failure listener is added, so
     * nothing is stored if the request fails.
     */
    public static final void onPushTokenReceived(LoginActivity activity, String token) {
        activity.getSessionManager().setFirebasePushToken(token);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations shows the screen without a transition; onPause does the
        // same when leaving.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_login);

        // Stretches the root layout down to the bottom of the reported rect
        final class RootResizeCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Rect r = (Rect) o;
                // The root is looked up on every call; if it is not found, the callback changes
                // nothing and still returns Unit.
                if ((ConstraintLayout)LoginActivity.this.findViewById(ViewIds.root) != null) {
                    ((ConstraintLayout)LoginActivity.this.findViewById(ViewIds.root)).getLayoutParams().height = r.bottom;
                    ((ConstraintLayout)LoginActivity.this.findViewById(ViewIds.root)).layout(((ConstraintLayout)LoginActivity.this.findViewById(ViewIds.root)).getLeft(), ((ConstraintLayout)LoginActivity.this.findViewById(ViewIds.root)).getTop(), ((ConstraintLayout)LoginActivity.this.findViewById(ViewIds.root)).getRight(), r.bottom);
                    ((ConstraintLayout)LoginActivity.this.findViewById(ViewIds.root)).requestLayout();
                }

                return Unit.INSTANCE;
            }

            RootResizeCallback() {
                super(1);
            }
        }
        // The callback keeps a reference to this activity through LoginActivity.this.
        keyboardListener = new KeyboardLayoutListener((ConstraintLayout)findViewById(ViewIds.root), new RootResizeCallback());

        // Reports a fresh install or an update to MoEngage
        AppConstants.Companion instance=AppConstants.Companion;
        // Equal install and update times mean no update since install. For example, both 1000
        // gives INSTALL, while 1000 and 2000 gives UPDATE below. A failed package lookup counts as
        // a fresh install.
        boolean isFirstInstalled=false;
        try {
            isFirstInstalled=((getPackageManager().getPackageInfo(getPackageName(),0).firstInstallTime)==(getPackageManager().getPackageInfo(getPackageName(),0).lastUpdateTime));
        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
            isFirstInstalled=true;
        }
        if(isFirstInstalled){
            MoEHelper.getInstance(this).setAppStatus(AppStatus.INSTALL);
        }

        AppConstants.Companion instance1=AppConstants.Companion;
        // Stays false when the lookup fails, so a failed lookup reports INSTALL only, never both.
        boolean isUpdated=false;
        try {
            isUpdated=((getPackageManager().getPackageInfo(getPackageName(),0).firstInstallTime)!=(getPackageManager().getPackageInfo(getPackageName(),0).lastUpdateTime));
        }catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(isUpdated){
            MoEHelper.getInstance(this).setAppStatus(AppStatus.UPDATE);
        }

        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        OnSuccessListener<String> tokenListener = token -> onPushTokenReceived(this, token);
        Task<String> tokenTaskImpl = tokenTask;
        // The success listener runs on the main-thread executor.
        tokenTaskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, tokenListener);

        // After recreation the fragment manager restores the previous fragment itself.
        if (savedInstanceState != null) {
            return;
        }

        Bundle extras = this.getIntent().getExtras();
        // A missing extras bundle counts as false, so the login fragment is shown.
        if (extras == null ? false : extras.getBoolean("NAVIGATE_TO_REGISTER")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, new RegisterFragment());
            fragmentTransaction.commit();
            // Returning here skips LoginFragment, so the container receives exactly one fragment.
            return;
        }

        Intent intent = this.getIntent();
        Fragment fragment = new LoginFragment();
        // Only a re-login request sets the bundle; otherwise LoginFragment gets no arguments.
        if (intent != null && intent.getBooleanExtra("ARG_RE_LOGIN", false)) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("KEY_BUNDLE_IS_RELOGIN", true);
            fragment.setArguments(arguments);
        }
        FragmentTransaction it = getSupportFragmentManager().beginTransaction();
        it.add(R.id.container, fragment);
        it.commit();

    }
    @Override
    public void onDestroy() {
        KeyboardLayoutListener listener = this.keyboardListener;
        if (listener != null) {
            // Removing the listener stops layout callbacks that would otherwise resize a destroyed
            // activity's root.
            listener.scrollLayout.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }
}
