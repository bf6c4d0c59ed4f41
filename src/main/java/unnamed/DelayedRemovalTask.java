/*
 * Task that sends a stream reset for one stream id with a stored error code, then removes that id
 * from the connection's pending-reset set.
 */
package unnamed;

/**
 * Resets a stream, then drops its id from the connection's pending set.
 */
public final class DelayedRemovalTask extends TaskBase {
  public final Http2Connection session;
  public final int key;
  public final ErrorCode callback;

  public DelayedRemovalTask(String indexName, boolean reverseOrder, String domainSuffix,
      boolean key, Http2Connection session, int keyIndex, ErrorCode streamInfo) {
    super(domainSuffix, key);
    this.session = session;
    this.key = keyIndex;
    this.callback = streamInfo;
  }

  @Override public long runOnce() {
    // The reset is written before the lock is taken; only the set removal runs while holding the
    // connection's monitor.
    session.writer.writeReset(key, callback);
    synchronized (session) {
      session.pendingResets.remove(key);
    }
    return -1L;
  }
}
