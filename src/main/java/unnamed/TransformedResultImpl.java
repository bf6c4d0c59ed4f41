/*
 * Wraps a PendingResult so a ResultTransform can be applied to it. Shared state is guarded by
 * syncToken. The handler is bound to the client's looper, or to the main looper when the client is
 * gone.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class TransformedResultImpl<R extends Result> extends TransformedResult<R> implements ResultCallbacks<R> {
   public ResultTransform<? super R, ? extends Result> resultTransform = null;
   public TransformedResultImpl<? extends Result> nextResult = null;
   public volatile ResultCallback<? super R> resultCallback = null;
   public PendingResult<R> pendingResult = null;
   public final Object syncToken = new Object();
   public Status failedStatus = null;
   public boolean callbackRegistered = false;
   /**
    * Held weakly, so the client may be collected; every read through get() must allow for null.
    */
   public final WeakReference<GoogleApiClient> apiClientRef;
   public final ResultHandler handler;

   public TransformedResultImpl(WeakReference<GoogleApiClient> googleApiClientRef) {
      ParcelHelper2.checkNotNull(googleApiClientRef, "GoogleApiClient reference must not be null");
      this.apiClientRef = googleApiClientRef;
      GoogleApiClient googleApiClient = (GoogleApiClient)googleApiClientRef.get();
      Looper looper;
      // The weak reference may already be cleared at construction, and the main looper then serves
      // as the fallback.
      if(googleApiClient != null) {
         looper = googleApiClient.getLooper();
      } else {
         looper = Looper.getMainLooper();
      }

      this.handler = new ResultHandler(this, looper);
   }

   @Override
   public final void onResult(R result) {
      synchronized(syncToken) {
         Status status = result.getStatus();
         GoogleApiClient client;
         if(status.isSuccess()) {
            client = (GoogleApiClient)this.apiClientRef.get();
         } else {
            // A failed result is recorded under the lock. Java monitors are reentrant, so the
            // nested locks in setFailedStatus and propagateFailure do not block.
            setFailedStatus(result.getStatus());

            try {
               // Only Releasable results are released. A RuntimeException thrown while releasing
               // is logged as a warning and not rethrown, so onResult completes.
               if (result instanceof Releasable) {
                  ((Releasable) result).release();
               }
            } catch (RuntimeException e) {
               String.valueOf(result).length();
               Log.w("TransformedResultImpl", "Unable to release " + result, e);
            }
         }
      }
   }

   public final void setFailedStatus(Status status) {
      Object lock = this.syncToken;
      synchronized(lock) {
         // Written under syncToken so readers holding the same lock see the status that was set
         // most recently.
         this.failedStatus = status;
         this.propagateFailure(this.failedStatus);
      }
   }

   public final void propagateFailure(Status status) {
      Object lock = this.syncToken;
      synchronized(lock) {
         GoogleApiClient client = (GoogleApiClient)apiClientRef.get();
      }
   }
}
