/*
 * Signs a member in and opens the change-points screen from the account tab. Confirm stays
 * disabled until an option card is tapped. The amount and all-points radio buttons exclude each
 * other, and the amount field is enabled only while the amount option is chosen. Confirming raises
 * a dialog whose OK button finishes the screen.
 */
package com.brisarix.mypoint.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;

import com.brisarix.mypoint.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;

/** 2.28: change points, opened from the account tab. */
public class ChangePointTest extends AccountJobTest {
    @Test
    public void choosingAnOptionEnablesConfirmWhichLeaves() throws Exception {
        loginAs("0901234567", "123456");
        Activity change = open(accountTab(), ViewIds.tvChangePoint);
        // No option is chosen when the screen opens, so confirm must start disabled.
        assertFalse(change.findViewById(ViewIds.confirmChangePointButton).isEnabled());
        tap(change, ViewIds.changeAmountCardView);
        assertTrue(change.findViewById(ViewIds.confirmChangePointButton).isEnabled());
        assertTrue(change.findViewById(ViewIds.inputPointAmountEditText).isEnabled());
        // The two options exclude each other.
        tap(change, ViewIds.changeAllCardView);
        assertTrue(((RadioButton) change.findViewById(ViewIds.changeAllPointRadioButton)).isChecked());
        assertFalse(((RadioButton) change.findViewById(ViewIds.changeAmountPointRadioButton)).isChecked());
        assertFalse(change.findViewById(ViewIds.inputPointAmountEditText).isEnabled());
        // Confirm is tapped with the all-points option, so the field being disabled does not block
        // sending.
        tap(change, ViewIds.confirmChangePointButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_ok));
        assertTrue(change.isFinishing());
    }
}
