package unnamed;

import java.util.concurrent.Executor;

/**
 * Hands every stored record to the record scheduler.
 */
public class BatchTaskRunner {
    public final RecordStore dao;
    public final RecordScheduler syncer;
    public final Executor executor;
    public final GuardedRunner scheduler;

    public BatchTaskRunner(Executor executor, RecordStore dao, RecordScheduler syncer, GuardedRunner scheduler) {
        this.executor = executor;
        this.dao = dao;
        this.syncer = syncer;
        this.scheduler = scheduler;
    }

    /**
     * enqueueAll runs through the GuardedRunner, not directly.
     */
    public void scheduleRun() {
        this.scheduler.runGuarded(this::enqueueAll);
    }

    /**
     * Each record is scheduled with 1. An empty store schedules nothing. Returns null only to fit
     * the guarded call.
     */
    public Object enqueueAll() {
        for (final StoredRecord record : this.dao.loadAll()) {
            syncer.schedule(record, 1);
        }
        return null;
    }
}
