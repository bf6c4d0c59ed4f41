/*
 * Turns a MoEngage data payload into a local notification: empty payloads and ones with neither
 * title nor text are dropped, every entry is copied into MainActivity's extras, and the
 * notification is posted on the default channel.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.brisarix.mypoint.R
import com.brisarix.mypoint.modules.MainActivity
import com.moengage.core.Logger

/**
 * Shows the pushes of the marketing platform (MoEngage): its payload carries the title in
 * gcm_title and the text in gcm_alert; a tap opens the main screen with the payload as extras.
 */
class PushMessageHelper {
    val tag = "FCM_PushMessageHelper"

    fun handlePushPayload(context: Context, data: Map<String, String>?) {
        if (data.isNullOrEmpty()) {
            Logger.warn("$tag handlePushPayload() : empty payload")
            return
        }
        val title = data[KEY_TITLE].orEmpty()
        val text = data[KEY_ALERT].orEmpty()
        // Only one of the two is needed; the missing one shows as the empty string.
        if (title.isBlank() && text.isBlank()) {
            Logger.info("$tag handlePushPayload() : nothing to show")
            return
        }
        val extras = Bundle()
        for ((key, value) in data) {
            extras.putString(key, value)
        }
        val intent = Intent(context, MainActivity::class.java).putExtras(extras)
        // FLAG_UPDATE_CURRENT lets a later push with the same id replace the old intent's extras;
        // FLAG_IMMUTABLE is only added from API 23, where it exists.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The campaign id, or else title plus text, hashes to one id used as both request code and
        // notification id, so a second push of the same campaign replaces the first instead of
        // stacking.
        val id = (data[KEY_CAMPAIGN_ID] ?: "$title$text").hashCode()
        val pendingIntent = PendingIntent.getActivity(context, id, intent, flags)
        val channelId = context.getString(R.string.default_notification_channel_id)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed, so this runs on every push.
            manager.createNotificationChannel(NotificationChannel(channelId, "My Point", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val KEY_TITLE = "gcm_title"
        const val KEY_ALERT = "gcm_alert"
        const val KEY_CAMPAIGN_ID = "gcm_campaign_id"

        @JvmField
        @Volatile
        var instance: PushMessageHelper? = null
    }
}
