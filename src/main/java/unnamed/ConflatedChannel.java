/*
 * A channel buffer holding at most one element: a newer offer overwrites an unread value, so a
 * reader sees only the most recent one. The value field, guarded by lock, holds either the element
 * or the EMPTY marker. offer hands an element straight to a waiting receiver when the buffer is
 * empty and stores it otherwise; poll and pollSelect take the value and reset the slot. Closing
 * with wasClosed true discards any held value before the base class closes.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class ConflatedChannel<E> extends BaseChannel<E> {
    public static final MarkerObject EMPTY = new MarkerObject("EMPTY");
    /**
     * Every read and write of value happens under this lock; addSubscriber also takes it, so
     * subscribing cannot interleave with an offer.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public Object value = ConflatedChannel.EMPTY;

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.value == EMPTY;
    }

    @Override
    public String describeBuffer() {
        return "(value=" + this.value + ')';
    }

    @Override
    public Object offer(E element) {
        ReceiveWaiter<E> receiver;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A closed channel returns its close token instead of accepting the element.
            ClosedToken<?> closed = closedForSend();
            if (closed != null) {
                return closed;
            }
            // A stored value is simply replaced by the newer one.
            if (this.value != EMPTY) {
                this.value = element;
                return ChannelResults.OFFER_SUCCESS;
            }
            // The buffer is empty, so waiting receivers are tried in turn. One whose
            // tryResumeReceive returns null is passed over and the next is polled. When none
            // remain the element is stored, and a ClosedToken met in the queue is returned as the
            // result.
            do {
                receiver = pollReceiver();
                if (receiver == null) {
                    this.value = element;
                    return ChannelResults.OFFER_SUCCESS;
                } else if (receiver instanceof ClosedToken) {
                    return receiver;
                }
            } while (receiver.tryResumeReceive(element, null) == null);
        } finally {
            reentrantLock.unlock();
        }
        // Resumption is finished outside the lock, after the receiver was claimed inside it.
        receiver.completeResumeReceive(element);
        return receiver.getOfferResult();
    }

    @Override
    public boolean addSubscriber(ReceiveRequest<? super E> request) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return super.addSubscriber(request);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    @Override
    public void close(boolean wasClosed) {
        if (wasClosed) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                this.value = EMPTY;
            } finally {
                reentrantLock.unlock();
            }
        }
        super.close(wasClosed);
    }

    @Override
    public Object poll() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // With nothing stored, the close token is returned if there is one, else POLL_FAILED;
            // otherwise the value is taken and the slot reset to EMPTY in one locked step.
            if (this.value == EMPTY) {
                Object closed = closedForSend();
                return closed == null ? ChannelResults.POLL_FAILED : closed;
            }
            Object result = this.value;
            this.value = EMPTY;
            return result;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public Object pollSelect(SelectInstance<?> selectInstance) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.value == EMPTY) {
                Object closed = closedForSend();
                return closed == null ? ChannelResults.POLL_FAILED : closed;
            } else if (!selectInstance.trySelect()) {
                return SelectResults.ALREADY_SELECTED;
            } else {
                Object result = this.value;
                this.value = EMPTY;
                return result;
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
