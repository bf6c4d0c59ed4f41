/*
 * Implements the location settings check by wrapping the client and request in a
 * CheckSettingsCall, enqueuing it on the client and returning the pending result the client gives
 * back.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsApi;

public final class LocationSettingsApiImpl implements SettingsApi {
    @Override
    public final PendingResult<LocationSettingsResult> checkLocationSettings(ApiClient client, LocationSettingsRequest locationSettingsRequest) {
        return client.enqueue(new CheckSettingsCall(client, locationSettingsRequest));
    }
}
