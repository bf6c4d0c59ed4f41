package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.R

/**
 * After a wrong PIN: how many tries are left, with a way to the forgotten-PIN screen and one to
 * try again.
 */
class RemainingAttemptsDialogFragment(
    val remainingAttempts: Int? = null,
    val onForgotPin: () -> Unit = {},
    val onRetry: () -> Unit = {}
) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, the dialog holds neither the count nor its actions: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.wrong_account_header_string)
            .setMessage(getString(R.string.wrong_login_info_message, remainingAttempts?.toString().orEmpty()))
            .setPositiveButton("Thử lại") { _, _ -> onRetry() }
            .setNegativeButton("Quên mã PIN") { _, _ -> onForgotPin() }
            .create()
}

/** The forgotten-PIN choice of the remaining-attempts dialog: the login screen opens phone verification. */
class RemainingAttemptsCallback(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {
        fragment.openLoginScreen()
    }
}
