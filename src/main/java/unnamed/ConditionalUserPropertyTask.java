/*
 * Fetches conditional user properties for an origin and name prefix through the client's activity
 * callbacks and hands them to the receiver; the b() path instead completes the receiver with null.
 */
package unnamed;

import android.os.RemoteException;

public final class ConditionalUserPropertyTask extends ActivityTaskBase {
    public final BundleWaiter receiver;
    public final e01 client;
    public final String origin;
    public final String namePrefix;

    public ConditionalUserPropertyTask(e01 client, String origin, String namePrefix, BundleWaiter receiver) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.receiver = receiver;
    }

    @Override // unnamed.ActivityTaskBase
    public final void b() {
        this.receiver.f(null);
    }

    @Override // unnamed.ActivityTaskBase
    public final void a() throws RemoteException {
        e01 owner = this.client;
        ActivityCallbacks activityCallbacks = owner.h;
        ParcelHelper2.p(activityCallbacks);
        // The receiver is passed through unchanged, so results reach it rather than coming back as
        // a return value.
        activityCallbacks.getConditionalUserProperties(this.origin, this.namePrefix, this.receiver);
    }
}
