package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Builds the main-thread dispatcher on top of an asynchronous [Handler] for the main looper.
 * [mainDispatcher] is null when it cannot be created.
 */
object MainHandlerFactory {
    val mainDispatcher: HandlerDispatcher?

    init {
        // Any failure while building the dispatcher is caught, so mainDispatcher is null rather
        // than the object failing to load.
        val result = runCatching {
            createMainHandler(Looper.getMainLooper(), true).asCoroutineDispatcher("Main")
        }
        mainDispatcher = result.getOrNull()
    }

    fun createMainHandler(looper: Looper, async: Boolean): Handler {

        return if (async) {
            // From API 28, Handler.createAsync is looked up by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                val func = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                func.invoke(null, looper) as Handler
            } else {
                try {
                    // Below API 28, the hidden constructor takes the async flag as its third
                    // argument and a null callback.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
