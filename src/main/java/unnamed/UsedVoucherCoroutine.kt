/*
 * Suspend function object that loads one page of used vouchers for a status, 20 per page, and
 * posts them to the view model's mixedProducts.
 */
package unnamed

import com.brisarix.mypoint.network.request.body.GetVoucherBody
import kotlin.Unit

class UsedVoucherCoroutine(
    private val viewModel: VoucherViewModel, private val status : String, private val page : Int
):
    suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.mixedProducts.postValue(viewModel.voucherRepository.getUsedVouchers(GetVoucherBody(status, page.toString() , "20")))
    }
}
