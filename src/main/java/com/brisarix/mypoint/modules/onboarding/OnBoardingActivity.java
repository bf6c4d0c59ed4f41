/*
 * The onboarding entry screen, started by SplashScreenActivity when the first_open flag is not
 * set; it sets activity_onboarding as content and leaves the flow itself to the fragment.
 */
package com.brisarix.mypoint.modules.onboarding;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import androidx.fragment.app.FragmentTransaction;

import unnamed.OnboardingFragment;

/**
 * Shows OnboardingFragment in fragment_container; a new instance is added only on first creation.
 */
public final class OnBoardingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new OnboardingFragment());
            transaction.commit();
        }
    }
}
