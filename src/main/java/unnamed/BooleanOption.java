/*
 * Immutable wrapper around a single boolean enabled flag.
 */
package unnamed;

public class BooleanOption {
    public final boolean enabled;

    public BooleanOption(boolean enabled) {
        this.enabled = enabled;
    }
}
