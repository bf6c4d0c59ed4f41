/*
 * A base for flows that run their upstream in a producer coroutine and pass items to the collector
 * through a channel. Each collect opens a scope, starts the producer with the stored context and
 * capacity, and emits everything it receives, while subclasses fill the channel in collectTo. fuse
 * merges an outer context and capacity into a copy built by createChannelFlow.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.CoroutineContext

// capacity value meaning "no channel requested"
private const val OPTIONAL_CHANNEL = -3

abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int
) : FusibleFlow<T> {

    // fills the producer channel from this flow
    abstract suspend fun collectTo(scope: ProducerScope<T>)

    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        // produce needs a real capacity, so the "no channel requested" marker becomes the default
        // buffered size here.
        val produceCapacity = if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
        collector.emitAll(produce<T>(context, produceCapacity) { collectTo(this) })
    }

    public override fun fuse(context: CoroutineContext, capacity: Int): FusibleFlow<T> {
        // In a context sum the right side wins, so this flow's own elements override the passed
        // ones.
        val newContext = context + this.context
        val newCapacity = when {
            this.capacity == OPTIONAL_CHANNEL -> capacity
            capacity == OPTIONAL_CHANNEL -> this.capacity
            this.capacity == Channel.BUFFERED -> capacity
            capacity == Channel.BUFFERED -> this.capacity
            this.capacity == Channel.CONFLATED || capacity == Channel.CONFLATED -> Channel.CONFLATED
            // sum of both capacities, unlimited on overflow
            else -> (this.capacity + capacity).let { if (it >= 0) it else Int.MAX_VALUE }
        }

        // Returning this when nothing changed avoids building an identical flow.
        return if (newContext == this.context && newCapacity == this.capacity) {
            this
        } else {
            createChannelFlow(newContext, newCapacity)
        }
    }

    abstract fun createChannelFlow(context: CoroutineContext, capacity: Int): ChannelFlow<T>

    override fun toString(): String =
        "${this::class.java.simpleName}[" +
                "context=$context, capacity=$capacity]"
}
