package unnamed;

import android.content.Context;

public final class ServiceFactory implements ul4 {
  public final ul4<Context> contextProvider;

  public final ul4<w30> clientProvider;

  public final ul4<w30> configProvider;

  public ServiceFactory(ul4<Context> contextProvider,
      ul4<w30> clientProvider, ul4<w30> configProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new u10(contextProvider.get(), clientProvider.get(), configProvider.get());
  }
}
