/*
 * Serves the hot voucher list from VoucherCache when it holds one; otherwise calls
 * searchVoucherV6, stores the result in the cache and passes it to hotVoucherList.j.
 */
package unnamed

suspend fun getHotVoucherList(viewModel: HomeViewModel, accessToken: String, langKey: String) {
    VoucherCache.hotVouchers?.let {
        viewModel.hotVoucherList.j(
            it,
        )
    } ?: run {
        val ge = viewModel.repository.searchVoucherV6(accessToken, null, langKey = langKey)
        VoucherCache.hotVouchers = ge
        viewModel.hotVoucherList.j(ge)
    }
}
