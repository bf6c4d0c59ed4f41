/*
 * Binder stub for the fused location provider callback interface: it decodes incoming transactions
 * and passes the decoded object to zza, which stays abstract here.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzc;

public abstract class FusedLocationProviderCallbackStub extends BinderStub implements zzaj {

    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled; any other code is reported as unhandled by returning
        // false.
        if (i != 1) {
            return false;
        }
        zza(zzc.zza(parcel, zzad.CREATOR));
        return true;
    }
}
