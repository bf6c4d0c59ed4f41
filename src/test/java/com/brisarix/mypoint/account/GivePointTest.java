/*
 * Drives the give-points screen from the account tab against the stub server and the fake contacts
 * provider. A test signs in, opens the screen, picks a receiver with pickFriend, types an amount
 * with amount and may confirm with confirmWithPin. Results are read on screen and from the
 * server's store. pinSheet and friendDialog return null when their fragment is absent, so tests
 * can assert that a sheet closed.
 */
package com.brisarix.mypoint.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.account.givepoint.GivePointActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FriendSelectDialog;
import unnamed.PinInputDialog;
import unnamed.VerifyPhoneFragment;
import unnamed.ViewIds;

/** 2.27: give points to a contact, opened from the account tab, confirmed with the PIN. */
public class GivePointTest extends AccountJobTest {
    @Before
    public void contacts() {
        // PHONES is static and outlives each test, so it is emptied before the two rows are added;
        // otherwise rows would pile up across tests.
        Contacts.PHONES.clear();
        // The number is stored with spaces. The form shows it as written, while the server credits
        // the same digits without spaces, which is how the balance checks read it.
        Contacts.PHONES.add(new String[]{"0907 654 321", "Bình"});
        Contacts.PHONES.add(new String[]{"0912345678", "Chi"});
        // Registering the provider under the contacts authority routes the app's contact query to
        // Contacts. The granted permission lets the app's permission check pass.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void givesPointsToContactWithPin() throws Exception {
        loginAs("0901234567", "123456");
        Activity give = open(accountTab(), ViewIds.tvGivePoint);
        pickFriend(give, "Bình");
        assertTrue(shows(give, "0907 654 321"));
        amount(give, "5000");
        assertTrue(give.findViewById(ViewIds.btnGivePoint).isEnabled());

        confirmWithPin(give, "123456");
        waitFor(() -> give.findViewById(R.id.tvTransferPoint) != null
                && give.findViewById(R.id.tvTransferPoint).isShown());
        assertTrue(shows(give, "5.000"));
        // The sender starts at 25.000 and the receiver at 3.000 (as the wrong-PIN test shows), so
        // a 5.000 gift leaves 20.000 and 8.000.
        assertEquals(20000, (int) server.store().balanceOf("0901234567"));
        assertEquals(8000, (int) server.store().balanceOf("0907654321"));
        // The app keeps the balance it now shows.
        assertEquals(20000, (int) session().getAccountData().getDisplayBalance());
    }

