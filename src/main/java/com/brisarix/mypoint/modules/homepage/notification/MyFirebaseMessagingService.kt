/*
 * Receives Firebase push messages and token refreshes for the app. An incoming message whose data
 * map the payload checker attributes to MoEngage goes to the shared push helper. Any other message
 * becomes a Notification entity and a system notification that opens MainActivity. Both paths end
 * with a local "HAS_NEW_NOTIFICATION" broadcast. A new token is gated by blank, SDK-status and
 * opt-out checks before registration, and is then saved to AccountPrefs and given to AppsFlyer
 * either way.
 */
package com.brisarix.mypoint.modules.homepage.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Notification
import com.brisarix.mypoint.modules.MainActivity
import unnamed.AccountPrefs
import unnamed.FirebaseRepositoryProvider
import com.moengage.core.Logger
import unnamed.PushMessageHelper
import unnamed.PushPayloadChecker
import unnamed.PushTokenRegistrar
import unnamed.StringUtil

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Lazily creates the shared checker; the second null check inside the class lock stops two
        // threads that both saw null from installing different instances.
        val payloadChecker = PushPayloadChecker.instance ?: synchronized(PushPayloadChecker::class.java) {
            val checker = PushPayloadChecker.instance ?: PushPayloadChecker()
            PushPayloadChecker.instance = checker
            checker
        }
        // Payloads sent by MoEngage are handed to its push helper
        if (payloadChecker.isFromMoEngagePlatform(remoteMessage.data)) {
            // Same double-checked lazy creation as above; the non-null cast below relies on it
            // having set the instance.
            if (PushMessageHelper.instance == null) {
                synchronized(PushMessageHelper::class.java) {
                    if (PushMessageHelper.instance == null) {
                        PushMessageHelper.instance = PushMessageHelper()
                    }
                }
            }
            val pushMessageHelper = PushMessageHelper.instance as PushMessageHelper
            pushMessageHelper.handlePushPayload(applicationContext, remoteMessage.data)
        } else {
            // Each field is copied straight from the data map, so a missing key leaves that field
            // null in the entity.
            val notification = Notification(
                notificationId = remoteMessage.data["notification_id"],
                title = remoteMessage.data["title"],
                body = remoteMessage.data["body"],
                seenAt = remoteMessage.data["seen_at"],
                status = remoteMessage.data["status"],
                createTime = remoteMessage.data["create_time"],
                clickAction = remoteMessage.data["click_action_type"],
                clickActionParam = remoteMessage.data["click_action_param"],
                type = remoteMessage.data["type"]
            )
            // Title and body fall back to empty strings only for what is shown on screen; the
            // entity keeps any nulls.
            val title = remoteMessage.data["title"] ?: ""
            val content = remoteMessage.data["body"] ?: ""
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("temp", content)

            val bundle = Bundle()
            // The parcelled entity rides in the intent so MainActivity can read it under
            // "EXTRA_NOTIFICATION" when the user taps the notification.
            bundle.putParcelable("EXTRA_NOTIFICATION", notification)
            intent.putExtras(bundle)
            // Intent equality ignores extras, so each notification gets its own request code and
            // current extras; FLAG_ONE_SHOT lets it fire only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_push_notification)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setLargeIcon(largeIcon)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs for every message; re-creating a channel that already exists does not
                // reset the importance the user has chosen for it.
                val channel = NotificationChannel(
                    channelId,
                    "My Point",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // On Oreo and later the channel importance set above takes precedence over this
            // priority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
            }
            // The notification id also comes from the current time, so a new message is posted
            // beside earlier ones instead of replacing them.
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        }
        // Sent after both branches, so receivers are told of MoEngage payloads as well as of
        // locally built notifications.
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(this)
        localBroadcastManager.sendBroadcast(Intent("HAS_NEW_NOTIFICATION"))
    }

    /**
     * Each refreshed token is saved and passed to AppsFlyer, but registered through
     * PushTokenRegistrar only when it passes every check.
     */
    override fun onNewToken(token: String) {
        if (PushMessageHelper.instance == null) {
            synchronized(PushMessageHelper::class.java) {
                if (PushMessageHelper.instance == null) {
                    PushMessageHelper.instance = PushMessageHelper()
                }
            }
        }
        val pushMessageHelper = PushMessageHelper.instance as PushMessageHelper
        val applicationContext = applicationContext
        // Checks run in order: blank token, then SDK status, then push opt-out; the first that
        // matches only logs. Only a token that passes all three is registered, with the source
        // "App". Any exception is logged and swallowed, so the preference save and the AppsFlyer
        // update after this block still run.
        try {
            if (token.isBlank()) {
                Logger.info(pushMessageHelper.tag + " passPushToken() : Either Context is null or Token is empty/null.")
            } else if (!FirebaseRepositoryProvider.getRepository(applicationContext).getSdkStatus().isEnabled) {
                Logger.warn(pushMessageHelper.tag + " passPushToken() : SDK disabled")
            } else if (FirebaseRepositoryProvider.getRepository(applicationContext).isPushOptedOut()) {
                Logger.info(pushMessageHelper.tag + " passPushToken() : Push notification opted out rejecting token.")
            } else {
                PushTokenRegistrar.registerToken(applicationContext, token, "App")
            }
        } catch (e: Exception) {
            Logger.error(pushMessageHelper.tag + " passPushToken() : Exception: ", e)
        }
        //pass the updated token here.
        AccountPrefs.getInstance(this).setFirebasePushToken(token)
        //set appsflyer uninstall token here
        AppsFlyerLib.getInstance().updateServerUninstallToken(
            applicationContext,
            token
        )
    }
}
