/*
 * Receiving side of a coroutine channel: values can be iterated, received as a caught result,
 * awaited in a select clause, or the channel cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.selects.SelectClause1;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cancellationException);

    ChannelIterator<E> iterator();

    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

    SelectClause1<E> onReceive();
}
