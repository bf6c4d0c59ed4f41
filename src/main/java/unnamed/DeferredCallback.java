/*
 * Captures one event's arguments when built and, when run, forwards them unchanged to the owner's
 * dispatchEvent, so the call can be deferred to whoever runs this Runnable.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredCallback implements Runnable {
    public final SessionHost owner;
    public final String appId;
    public final String action;
    public final long delay;
    public final Bundle extras;
    public final boolean force;
    public final boolean notify;
    public final boolean persist;
    public final String tag;

    @Override
    public final void run() {
        // Arguments go out in constructor order, so this call and the constructor must stay in
        // step; three booleans and three strings sit next to each other and are easy to swap
        // unnoticed.
        this.owner.dispatchEvent(this.appId, this.action, this.delay, this.extras,
                this.force, this.notify, this.persist, this.tag);
    }

    public DeferredCallback(SessionHost sessionHost,
                            String str,
                            String str2,
                            long j,
                            Bundle bundle,
                            boolean z,
                            boolean z2,
                            boolean z3,
                            String str3) {
        this.owner = sessionHost;
        this.appId = str;
        this.action = str2;
        this.delay = j;
        this.extras = bundle;
        this.force = z;
        this.notify = z2;
        this.persist = z3;
        this.tag = str3;
    }
}
