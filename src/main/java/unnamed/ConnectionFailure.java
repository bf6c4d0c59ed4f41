/*
 * Pairs a connection result, which Preconditions.checkNotNull rejects when null, with an int
 * index; both fields are fixed after construction.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionFailure {

    public final ConnectionResult connectionResult;

    public final int index;

    public ConnectionFailure(ConnectionResult connectionResult, int index) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.index = index;
    }
}
