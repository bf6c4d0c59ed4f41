/*
 * Builds a cold Flow from a suspend block and emits through kotlinx's internal SafeCollector,
 * which is bound to the collector's coroutine context. The file-level suppression is what allows
 * access to that internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class SafeFlow<T>(private val block: suspend (FlowCollector<T>) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            block(safeCollector)
        } finally {
            // Always release the collector's intercepted continuation, also on failure
            safeCollector.releaseIntercepted()
        }
    }
}
