package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.MarkAllNotificationAsReadBody

/** Marks every notification of the member as read; the result reaches actionResultLiveData. */
class MarkAllReadAction(private val viewModel: NotificationViewModel, private val accessToken: String) {

    suspend operator fun invoke() {
        viewModel.actionResultLiveData.postValue(
            awaitResult(viewModel.repository.service.markAllAsRead(MarkAllNotificationAsReadBody(accessToken)))
        )
    }
}
