/*
 * A Flow that runs the given block in a new coroutineScope with the collector, so collect returns
 * only once all coroutines the block launches have completed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector<T> (private val exceptionHandler: suspend CoroutineScope.(FlowCollector<T>) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        this@SafeFlowCollector.exceptionHandler(this, collector)
    }
}
