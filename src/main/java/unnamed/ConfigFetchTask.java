/*
 * A Callable that keeps the owner, event and app id it was built with and, when called, works
 * through the owner's field a and that field's handler h.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzat;

import java.util.concurrent.Callable;

public final class ConfigFetchTask implements Callable<byte[]> {
    public final nq1 owner;
    public final zzat event;
    public final String appId;

    public ConfigFetchTask(nq1 eventService, zzat event, String appId) {
        this.owner = eventService;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final byte[] call() throws Exception {
        this.owner.a.a();
        bs1 handler = this.owner.a.h;
        ou1.I(handler);
        handler.e();
        up1.g();
        throw null;
    }
}
