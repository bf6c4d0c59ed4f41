/*
 * Sends a password reset for a phone login with the password encoded first, then stores the
 * awaited result in resetPasswordResult. It must run in a coroutine.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.ResetPasswordBody

suspend fun AccountViewModel.resetPasswordCoroutine(phone: String, password: String) {
    repository.accountService.resetPassword(
        ResetPasswordBody(
            loginName = phone,
            password = password.encodePassword()
        )
    ).let { awaitResult(it) }.also {
        resetPasswordResult.value = it
    }
}
