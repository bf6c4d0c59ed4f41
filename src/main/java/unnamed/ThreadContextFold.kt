/*
 * A fold step over a coroutine context's elements that saves or restores thread state, depending
 * on kind. UPDATE calls updateThreadContext on each ThreadContextElement and pushes the returned
 * old state onto the stack. RESTORE walks the elements in the same order and hands each element
 * its saved state from the same index, so both folds must run over the same context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

class ThreadContextFold private constructor(private val kind: Int) :
    Lambda<ArrayStack>(2),
    Function2<ArrayStack, Element?, ArrayStack> {

    override fun invoke(
        state: ArrayStack,
        element: Element?,
    ): ArrayStack {
        when (kind) {
            0 ->
                if (element is ThreadContextElement<*>) {
                    (element as ThreadContextElement<Any?>).restoreThreadContext(
                        state.pool,
                        state.items[state.top++],
                    )
                }

            1 ->
                if (element is ThreadContextElement<*>)
                    state.items[state.top++] = element.updateThreadContext(state.pool)

            else -> throw NullPointerException()
        }

        return state
    }

    companion object {
        @JvmField
        val RESTORE = ThreadContextFold(0)

        @JvmField
        val UPDATE = ThreadContextFold(1)
    }
}
