/*
 * Provider that builds a new BatchTaskRunner on each get call. The runner takes an executor, an
 * event store, a work scheduler and a synchronization guard, each fetched from its own provider at
 * that moment. Nothing is cached between calls, so each runner gets whatever its providers return
 * at that time.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Provider {

    public final Provider<Executor>
        executorProvider;
    public final Provider<EventStore>
        storeProvider;
    /**
     * Despite its name, this supplies the WorkScheduler. clientProvider below supplies the
     * SynchronizationGuard.
     */
    public final Provider<WorkScheduler>
        configProvider;
    public final Provider<SynchronizationGuard>
        clientProvider;

    public ServiceFactory2(Provider<Executor> executorProvider,
                           Provider<EventStore> storeProvider,
                           Provider<WorkScheduler> configProvider,
                           Provider<SynchronizationGuard> clientProvider) {

        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the order executor, store, scheduler, guard, which is the
        // positional order BatchTaskRunner's constructor receives them.
        return new BatchTaskRunner(executorProvider.get(),
            storeProvider.get(), configProvider.get(), clientProvider.get());
    }
}
