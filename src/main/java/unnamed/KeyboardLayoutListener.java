package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the part of the window the soft keyboard leaves visible: on each layout of the view it
 * hands the visible frame to the callback, which fits the screen into it.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View scrollLayout;
    public final Function1<Rect, Unit> onVisibleFrame;
    private final Rect lastFrame = new Rect();

    public KeyboardLayoutListener(View scrollLayout, Function1<Rect, Unit> onVisibleFrame) {
        this.scrollLayout = scrollLayout;
        this.onVisibleFrame = onVisibleFrame;
        if (scrollLayout != null) {
            scrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        scrollLayout.getWindowVisibleDisplayFrame(frame);
        // Only a changed frame is handed on, so the callback's own relayout does not loop.
        if (!frame.equals(lastFrame)) {
            lastFrame.set(frame);
            onVisibleFrame.invoke(frame);
        }
    }
}
