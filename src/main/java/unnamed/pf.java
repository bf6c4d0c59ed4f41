/*
 * Takes a context and a block and hands the block on. If A(en4.n) on qs4.a().D() returns true, the
 * block goes to that dispatcher wrapped in a te with the queue. Otherwise it is passed straight to
 * the queue.
 */
package unnamed;

import java.util.Objects;

public final class pf extends cs4 {
    public final ue o = new ue();

    @Override
    public void k(cn4 context, Runnable runnable) {
        dp4.f(context, "context");
        dp4.f(runnable, "block");
        ue queue = this.o;
        Objects.requireNonNull(queue);
        dp4.f(runnable, "runnable");
        cs4 dispatcher = qs4.a().D();
        if (dispatcher.A(en4.n)) {
            dispatcher.k(en4.n, new te(queue, runnable));
        } else {
            queue.b(runnable);
        }
    }
}
