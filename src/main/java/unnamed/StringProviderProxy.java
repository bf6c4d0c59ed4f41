/*
 * Binder proxy for the measurement IStringProvider interface; it passes the remote binder and that
 * interface descriptor to its base class.
 */
package unnamed;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.zza;
import com.google.android.gms.internal.measurement.zzv;

public final class StringProviderProxy extends zza implements zzv {
    public StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }


}
