package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

// Stands in for null values, which the channel cannot carry.
private object NullValue

// Marks that the upstream flow has completed.
private object Done

class DebounceCollector<out T : Any?>(
    private val flow: Flow<T>,
    private val timeoutMillis: Long,
) {
    suspend fun collectDebounced(scope: CoroutineScope, downstream: FlowCollector<T?>) {
        // The conflated channel keeps only the newest unreceived value. Nulls are boxed because a
        // null from getOrNull means the channel is closed.
        val producer = scope.produce(capacity = Channel.CONFLATED) { flow.collect { send(it ?: NullValue) } }
        // Value waiting for the timeout to pass; null when nothing is pending.
        var previous: Any? = null

        while (previous !== Done) {
            select<Unit> {
                producer.onReceiveCatching { result ->
                    val value = result.getOrNull()
                    if (value == null) {
                        // Upstream finished: flush the pending value, if any.
                        if (previous != null) downstream.emit(unbox(previous))
                        previous = Done
                    } else {
                        previous = value
                    }
                }

                // The timeout clause is registered only while a value is pending. Every new value
                // re-enters select and restarts the wait: with 300 ms and values at 0 and 100 ms,
                // only the second is emitted, at 400 ms.
                previous?.let { pending ->
                    onTimeout(timeoutMillis) {
                        previous = null
                        downstream.emit(unbox(pending))
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun unbox(value: Any?): T? = if (value === NullValue) null else value as T
}
