/*
 * Continuation that ignores the finished task and its FirebaseMessaging source and returns null,
 * so any task chained on it gets a null result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class EmptyResultHandler implements Continuation {
    public EmptyResultHandler(FirebaseMessaging source) {
    }

    @Override
    public Object then(Task task) throws Exception {
        return null;
    }
}
