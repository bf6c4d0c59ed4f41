/*
 * Runnable that builds a ComponentName for the measurement service class in the connection's
 * service context and passes it, with the connection, to
 * ServiceConnection2.handleServiceComponent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class AppMeasurementServiceStarter implements Runnable {
    public final ServiceHolder holder;

    public AppMeasurementServiceStarter(ServiceHolder serviceHolder) {
        this.holder = serviceHolder;
    }

    @Override
    public final void run() {
        ServiceConnection2 serviceConnection2 = this.holder.connection;
        Context context = serviceConnection2.service.context;
        MeasurementLogger logger = this.holder.connection.service.logger;
        // The class is named by a string, so the component is built without loading that class.
        ServiceConnection2.handleServiceComponent(serviceConnection2, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
