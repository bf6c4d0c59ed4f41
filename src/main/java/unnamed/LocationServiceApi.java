/*
 * Binder interface for calls into the location service process; every method can throw
 * RemoteException when the remote side fails. Most requests carry pending intents or callback
 * objects that report results. getLastLocation and getLocationAvailability instead return their
 * answer directly. ActivityTransitionOperation calls requestActivityTransitionUpdates on it
 * through the connected client.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzaq;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzo;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzal;

public interface LocationServiceApi extends IInterface {
    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, zzam callbacks) throws RemoteException;

    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, zzaq callbacks, String name) throws RemoteException;

    /**
     * Answers with the return value of the remote call instead of through a callback.
     */
    LocationAvailability getLocationAvailability(String name) throws RemoteException;

    Location getLastLocation(String name) throws RemoteException;

    void registerCallback(zzaj callback) throws RemoteException;

    void registerGeofenceListener(zzal request, zzam callbacks) throws RemoteException;

    void removeUpdatesByIntent(PendingIntent pendingIntent) throws RemoteException;

    void reportLocation(Location location) throws RemoteException;

    void reportLocationSettings(zzbf data) throws RemoteException;

    /**
     * The outcome comes back through the IStatusCallback; ActivityTransitionOperation passes a
     * StatusResultCallback wrapping itself.
     */
    void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException;

    void requestUpdates(PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException;

    /**
     * Unlike requestUpdates, this takes no callback, so no status comes back to the caller.
     */
    void requestUpdatesWithInterval(long interval, boolean flag, PendingIntent pendingIntent) throws RemoteException;

    void sendLocationMessage(zzo message) throws RemoteException;

    void setMockMode(boolean enabled) throws RemoteException;
}
