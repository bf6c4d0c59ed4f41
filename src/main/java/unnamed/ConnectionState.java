/*
 * Read-only view of two flags, whether something is enabled and whether it is visible.
 */
package unnamed;

public interface ConnectionState {
   boolean isEnabled();
   boolean isVisible();
}
