/*
 * Three plain constants with no fields or methods; their ordinals run from 0 to 2 in declared
 * order.
 */
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
