package unnamed

import android.content.Context
import com.moengage.core.Logger
import com.moengage.inapp.internal.InAppController

/**
 * The screens' entry to the marketing platform's in-app messages (MoEngage): a screen asks on
 * resume for an in-app to be shown. Until the campaigns are synced the request waits in the
 * controller (its flag c), and the sync replays it.
 */
class SelfHandledInAppHelper {
    @JvmField
    val tag = "InApp_SelfHandledInAppHelper"

    fun showInApp(context: Context) {
        try {
            val controller = InAppController.getInstance()
            if (!controller.j()) {
                Logger.verbose("$tag showInApp() : campaigns not synced yet, the request waits for the sync")
                controller.c = true
                return
            }
            val screen = controller.e()?.javaClass?.name ?: context.javaClass.name
            Logger.verbose("$tag showInApp() : no in-app campaign to show on $screen")
        } catch (e: Exception) {
            Logger.error("$tag showInApp() : ", e)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: SelfHandledInAppHelper? = null

        @JvmStatic
        fun getInstance(): SelfHandledInAppHelper =
            instance ?: synchronized(SelfHandledInAppHelper::class.java) {
                instance ?: SelfHandledInAppHelper().also { instance = it }
            }
    }
}
