/*
 * Dismisses a view without a gesture. If behavior.B(view) returns true, the view is shifted off by
 * its full width, made transparent and reported to the behavior's listener, and perform returns
 * true. Otherwise nothing changes and it returns false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissBridge implements ViewCommand {
    public final SwipeDismissBehavior behavior;
    
    public SwipeDismissBridge(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }
    
    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        int slideLeft = 0;
        if (behavior.B(view)) {
            boolean isRtl = ViewHelper.getLayoutDirection(view) == 1;
            // Direction depends on behavior.e and the layout direction, where 1 means
            // right-to-left. An e of 0 in RTL or 1 in LTR moves the view left by its width, and
            // every other case moves it right.
            if (behavior.e == 0 && isRtl || behavior.e == 1 && !isRtl) {
                slideLeft = 1;
            }

            int offset = view.getWidth();
            if (slideLeft != 0) {
                offset = -offset;
            }

            ViewHelper.offsetLeftAndRight(view, offset);
            view.setAlpha(0.0F);
            SwipeDismissBehavior.b listener = behavior.b;
            if (listener != null) {
                ((DismissListener) listener).onDismiss(view);
            }
            return true;
        }

        return false;
    }
}
