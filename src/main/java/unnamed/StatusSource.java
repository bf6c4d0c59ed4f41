package unnamed;

/**
 * Reports whether the source is active and its current state.
 */
public interface StatusSource {
    boolean isActive();

    ExtensionRegistry getState();
}
