/*
 * Task that reports an activity start: execute reads the callbacks from owner.host, passes them to
 * ParcelHelper2.checkNotNull, casts them to ActivityCallbacks, and hands the wrapped activity plus
 * the inherited timestamp to onActivityStarted.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartNotifier extends ActivityTaskBase {

    public final Activity activity;
    public final ServiceClient owner;

    public ActivityStartNotifier(ServiceClient owner, Activity activity) {
        super(owner.host, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        ActivityCallbacks callbacks = owner.host.callbacks;
        ParcelHelper2.checkNotNull(callbacks);
        ActivityCallbacks callback = (ActivityCallbacks) callbacks;
        Activity activity = this.activity;
        callback.onActivityStarted(new WrappedObject<>(activity), timestamp);
    }

}
