/*
 * Reports two independent boolean states: whether something is available and whether it is still
 * pending.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();

    boolean isPending();
}
