package unnamed;

import java.util.concurrent.Executor;

/**
 * Raw Provider, so get returns Object.
 */
public final class ServiceFactory2 implements Provider {

    public final Provider<Executor>
        executorProvider;
    public final Provider<TaskStore>
        storeProvider;
    public final Provider<TaskConfig>
        configProvider;
    public final Provider<TaskClient>
        clientProvider;

    public ServiceFactory2(Provider<Executor> executorProvider,
                           Provider<TaskStore> storeProvider,
                           Provider<TaskConfig> configProvider,
                           Provider<TaskClient> clientProvider) {

        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new BatchTaskRunner(executorProvider.get(),
            storeProvider.get(), configProvider.get(), clientProvider.get());
    }
}
