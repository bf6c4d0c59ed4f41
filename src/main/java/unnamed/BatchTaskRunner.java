/*
 * Posts a job to the executor that, inside the synchronization guard's critical section, loads
 * every active transport context from the event store and hands each one to the work scheduler.
 * Nothing is scheduled until scheduleRun's posted task actually runs on the executor.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.concurrent.Executor;

/**
 * Hands every stored record to the record scheduler.
 */
public class BatchTaskRunner {
    public final EventStore dao;
    public final WorkScheduler syncer;
    public final Executor executor;
    public final SynchronizationGuard scheduler;

    public BatchTaskRunner(Executor executor, EventStore dao, WorkScheduler syncer, SynchronizationGuard scheduler) {
        this.executor = executor;
        this.dao = dao;
        this.syncer = syncer;
        this.scheduler = scheduler;
    }

    /**
     * enqueueAll runs through the SynchronizationGuard, not directly.
     */
    public void scheduleRun() {
        // The guard call runs on the executor's thread, so the caller returns immediately;
        // enqueueAll is passed as the critical-section body.
        this.executor.execute(() -> this.scheduler.runCriticalSection(this::enqueueAll));
    }

    public Object enqueueAll() {
        for (final TransportContext record : this.dao.loadActiveContexts()) {
            // Each context is scheduled with 1 as the attempt number.
            syncer.schedule(record, 1);
        }
        // Returns null only because the critical-section body must return a value.
        return null;
    }
}
