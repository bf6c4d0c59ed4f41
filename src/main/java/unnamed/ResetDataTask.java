/*
 * A Runnable that asks the connected measurement service to reset data for the given metadata. If
 * no service is connected, it only logs an error. A RemoteException from the call is logged as
 * well, and onServiceCallDone runs after both success and a remote failure, but not when the
 * service is missing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public final class ResetDataTask implements Runnable {
    public final zzp metadata;
    public final ServiceConnection2 connection;

    public ResetDataTask(ServiceConnection2 serviceConnection2, zzp metadata) {
        this.connection = serviceConnection2;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        ServiceConnection2 serviceConnection2 = this.connection;
        ConnectionResult2 service = serviceConnection2.service;
        if (service == null) {
            serviceConnection2.app.getLogFormatter().errorLogger.info("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            ParcelHelper2.checkNotNull(this.metadata);
            service.resetData(this.metadata);
        } catch (RemoteException e) {
            this.connection.app.getLogFormatter().errorLogger.infoWithArg("Failed to reset data on the service: remote exception", e);
        }
        this.connection.onServiceCallDone();
    }
}
