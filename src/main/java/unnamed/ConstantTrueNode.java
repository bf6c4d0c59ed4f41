package unnamed;

/**
 * Always reports itself active and serves as its own node list.
 */
public final class ConstantTrueNode extends NodeListHead implements Cancellable {

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public ConstantTrueNode getNodeList() {
        return this;
    }
}
