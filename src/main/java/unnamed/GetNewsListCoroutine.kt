/*
 * Requests one page of news from the news repository's service, with the folder fixed to "ABOUT",
 * and places the awaited result in the view model's newsListLiveData.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetNewsListBody

class GetNewsListCoroutine(
    private val viewModel: MyPointIntroViewModel,
    private val accessToken: String,
    private val page: Int,
    private val pageSize: Int,
    private val deviceKey: String
) {

    suspend operator fun invoke() {
        // start receives the page value unchanged, so page 2 with pageSize 10 sends start "2" and
        // limit "10".
        viewModel.newsListLiveData.value = awaitResult(
            viewModel.newsRepository.service.getNewsList(
                GetNewsListBody(
                    accessToken = accessToken,
                    folderUri = "ABOUT",
                    start = page.toString(),
                    limit = pageSize.toString(),
                    device_key = deviceKey
                )
            )
        )
    }
}
