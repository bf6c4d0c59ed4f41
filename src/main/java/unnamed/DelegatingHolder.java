/*
 * Holds one OkHttp dispatcher reference, set at construction and never replaced.
 */
package unnamed;

import okhttp3.Dispatcher;

public final class DelegatingHolder {

    public final Dispatcher delegate;

    public DelegatingHolder(Dispatcher dispatcher) {
        this.delegate = dispatcher;
    }
}
