/*
 * Callable that calls the owner core's readiness check, passes the core's storage to an
 * initialization check, and returns that storage's query result for the stored app id.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppIdCallable implements Callable {

    public final EventService owner;

    public final String appId;

    @Override
    public final Object call() throws Exception {
        owner.core.requireReady();
        Storage storage = owner.core.storage;
        LogSink2.checkInitialized(storage);
        return storage.queryByAppId(appId);
    }

    public AppIdCallable(EventService owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

}
