package unnamed;

/**
 * Marker objects compared by identity, so each must stay a single shared instance.
 */
public final class PendingStates {
    public static final MarkerObject NONE = new MarkerObject("NONE");
    public static final MarkerObject PENDING = new MarkerObject("PENDING");
}
