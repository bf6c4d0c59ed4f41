/*
 * Forwards the framework MediaBrowser subscription callbacks to a SubscriptionListener. Each
 * bundle is passed through MediaSessionCompat.a before the listener sees it.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaBrowserCallbackWrapper<T extends SubscriptionListener> extends SubscriptionCallbackAdapter<T> {
    public MediaBrowserCallbackWrapper(T t) {
        super(t);
    }

    @Override
    public void onChildrenLoaded(String str, List<MediaBrowser.MediaItem> list, Bundle bundle) {
        // The call runs before forwarding, and the same bundle object is then passed to the
        // listener.
        MediaSessionCompat.a(bundle);
        ((SubscriptionListener) this.listener).onChildrenLoaded(str, list, bundle);
    }

    @Override
    public void onError(String str, Bundle bundle) {
        MediaSessionCompat.a(bundle);
        ((SubscriptionListener) this.listener).onError(str, bundle);
    }
}
