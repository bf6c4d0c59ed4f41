/*
 * A one-argument lambda that handles a Throwable on behalf of a fragment. It first passes the
 * error to onError when one is set. It then delivers a message to onMessage, or shows it as a
 * short Toast when onMessage is null. The message is the throwable's own, or the common_error
 * string when the throwable has none.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Callback {
    public final BaseFragment fragment;
    public final Callback<Throwable, Unit> onError;
    public final Callback<String, Unit> onMessage;

    @Override
    public Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(e, "it");
        String message = e.getMessage();
        Callback<Throwable, Unit> onError = this.onError;
        // onError is optional and runs before any message is delivered.
        if (onError != null) {
            onError.invoke(e);
        }
        Callback<String, Unit> onMessage = this.onMessage;
        if (onMessage != null) {
            // The fallback string is loaded only when needed, so a new RuntimeException() with no
            // message yields the common_error text.
            if (message == null) {
                message = fragment.getString(com.brisarix.mypoint.R.string.common_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.common_error)");
            }
            onMessage.invoke(message);
        } else {
            // requireContext throws when the fragment is not attached, so the Toast path needs an
            // attached fragment.
            Context requireContext = fragment.requireContext();
            if (message == null) {
                message = fragment.getString(com.brisarix.mypoint.R.string.common_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.common_error)");
            }
            Toast.makeText(requireContext, message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public ErrorHandler(Callback<? super Throwable, Unit> onError, Callback<? super String, Unit> onMessage, BaseFragment fragment) {
        super(1);
        this.onError = (Callback<Throwable, Unit>) onError;
        this.onMessage = (Callback<String, Unit>) onMessage;
        this.fragment = fragment;
    }
}
