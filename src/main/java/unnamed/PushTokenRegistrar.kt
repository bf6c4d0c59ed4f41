package unnamed

import android.content.Context
import com.moengage.core.Logger

/**
 * Keeps the device's push token for the marketing platform (MoEngage) and who handed it over
 * ("App" when the app's own messaging service did). A new token replaces the old one.
 */
object PushTokenRegistrar {
    private const val PREFS = "moe_push_token"
    private const val KEY_TOKEN = "push_token"
    private const val KEY_REGISTERED_BY = "registered_by"

    @JvmStatic
    fun registerToken(context: Context, token: String, registeredBy: String) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getString(KEY_TOKEN, null) == token) {
            Logger.verbose("PushTokenRegistrar registerToken() : token already registered")
            return
        }
        prefs.edit().putString(KEY_TOKEN, token).putString(KEY_REGISTERED_BY, registeredBy).apply()
        Logger.info("PushTokenRegistrar registerToken() : token registered by $registeredBy")
    }

    @JvmStatic
    fun getToken(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)
}
