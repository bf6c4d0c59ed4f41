package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.entity.getOrNull

/**
 * Asks the server for the app updates offered to the member. A failed call posts null, so the
 * start screen goes on to the main screen instead of waiting.
 */
class SessionFetchCoroutine(private val viewModel: SessionViewModel, private val accessToken: String) {
    suspend operator fun invoke() {
        val body = hashMapOf("access_token" to accessToken, "lang" to "vi")
        val result = awaitResult(viewModel.repository.accountService.softwareUpdateGetList(body))
        viewModel.softwareUpdate.value = result.getOrNull()
    }
}
