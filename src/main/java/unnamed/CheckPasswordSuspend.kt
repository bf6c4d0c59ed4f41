package unnamed

import com.brisarix.mypoint.network.request.body.CheckPasswordBody

/**
 * Only the encodePassword form of the password goes into the request body.
 */
suspend fun checkPasswordSuspend(viewModel: AccountViewModel, userId: String, pass: String) {
    val result = awaitResult(
        viewModel.repository.apiService.checkPassword(
            CheckPasswordBody(
                userId = userId,
                pass = pass.encodePassword()
            )
        )
    )
    viewModel.checkPasswordResult.value = result
}
