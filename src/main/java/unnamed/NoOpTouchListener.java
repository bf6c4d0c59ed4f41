/*
 * A touch listener that ignores its constructor argument and never consumes a touch, always
 * returning false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener implements View.OnTouchListener {
    public NoOpTouchListener(TouchTarget target) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
