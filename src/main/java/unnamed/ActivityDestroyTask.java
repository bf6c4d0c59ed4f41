/*
 * Tells the host's callbacks that one activity was destroyed. The constructor stores the client
 * and the activity. notifyActivityDestroyed wraps that activity in a new ActivityReference and
 * passes it along with the inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyTask extends ActivityTaskBase {
    public final Activity activity;
    public final ServiceClient client;

    public ActivityDestroyTask(ServiceClient client, Activity activity) {
        super(client.host, true);
        this.client = client;
        this.activity = activity;
    }

    @Override
    public final void notifyActivityDestroyed() throws RemoteException {
        // The callbacks are read from the client's host when this method runs, not when the task
        // is built.
        ActivityCallbacks callbacks = this.client.host.callbacks;
        ParcelHelper2.checkNotNull(callbacks);
        Activity activity = this.activity;
        callbacks.onActivityDestroyed(new ActivityReference<>(activity), this.timestamp);
    }
}
