/*
 * Runs one step for a stream. It passes the id, source, count and force flag to owner.y.d, and
 * sends o05.CANCEL via owner.M when that call returns true. It then removes the id from owner.O,
 * under the owner's lock, if the call returned true or force is set.
 */
package unnamed;

import java.io.IOException;

public final class StreamCancelTask extends kz4 {

    public final s05 owner;
    public final int streamId;
    public final Buffer2 source;
    public final int count;
    public final boolean force;

    /**
     * The first two parameters are ignored; name and flag go to the superclass.
     */
    public StreamCancelTask(String unusedName, boolean unusedFlag, String name, boolean flag, s05 connection, int streamId, Buffer2 buffer, int count, boolean force) {
        super(name, flag);
        this.owner = connection;
        this.streamId = streamId;
        this.source = buffer;
        this.count = count;
        this.force = force;
    }

    @Override
    public long a() {
        try {
            boolean cancelled = this.owner.y.d(this.streamId, this.source, this.count, this.force);
            if (cancelled) {
                this.owner.M.i(this.streamId, o05.CANCEL);
            }
            if (cancelled || this.force) {
                synchronized (this.owner) {
                    this.owner.O.remove(Integer.valueOf(this.streamId));
                }
            }
            // Returns -1 on both paths. An IOException is caught and skips the remaining steps.
            return -1L;
        } catch (IOException e) {
            return -1L;
        }
    }
}
