/*
 * Lets a CoroutineScope subclass launch a block that waits until its lifecycle reaches CREATED.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleScopeLauncher : CoroutineScope {

    /**
     * The cast throws inside the launched coroutine unless this scope is a
     * LifecycleCoroutineScopeImpl.
     */
    fun launchWhenCreated(
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch {
        (this@LifecycleScopeLauncher as LifecycleCoroutineScopeImpl).lifecycle.whenCreated(block)
    }

}
