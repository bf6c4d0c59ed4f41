/*
 * Handles one Throwable for a friend selection dialog. It first dismisses the dialog's loading
 * indicators, then passes the throwable to the optional error callback. It then delivers a message
 * through the optional message callback or, when none was given, shows it as a short toast. Either
 * way, a null exception message is replaced by the common error string resource.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brisarix.mypoint.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerLambda extends Lambda implements Callback {
   public ErrorHandlerLambda(FriendSelectDialog dialog, Callback<? super Throwable, Unit> onError, Callback<? super String, Unit> onMessage) {
      // Arity 1 matches the single Throwable taken by invoke.
      super(1);
      this.fragment = dialog;
      this.onError = (Callback<Throwable, Unit>) onError;
      this.onMessage = (Callback<String, Unit>) onMessage;
   }

   @Override
   public Object invoke(Object throwable1) {
      Throwable it = (Throwable)throwable1;
      Intrinsics.checkNotNullParameter(it, "it");
      String errorMessage = it.getMessage();
      // Loading dialogs are dismissed before either callback runs.
      this.fragment.dismissLoadingDialogs();
      Callback<Throwable, Unit> errorCallback = this.onError;
      if (errorCallback != null) {
         errorCallback.invoke(it);
      }

      // The message callback, when present, replaces the toast entirely.
      Callback<String, Unit> messageCallback = this.onMessage;
      if (messageCallback != null) {
         if (errorMessage == null) {
            errorMessage = this.fragment.getString(R.string.common_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.common_error)");
         }

         messageCallback.invoke(errorMessage);
      } else {
         Context context = this.fragment.requireContext();
         String toastMessage = errorMessage;
         if (errorMessage == null) {
            toastMessage = this.fragment.getString(R.string.common_error);
            Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(R.string.common_error)");
         }

         Toast.makeText(context, (CharSequence)toastMessage, Toast.LENGTH_SHORT).show();
      }

      // Unit is returned to satisfy the function's value type.
      return Unit.INSTANCE;
   }

   public final Callback<Throwable, Unit> onError;
   public final Callback<String, Unit> onMessage;

   public final FriendSelectDialog fragment;
}
