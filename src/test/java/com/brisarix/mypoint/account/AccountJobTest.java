package com.brisarix.mypoint.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.AppTest;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;

import com.brisarix.mypoint.network.request.body.LoginRequest;
import com.brisarix.mypoint.network.request.body.PointTransferRequestBody;
import com.brisarix.mypoint.network.request.response.BaseResponse;


import stubserver.Store;
import unnamed.AccountServices;
import unnamed.ApiClient;

/** Helpers of the account jobs: a signed-in member on the account tab, and taps as a user gives them. */
public abstract class AccountJobTest extends AppTest {
    /** The main screen with the account tab chosen in the bottom navigation. */
    protected MainActivity accountTab() throws Exception {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.navigation_account));
        waitFor(() -> main.findViewById(unnamed.ViewIds.tvAccountPoint) != null);
        return main;
    }

    /** A tap a moment after the last one (the app's buttons ignore taps within 600 ms). */
    protected void tap(View view) {
        assertTrue("no view", view != null);
        pause();
        view.performClick();
        idle();
    }

    protected void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the entry and opens the screen it starts. */
    protected Activity open(Activity activity, int id) throws Exception {
        tap(activity, id);
        return next();
    }

    /** Another member gives points to the receiver from their own phone (through the server). */
    protected void give(String phone, String pin, String receiver, int amount) throws Exception {
        AccountServices service = ApiClient.INSTANCE.getClient(app).create(AccountServices.class);
        String token = service.login(new LoginRequest(phone, Store.sha256(pin), "device-2", "vi")).execute()
                .body().getData().getAccessToken();
        BaseResponse answer = service.pointTransfer(new PointTransferRequestBody(token, "MPS",
                String.valueOf(amount), "", receiver, "vi")).execute().body();
        assertEquals("0", answer.getError_number());
    }

    /** The row of a list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in\n" + texts(list));
    }

    protected boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }
}
