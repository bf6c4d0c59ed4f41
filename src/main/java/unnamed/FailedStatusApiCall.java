/*
 * A base class for location API calls on a GoogleApiClient whose failed result is the failure
 * Status itself, so the caller gets the status directly.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;

public abstract class FailedStatusApiCall extends LocationServices.zza {
    public FailedStatusApiCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return status;
    }
}
