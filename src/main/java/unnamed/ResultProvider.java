/*
 * Contract for a source that reports whether it is available and hands out a snapshot.
 */
package unnamed;

public interface ResultProvider {
    Snapshot snapshot();

    boolean isAvailable();
}
