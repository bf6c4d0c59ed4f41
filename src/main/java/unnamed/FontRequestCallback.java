/*
 * Abstract receiver of font-load outcomes: subclasses implement the two callbacks, and the final
 * notify methods wrap each one in a Runnable posted to a Handler. Notifying is therefore
 * asynchronous, and the notify call returns before the callback runs.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Receives font loading results; notifications are posted to the given handler or the main looper.
 */
public abstract class FontRequestCallback {

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRequestFailed(int reason);

    public final void notifySuccess(final Typeface typeface, Handler handler) {
        // A null handler is replaced by a new Handler on the main looper, so the callback then
        // runs on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                FontRequestCallback.this.onFontRetrieved(typeface);
            }
        });
    }

    public final void notifyFailed(final int reason,
            Handler handler) {
        // Same fallback as notifySuccess: with no handler given, the failure reason is delivered
        // on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                FontRequestCallback.this.onFontRequestFailed(reason);
            }
        });
    }
}
