package unnamed;

public final class TrackedEvent {
    public final String key;
    public final String label;
    public final String tag;
    public final long timestamp;
    public final Object payload;

    public TrackedEvent(String key, String label, String tag, long timestamp, Object payload) {
        // Key and tag must be non-empty and payload non-null; label and timestamp are not checked.
        ParcelHelper2.checkNotEmpty(key);
        ParcelHelper2.checkNotEmpty(tag);
        ParcelHelper2.checkNotNull(payload);
        this.key = key;
        this.label = label;
        this.tag = tag;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
