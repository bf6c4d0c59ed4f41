/*
 * Pairs a fixed ActivityTracker with a PauseTimeoutTask that can be set later.
 */
package unnamed;

public final class ContinuationHolder {
    public final ActivityTracker source;
    public PauseTimeoutTask config;

    public ContinuationHolder(ActivityTracker source) {
        this.source = source;
    }
}
