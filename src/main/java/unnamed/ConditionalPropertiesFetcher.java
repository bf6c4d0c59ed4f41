/*
 * Asks the connected measurement service for one app's and origin's conditional properties,
 * converts them to a list of bundles and hands that list to a callback through the host's helpers.
 * The host's service field decides whether the call is made at all, and a missing service or a
 * remote failure is logged instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final ServiceConnection2 host;
    public final String appId;
    public final String origin;
    public final zzp request;
    public final BundleListCallback callback;

    @Override
    public final void run() {
        ArrayList<Bundle> list = new ArrayList<>();
        try {
            ConnectionResult2 service = host.service;
            // Returning here still runs the finally block, so an unconnected host delivers the
            // empty list created above.
            if (service == null) {
                host.app.logger().errorLog.log("Failed to get conditional properties; not connected to service", appId, origin);
                return;
            }
            ParcelHelper2.checkNotNull(request);
            list = ObjectUtils.toBundleList(service.getConditionalProperties(appId, origin, request));
            // Reached only after a successful call, so a failed lookup never marks the host
            // active.
            host.markActive();

        } catch (RemoteException e) {
            host.app.logger().errorLog.log("Failed to get conditional properties; remote exception", appId, origin, e);
        } finally {
            // The callback always receives the list, even when the lookup failed.
            host.app.helpers().deliverBundles(callback, list);
        }

    }

    public ConditionalPropertiesFetcher(ServiceConnection2 serviceConnection,
                                        String str,
                                        String str2,
                                        zzp zzp,
                                        BundleListCallback bundleListCallback) {
        this.host = serviceConnection;
        this.appId = str;
        this.origin = str2;
        this.request = zzp;
        this.callback = bundleListCallback;
    }
}
