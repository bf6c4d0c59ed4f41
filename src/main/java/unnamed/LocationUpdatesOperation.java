/*
 * Requests location updates as a deferred API call. The constructor stores the request and the
 * listener. doExecute, run later with the connected client, wraps the listener in a handle bound
 * to a callback looper and passes it to the updates provider. It also passes a status callback
 * that reports back to this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesOperation extends FailedStatusApiCall {
    public final LocationRequest request;
    public final LocationListener listener;

    public LocationUpdatesOperation(PlayServicesClient googleApiClient, LocationRequest request,
                                    LocationListener listener) {
        super(googleApiClient);
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void doExecute(PlayServicesApi.Client client) throws RemoteException {
        LocationServiceClient service = (LocationServiceClient) client;
        LocationStatusCallback callback = new LocationStatusCallback(this);
        ListenerHandle listenerHandle = ListenerHelpers.createListenerHandle(listener,
                ListenerHelpers.callbackLooper(), LocationListener.class.getSimpleName());

        // Locking on the provider serializes this registration with any other block that locks the
        // same provider object.
        synchronized (service.updatesProvider) {
            service.updatesProvider.requestLocationUpdates(request, listenerHandle, callback);
        }
    }
}
