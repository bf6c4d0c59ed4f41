/*
 * Remote request that asks the client's service for the current screen class and hands the answer
 * to a BundleWaiter.
 */
package unnamed;

import android.os.RemoteException;

public final class CurrentScreenClassRequest extends ActivityTaskBase {
    public final ServiceClient client;
    public final BundleWaiter receiver;

    public CurrentScreenClassRequest(ServiceClient client, BundleWaiter receiver) {
        super(client, true);
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public final void execute() throws RemoteException {
        ActivityCallbacks service = this.client.service;
        // Fails fast when the client holds no service, before any remote call.
        ParcelHelper2.checkNotNull(service);
        ((ActivityCallbacks) service).getCurrentScreenClass(this.receiver);
    }

    @Override
    public final void onFailure() {
        // Delivers a null bundle so the receiver still gets a result when the request fails.
        this.receiver.onBundle(null);
    }
}
