/*
 * Sends default event parameters to the connected service. When no service is bound, or the remote
 * call throws RemoteException, it logs an error instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public final class SendDefaultParamsRunnable implements Runnable {
  public final ServiceConnection2 owner;
  public final zzp eventInfo;
  public final Bundle params;

  public SendDefaultParamsRunnable(ServiceConnection2 owner, zzp eventInfo, Bundle params) {
    this.owner = owner;
    this.eventInfo = eventInfo;
    this.params = params;
  }

  @Override
  public final void run() {
    ServiceConnection2 owner = this.owner;
    ConnectionResult2 service = owner.service;
    // A null service means there is no connection, so the parameters are dropped after logging.
    if (service == null) {
      owner.app.getLogger().error.log("Failed to send default event parameters to service");
      return;
    }
    try {
      // A null eventInfo fails here, before the remote call is made.
      Checks.requireNotNull(this.eventInfo);
      service.sendEventParams(this.params, this.eventInfo);
    } catch (RemoteException e) {
      this.owner.app.getLogger().error.logWith("Failed to send default event parameters to service",
          e);
    }
  }
}
