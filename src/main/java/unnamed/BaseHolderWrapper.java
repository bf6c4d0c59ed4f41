/*
 * Abstract JobListNode subclass whose only behaviour is passing its job up.
 */
package unnamed;

public abstract class BaseHolderWrapper<J extends Job> extends JobListNode<J> {
    public BaseHolderWrapper(J job) {
        super(job);
    }
}
