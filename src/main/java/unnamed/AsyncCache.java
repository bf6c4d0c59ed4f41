package unnamed;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class AsyncCache {
    /**
     * Keyed by a pair of strings. Read or change it only while holding this object's lock.
     */
    @GuardedBy("this")
    public final Map<Pair<String, String>, kw1<CachedResponse>> cache = new i5<>();
    public final Executor executor;

    public AsyncCache(Executor executor) {
        this.executor = executor;
    }
}
