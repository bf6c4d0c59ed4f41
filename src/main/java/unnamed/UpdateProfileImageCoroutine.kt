/*
 * Sends a base64 avatar for a worker site to the account service and publishes the awaited outcome
 * to the view model's avatar result.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.WorkerSiteAvatarUpdateBody
import retrofit2.await

suspend fun updateProfileImage(
    viewModel: AccountViewModel,
    customerId: String,
    accessToken: String,
    imageBase64: String
) {
    val body = WorkerSiteAvatarUpdateBody(
        workerSiteId = customerId,
        accessToken = accessToken,
        avatar = imageBase64
    )
    viewModel.updateAvatarResult.value =
        awaitResult(viewModel.repository.accountService.updateProfileImage(body))
}
