/*
 * Base for a request that is carried over a messenger exchange. Each request has an id, a what
 * code and a Bundle payload, and owns a TaskCompletionSource. Its task settles once succeed or
 * fail is called. Subclasses decide how a response Bundle is handled and whether the request is
 * one-way.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class MessengerRequest<T> {
    public final Bundle data;
    public final int id;
    public final int what;
    public final TaskCompletionSource<T> completer;

    public String toString() {
        int i = this.what;
        int i2 = this.id;
        boolean isOneWay = isOneWay();
        // The capacity of 55 is only a starting size, and the builder grows if the numbers make
        // the text longer.
        StringBuilder sb = new StringBuilder(55);
        sb.append("Request { what=");
        sb.append(i);
        sb.append(" id=");
        sb.append(i2);
        sb.append(" oneWay=");
        sb.append(isOneWay);
        sb.append("}");
        return sb.toString();
    }

    public MessengerRequest(int id, int what, Bundle data) {
        this.completer = new TaskCompletionSource<>();
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /**
     * fail and succeed settle the same task, and a TaskCompletionSource accepts one outcome, so
     * whichever of them is called second throws IllegalStateException.
     */
    public final void fail(zzp error) {
        // Level 3 is Log.DEBUG, so the string forms are built only when this tag is loggable at
        // debug.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(error);
            valueOf.length();
            valueOf2.length();
        }
        completer.setException(error);
    }

    public abstract void handleResponse(Bundle bundle);

    public abstract boolean isOneWay();

    public final void succeed(T result) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(result);
            valueOf.length();
            valueOf2.length();
        }
        completer.setResult(result);
    }
}
