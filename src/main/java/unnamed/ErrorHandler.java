package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Reports a Throwable to onError when set, then passes the message to onMessage or shows it in a
 * toast.
 */
public final class ErrorHandler extends ep4 implements Callback {
    public final BaseFragment fragment;
    public final Callback<Throwable, hm4> onError;
    public final Callback<String, hm4> onMessage;

    @Override
    public Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        dp4.e(e, "it");
        String message = e.getMessage();
        Callback<Throwable, hm4> onError = this.onError;
        // onError does not replace the message step; when both callbacks are set, both fire.
        if (onError != null) {
            onError.invoke(e);
        }
        Callback<String, hm4> onMessage = this.onMessage;
        if (onMessage != null) {
            // A Throwable without a message falls back to common_error in either branch.
            if (message == null) {
                message = fragment.getString(com.brisarix.mypoint.R.string.common_error);
                dp4.d(message, "getString(R.string.common_error)");
            }
            onMessage.invoke(message);
        } else {
            Context requireContext = fragment.requireContext();
            if (message == null) {
                message = fragment.getString(com.brisarix.mypoint.R.string.common_error);
                dp4.d(message, "getString(R.string.common_error)");
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext, message, 0).show();
        }
        return hm4.a;
    }

    public ErrorHandler(Callback<? super Throwable, hm4> onError, Callback<? super String, hm4> onMessage, BaseFragment fragment) {
        super(1);
        // The casts only narrow wildcards; these callbacks receive only a Throwable or a String.
        this.onError = (Callback<Throwable, hm4>) onError;
        this.onMessage = (Callback<String, hm4>) onMessage;
        this.fragment = fragment;
    }
}
