/*
 * Looks up a one-time card number for the given code value through awaitResult and stores what it
 * returns in result.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.OneTimeCardNumberGetValueBody

suspend fun QRCodeViewModel.GetOneTimeCardNumber(codeValue: String) {
    val value =
        awaitResult(voucherRepository.service.getOneTimeCardNumber(OneTimeCardNumberGetValueBody(codeValue)))
    result.value = value
}
