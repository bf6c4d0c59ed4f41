/*
 * Reports the start of an ad unit's exposure to the client's callback service when the task
 * executes. It passes the ad unit id given at construction and the timestamp held by the base
 * task.
 */
package unnamed;

import android.os.RemoteException;

public final class AdExposureTask extends ActivityTaskBase {
    public final MeasurementClient adWrapper;
    public final String adUnitId;

    public AdExposureTask(MeasurementClient adWrapper, String adUnitId) {
        super(adWrapper, true);
        this.adWrapper = adWrapper;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        ActivityCallbacks callbacks = this.adWrapper.service;
        // The remote call is made only after this check on the client's service.
        ParcelHelper2.checkNotNull(callbacks);
        ((ActivityCallbacks) callbacks).beginAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
