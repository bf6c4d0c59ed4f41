/*
 * Binder base that registers itself under the given interface descriptor and routes incoming
 * transactions. System codes go to Binder first, while app codes must carry the matching interface
 * token. Anything not already handled falls through to the subclass's handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String interfaceName) {
        this.attachInterface(this, interfaceName);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        // Codes above LAST_CALL_TRANSACTION are handled by Binder itself
        if (code > 16777215) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            // Throws if the parcel's interface token differs from the descriptor attached in the
            // constructor, so a mismatched call never reaches handleTransaction.
            data.enforceInterface(this.getInterfaceDescriptor());
            result = false;
        }
        if (result) {
            return true;
        }
        return this.handleTransaction(code, data, reply, flags);
    }

    /**
     * Receives every app-range code, plus any system code Binder's own onTransact returned false
     * for.
     */
    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }
}
