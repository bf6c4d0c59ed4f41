package unnamed

import com.brisarix.mypoint.network.request.body.HasInputReferralCodeBody

/**
 * If await throws, referralCodeResult keeps its previous value.
 */
suspend fun AccountViewModel.hasInputReferralCode(referralCode: String){
    referralCodeResult.value = accountRepository.accountService.hasInputReferralCode(
        HasInputReferralCodeBody(
            referralCode
        )
    ).await()
}
