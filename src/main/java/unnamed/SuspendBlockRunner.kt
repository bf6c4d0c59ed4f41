/*
 * Runs a suspending extension block with a fixed receiver as a hand-written state machine. The
 * label field moves 0 to 1 to 2, so each instance can start its block only once.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendBlockRunner<R, T>(
    completion: Continuation<Any?>,
    private val block: suspend R.() -> T,
    private val receiver: R
) : qn4(completion) {

    private var label = 0

    // First resume runs the block with its receiver, the second one hands back its result
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed to the first resume instead of starting the block.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
