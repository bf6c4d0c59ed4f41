/*
 * Passes a service's binder to a waiting consumer through a one-slot blocking queue. Each connect
 * callback puts the binder there. Disconnects and the constructor argument are ignored, and
 * nothing here sets the connected flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderQueueConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            this.binderQueue.put(binder);
        } catch (Exception e) {
            // The binder is dropped if queueing is interrupted.
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public BinderQueueConnection(QueueHolder holder) {
    }

    public boolean connected = false;
    /**
     * With capacity 1, a second put blocks until a consumer takes the first binder.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
}
