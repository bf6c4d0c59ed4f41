package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Takes every touch and does nothing with it, so a view that only shows a value (the membership
 * progress bar) cannot be dragged.
 */
public final class NoopTouchListener implements View.OnTouchListener {
    public static final NoopTouchListener INSTANCE = new NoopTouchListener();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
