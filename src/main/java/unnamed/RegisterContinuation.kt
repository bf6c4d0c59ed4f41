package unnamed

import com.brisarix.mypoint.network.request.body.RegisterBody

class RegisterContinuation(private val viewModel: AccountViewModel, private val password: String, private val phoneNumber: String, private val tableFkId: String, private val name: String, private val email: String) {
    suspend fun invoke() {
        val body = RegisterBody(
            password = password,
            phone_number = phoneNumber.formatPhoneNumber(),
            table_fk_id = tableFkId,
            name = name,
            email = email
        )
        // registerResult is assigned only after await returns.
        viewModel.registerResult.value = viewModel.accountRepository.accountService.register(body = body).await()
    }
}
