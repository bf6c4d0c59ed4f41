/*
 * A fold step that returns the first ThreadContextElement in a context, or null when there is
 * none. Once an element is found, later elements leave it unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object ThreadLocalFindFold : Lambda<ThreadContextElement<*>?>(2),
    Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> {

    override fun invoke(
        acc: ThreadContextElement<*>?,
        element: Element,
    ): ThreadContextElement<*>? = acc ?: if (element is ThreadContextElement<*>) element else null
}
