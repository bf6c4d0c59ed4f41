/*
 * Sets up the upload components of a LogSink2 on its worker thread and then brings the sink to its
 * ready state. The first phase creates the validator, database, preferences, formatter, session
 * tracker, alarm and network in that order and stores each on the sink. The second phase prepares
 * the database, records a first-run timestamp and calls onComponentsReady.
 */
package unnamed;

public final class ServiceInitRunnable implements Runnable {
    public final LogSink2 owner;
    public final StartupConfig stub;

    public ServiceInitRunnable(LogSink2 logSink, StartupConfig config) {
        this.owner = logSink;
        this.stub = config;
    }

    @Override
    public final void run() {
        LogSink2 sink = this.owner;
        // Both phases check that they are on the scheduler's worker thread before touching sink
        // state.
        sink.getScheduler().checkOnWorkerThread();
        sink.validator = new UploadValidator(sink);
        UploadDatabase database = new UploadDatabase(sink);
        database.initialize();
        sink.database = database;
        HostRegistry hostRegistry = sink.getHostRegistry();
        MeasurementHost host = sink.host;
        Checks.checkNotNull(host);
        hostRegistry.host = host;
        UploadPreferences preferences = new UploadPreferences(sink);
        preferences.initialize();
        sink.preferences = preferences;
        UploadFormatter formatter = new UploadFormatter(sink);
        formatter.initialize();
        sink.formatter = formatter;
        UploadSessionTracker sessionTracker = new UploadSessionTracker(sink);
        sessionTracker.initialize();
        sink.sessionTracker = sessionTracker;
        UploadAlarm alarm = new UploadAlarm(sink);
        alarm.initialize();
        sink.alarm = alarm;
        sink.network = new UploadNetwork(sink);
        // The two counters on the sink are compared only after every component exists; a mismatch
        // is logged, and initialized is set to true either way.
        if (sink.componentCount != sink.initializedCount) {
            sink.getLogger().error.log("Not all upload components initialized", Integer.valueOf(sink.componentCount), Integer.valueOf(sink.initializedCount));
        }
        sink.initialized = true;
        LogSink2 sink2 = this.owner;
        sink2.getScheduler().checkOnWorkerThread();
        UploadDatabase database2 = sink2.database;
        LogSink2.checkInitialized(database2);
        database2.prepare();
        // A stored 0 means no timestamp yet, so the first run records System.currentTimeMillis and
        // later runs keep that value.
        if (sink2.preferences.timestampSetting.get() == 0L) {
            LongSetting setting = sink2.preferences.timestampSetting;
            if ((DefaultClock) sink2.getClock() == null) {
                throw null;
            }
            setting.set(System.currentTimeMillis());
        }
        sink2.onComponentsReady();
    }
}
