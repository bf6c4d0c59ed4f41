/*
 * Marks all notifications of an owner as read in a view-model coroutine and stores the awaited
 * server response in giftBoxResult.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.brisarix.mypoint.network.request.body.MarkAllNotificationAsReadBody
import kotlinx.coroutines.launch
import retrofit2.await

fun HomeViewModel.markGiftBoxAsSeen(ownerId:String) {
    viewModelScope.launch {
        try {
            giftBoxResult.value =
                notificationRepository.service.markAllNotificationAsRead(
                    MarkAllNotificationAsReadBody(
                        ownerId,
                    )
                ).await()
        } catch (e: Exception) {
            // A failure is only printed, so giftBoxResult keeps its earlier value.
            e.printStackTrace()
        }
    }
}
