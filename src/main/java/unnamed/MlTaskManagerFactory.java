/*
 * Singleton component factory that builds an MlTaskManager from the ManagerDependency fetched from
 * the container.
 */
package unnamed;

public final class MlTaskManagerFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new MlTaskManagerFactory();

    @Override // unnamed.ComponentFactory
    public final Object create(ComponentContainer container) {
        // The container must be a RestrictedContainer, or the cast throws ClassCastException.
        return new MlTaskManager(((RestrictedContainer) container).get(ManagerDependency.class));
    }
}
