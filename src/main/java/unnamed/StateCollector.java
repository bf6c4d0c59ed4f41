/*
 * Checks whether a flow's current state is still the expected value; the constructor passes only
 * node to the superclass and keeps the expected state, flow and token.
 */
package unnamed;

public final class StateCollector extends rw4.b {
    public final Object expectedState;
    public final ay4 stateFlow;
    public final Object token;

    public StateCollector(rw4 affected, rw4 node, Object expectedState, lr4 retryFunc, ay4.a collector, ay4 stateFlow, Object token) {
        super(node);
        this.expectedState = expectedState;
        this.stateFlow = stateFlow;
        this.token = token;
    }

    @Override
    public Object g(Object affected) {
        // Compares by reference with ==, not equals(); a match yields null, anything else qw4.a.
        return this.stateFlow._state == this.expectedState ? null : qw4.a;
    }
}
