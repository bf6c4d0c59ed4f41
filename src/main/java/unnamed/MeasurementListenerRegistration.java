/*
 * Runs as a measurement task on the given client. register reads the client's current service,
 * passes it to ParcelHelper2.checkNotNull and then registers the stored listener on it; a
 * RemoteException from that call propagates.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Registers a measurement event listener with the measurement service.
 */
public final class MeasurementListenerRegistration extends MeasurementTask {
    public final MeasurementClient engine;
    public final MeasurementEventListener listener;

    public MeasurementListenerRegistration(MeasurementClient engine, MeasurementEventListener listener) {
        super(engine, true);
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public final void register() throws RemoteException {
        // The service is read at register time, not at construction.
        MeasurementService iAppMeasurement = engine.service;
        ParcelHelper2.checkNotNull(iAppMeasurement);
                    ((MeasurementService) iAppMeasurement)
                            .registerOnMeasurementEventListener(listener);
    }
}
