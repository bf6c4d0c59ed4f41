/*
 * Logs in, expires every session on the stub server, then opens the main screen. Its call is
 * refused, the main screen finishes, and LoginActivity starts in re-login mode with the phone
 * number in its header. Entering the PIN on the re-login form must open the main screen again
 * under a new access token.
 */
package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.view.mypointview.MPAuthenHeaderView;
import com.brisarix.mypoint.view.mypointview.MPReLoginFormView;

import org.junit.Test;

/** 2.4 Re-login: a call answered ERR_AUTH_TOKEN_EXPIRED leads from the main screen to the PIN form. */
public class ReLoginTest extends StartLoginTest {
    @Test
    public void expiredSessionAsksForThePinAgainAndOpensANewOne() throws Exception {
        loginAs("0901234567", "123456");
        String oldToken = session().getAccountData().getAccessToken();
        server.store().expireSessions();

        MainActivity main = launch(MainActivity.class);
        waitForScreen(LoginActivity.class);
        assertTrue(main.isFinishing());

        Activity login = next();
        // The re-login mode travels as the ARG_RE_LOGIN boolean extra.
        assertTrue(login.getIntent().getBooleanExtra("ARG_RE_LOGIN", false));
        String header = texts(find(login, MPAuthenHeaderView.class));
        assertTrue(header, header.contains("0901234567"));
        MPReLoginFormView form = find(login, MPReLoginFormView.class);
        form.pinEdit.setText("123456");

        waitForScreen(MainActivity.class);
        // A new token shows a fresh login rather than the old session reused.
        assertNotEquals(oldToken, session().getAccountData().getAccessToken());
        assertEquals(MainActivity.class, next().getClass());
    }
}
