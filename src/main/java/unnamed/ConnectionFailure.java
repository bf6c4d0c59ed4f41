package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {

    public final ConnectionResult connectionResult;

    public final int index;

    /**
     * A null result is checked before any field is set; the index is stored as given.
     */
    public ConnectionFailure(ConnectionResult connectionResult, int index) {
        CommonUtils.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.index = index;
    }
}
