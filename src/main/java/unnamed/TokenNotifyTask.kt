/*
 * Runnable that passes an FCM token to every element of the MoEngage Firebase helper's b
 * collection, first creating the shared c instance if it is unset. Each call is logged and wrapped
 * in its own try, so one listener's exception is logged and the loop continues. An outer catch
 * logs any other failure.
 */
package unnamed

import com.moengage.core.Logger
import com.moengage.firebase.MoEFireBaseHelper

class TokenNotifyTask(private val token: String) : Runnable {
    override fun run() {
        try {
            if (MoEFireBaseHelper.c == null) {
                synchronized(MoEFireBaseHelper::class.java) {
                    if (MoEFireBaseHelper.c == null) {
                        MoEFireBaseHelper.c = MoEFireBaseHelper()
                    }
                }
            }
            val helper = MoEFireBaseHelper.c as MoEFireBaseHelper
            for (listener in helper.b) {
                try {
                    Logger.info("${listener.tag} onTokenAvailable() : token: $token")
                    listener.onTokenAvailable(token)
                } catch (e: Exception) {
                    Logger.error( "FCM_5.1.01_TokenHandler notifyListeners() : ", e)
                }
            }
        } catch (e: Exception) {
            Logger.error( "FCM_5.1.01_TokenHandler notifyListeners() : ", e)
        }
    }
}
