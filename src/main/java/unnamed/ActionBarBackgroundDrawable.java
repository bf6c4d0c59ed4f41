/*
 * Paints an action bar container's background by handing each call to drawables the container
 * holds, picking them from the container's flags. The outline comes from the same drawables. Only
 * the container reference is stored here. Alpha and color filter calls are ignored, and opacity is
 * reported as 0, which is PixelFormat.UNKNOWN.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {

    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    public void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        // When u is set, only t is drawn and r and s are skipped. A null t draws nothing.
        if (container.u) {
            Drawable splitBackground = container.t;
            if (splitBackground != null) {
                splitBackground.draw(canvas);
            }

        } else {
            Drawable background = container.r;
            if (background != null) {
                background.draw(canvas);
            }

            // s is drawn after r, so it paints over it, and only when v is also set.
            container = this.container;
            Drawable stackedBackground = container.s;
            if (stackedBackground != null && container.v) {
                stackedBackground.draw(canvas);
            }
        }
    }

    public int getOpacity() {
        return 0;
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public void getOutline(Outline outline) {
        ActionBarContainer container = this.container;
        // The outline uses the same choice as draw: t when u is set, otherwise r. s never adds to
        // it, and a null drawable leaves the outline as it was.
        if (container.u) {
            Drawable splitBackground = container.t;
            if (splitBackground != null) {
                splitBackground.getOutline(outline);
                return;
            }
        } else {
            Drawable background = container.r;
            if (background != null) {
                background.getOutline(outline);
            }
        }
    }
}
