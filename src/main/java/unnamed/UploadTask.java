/*
 * Runnable that applies one package event through the owning service's sink. It flushes the sink
 * first, then inserts the event when packageEvent.p.b() is null and updates otherwise. In both
 * cases it first looks up the stored package by the event's non-empty id, and does nothing if no
 * package is found.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;

public final class UploadTask implements Runnable {
    public final EventService owner;
    public final zzab packageEvent;

    public UploadTask(EventService owner,
               zzab packageEvent) {
        this.owner = owner;
        this.packageEvent = packageEvent;
    }

    @Override
    public final void run() {
        // The flush happens before either branch, so pending sink work is written before this
        // event is applied.
        owner.sink.flush();
        if (this.packageEvent.p.b() == null) {
            LogSink2 sinkRef =
                    this.owner.sink;
            LogSink2 sink = sinkRef;
            zzab event = this.packageEvent;
            if (sink == null)
                throw null;
            String id = event.n;
            // An empty id is rejected before any lookup is made.
            ParcelHelper2.checkNotEmpty(id);
            zzp target = sink.findPackage(id);
            // Insertion happens only when a package with that id already exists.
            if (target != null)
                sink.insertPackage(event, target);
        } else {
            LogSink2 sinkRef =
                    this.owner.sink;
            LogSink2 sink = sinkRef;
            zzab event = this.packageEvent;
            if (sink == null)
                throw null;
            String id = event.n;
            ParcelHelper2.checkNotEmpty(id);
            zzp target = sink.findPackage(id);
            // As with insertion, an id that matches no package leaves the sink untouched.
            if (target != null)
                sink.updatePackage(event, target);
        }
    }
}
