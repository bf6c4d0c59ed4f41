package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image action whose target is an ImageView. It forwards every constructor argument except
 * callback to ImageAction and keeps the callback for this action.
 */
public class ImageViewAction extends ImageAction<ImageView> {
    public ImageCallback callback;

    public ImageViewAction(RequestDispatcher requestDispatcher, ImageView target, RequestData requestData, int byteArrayPoolSize, int maxByteArrayPoolSize, int referenceCountResId, Drawable drawable, String eventName, Object tag, ImageCallback callback, boolean signature) {
        super(requestDispatcher, target, requestData, byteArrayPoolSize, maxByteArrayPoolSize, referenceCountResId, drawable, eventName, tag, signature);
        this.callback = callback;
    }
}
