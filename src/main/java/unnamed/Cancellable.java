package unnamed;

public interface Cancellable {
    // Returns true while this entity is active.
    boolean isActive();

    ConstantTrueNode getNodeList();
}
