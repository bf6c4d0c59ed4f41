package unnamed

class GameChallengeListCoroutine(
    private val homeViewModel: HomeViewModel,
    private val userId: String,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val challengeType: String
) {

    suspend operator fun invoke() {
        // Any cached response is posted as is, whatever the user, page or type asked for.
        when (val data = VoucherCache.challengeListGameResponse) {
            null -> {
                val response = homeViewModel.repository.getGameChallengeList(
                    userId = userId,
                    pageNumber = pageNumber.toString(),
                    pageSize = pageSize.toString(),
                    challengeType = challengeType,
                )

                // Cached before posting, so later calls skip the repository.
                VoucherCache.challengeListGameResponse = response
                homeViewModel.gameChallengeListData.postValue(response)
            }

            else -> {
                homeViewModel.gameChallengeListData.postValue(data)
            }
        }
    }
}
