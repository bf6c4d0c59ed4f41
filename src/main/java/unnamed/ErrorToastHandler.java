/*
 * Fragment error handler that forwards a throwable to an optional error callback and then shows
 * its message through an optional message callback or, without one, as a short toast. A throwable
 * with no message is shown as the common_error string.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brisarix.mypoint.R;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastHandler extends Lambda<Unit> implements Callback<Throwable, Unit> {
    public final Callback<Throwable, Unit> onError;
    public final Callback<String, Unit> onMessage;
    public final BaseFragment fragment;

    public ErrorToastHandler(Callback<? super Throwable, Unit> callback, Callback<? super String, Unit> callback2, BaseFragment fragment) {
        super(1);
        this.onError = (Callback<Throwable, Unit>) callback;
        this.onMessage = (Callback<String, Unit>) callback2;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable th2 = th;
        String message = th2.getMessage();
        // The error callback runs first and runs whether or not a message callback is set.
        Callback<Throwable, Unit> callback = this.onError;
        if (callback != null) {
            callback.invoke(th2);
        }
        Callback<String, Unit> callback2 = this.onMessage;
        if (callback2 != null) {
            if (message == null) {
                message = this.fragment.getString(R.string.common_error);
            }
            callback2.invoke(message);
        } else {
            // requireContext throws if the fragment is not attached to a context, so only this
            // toast path needs an attached fragment.
            Context requireContext = this.fragment.requireContext();
            if (message == null) {
                message = this.fragment.getString(R.string.common_error);
            }
            Toast.makeText(requireContext, message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
