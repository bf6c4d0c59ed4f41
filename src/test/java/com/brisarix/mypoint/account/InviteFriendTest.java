/*
 * Checks the invite screen opened from the account tab. It shows the signed-in member's phone
 * number as the code, shares it through a chooser and copies it to the clipboard. It also hosts a
 * guide fragment that returns to it.
 */
package com.brisarix.mypoint.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisarix.mypoint.R;

import org.junit.Test;

import unnamed.InviteGuideFragment;
import unnamed.ViewIds;

/** 2.29: invite a friend, opened from the account tab: the member's phone number is the referral code. */
public class InviteFriendTest extends AccountJobTest {
    @Test
    public void sharesAndCopiesOwnPhoneAsCode() throws Exception {
        loginAs("0901234567", "123456");
        Activity invite = open(accountTab(), ViewIds.tvInviteFriend);
        assertEquals("0901234567", ((TextView) invite.findViewById(ViewIds.tvYourReferralCode)).getText().toString());

        tap(invite, ViewIds.btnShareReferralCode);
        // The share goes out as a chooser whose EXTRA_INTENT wraps the actual ACTION_SEND, so the
        // send intent is unwrapped before its text is checked.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("0901234567"));

        tap(invite, ViewIds.btn_copy_referral_code);
        // The copy is read back as the first item of the system clipboard's primary clip.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0901234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The guide link opens the step-by-step guide; its back button returns to the invite screen. */
    @Test
    public void guideAndBack() throws Exception {
        loginAs("0901234567", "123456");
        Activity invite = open(accountTab(), ViewIds.tvInviteFriend);
        tap(invite, ViewIds.tvInviteFriendGuide);
        // The guide is a fragment in the screen's own container, not a new activity. Its back
        // button therefore returns to the same invite activity, which must not finish and still
        // shows the code.
        Fragment guide = ((FragmentActivity) invite).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(guide instanceof InviteGuideFragment);
        tap(guide.getView().findViewById(R.id.backButton));
        assertFalse(invite.isFinishing());
        assertEquals("0901234567", ((TextView) invite.findViewById(ViewIds.tvYourReferralCode)).getText().toString());
    }
}
