/*
 * Turns a finished Firebase instance ID task into its token string, so a task chain can carry just
 * the token onward.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class InstanceIdTokenContinuation implements Continuation {
    public static final Continuation INSTANCE = new InstanceIdTokenContinuation();

    @Override
    public final Object then(Task task) {
        return ((InstanceIdResult) task.getResult()).getToken();
    }
}
