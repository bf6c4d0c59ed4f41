/*
 * Forwards start, stop and destroy to a set of LifecycleListener objects and remembers the last
 * state, so listeners added later catch up at once.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public class LifecycleDispatcher implements Lifecycle {
    /**
     * The set is backed by a WeakHashMap, so a listener no longer referenced elsewhere drops out
     * without removeListener.
     */
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean isDestroyed;
    public boolean isResumed;

    @Override
    public void addListener(LifecycleListener observer) {
        observers.add(observer);
        // Destroyed wins over resumed when a late listener is told the state, because destroy
        // never clears isResumed.
        if (isDestroyed) {
            observer.onDestroy();
        } else if (isResumed) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener observer) {
        observers.remove(observer);
    }

    public void destroy() {
        isDestroyed = true;
        // Callbacks run over a snapshot copy, so a listener may add or remove listeners during
        // dispatch.
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

    public void start() {
        isResumed = true;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    public void stop() {
        isResumed = false;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStop();
        }
    }
}
