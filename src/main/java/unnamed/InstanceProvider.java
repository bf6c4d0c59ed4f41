/*
 * Stateless InstanceMarker whose single shared instance is exposed typed as the interface.
 */
package unnamed;

public final class InstanceProvider implements InstanceMarker {
    public static final InstanceMarker INSTANCE = new InstanceProvider();
}
