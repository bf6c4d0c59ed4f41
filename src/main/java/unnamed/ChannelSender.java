/*
 * Sender side of a channel: close with a cause, non-suspending offer, or suspending send.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ChannelSender<E> {
    boolean close(Throwable cause);

    boolean offer(E element);

    Object send(E element, Continuation<? super Unit> continuation);
}
