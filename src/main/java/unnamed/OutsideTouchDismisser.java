package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content area to the dialog as outside touches.
 */
public class OutsideTouchDismisser implements View.OnTouchListener {

    public final Dialog dialog;

    public final int top;
    public final int left;
    public final int touchSlop;

    /**
     * Only the left and top insets are kept. They shift the content rectangle, whose size always
     * comes from the content view itself.
     */
    public OutsideTouchDismisser(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        int l = content.getLeft() + left;
        int r = l + content.getWidth();
        int t = content.getTop() + top;
        int b = t + content.getHeight();

        // Touches inside the content return false, so the view handles them as usual.
        if (new RectF(l, t, r, b).contains(event.getX(), event.getY())) {
            return false;
        }

        // The action is changed on a copy, so the event passed in stays unchanged.
        MotionEvent e = MotionEvent.obtain(event);
        e.setAction(MotionEvent.ACTION_OUTSIDE);
        // Before API 28 the copy is delivered as a down event placed just beyond the window touch slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            e.setAction(MotionEvent.ACTION_DOWN);
            e.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // This is called before dispatch, so click handling, including accessibility, still sees
        // the touch.
        v.performClick();
        return this.dialog.onTouchEvent(e);
    }
}
