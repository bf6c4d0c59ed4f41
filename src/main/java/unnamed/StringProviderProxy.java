package unnamed;

import android.os.IBinder;

/**
 * Binder proxy. The descriptor string must match the one the remote side expects.
 */
public final class StringProviderProxy extends BaseBinderProxy implements StringProvider {
    public StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }


}
