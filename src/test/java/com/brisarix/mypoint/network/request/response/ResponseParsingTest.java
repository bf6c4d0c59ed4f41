/*
 * Feeds hand-written JSON through Gson into the response and data classes and checks the getters
 * the app reads. The cases are the error envelope, the nested login payload with its display-name
 * and balance rules, a missing membership colour, and OTP unlock times read by two data classes.
 * The last test compares hand-held id constants with the build's R values. Robolectric supplies a
 * Context for string resources.
 */
package com.brisarix.mypoint.network.request.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.CreateOTPData;
import com.brisarix.mypoint.network.request.data.VerifyOTPData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import unnamed.DrawableResourceIds;
import unnamed.ViewIds;

/** The response classes read the server's JSON as the app's code reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseParsingTest {

    /**
     * One default Gson instance with no registered adapters, so the classes themselves decide the
     * mapping.
     */
    private final Gson gson = new Gson();

    @Test
    public void errorEnvelopeCarriesNumberCodeMessageAndData() {
        // error_number is a JSON string, and data carries remaining_login_fail even on an error
        // answer.
        AccountLoginResponse response = gson.fromJson("{\"error_number\":\"1002\","
                + "\"error_code\":\"ERR_LOGIN_PASSWORD_INVALID\",\"error_message\":\"Wrong PIN\","
                + "\"data\":{\"remaining_login_fail\":2}}", AccountLoginResponse.class);

        assertEquals("1002", response.getError_number());
        assertEquals("ERR_LOGIN_PASSWORD_INVALID", response.getError_code());
        assertEquals("Wrong PIN", response.getError_message());
        assertEquals(Integer.valueOf(2), response.getData().getRemainingLoginFail());
        // access_token is absent from this payload, so its getter answers null.
        assertNull(response.getData().getAccessToken());
    }

    @Test
    public void successPayloadNestsAccountSitesAndBalance() {
        AccountLoginResponse response = gson.fromJson("{\"error_number\":\"0\",\"data\":{"
                + "\"access_token\":\"token-1\","
                + "\"worker_site\":{\"fullname\":\"Nguyen Van A\",\"nickname\":\"\",\"phone_number\":\"0901234567\"},"
                + "\"working_site\":{\"customer_balance\":{\"amount_active\":1250.75}}}}",
                AccountLoginResponse.class);
        Context context = RuntimeEnvironment.getApplication();
        AccountData data = response.getData();

        assertEquals("0", response.getError_number());
        assertEquals("token-1", data.getAccessToken());
        // The user name comes from worker_site's phone_number, not from fullname.
        assertEquals("0901234567", data.getUserName());
        // An empty nickname falls back to the full name; fractions of a point are dropped.
        assertEquals("Nguyen Van A", data.getDisplayName(context));
        assertEquals(1250, data.getDisplayBalance());
        // With every constructor argument null, the display name falls back to the special_guest
        // string.
        assertEquals(context.getString(R.string.special_guest),
                new AccountData(null, null, null, null).getDisplayName(context));
    }

    @Test
    public void accountWithoutALevelColourHasNoTextColour() {
        // An empty primary_membership object yields null, not a default colour.
        AccountData data = gson.fromJson("{\"working_site\":{\"primary_membership\":{}}}", AccountData.class);

        assertNull(data.getMembershipTextColor());
    }

    @Test
    public void unlockTimeInTheNoonHourKeepsItsHour() {
        // An hour of 12 must read back as 12 of the day, not as 0, for both data classes that
        // parse unlock_after.
        String json = "{\"unlock_after\":\"2030-01-01 12:30:00\"}";
        Calendar created = Calendar.getInstance();
        created.setTime(gson.fromJson(json, CreateOTPData.class).getUnlockDate());
        Calendar verified = Calendar.getInstance();
        verified.setTime(gson.fromJson(json, VerifyOTPData.class).getUnlockDate());

        assertEquals(12, created.get(Calendar.HOUR_OF_DAY));
        assertEquals(12, verified.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void generatedIdsKeepTheValuesTheCodeHolds() {
        // The hand-held ViewIds and DrawableResourceIds values must equal the R constants of the
        // current build, so a shifted id fails here rather than on screen.
        assertEquals(ViewIds.ALT, R.id.ALT);
        assertEquals(ViewIds.zoom, R.id.zoom);
        assertEquals(DrawableResourceIds.abc_ab_share_pack_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha);
    }
}