    /** A wrong PIN says so and moves no points; the sheet offers the PIN reset. */
    @Test
    public void wrongPinMovesNothingAndForgotPin() throws Exception {
        Activity give = readyToGive();
        confirmWithPin(give, "000000");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView()).contains("Sai Mã Pin"));
        assertEquals(25000, (int) server.store().balanceOf("0901234567"));
        assertEquals(3000, (int) server.store().balanceOf("0907654321"));
        // "Forgot PIN" on the sheet closes it and opens the phone check of the PIN reset.
        ShadowDialog.getLatestDialog().dismiss();
        tap(pinSheet(give).getView().findViewById(ViewIds.tvForgotPassword));
        assertTrue(((FragmentActivity) give).getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof VerifyPhoneFragment);
        assertTrue(pinSheet(give) == null);
    }

    /** Amounts from 5.000, at most 70% of the balance (25.000 here), in steps of 100; a contact without an account cannot be picked. */
    @Test
    public void amountRulesAndUnknownReceiver() throws Exception {
        loginAs("0901234567", "123456");
        Activity give = open(accountTab(), ViewIds.tvGivePoint);
        pickFriend(give, "Bình");
        // With a 25.000 balance each amount breaks one rule: 4900 is under the 5.000 minimum,
        // 17600 is over the cap of 25.000 × 70% = 17.500, and 5050 is not a step of 100. All three
        // bring up the same dialog text and leave send disabled. Each dialog is dismissed before
        // the next amount.
        for (String wrong : new String[]{"4900", "17600", "5050"}) {
            amount(give, wrong);
            assertFalse(wrong, give.findViewById(ViewIds.btnGivePoint).isEnabled());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("bội số của 100"));
            dialog.dismiss();
        }
        // 17500 is exactly the 70% cap, so the cap itself is accepted.
        amount(give, "17500");
        assertTrue(give.findViewById(ViewIds.btnGivePoint).isEnabled());

        tap(give, ViewIds.llReceiverInfo);
        View list = friendDialog(give).getView();
        RecyclerView friends = list.findViewById(ViewIds.rvFriendList);
        // The second contact's number has no account on the server, so picking it raises the
        // refusal and never becomes the shown receiver.
        tap(row(friends, "Chi"));
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Người này chưa có tài khoản."));
        assertFalse(shows(give, "0912345678"));
    }

    /** An amount typed over the cap while the field keeps its focus is checked when sending. */
    @Test
    public void amountStillInTheFieldIsCheckedOnSend() throws Exception {
        Activity give = readyToGive();
        EditText field = give.findViewById(ViewIds.edtGivePointAmount);
        field.requestFocus();
        // The field keeps its focus, so the focus-loss check in amount() never runs. Only the send
        // tap can refuse 17600, and it does so before any PIN sheet opens.
        field.setText("17600");
        idle();
        tap(give, ViewIds.btnGivePoint);
        assertNull(pinSheet(give));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("bội số của 100"));
    }

    /** Turning the phone with the PIN sheet open closes the sheet and leaves the form. */
    @Test
    public void turningThePhoneClosesThePinSheet() throws Exception {
        loginAs("0901234567", "123456");
        tap(accountTab(), ViewIds.tvGivePoint);
        // The screen is built from the intent the tab started instead of through open(), because
        // recreate() needs an ActivityController.
        ActivityController<GivePointActivity> screen = Robolectric.buildActivity(
                GivePointActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        pickFriend(screen.get(), "Bình");
        amount(screen.get(), "5000");
        tap(screen.get(), ViewIds.btnGivePoint);
        assertTrue(pinSheet(screen.get()) != null);

        // recreate() replaces the activity, so screen.get() is read again afterwards to reach the
        // new instance.
        screen.recreate();
        idle();
        assertNull(pinSheet(screen.get()));
        assertTrue(screen.get().findViewById(ViewIds.btnGivePoint).isShown());
    }

    /** The member's give-points screen with Bình picked and 5.000 points typed. */
    private Activity readyToGive() throws Exception {
        loginAs("0901234567", "123456");
        Activity give = open(accountTab(), ViewIds.tvGivePoint);
        pickFriend(give, "Bình");
        amount(give, "5000");
        return give;
    }

    private FriendSelectDialog friendDialog(Activity give) {
        return (FriendSelectDialog) ((FragmentActivity) give).getSupportFragmentManager()
                .findFragmentByTag("LIST_FRIEND_DIALOG_FRAGMENT");
    }

    /** Opens the contact list and picks the contact (the server checks that they have an account). */
    private void pickFriend(Activity give, String name) throws Exception {
        tap(give, ViewIds.llReceiverInfo);
        FriendSelectDialog dialog = friendDialog(give);
        RecyclerView friends = dialog.getView().findViewById(ViewIds.rvFriendList);
        // Rows appear only after the contacts are read, so the tap waits for the first one.
        waitFor(() -> friends.getChildCount() > 0);
        tap(row(friends, name));
        // The pick is complete once the name shows on the form and the dialog has left the
        // fragment manager; the server's account check answers in between.
        waitFor(() -> shows(give, name) && !dialog.isAdded());
    }

    /** Types the amount and leaves the field, which checks it. */
    private void amount(Activity give, String amount) {
        EditText field = give.findViewById(ViewIds.edtGivePointAmount);
        field.requestFocus();
        field.setText(amount);
        // Losing focus is what runs the amount check and updates the send button.
        field.clearFocus();
        idle();
    }

    private void confirmWithPin(Activity give, String pin) throws Exception {
        tap(give, ViewIds.btnGivePoint);
        PinInputDialog sheet = pinSheet(give);
        assertTrue("no PIN sheet", sheet != null);
        ((EditText) sheet.getView().findViewById(ViewIds.edtPinCode)).setText(pin);
        tap(sheet.getView().findViewById(ViewIds.btnConfirmPin));
    }

    /**
     * Searches the current fragments by type rather than by tag and returns null when no sheet is
     * open, which the closing checks rely on.
     */
    private static PinInputDialog pinSheet(Activity give) {
        for (Fragment fragment : ((FragmentActivity) give).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PinInputDialog) return (PinInputDialog) fragment;
        }
        return null;
    }
}
