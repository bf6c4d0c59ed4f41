/*
 * Linked-list head that reports itself active in every case and returns itself as its own node
 * list; toString defers to the superclass.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class ConstantTrueNode extends LockFreeLinkedListHead implements Cancellable {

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
