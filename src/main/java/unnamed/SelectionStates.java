package unnamed;

/**
 * Sentinel objects created once at class load. Each is a separate instance, so no two are
 * identical.
 */
public final class SelectionStates {
    public static final Object notSelected = new MarkerObject("NOT_SELECTED");
    public static final Object alreadySelected = new MarkerObject("ALREADY_SELECTED");
    public static final Object undecided = new MarkerObject("UNDECIDED");
    public static final Object resumed = new MarkerObject("RESUMED");
    public static final SequenceCounter sequenceCounter = new SequenceCounter();
}
