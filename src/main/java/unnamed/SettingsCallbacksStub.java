/*
 * Binder stub for location settings callbacks: it accepts transaction code 1, reads a
 * LocationSettingsResult from the incoming parcel and hands it to the pending result held by
 * SettingsCallbackImpl.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

/**
 * ISettingsCallbacks.
 */
public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i,
                                             Parcel parcel,
                                             Parcel parcel2,
                                             int i2) throws RemoteException {
        // Other codes return false, reporting the transaction as not handled.
        if (i != 1)
            return false;

        LocationSettingsResult result = ParcelReader.read(parcel,
                LocationSettingsResult.CREATOR);

        // Assumes every subclass is SettingsCallbackImpl; any other subclass fails this cast.
        SettingsCallbackImpl callbacks = (SettingsCallbackImpl) this;
        callbacks.pendingResult.setResult(result);
        // Cleared after delivery so the pending result is held only until it has its answer.
        callbacks.pendingResult = null;

        return true;
    }
}
