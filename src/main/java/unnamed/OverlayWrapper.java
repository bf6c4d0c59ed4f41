/*
 * Holds the overlay of the view passed in, read once at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewOverlay;

public class OverlayWrapper implements OverlayImpl {

    public final ViewOverlay overlay;

    public OverlayWrapper(View mView) {
        overlay = mView.getOverlay();
    }
}
