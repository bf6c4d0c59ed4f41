/*
 * Maps each upstream value through the transformer so that only the newest value's work survives.
 * Every arriving value cancels the previous transformer job and waits for it, then launches a new
 * one, all inside one coroutine scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ChannelFlowTransformLatest<T, R>(
    private val transformer: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2, // OPTIONAL_CHANNEL
) : ChannelFlowOperator<T, R>(flow, context, capacity) {
    override fun create(
        context: CoroutineContext,
        capacity: Int
    ): ChannelFlow<R> = ChannelFlowTransformLatest(transformer, flow, context, capacity)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        coroutineScope { // Scope for child coroutines
            var latestJob: Job? = null
            flow.collect { value ->
                latestJob?.apply {
                    cancel(ChildCancelledException())
                    // Joining before launching means the old transformer has fully stopped before
                    // the next one can emit into the same collector.
                    join()
                }
                // UNDISPATCHED runs the transformer at once on the collecting coroutine until it
                // first suspends.
                latestJob = launch(start = CoroutineStart.UNDISPATCHED) {
                    transformer(collector, value)
                }
            }
        }
    }
}
