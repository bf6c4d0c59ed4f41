/*
 * Implements GeofencingApi by wrapping each request in a call object and queuing it on the given
 * client, returning the client's handle. The list-based add builds a GeofencingRequest from the
 * geofences with the initial trigger fixed at 5. The two remove overloads differ only in whether
 * zzal.zza receives the pending intent or the id list.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.zzal;

import java.util.List;

public final class GeofencingApiImpl implements GeofencingApi {
    @Override
    @Deprecated
    public final ResultHandle<Status> addGeofences(ApiClient client, List<Geofence> list, PendingIntent pendingIntent) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(list);
        builder.setInitialTrigger(5);
        return client.enqueue(new AddGeofencesCall(client, builder.build(), pendingIntent));
    }

    @Override
    public final ResultHandle<Status> removeGeofences(ApiClient client, PendingIntent pendingIntent) {
        zzal request = zzal.zza(pendingIntent);
        return client.enqueue(new RemoveGeofencesCall(client, request));
    }

    @Override
    public final ResultHandle<Status> removeGeofences(ApiClient client, List<String> list) {
        zzal request = zzal.zza(list);
        return client.enqueue(new RemoveGeofencesCall(client, request));
    }

    /**
     * Passes the caller's request unchanged, so its own initial trigger is kept.
     */
    @Override
    public final ResultHandle<Status> addGeofences(ApiClient client, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        return client.enqueue(new AddGeofencesCall(client, geofencingRequest, pendingIntent));
    }
}
