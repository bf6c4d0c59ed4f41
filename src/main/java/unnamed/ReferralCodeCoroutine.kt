/*
 * Sends a referral code to the account service and stores the awaited result in the view model's
 * referralStatus.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.HasInputReferralCodeBody

suspend fun AccountViewModel.hasInputReferralCode(referralCode: String){
    referralStatus.value = awaitResult(repository.accountService.hasInputReferralCode(
        HasInputReferralCodeBody(
            referralCode
        )
    ))
}
