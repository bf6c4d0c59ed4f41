/*
 * Counts ThreadContextElements in a fold that starts at 0. None gives 0, and one gives that
 * element itself. A second element makes the cast of that element fail, so it counts as 1 and
 * becomes 2.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object ThreadCountFold : Lambda<Any?>(2),
    Function2<Any?, Element, Any?> {

    override fun invoke(
        acc: Any?,
        element: Element,
    ): Any? {
        var acc = acc
        if (element is ThreadContextElement<*>)
            acc = (acc as? Int ?: 1).run {
                if (this == 0) element else this + 1
            }

        return acc
    }
}
