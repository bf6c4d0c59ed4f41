package unnamed;

/**
 * Marks a shared instance.
 */
public interface InstanceMarker {
}
