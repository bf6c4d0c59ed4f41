package unnamed;

import android.graphics.Typeface;

/**
 * Callback for an asynchronous font request.
 */
public abstract class FontRequestCallback2 {

    /**
     * Called when the font was successfully retrieved.
     * @param typeface The font that has been retrieved.
     * @param fromMemoryCache {@code true} if the font was obtained from memory cache.
     */
    public abstract void onTypefaceRetrieved(Typeface typeface, boolean fromMemoryCache);

    /**
     * Called when the font retrieval failed.
     * @param reason The error code for the failure.
     */
    public abstract void onFailed(int reason);
}
