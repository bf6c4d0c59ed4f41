package com.brisarix.mypoint.modules.onboarding;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.OnBoardingFragment;
import unnamed.rc;
import unnamed.ud;

/**
 * Shows OnBoardingFragment in fragment_container; a new instance is added on every onCreate.
 */
public final class OnBoardingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        ud transaction = new rc(this.fragmentManager);
        transaction.b(R.id.fragment_container, new OnBoardingFragment());
        transaction.e();
    }
}
