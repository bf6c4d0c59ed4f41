package com.brisarix.mypoint.startlogin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisarix.mypoint.AppTest;


import java.time.Duration;

/** Helpers of the start and login job tests: finding views by class, typing, reading dialogs. */
abstract class StartLoginTest extends AppTest {
    /** The first visible view of the given class under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(Activity activity, Class<T> type) {
        T found = find(activity.getWindow().getDecorView(), type);
        assertTrue("no " + type.getSimpleName() + " on " + activity.getClass().getSimpleName(), found != null);
        return found;
    }

    /** Types text into a field of the screen, as the keyboard does. */
    void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        assertTrue("no field " + id, field != null && field.isShown());
        field.setText(text);
        idle();
    }

    /** The screen part of the given class that the activity shows (the last one added). */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) found = type.cast(fragment);
        }
        assertTrue("no " + type.getSimpleName() + " shown", found != null);
        return found;
    }

    /** Types text into a field of a screen part. */
    void type(Fragment fragment, int id, String text) {
        TextView field = fragment.requireView().findViewById(id);
        assertTrue("no field " + id, field != null && field.isShown());
        field.setText(text);
        idle();
    }

    /** Taps a view of a screen part; it must be shown and enabled. */
    void tap(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        assertTrue("no view " + id, view != null && view.isShown());
        assertTrue("disabled " + id, view.isEnabled());
        pause();
        view.performClick();
        idle();
    }

    /** The screen the app asked to open last, without opening it. */
    Intent startedScreen() {
        return shadowOf(app).peekNextStartedActivity();
    }

    /** Waits until the app asks to open the given screen. */
    void waitForScreen(Class<? extends Activity> screen) throws InterruptedException {
        waitFor(() -> startedScreen() != null && startedScreen().getComponent().getClassName().equals(screen.getName()));
    }
}
