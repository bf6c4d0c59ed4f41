/*
 * Hosts the settings screen: onCreate sets the activity_setting layout, then passes a new
 * SettingFragment to replaceFragment on each creation.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.SettingFragment;

public final class SettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_setting);
        replaceFragment(new SettingFragment());
    }
}
