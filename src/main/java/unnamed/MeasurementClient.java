/*
 * A d90 subclass bound to the measurement service. It supplies the service interface descriptor
 * and the start action. It also turns a returned binder into a co1: the in-process object is used
 * directly, and any other binder is wrapped in ao1.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementClient extends d90 {
    public MeasurementClient(Context context, Looper looper, d90.a callbacks, d90.b failedListener) {
        super(context, looper, i90.b(context), u50.b, 93, fj.p(callbacks), fj.p(failedListener), null);
    }

    @Override
    public final String u() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface p(IBinder iBinder) {
        // A null binder yields a null interface instead of a wrapper.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns an object only for a binder living in this process, so a
        // remote binder falls through to ao1.
        return queryLocalInterface instanceof co1 ? (co1) queryLocalInterface : new ao1(iBinder);
    }

    @Override
    public final int g() {
        return 12451000;
    }
}
