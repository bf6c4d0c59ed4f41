/*
 * Handles an API operation, created with code 4, that looks up a client's registration by key. It
 * reports that registration's required features and auto-resolve flag, and unregisters it on
 * removal. All three lookups go through the client's registrations map; a missing key means no
 * features, no auto-resolve, and a false result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class FeatureCheckOperation extends ApiOperation<Boolean> {
    public final ListenerHandle.ApiKey<?> clientKey;

    public FeatureCheckOperation(ListenerHandle.ApiKey<?> clientKey, ResultSource<Boolean> taskSource) {
        super(4, taskSource);
        this.clientKey = clientKey;
    }

    @Override
    public final void notifyListenerChanged(ConnectionState entry, boolean value) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiManager.Client<?> c) {
        // A null return means there are no required features for an unknown key.
        ClientRecord clientEntry = c.registrations.get(this.clientKey);
        return clientEntry == null ? null : clientEntry.handler.getRequiredFeatures();
    }

    @Override
    public final boolean canAutoResolveMissingFeatures(ApiManager.Client<?> c) {
        ClientRecord clientEntry = c.registrations.get(this.clientKey);
        return clientEntry != null && clientEntry.handler.shouldAutoResolveMissingFeatures();
    }

    @Override
    public final void removeClientTask(ApiManager.Client<?> c) throws RemoteException {
        // remove both fetches and deletes the record, so a second call with the same key takes the
        // else branch.
        ClientRecord clientEntry = c.registrations.remove(this.clientKey);
        if (clientEntry != null) {
            // The completion source is handed on to the unregister call, so the task result comes
            // from that path rather than being set here.
            clientEntry.listenerRegistry.unregisterListener(c.clientSettings, completionSource);
            clientEntry.handler.clearListener();
        } else {
            // With no registration there is nothing to unregister, so the task completes
            // immediately with false.
            completionSource.setResult(Boolean.FALSE);
        }
    }
}
