/*
 * Hosts the invite-a-friend screen: it sets the activity layout, then hands an
 * InviteFriendFragment to BaseActivity's replaceFragment.
 */
package com.brisarix.mypoint.modules.account.invite.friend;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.InviteFriendFragment;

public final class InviteFriendActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        replaceFragment(new InviteFriendFragment());
    }
}
