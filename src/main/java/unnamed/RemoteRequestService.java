/*
 * Binder interface whose handleRequest passes a request and a wrapped object across processes and
 * may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzj;

public interface RemoteRequestService extends IInterface {
    boolean handleRequest(zzj request, IObjectWrapper wrapper) throws RemoteException;
}
