package unnamed

class GameChallengeListCoroutine(
    private val homeViewModel: HomeViewModel,
    private val userId: String,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val challengeType: String
) {

    suspend operator fun invoke() {
        // A cached response is posted only when it was loaded for the same user, page and type.
        val key = "$userId|$pageNumber|$pageSize|$challengeType"
        when (val data = VoucherCache.challengeListGameResponse?.takeIf { cachedKey == key }) {
            null -> {
                val response = homeViewModel.repository.getGameChallengeList(
                    userId = userId,
                    pageNumber = pageNumber.toString(),
                    pageSize = pageSize.toString(),
                    challengeType = challengeType,
                )

                // Cached before posting, so later calls for the same request skip the repository.
                VoucherCache.challengeListGameResponse = response
                cachedKey = key
                homeViewModel.gameChallengeListData.postValue(response)
            }

            else -> {
                homeViewModel.gameChallengeListData.postValue(data)
            }
        }
    }

    private companion object {
        private var cachedKey: String? = null
    }
}
