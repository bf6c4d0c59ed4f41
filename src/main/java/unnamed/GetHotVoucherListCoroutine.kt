package unnamed

/**
 * Fetches the vouchers for one category into hotVoucherLiveData.
 */
class GetHotVoucherListCoroutine(
    private val viewModel: SingleCategoryModel,
    private val accessToken: String,
    private val categoryId: String,
    private val deviceKey: String
) {
    /**
     * Unlike the awaitResult calls elsewhere, the repository's return value is stored unchanged.
     */
    suspend operator fun invoke() {
        // The third parameter is left at its default value
        viewModel.hotVoucherLiveData.value = viewModel.repository.getVoucherByCategory(
            accessToken, categoryId, deviceKey = deviceKey
        )
    }
}
