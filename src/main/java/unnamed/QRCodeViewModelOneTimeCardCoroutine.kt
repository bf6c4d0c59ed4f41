package unnamed

import com.brisarix.mypoint.network.request.body.OneTimeCardNumberGetValueBody

suspend fun QRCodeViewModel.GetOneTimeCardNumber(codeValue: String) {
    val value =
        voucherRepository.service.getOneTimeCardNumber(OneTimeCardNumberGetValueBody(codeValue)).await()
    // Set only after await returns; a failed request keeps the old value.
    oneTimeCardNumber.value = value
}
