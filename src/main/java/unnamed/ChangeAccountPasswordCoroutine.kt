package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.ChangeAccountPasswordBody

/**
 * Sets a new PIN for the signed-in member (after the current one was checked); the outcome goes
 * where a reset PIN's goes, resetPasswordResult. Only the encoded PIN is sent.
 */
suspend fun AccountViewModel.changeAccountPassword(accessToken: String, loginName: String, password: String) {
    resetPasswordResult.value = awaitResult(
        repository.accountService.changeAccountPassword(
            ChangeAccountPasswordBody(accessToken, loginName, password.encodePassword())
        )
    )
}
