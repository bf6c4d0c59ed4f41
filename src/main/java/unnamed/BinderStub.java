package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base class that registers itself under a descriptor and passes every incoming transaction
 * to the subclass's dispatchTransaction.
 */
abstract public class BinderStub extends Binder implements IInterface {
  public BinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
    boolean handled;
    // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are system transactions handled by
    // Binder first. Codes up to it must carry this interface token, and enforceInterface reads
    // past that token before dispatch.
    if (code > 16777215) {
      handled = super.onTransact(code, parcel, reply, flags);
    } else {
      parcel.enforceInterface(this.getInterfaceDescriptor());
      handled = false;
    }

    if (handled) {
      return true;
    } else {
      return this.dispatchTransaction(code, parcel, reply, flags);
    }
  }

  abstract public boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException;

  @Override
  public IBinder asBinder() {
    return this;
  }
}
