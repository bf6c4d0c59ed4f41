package unnamed;

public final class IntervalTimerTask extends QueuedTask {

    public final PingConnection connection;

    public IntervalTimerTask(String name, boolean doCall, String format,
                      boolean isCall, PingConnection connection) {
        super(format, isCall);
        this.connection = connection;
    }

    @Override
    public long getInterval() {
        // Every call sends a ping as a side effect; the return is always -1.
        connection.sendPing(false, 2, 0);
        return -1L;
    }
}
