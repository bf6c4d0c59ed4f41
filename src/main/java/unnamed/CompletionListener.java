/*
 * Callback contract for a Task that is notified on completion and can be cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface CompletionListener<TResult> {
   void onComplete(Task<TResult> task);

   void cancel();
}
