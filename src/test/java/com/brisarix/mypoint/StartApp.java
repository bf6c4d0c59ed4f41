/*
 * Runs the app by hand instead of asserting. It walks up to five screens from the splash, prints
 * each screen's visible texts and saves a PNG of its window, and stops early when a screen starts
 * nothing. Native graphics mode is set so that drawing the window yields real pixels.
 */
package com.brisarix.mypoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import stubserver.MyPointServer;

/**
 * The start command (README): starts the stand-in server, launches the launcher activity after
 * MyPointApp.onCreate, follows the screens it opens, prints what each shows and saves a screenshot
 * of the last one to target/screenshots. Not part of the test run: `mvn test -Dtest=StartApp`.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The server listens on the port of the app's built-in api_base_url, so the app reaches it
        // without any mode_config.
        MyPointServer server = new MyPointServer()
                .start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        try {
            Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            for (int screen = 0; screen < 5 && activity != null; screen++) {
                // One second of looper time per screen lets its timed and posted work run before
                // the screen is recorded.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                System.out.println("== " + activity.getClass().getSimpleName());
                printTexts(activity.getWindow().getDecorView());
                save(activity);
                // Taking the next started intent also removes it, so each launch is followed only
                // once.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                activity = next == null ? null : Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            // Stops the server even when a screen throws.
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that was never laid out has zero size; clamping both sides to 1 keeps
        // createBitmap from rejecting it.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screenshots on first use; a screenshot with the same screen name is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
