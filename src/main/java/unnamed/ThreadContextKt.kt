/*
 * Swaps thread-local state in for a coroutine context and back out again. prepareThreadContext
 * returns ZERO when there are no ThreadContextElements, the single element's old state when there
 * is one, and a stack of old states when there are several. restoreThreadContext must receive that
 * return value and picks the matching path.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val ZERO = MarkerObject("ZERO")

private val threadCountFold = ThreadCountFold
private val threadLocalFindFold = ThreadLocalFindFold
private val updateState = ThreadContextFold.UPDATE
private val restoreState = ThreadContextFold.RESTORE

internal fun threadContextCount(context: CoroutineContext): Any = context.fold(0, threadCountFold)!!

internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // If a non-null oldState is passed, it is used in place of the counting fold.
    val count = oldState ?: threadContextCount(context)
    return when {
        count === 0 -> ZERO
        // updates every element's thread context and keeps the old states in the stack
        count is Int -> context.fold(ArrayStack(context, count), updateState)
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === ZERO) return
    if (oldState is ArrayStack) {
        // Resetting top makes the restore fold read the saved states from index 0, in update
        // order.
        oldState.top = 0
        context.fold(oldState, restoreState)
    } else
        (context.fold(null, threadLocalFindFold) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}
