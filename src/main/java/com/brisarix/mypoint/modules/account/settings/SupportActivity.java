/*
 * Hosts the support screen: onCreate sets the activity_support layout, then passes a new
 * SupportFragment to replaceFragment on each creation.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.SupportFragment;

public final class SupportActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        replaceFragment(new SupportFragment());
    }
}
