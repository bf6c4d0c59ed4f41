/*
 * Robolectric tests of the profile update screen opened from the account tab. They cover a saved
 * name change, a district picked from a dialog list, turning the phone while that list is open,
 * and an invalid email that blocks sending. Checks read the saved profile back from the server
 * with the stored token, so they prove what was sent and not only what the screen shows.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.WorkerSite;
import com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity;
import com.brisarix.mypoint.network.request.body.GetUserInfoBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountServices;
import unnamed.ApiClient;

/** 2.34: the member updates the profile, from the account tab. */
public class ProfileTest extends Account2Test {
    /** The profile the server holds now. */
    private WorkerSite profileOnServer() throws Exception {
        // Any call failure propagates as an exception to the test.
        return ApiClient.INSTANCE.getClient(app).create(AccountServices.class)
                .getUserInfo(new GetUserInfoBody(token(), "vi")).execute().body().getData().getWorkerSite();
    }

    private Activity openProfile() throws Exception {
        Activity profile = openFromAccount(R.id.llUserInfo);
        assertEquals(UpdateUserInfoActivity.class, profile.getClass());
        // The screen is ready once the name field holds the stored name.
        waitFor(() -> "Nguyễn Văn An".equals(((EditText) profile.findViewById(R.id.edtFullName)).getText().toString()));
        return profile;
    }

    @Test
    public void aChangedNameIsSavedAndConfirmed() throws Exception {
        Activity profile = openProfile();
        // Date and gender are shown as day/month/year and Nam, while the server keeps the forms
        // checked after saving.
        assertEquals("05/03/1990", ((TextView) profile.findViewById(R.id.tvDOBValue)).getText().toString());
        assertEquals("Nam", ((TextView) profile.findViewById(R.id.tvGenderValue)).getText().toString());
        ((EditText) profile.findViewById(R.id.edtFullName)).setText("Nguyễn Văn Bình");
        click(profile, R.id.updateProfileButton);
        waitFor(() -> dialogTexts().contains("Cập nhật thông tin thành công"));
        WorkerSite saved = profileOnServer();
        assertEquals("Nguyễn Văn Bình", saved.getFullName());
        // Fields that were not edited go back to the server in its own forms: ISO date order, and
        // M for Nam.
        assertEquals("1990-03-05", saved.getBirthday());
        assertEquals("M", saved.getSex());
        assertEquals("an.nguyen@example.vn", saved.getEmail());
        // The local session copy of the account holds the new name as well.
        assertEquals("Nguyễn Văn Bình", session().getAccountData().getWorkerSite().getFullName());
    }

    @Test
    public void aDistrictPickedFromTheProvincesListIsSaved() throws Exception {
        Activity profile = openProfile();
        click(profile, R.id.tvAddress_District);
        // The district list opens as a dialog whose rows include Hai Bà Trưng.
        waitFor(() -> dialogTexts().contains("Hai Bà Trưng"));
        row(dialogView(), "Hai Bà Trưng").performClick();
        idle();
        assertEquals("Hai Bà Trưng", ((TextView) profile.findViewById(R.id.tvAddress_District)).getText().toString());

        click(profile, R.id.updateProfileButton);
        waitFor(() -> dialogTexts().contains("Cập nhật thông tin thành công"));
        // Saving stores the picked district's code, HN-HBT, not its shown name.
        assertEquals("HN-HBT", profileOnServer().getLocation_district_code());
    }

    /** Turning the phone with the district list open closes the list and keeps the profile. */
    @Test
    public void turningThePhoneClosesTheDistrictList() throws Exception {
        click(openAccountTab(), R.id.llUserInfo);
        // The screen is built by hand from the started intent, so the controller can recreate it
        // below.
        ActivityController<UpdateUserInfoActivity> screen = Robolectric.buildActivity(
                UpdateUserInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor(() -> "Nguyễn Văn An".equals(((EditText) screen.get().findViewById(R.id.edtFullName)).getText().toString()));
        click(screen.get(), R.id.tvAddress_District);
        waitFor(() -> dialogTexts().contains("Hai Bà Trưng"));

        // recreate() runs a configuration change, as turning the phone does.
        screen.recreate();
        idle();
        // No fragment tagged DISTRICT survives the change, so the list is closed.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("DISTRICT"));
        assertEquals("Nguyễn Văn An", ((EditText) screen.get().findViewById(R.id.edtFullName)).getText().toString());
    }

    @Test
    public void anInvalidEmailIsMarkedAndNothingIsSent() throws Exception {
        Activity profile = openProfile();
        EditText email = profile.findViewById(R.id.edtEmail);
        email.setText("an.nguyen@");
        ((EditText) profile.findViewById(R.id.edtFullName)).setText("Nguyễn Văn Bình");
        click(profile, R.id.updateProfileButton);
        // The field carries the invalid-email error string after the click.
        assertEquals(profile.getString(R.string.error_invalid_email), String.valueOf(email.getError()));
        // The server still holds the old name, so the changed name was never sent.
        assertEquals("Nguyễn Văn An", profileOnServer().getFullName());
    }
}
