/*
 * Pairs an executor with a map from pairs of strings to instance ID tasks; per its GuardedBy
 * annotation, the map may only be touched while holding this object's lock.
 */
package unnamed;

import android.util.Pair;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class AsyncCache {
    @GuardedBy("this")
    public final Map<Pair<String, String>, Task<InstanceIdResult>> cache = new ArrayMap<>();
    public final Executor executor;

    public AsyncCache(Executor executor) {
        this.executor = executor;
    }
}
