/*
 * Memberless InstanceMarker exposed through a single shared INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements InstanceMarker {
   public static final InstanceMarker INSTANCE = new EmptyProvider();
}
