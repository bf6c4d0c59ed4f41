/*
 * Passes each emitted value to the downstream collector inside the given coroutine context,
 * without dispatching, and reuses thread-context state computed once at construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

//在指定的coroutine context中不经调度地把每个值emit到downstream
internal class ContextCollector<in T>(downstream: FlowCollector<T>, private val context: CoroutineContext) :
    FlowCollector<T> {
    //以挂起lambda包装downstream.emit，供withContextUndispatched调用
    private val collector: suspend (T) -> Unit = { value -> downstream.emit(value) }

    /**
     * Computed once here and shared by every emit call.
     */
    private val threadContextState = context.threadContextState()

    override suspend fun emit(value: T) {
        withContextUndispatched(context, threadContextState, collector, value)
    }
}
