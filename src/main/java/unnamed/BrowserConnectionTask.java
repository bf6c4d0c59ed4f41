/*
 * Runnable that takes a binder from the callback and looks it up in a map held by the connection's
 * enclosing service. When an entry is found, it passes the package name, that entry and the token
 * to a method of that service.
 */
package unnamed;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public class BrowserConnectionTask implements Runnable {

    public final MediaBrowserServiceCompat.m connection;
    public final MediaBrowserServiceCompat.n callback;
    public final String packageName;
    public final IBinder token;

    public BrowserConnectionTask(
            MediaBrowserServiceCompat.m connection, MediaBrowserServiceCompat.n callback, String packageName, IBinder token) {
        this.connection = connection;
        this.callback = callback;
        this.packageName = packageName;
        this.token = token;
    }

    @Override
    public void run() {
        // The callback must be of the narrower type cast to here, or run fails with
        // ClassCastException.
        IBinder binder = ((MediaBrowserServiceCompat.o) this.callback).a();

        MediaBrowserServiceCompat.f record = this.connection.this$0.o.get(binder);

        // Nothing to do when no connection is registered for this binder
        if (record == null) {
            return;
        }

        this.connection.this$0.p(this.packageName, record, this.token);
    }
}
