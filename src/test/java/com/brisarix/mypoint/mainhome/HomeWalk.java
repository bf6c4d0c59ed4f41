package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.AppTest;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;

/** Walks of the main-home jobs: a member starts the app at its launcher and lands on the home tab. */
abstract class HomeWalk extends AppTest {
    static final String PHONE = "0901234567";

    /** Logs the demo member in (a device that has run the app before) and starts the launcher. */
    MainActivity openMain() throws Exception {
        loginAs(PHONE, "123456");
        launch(SplashScreenActivity.class);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        waitFor(() -> texts(main).contains("Giảm 20% đồ uống"));
        return (MainActivity) main;
    }

    /** Logs the member in and opens the main screen straight with the given intent (a push, a link). */
    MainActivity openMain(Intent intent) throws Exception {
        loginAs(PHONE, "123456");
        return launch(MainActivity.class, intent);
    }

    /** The screen the last action started, without opening it. */
    Intent started() {
        return shadowOf(app).peekNextStartedActivity();
    }

    /** Waits until the last action started a screen, and names its class. */
    String waitForStart() throws InterruptedException {
        waitFor(() -> started() != null);
        return started().getComponent().getClassName();
    }

    void clearStarted() {
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    /** Taps the row at a position of a list, as laid out on a tall screen. */
    void tapRow(View root, int listId, int position) {
        RecyclerView list = layOut(root, listId);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, row != null);
        row.itemView.performClick();
        idle();
    }

    /** Lays a list out on a tall screen, so that all its rows are bound. */
    RecyclerView layOut(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idle();
        return list;
    }

    /** Lets the answers of calls already sent arrive (for checks that nothing more happens). */
    void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    static int rows(Activity screen, int listId) {
        return rows(screen.getWindow().getDecorView(), listId);
    }

    static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The fragment that shows in the activity's container now (the last one added). */
    static Fragment shownFragment(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.isVisible()) shown = fragment;
        }
        return shown;
    }
}
