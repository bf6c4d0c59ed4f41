/*
 * Defines a job completion-handler node that also serves as the job's incomplete state, so a job
 * with a single handler can hold this node directly instead of a NodeList.
 */
package unnamed

import kotlinx.coroutines.CompletionHandlerBase
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.EMPTY_ACTIVE
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList

internal abstract class JobListNode<out J : Job>(
    @JvmField val job: J
) : CompletionHandlerBase(), DisposableHandle, Incomplete {
    // Detaches this node from the job's state, retrying while the state is being swapped
    override fun dispose() {
        val jobSupport = job as JobSupport
        var state: Any?
        do {
            state = jobSupport.state
            // Once the state holds a list, the node is unlinked from it; a different single node
            // or a finished state needs nothing.
            if (state !is JobListNode<*>) {
                if (state is Incomplete && state.list != null) {
                    remove()
                }
                return
            }
        } while (state === this && !jobSupport._state.compareAndSet(state, EMPTY_ACTIVE))
    }

    override val isActive: Boolean
        get() = true

    override val list: NodeList?
        get() = null
}
