/*
 * Exposes the notification list, detail, single-delete and delete-all requests to the UI, and each
 * one writes its awaited service result into its own MutableLiveData. Every public method passes
 * its target LiveData to BaseViewModel's launchWithLiveData. Inside the block it builds a request
 * body, calls repository.service and assigns the result, so observers learn each outcome through
 * these fields.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData as MutableData
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.body.DeleteNotificationBody
import com.brisarix.mypoint.network.request.body.GetNotificationDetailBody
import com.brisarix.mypoint.network.request.body.GetNotificationListBody
import com.brisarix.mypoint.network.request.response.NotificationDetailResponse
import com.brisarix.mypoint.network.request.response.NotificationListResponse

class NotificationViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Declared var, so it can be replaced; the request blocks read it when they run, not when the
     * method is called.
     */
    var repository: NotificationRepository = NotificationRepository(application)

    /**
     * Each getNotifications call overwrites this value with the new page instead of appending to
     * the earlier list.
     */
    val notificationListLiveData = MutableData<ApiResult2<NotificationListResponse>>()
    val notificationDetailLiveData = MutableData<ApiResult2<NotificationDetailResponse>>()
    val deleteNotificationLiveData = MutableData<ApiResult2<ActionResponse>>()
    val deleteAllNotificationLiveData = MutableData<ApiResult2<ActionResponse>>()
    val actionResultLiveData = MutableData<ApiResult2<ActionResponse>>()

    /**
     * start and limit are forwarded as strings without change, so any paging arithmetic belongs to
     * the caller.
     */
    fun getNotifications(
        accessToken: String,
        start: String,
        limit: String,
        deviceKey: String
    ) =
        launchWithLiveData(notificationListLiveData) {
            notificationListLiveData.value = awaitResult(
                repository.service.getNotifications(
                    GetNotificationListBody(
                        accessToken = accessToken,
                        start = start,
                        limit = limit,
                        device_key = deviceKey
                    )
                )
            )
        }

    fun getNotificationDetail(
        accessToken: String,
        notificationId: String,
        deviceKey: String
    ) = launchWithLiveData(notificationDetailLiveData) {
        notificationDetailLiveData.value = awaitResult(
            repository.service.getNotificationDetail(
                GetNotificationDetailBody(
                    accessToken = accessToken,
                    notificationId = notificationId,
                    device_key = deviceKey
                )
            )
        )
    }

    /**
     * The outcome lands in deleteNotificationLiveData, apart from the delete-all field, so
     * observers of one never receive the other's result.
     */
    fun deleteNotification(
        accessToken: String,
        notificationId: String,
        deviceKey: String
    ) = launchWithLiveData(deleteNotificationLiveData) {
        deleteNotificationLiveData.value = awaitResult(
            repository.service.deleteNotification(
                DeleteNotificationBody(
                    accessToken = accessToken,
                    notificationId = notificationId,
                    device_key = deviceKey
                )
            )
        )
    }

    fun deleteAllNotification(
        accessToken: String,
        deviceKey: String
    ) = launchWithLiveData(deleteAllNotificationLiveData) {
        // Reuses DeleteNotificationBody with notificationId set to null, since no single
        // notification is targeted here.
        deleteAllNotificationLiveData.value = awaitResult(
            repository.service.deleteAllNotifications(
                DeleteNotificationBody(
                    accessToken = accessToken,
                    notificationId = null,
                    device_key = deviceKey
                )
            )
        )
    }
}
