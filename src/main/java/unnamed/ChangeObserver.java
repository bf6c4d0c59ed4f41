/*
 * A content observer with no handler; each change notification sets the shared changed flag to
 * true, and nothing here resets it.
 */
package unnamed;

import android.database.ContentObserver;

public final class ChangeObserver extends ContentObserver {

    public ChangeObserver() {
        super(null);
    }

    // Flags the observed content as changed.
    @Override
    public final void onChange(boolean selfChange) {
        ContentChangeFlags.changed.set(true);
    }
}
