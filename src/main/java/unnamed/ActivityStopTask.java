/*
 * Forwards an activity stop to the callbacks held by the client's connection, wrapping the
 * activity in an ActivityWrapper and passing the inherited data along.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStopTask extends ActivityTaskBase {
    public final Activity activity;
    public final ServiceClient host;

    @Override
    public final void notifyActivityStopped() throws RemoteException {
        // Read at call time, not at construction.
        ActivityCallbacks callbacks = host.connection.callbacks;
        ParcelHelper2.p(callbacks);
        callbacks.onActivityStopped(new ActivityWrapper<>(this.activity), data);
    }

    public ActivityStopTask(ServiceClient client, Activity activity) {
        super(client.connection, true);
        host = client;
        this.activity = activity;
    }

}
