/*
 * Callable that prepares the service's owner and then runs a three-string query against the
 * owner's event store, returning the query result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EventQueryCall implements Callable {
    public final EventService service;
    public final String first;
    public final String second;
    public final String third;

    public EventQueryCall(EventService eventService, String first, String second, String third) {
        this.service = eventService;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // prepare runs before the store field is read, and the store goes through
        // LogSink2.checkInitialized before the query.
        this.service.owner.prepare();
        EventStore store = this.service.owner.store;
        LogSink2.checkInitialized(store);
        return store.query(this.first, this.second, this.third);
    }
}
