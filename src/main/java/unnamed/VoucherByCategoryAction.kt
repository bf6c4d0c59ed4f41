/*
 * Fetches one page of vouchers for a category as a suspend function object: invoking it awaits the
 * repository call and posts the result to voucherListEvent.
 */
package unnamed

class VoucherByCategoryAction(
    private val viewModel: VoucherSearchViewModel,
    private val accessToken: String,
    private val category: String,
    private val pageNumber: String,
    private val pageSize: String,
    private val deviceKey: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = viewModel.repository.getVoucherByCategory(
            accessToken,
            category,
            pageNumber,
            pageSize,
            deviceKey
        )
        viewModel.voucherListEvent.value = result
    }
}
