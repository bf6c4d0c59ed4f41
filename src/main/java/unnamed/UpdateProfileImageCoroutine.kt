package unnamed

import com.brisarix.mypoint.network.request.body.WorkerSiteAvatarUpdateBody
import retrofit2.await

suspend fun updateProfileImage(
    viewModel: AccountViewModel,
    customerId: String,
    accessToken: String,
    imageBase64: String
) {
    val body = WorkerSiteAvatarUpdateBody(
        customer_id = customerId,
        access_token = accessToken,
        imageBase64 = imageBase64
    )
    // await suspends until the call finishes. An HTTP error or network failure throws, and
    // _updateResult is left unchanged.
    viewModel._updateResult.value =
        viewModel.repository.apiService.updateProfileImage(body).await()
}
