/*
 * Declares the Retrofit calls for a member's notifications. Each is a POST whose body object
 * carries the request fields, and each returns a Call that sends nothing until it is executed or
 * enqueued.
 */
package unnamed

import com.brisarix.mypoint.network.request.body.DeleteNotificationBody
import com.brisarix.mypoint.network.request.body.GetNotificationDetailBody
import com.brisarix.mypoint.network.request.body.GetNotificationListBody
import com.brisarix.mypoint.network.request.body.GetNotificationUnreadBody
import com.brisarix.mypoint.network.request.body.MarkAllNotificationAsReadBody
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.MarkGiftBoxAsSeenResponse
import com.brisarix.mypoint.network.request.response.NotificationDetailResponse
import com.brisarix.mypoint.network.request.response.NotificationListResponse
import com.brisarix.mypoint.network.request.response.NotificationUnreadResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The notification calls of the MyPoint server, behind NotificationRepository.
 */
interface NotificationService {
    /**
     * Paths are relative to the client's base URL, and every path here ends in the same version
     * segment.
     */
    @POST("notificationGetList/1.0.0")
    fun getNotifications(@Body body: GetNotificationListBody): Call<NotificationListResponse>

    @POST("notificationGetDetail/1.0.0")
    fun getNotificationDetail(@Body body: GetNotificationDetailBody): Call<NotificationDetailResponse>

    @POST("notificationDelete/1.0.0")
    fun deleteNotification(@Body body: DeleteNotificationBody): Call<ActionResponse>

    /**
     * Uses the same body type as deleteNotification; only the path differs between the two.
     */
    @POST("notificationDeleteAll/1.0.0")
    fun deleteAllNotifications(@Body body: DeleteNotificationBody): Call<ActionResponse>

    /**
     * The answer is parsed into MarkGiftBoxAsSeenResponse, so callers of this method see that
     * type's fields.
     */
    @POST("notificationMarkAllAsRead/1.0.0")
    fun markAllNotificationAsRead(@Body body: MarkAllNotificationAsReadBody): Call<MarkGiftBoxAsSeenResponse>

    /** The same call as markAllNotificationAsRead, read by the notification list as a plain action result. */
    @POST("notificationMarkAllAsRead/1.0.0")
    fun markAllAsRead(@Body body: MarkAllNotificationAsReadBody): Call<ActionResponse>

    /**
     * Like the others, this returns only a Call; the unread data arrives in
     * NotificationUnreadResponse once the call completes.
     */
    @POST("notificationGetUnread/1.0.0")
    fun getNotificationUnread(@Body body: GetNotificationUnreadBody): Call<NotificationUnreadResponse>
}
