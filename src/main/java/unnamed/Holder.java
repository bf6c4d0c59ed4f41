/*
 * Contract for an object that exposes an Okio sink, a count and a readiness flag.
 */
package unnamed;

import okio.Sink;

public interface Holder {
    Sink getSink();
    int getCount();
    boolean isReady();
}
