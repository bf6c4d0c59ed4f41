/*
 * Opens the give-point screen: it inflates the activity layout, then hands a TransferPointActivity
 * instance to the base class's replaceFragment.
 */
package com.brisarix.mypoint.modules.account.givepoint;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.TransferPointActivity;

public final class GivePointActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_give_point);
        replaceFragment(new TransferPointActivity());
    }
}
