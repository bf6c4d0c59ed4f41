/*
 * Runs an activity-transition update request against the location service. The constructor stores
 * the request and the pending intent. Later, doExecute casts the supplied client, checks that it
 * is connected and sends both values to the remote service, along with a callback bound to this
 * call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityTransitionRequest;

public final class ActivityTransitionOperation extends LocationApiCall {
    public final PendingIntent pendingIntent;
    public final ActivityTransitionRequest request;

    public ActivityTransitionOperation(GmsApiClient client, ActivityTransitionRequest request, PendingIntent pendingIntent) {
        super(client);
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(ApiDefinition.AnyClient anyClient) throws RemoteException {
        LocationClientImpl locationClient = (LocationClientImpl) anyClient;
        ActivityTransitionRequest activityTransitionRequest = this.request;
        PendingIntent transitionIntent = this.pendingIntent;
        // A disconnected client fails here, before any remote call is made.
        locationClient.checkConnected();
        SharedUtils.checkNotNull(this, "ResultHolder not provided.");
        ((LocationServiceApi) locationClient.getService()).requestActivityTransitionUpdates(activityTransitionRequest, transitionIntent, new StatusResultCallback(this));
    }
}
