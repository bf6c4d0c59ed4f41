/*
 * Loads one page of the joining list through the view model's repository, converting page and
 * pageSize to strings, and publishes the repository's result to joiningResult.
 */
package unnamed

class FetchMyJoiningListCoroutine(
    private val viewModel: MyJoiningViewModel,
    private val accessToken: String,
    private val page: Int,
    private val pageSize: Int,
    private val deviceKey: String
) {
    suspend operator fun invoke() {
        viewModel.joiningResult.value = viewModel.repository.fetchList(
            accessToken = accessToken,
            page = page.toString(),
            pageSize = pageSize.toString(),
            deviceKey = deviceKey
        )
    }
}
