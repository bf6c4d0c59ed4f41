/*
 * Reports that an activity has resumed to the lifecycle service held by the host's owner. onResume
 * reads that service, requires it to be non-null, then passes the wrapped activity and the
 * inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumedTask extends ActivityTaskBase {
    public final ServiceClient host;
    public final Activity activity;

    public ActivityResumedTask(ServiceClient host, Activity activity) {
        super(host.owner, true);
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onResume() throws RemoteException {
        ActivityLifecycleService service = host.owner.service;
        ParcelHelper2.checkNotNull(service);
        service.onActivityResumed(new ActivityHolder<>(activity), timestamp);
    }
}
