package unnamed

import com.brisarix.mypoint.entity.getOrNull

/**
 * Loads the popups for the member; a failed call leaves the cached list as it was.
 */
class ConfigFetchCoroutine(private val viewModel: ConfigViewModel, private val accessToken: String) {
    suspend operator fun invoke() {
        val popups = viewModel.repository.getPopup(accessToken)?.getOrNull()?.data ?: return
        viewModel.cachedList.value.value = popups
    }
}
