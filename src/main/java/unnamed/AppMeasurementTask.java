/*
 * Runnable that checks the measurement connection from the service, then starts a
 * ConditionalPropertiesFetcher asynchronously with the origin, name, connection info and callback
 * it was built with.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzp;

public final class AppMeasurementTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventCallback callback;
    public final String origin;
    public final String name;

    public AppMeasurementTask(AppMeasurementDynamiteService service, EventCallback callback, String origin, String name) {
        this.service = service;
        this.callback = callback;
        this.origin = origin;
        this.name = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnection2 serviceConnection = this.service.a.z();
        EventCallback callback = this.callback;
        String origin = this.origin;
        String name = this.name;
        // The task must run on an initialized connection and off the main thread; both checks come
        // before any connection data is read.
        serviceConnection.assertInitialized();
        serviceConnection.assertNotMainThread();
        zzp connectionInfo = serviceConnection.getConnectionInfo(false);
        // The callback is not called here; the fetcher handed to runAsync receives it and reports
        // the result later.
        serviceConnection.runAsync(new ConditionalPropertiesFetcher(serviceConnection, origin, name, connectionInfo, callback));
    }
}
