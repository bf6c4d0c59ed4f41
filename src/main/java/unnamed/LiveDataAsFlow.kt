/*
 * Bridges a LiveData into a Flow collector: values are observed on the main thread, passed through
 * a conflated channel and emitted in order until the collecting coroutine ends, after which the
 * observer is removed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun <T> LiveData<T>.collectInto(flowCollector: FlowCollector<T>) {
    // With CONFLATED, only the newest value waits, so a slow collector skips intermediate values.
    val channel = Channel<T>(Channel.CONFLATED)
    val observer = Observer<T> { channel.trySend(it) }
    // observeForever must run on the main thread.
    withContext(Dispatchers.Main.immediate) {
        observeForever(observer)
    }
    try {
        for (value in channel) {
            flowCollector.emit(value)
        }
    } finally {
        // Launched in GlobalScope so the observer is still removed when this coroutine has been
        // cancelled.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            removeObserver(observer)
        }
    }
}
