/*
 * Each call wraps the store's current data field in a new DataSnapshot.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {

    public final DataStore store;

    public SnapshotCallable(DataStore store) {
        this.store = store;
    }

    @Override
    public final Object call() {
        return new DataSnapshot(this.store.data);
    }
}
