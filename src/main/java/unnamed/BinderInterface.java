/*
 * Pairs an IBinder with a descriptor string and returns that binder from asBinder, so the pair can
 * serve as an IInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterface implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public BinderInterface(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
