/*
 * Builds a new ContextComponents on every get call from the current values of a Context provider
 * and an AppComponents provider.
 */
package unnamed;

import android.content.Context;

public final class ContextAndConfigProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppComponents> configProvider;

    public ContextAndConfigProvider(Provider<Context> contextProvider, Provider<AppComponents> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on each call, so nothing is cached here.
        Context context = this.contextProvider.get();
        AppComponents config = this.configProvider.get();
        return new ContextComponents(context, config);
    }
}
