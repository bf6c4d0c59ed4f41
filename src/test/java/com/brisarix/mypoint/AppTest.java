package com.brisarix.mypoint;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisarix.mypoint.entity.ModeConfig;
import com.brisarix.mypoint.network.request.body.LoginRequest;
import com.google.gson.Gson;
import com.brisarix.mypoint.network.request.response.AccountLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubserver.MyPointServer;
import stubserver.Store;
import unnamed.AccountPrefs;
import unnamed.AccountServices;
import unnamed.ApiClient;

/**
 * Base of the job tests: the stand-in server runs on a free port that the app's troubleshooting
 * setting (mode_config developer_base_url) points at, so that test runs can go side by side; the
 * app is created as a device creates it, and the helpers drive it as a user does.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected MyPointServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        AccountPrefs.instance = null;
        // The popup manager lives as long as the process: each test's app starts with none loaded or shown
        java.lang.reflect.Field popups = unnamed.PopupManager.class.getDeclaredField("instance");
        popups.setAccessible(true);
        popups.set(null, null);
        app = RuntimeEnvironment.getApplication();
        server = new MyPointServer().start(0);
        session().editor.putString("mode_config",
                new Gson().toJson(new ModeConfig(server.baseUrl(), null))).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected AccountPrefs session() {
        return AccountPrefs.getInstance(app);
    }

    /**
     * Logs in on the server and keeps the account as the login screen does on success, on a device
     * that has its id from the first start (as the splash screen gives it).
     */
    protected void loginAs(String phone, String pin) throws Exception {
        AccountLoginResponse response = ApiClient.INSTANCE.getClient(app).create(AccountServices.class)
                .login(new LoginRequest(phone, Store.sha256(pin), "device-1", "vi")).execute().body();
        session().editor.putBoolean("first_open", true).putBoolean("has_login", true)
                .putString("device_id", UUID.randomUUID() + app.getPackageName())
                .putString("phone_number", phone).commit();
        session().saveAccountData(response.getData());
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(app, screen));
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the last action started, as the system would. */
    protected Activity next() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers come on other threads). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        idle();
    }

    /** A user's pause between two taps: the app drops taps that follow each other within 600 ms. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    /** The first visible text view under root that shows this text, or null. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user does: the click goes to the text or the nearest parent that takes clicks. */
    protected void tapText(View root, String text) {
        View view = withText(root, text);
        assertTrue("no text " + text + " in\n" + texts(root), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue("nothing takes a tap on " + text, view.hasOnClickListeners());
        pause();
        view.performClick();
        idle();
    }

    protected void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The texts of the dialog shown last ("" when none is showing). */
    protected static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** Every visible text on the screen, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
