/*
 * Provider whose get builds a new AppComponents from the context provider and both clock
 * providers, in constructor order.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import android.content.Context;

public final class ServiceFactory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<Clock> clientProvider;

  public final Provider<Clock> configProvider;

  public ServiceFactory(Provider<Context> contextProvider,
      Provider<Clock> clientProvider, Provider<Clock> configProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Each call asks all three providers again and returns a fresh object, so nothing is cached
    // here.
    return new AppComponents(contextProvider.get(), clientProvider.get(), configProvider.get());
  }
}
