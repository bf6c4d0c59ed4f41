package unnamed

import java.util.Collections
import java.util.WeakHashMap

/**
 * The app's screen event bus: the screens that want its events register themselves when they
 * start. It holds them weakly, so a destroyed screen is not kept alive by the shared bus.
 */
class MessageEventBus {
    private val subscribers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun register(subscriber: Any) {
        synchronized(subscribers) { subscribers.add(subscriber) }
    }

    companion object {
        /** The shared bus, made on first use by the screen that needs it. */
        @JvmStatic
        @Volatile
        var instance: MessageEventBus? = null
    }
}
