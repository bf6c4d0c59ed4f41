@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] once the scope's lifecycle is at least [Lifecycle.State.RESUMED], pausing it while
 * the lifecycle is below that state.
 */
internal suspend fun LifecycleCoroutineScopeImpl.launchWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    // This suspends until block finishes, and block is cancelled once the lifecycle reaches
    // DESTROYED.
    lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
}
