package unnamed;

/**
 * Holds the one AttributeTracker, created by the first caller that needs it.
 */
public final class AttributeTrackerSingleton {
    public static AttributeTracker instance;

    private AttributeTrackerSingleton() {
    }
}
