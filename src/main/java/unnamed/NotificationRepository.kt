package unnamed

import android.content.Context

/**
 * The member's notifications on the MyPoint server.
 */
class NotificationRepository(context: Context) {
    val service: NotificationService = ApiClient.getClient(context).create(NotificationService::class.java)
}
