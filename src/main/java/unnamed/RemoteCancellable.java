package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface for cancelling an operation.
 */
public interface RemoteCancellable extends IInterface {
    /** Cancels the operation. */
    public void cancel() throws RemoteException;
}
