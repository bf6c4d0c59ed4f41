/*
 * Binder interface whose calls take a wrapped package-name object plus a signature or package name
 * and return an int or a wrapped object; every call can throw RemoteException when the remote side
 * fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallService extends IInterface {
    int checkCaller(IObjectWrapper packageNameInfo, String clientProvidedSignature, boolean shouldIncludeInstantApps) throws RemoteException;

    IObjectWrapper openSession(IObjectWrapper packageNameInfo, String clientProvidedSignature, int shouldIncludeInstantApps) throws RemoteException;

    int getVersion() throws RemoteException;

    IObjectWrapper createSession(IObjectWrapper packageNameInfo, String packageName, int version) throws RemoteException;

    int validateCaller(IObjectWrapper packageNameInfo, String clientProvidedSignature, boolean shouldIncludeInstantApps) throws RemoteException;
}
