/*
 * Loads one voucher page of 20 through searchVoucher, with null as the second argument, and posts
 * it to voucherResponseLiveData.
 */
package unnamed

suspend fun getHotVoucherList(
    viewModel: VoucherSearchViewModel,
    accessToken: String,
    page: Int
) {
    val result = viewModel.repository.searchVoucher(
        accessToken,
        null,
        page.toString(),
        "20"
    )
    viewModel.voucherResponseLiveData.setValue(result)
}
