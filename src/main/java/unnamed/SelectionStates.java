/*
 * Shared sentinel objects for selection states, each a distinct Symbol instance named after its
 * state, plus one shared SequenceCounter instance.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SelectionStates {
    public static final Object notSelected = new Symbol("NOT_SELECTED");
    public static final Object alreadySelected = new Symbol("ALREADY_SELECTED");
    public static final Object undecided = new Symbol("UNDECIDED");
    public static final Object resumed = new Symbol("RESUMED");
    public static final SequenceCounter sequenceCounter = new SequenceCounter();
}
