/*
 * Provides the abstract base for API call handlers, which must implement four callbacks:
 * listener-change notification, running against a client, reporting a failed Status, and reporting
 * a runtime failure. A static helper turns a RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaaa;
import com.google.android.gms.common.api.internal.zabl;

public abstract class ApiCallHandler {
    /**
     * The int argument is accepted but not stored or used.
     */
    public ApiCallHandler(int i) {}

    public abstract void notifyListenerChanged(zaaa connectionState, boolean value);

    public abstract void runTask(zabl<?> client) throws DeadObjectException;

    public abstract void setFailedResult(Status status);

    public abstract void setRuntimeFailure(RuntimeException exception);

    /**
     * Builds a Status with code 8 whose message is the exception's localized message, prefixed
     * with "TransactionTooLargeException: " for that subtype, e.g. "TransactionTooLargeException:
     * data parcel size".
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        StringBuilder stringBuilder = new StringBuilder();
        if (remoteException instanceof TransactionTooLargeException) {
            stringBuilder.append("TransactionTooLargeException: ");
        }
        stringBuilder.append(remoteException.getLocalizedMessage());
        return new Status(8, stringBuilder.toString());
    }
}
