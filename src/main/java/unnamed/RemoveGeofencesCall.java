/*
 * Carries a geofence removal request to the location service. Once the client is confirmed
 * connected, it checks that the request and this call are present. It then hands the request to
 * the service together with a StatusResultCallback that reports back to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.zzal;

public final class RemoveGeofencesCall extends GeofenceOperation {
    public final zzal request;

    public RemoveGeofencesCall(ApiClient client, zzal request) {
        super(client);
        this.request = request;
    }

    @Override
    public final void doExecute(ClientApi.Client client) throws RemoteException {
        BaseClient locationClient = (LocationClient) client;
        zzal request = this.request;
        locationClient.checkConnected();
        // Both checks come before the service call, so a null request fails here instead of inside
        // the remote call.
        ParcelHelper2.requireNonNull(request, "removeGeofencingRequest can't be null.");
        ParcelHelper2.requireNonNull(this, "ResultHolder not provided.");
        StatusResultCallback resultCallback = new StatusResultCallback(this);
        ((LocationServiceApi) locationClient.getService()).registerGeofenceListener(request, resultCallback);
    }
}
