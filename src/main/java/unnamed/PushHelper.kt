/*
 * Creates notification channels and routes push payloads to push handling. A map payload becomes a
 * Bundle for handlePushPayload, which submits a ShowNotificationTask when called on the main
 * thread and otherwise handles the payload on the calling thread. Exceptions in both payload entry
 * points are logged, not rethrown; callers share one instance from getInstance.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper

import com.moengage.core.Logger
import com.moengage.core.internal.executor.TaskManager
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.core.internal.utils.MoEUtils.notificationChannelExists
import com.moengage.pushbase.internal.BackgroundPushHandler
import com.moengage.pushbase.internal.ShowNotificationTask

class PushHelper {

    fun createChannel(context: Context, channelId: String, channelName: String, vibrate: Boolean, silent: Boolean) {
        // NotificationChannel exists only from Android O (API 26), so on older versions the call
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // An existing channel is left as it is, so a later call with other vibrate or silent flags
        // does not change it.
        if (notificationChannelExists(context, channelId)) {
            return
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableVibration(vibrate)
        if (silent) {
            // Clearing the sound and its audio attributes makes the channel silent; otherwise the
            // default sound stays.
            channel.setSound(null, null)
        }
        manager.createNotificationChannel(channel)
    }

    val tag: String = "PushBase_5.3.00_PushHelper"

    fun handlePushPayloadMap(context: Context, pushPayload: Map<String, String>) {
        try {
            //convert map to bundle
            val bundle = MoEUtils.convertMapToBundle(pushPayload) ?: return
            handlePushPayload(context, bundle)

        } catch (e: Exception) {
            Logger.e("$tag handlePushPayload() : ", e)
        }
    }

    fun handlePushPayload(context: Context, pushPayload: Bundle) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TaskManager.getInstance().submit(
                    ShowNotificationTask(
                        context,
                        "SHOW_NOTIFICATION",
                        pushPayload
                    )
                )

            } else {
                BackgroundPushHandler.getInstance().helper.handlePayload(context, pushPayload)
            }
        } catch (e: Exception) {
            Logger.e("$tag handlePushPayload() : ", e)
        }

    }

    companion object {
        @JvmField
        var instance: PushHelper? = null

        @JvmStatic
        fun getInstance(): PushHelper {
            // Checks once without the lock and again inside it, so concurrent first callers end up
            // sharing one created instance.
            return instance ?: synchronized(PushHelper::class.java) {
                (instance ?: PushHelper()).also { instance = it }
            }
        }
    }
}
