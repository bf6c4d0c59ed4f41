package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cancellationException);

    ChannelIterator<E> iterator();

    /**
     * Suspending call that returns either the ChannelResult or a suspension marker.
     */
    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

    ChannelSelectClause<E> onReceive();
}
