/*
 * Declares a source that reports whether it is ready and exposes a task result and a token.
 */
package unnamed;

import com.moengage.core.internal.executor.TaskResult;

public interface TaskResultProvider {
    boolean isReady();

    TaskResult getTaskResult();

    String getToken();
}
