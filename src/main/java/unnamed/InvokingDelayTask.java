/*
 * okhttp task that invokes its callback once each time it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.Task;

public final class InvokingDelayTask extends Task {
    public final Function0 callback;

    public InvokingDelayTask(Function0 callback, String label, boolean enabled, String name, boolean cancelable) {
        super(name, cancelable);
        this.callback = callback;
    }

    @Override
    public long runOnce() {
        this.callback.invoke();
        // Returning -1 tells okhttp's task runner not to schedule this task again.
        return -1L;
    }
}
