/*
 * Holds two named Symbol marker constants, NONE and PENDING.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class PendingStates {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");
}
