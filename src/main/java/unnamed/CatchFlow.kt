package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchFlow<T>(private val flow: Flow<T>, private val exceptionHandler: ExceptionHandler) :
    Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Only a failure of the upstream flow is handed to the handler
        val throwable = catchUpstream(flow, collector)
        // Null means no upstream failure was caught, so the handler runs only after one.
        if (throwable != null) {
            exceptionHandler.handle(collector, throwable)
        }
    }
}
