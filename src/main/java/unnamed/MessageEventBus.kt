package unnamed

/**
 * The app's screen event bus: the screens that want its events register themselves when they
 * start.
 */
class MessageEventBus {
    private val subscribers = LinkedHashSet<Any>()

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
