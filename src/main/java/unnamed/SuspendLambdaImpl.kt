package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.coroutines.Continuation

// Runs a suspend function block on the first resume and hands back its result on the second.
class SuspendFunctionContinuation(
    capturedCompletion: Continuation<*>?,
    completion: Continuation<Any?>?,
    private val block: Function1<*, *>?
) : qn4(completion) {
    private var label = 0

    /**
     * Label 0 checks the incoming result and starts the block with this object as its
     * continuation. If the block suspends, its later resume lands in label 1, which returns the
     * value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as (Continuation<Any?>) -> Any?).invoke(this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
