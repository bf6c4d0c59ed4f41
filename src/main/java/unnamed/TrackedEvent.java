/*
 * Holds one immutable event record made of a key, label, tag, timestamp and payload.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class TrackedEvent {
    public final String key;
    public final String label;
    public final String tag;
    public final long timestamp;
    public final Object payload;

    public TrackedEvent(String key, String label, String tag, long timestamp, Object payload) {
        // The key and tag must be non-empty and the payload non-null, while the label is unchecked
        // and may be null, and any timestamp is accepted.
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(payload);
        this.key = key;
        this.label = label;
        this.tag = tag;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
