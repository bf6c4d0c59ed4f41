/*
 * Registers MlTaskManager as a component that requires MlComponent and is built by Provider3;
 * getInstance returns the container's managed instance after the app is initialized.
 */
package unnamed;

public class MlTaskManager {
	public static final TagLogger LOGGER = new TagLogger("MLTaskManager", "");
	public static final Component<?> COMPONENT;
	public final MlComponent component;

	static {
		Component.Builder builder = Component.builder(MlTaskManager.class);
		builder.add(Dependency.required(MlComponent.class));
		builder.factory(Provider3.INSTANCE);
		COMPONENT = builder.build();
	}

	public static synchronized MlTaskManager getInstance(ComponentContainer container) {
		AppInstance app = container.app;
		// Initialization is ensured first, because the lookup reads app.container.
		app.ensureInitialized();
		return app.container.get(MlTaskManager.class);
	}

	public MlTaskManager(MlComponent component) {
		this.component = component;
	}
}
