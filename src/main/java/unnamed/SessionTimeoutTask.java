/*
 * Runnable that, when run, passes its stored duration into a call chain on the owner and then logs
 * it with a fixed message.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {
    public final vr1 owner;

    public final long duration;

    public SessionTimeoutTask(vr1 owner, long duration) {
        this.owner = owner;
        this.duration = duration;
    }

    @Override
    public final void run() {
        this.owner.a.u().k.b(this.duration);
        this.owner.a.c().m.b("Session timeout duration set", this.duration);
    }
}
