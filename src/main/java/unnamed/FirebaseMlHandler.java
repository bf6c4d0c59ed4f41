/*
 * Runs work on one lazily started background thread named FirebaseMLHandler: getInstance creates
 * the thread and its looper-bound handler once, runInBackground posts callables to it, and
 * handleMessage runs callables sent as messages whose what is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FirebaseMlHandler implements Handler.Callback {
    public static FirebaseMlHandler instance;
    public static final Object lock = new Object();
    public Handler handler;

    public FirebaseMlHandler(Looper looper) {
        this.handler = new CallbackHandler(looper, this);
    }

    public static Executor getExecutor() {
        return HandlerExecutor.INSTANCE;
    }

    public static FirebaseMlHandler getInstance() {
        // The lock makes concurrent first calls share one thread instead of each starting its own.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("FirebaseMLHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                instance = new FirebaseMlHandler(looper);
            }
            return instance;
        }
    }

    /**
     * Returns the completion source's task at once; TaskRunnable is constructed with both the
     * callable and that source.
     */
    public final <ResultT> CompletedTask<ResultT> runInBackground(Callable<ResultT> callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.handler.post(new TaskRunnable(callable, taskCompletionSource));
        return taskCompletionSource.task;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            Callable callable = (Callable) message.obj;
            // Exceptions from the callable are swallowed, and the message is still reported as
            // handled.
            try {
                callable.call();
            } catch (Exception exception) {
            }
        }
        return true;
    }
}
