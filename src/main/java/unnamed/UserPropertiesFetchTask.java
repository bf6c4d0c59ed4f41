/*
 * Fetches user properties from a connected service on another thread and hands them back through a
 * shared AtomicReference. run locks the reference's monitor and stores either the service's list
 * or an empty list; the empty list is stored when no connection exists or a RemoteException
 * occurs. The notify in finally wakes a thread waiting on that same reference even when the fetch
 * fails. The constructor takes the host, the shared reference and the request parameters.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {
    public final zzp appMetadata;
    public final String origin;
    public final String packageName;
    public final boolean includeAll;
    public final kt1 host;
    public final AtomicReference result;

    @Override
    public final void run() {
        // Holding the reference's monitor is required to call notify on it, and a waiting thread
        // is only woken if it waits on this same object.
        synchronized (this.result) {
            try {
                co1 connection = this.host.d;
                if (connection == null) {
                    this.host.a.c().f.d("(legacy) Failed to get user properties; not connected to service", null, this.packageName, this.origin);
                    // An empty list is stored instead of null, so the waiter finds a list when no
                    // service connection exists.
                    this.result.set(Collections.emptyList());
                } else {
                    if (TextUtils.isEmpty(null)) {
                        fj.p(this.appMetadata);
                        this.result.set(connection.p(this.packageName, this.origin, this.includeAll, this.appMetadata));
                    } else {
                        this.result.set(connection.x(null, this.packageName, this.origin, this.includeAll));
                    }
                    this.host.t();
                }
            } catch (RemoteException e) {
                // A remote failure is logged with the package name and the exception, and also
                // yields an empty list.
                this.host.a.c().f.d("(legacy) Failed to get user properties; remote exception", null, this.packageName, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Wake up the thread waiting for the result
                this.result.notify();
            }
        }
    }

    public UserPropertiesFetchTask(kt1 host, AtomicReference result, String packageName, String origin, zzp appMetadata, boolean includeAll) {
        this.host = host;
        this.result = result;
        this.packageName = packageName;
        this.origin = origin;
        this.appMetadata = appMetadata;
        this.includeAll = includeAll;
    }
}
