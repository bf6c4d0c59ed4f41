/*
 * Serializable mutable boolean whose string form is just "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class FlagHolder implements Serializable {

    public boolean enabled;

    @Override
    public String toString() {
        return String.valueOf(enabled);
    }
}
