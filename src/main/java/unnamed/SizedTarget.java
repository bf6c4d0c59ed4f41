/*
 * A Glide target whose size is fixed up front. The constructor checks the dimensions, getSize
 * answers each size request at once with them, and the request slot simply stores what Glide sets.
 * The lifecycle and load hooks do nothing here, so subclasses override only the ones they need.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget<T> implements Target<T> {
    public Request request;
    public final int width;
    public final int height;

    public SizedTarget(int width, int height) {
        // Util.isValidDimensions accepts positive values or Target.SIZE_ORIGINAL; for example,
        // width 0 with height 100 fails and reaches the exception below.
        if (Util.isValidDimensions(width, height)) {
            this.width = width;
            this.height = height;
            return;
        }
        StringBuilder sb = new StringBuilder(99);
        sb.append("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ");
        sb.append(width);
        sb.append(" and height: ");
        sb.append(height);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Because the size is already known, the callback fires synchronously, so there is never a
        // pending callback for removeCallback to drop.
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
