/*
 * Asks the user to re-enter their current six-digit PIN before changing it. Typing enables the
 * continue button only at exactly six characters; pressing it sends the session access token and
 * the encoded PIN through AccountViewModel. The reply comes back through accountLoginLiveData,
 * which observeViewModel forwards to onVerifyResult. On success the activity is reset to
 * ConfirmPinFragment, carrying the phone number that setupViews copied from the session; otherwise
 * an error dialog is shown and the user stays here.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Result as ApiResult
import com.brisarix.mypoint.network.request.response.AccountLoginForPasswordChangeResponse

class VerifyCurrentPinFragment : BaseFragment() {
    /**
     * Stays empty until setupViews finds a phone number in the session; this is the value passed
     * on as PHONE_NUMBER_KEY.
     */
    private var phoneNumber: String = ""
    private val viewModel by  viewModels<AccountViewModel>()

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onVerifyResult(mv: ApiResult<AccountLoginForPasswordChangeResponse?>) {
        handleResult(mv, { data ->
            if (data?.error_number == "0") {
                val activity = this.activity as BaseActivity
                val fx = ConfirmPinFragment()
                fx.arguments = Bundle().apply {
                    putString("PHONE_NUMBER_KEY", phoneNumber)
                    // IS_CHANGE_PASSWORD tells the next fragment that this flow is a PIN change.
                    putBoolean("IS_CHANGE_PASSWORD", true)
                }
                activity.resetToFragment(fx)
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    "Sai mã pin ! Vui lòng nhập lại",
                    ""
                )
            }
        })
    }

    private fun onSupportClicked(view: View) {
        AppConstants.dial(
            this.getString(R.string.support_phone),
            requireContext()
        )
    }

    private fun onContinueClicked(view: View) {
        (activity as BaseActivity).hideKeyboard()
        // If the session has no account data or no access token, nothing is sent and the press has
        // no visible effect.
        sessionManager.getAccountData()?.let { model ->
            val accessToken = model.accessToken
            if (accessToken != null) {
                // The PIN is read from the field at click time and passed through encodePassword
                // before it leaves the fragment.
                viewModel.accountLoginForPasswordChange(
                        accessToken, requireView()
                        .findViewById<TextInputEditText>(ViewIds.currentPinTextView)?.text
                        .toString().encodePassword()
                )
            }
        }
    }

    override fun observeViewModel() {
        viewModel.accountLoginLiveData.observe(viewLifecycleOwner) { mv ->
            onVerifyResult(mv)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_verify_current_pin, container, false)
    }

    override fun setupViews() {
        requireView().findViewById<TextView>(ViewIds.tv_support)!!.setOnClickListener {
            onSupportClicked(it)
        }
        val userNumber = sessionManager.getPhoneNumber()
        val tvInputPinMessage = requireView().findViewById<TextView>(ViewIds.tvInputPinMessage)!!
        // The message is formatted with the session number even when that number is null;
        // phoneNumber is only updated below when it is present.
        tvInputPinMessage.setTextOrEmpty(
            resources
                .getString(R.string.input_pin_string, userNumber)
        )
        userNumber?.let { number ->
            phoneNumber = number
        }

        val continueButton = requireView().findViewById<Button>(ViewIds.continueVerifyPinButton)!!
        requireView().findViewById<TextView>(ViewIds.currentPinTextView)!!.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(string: CharSequence?, i: Int, i2: Int, i3: Int) {
                // Runs on every edit, so the button turns on at six characters and off again for 5
                // or 7, for example after a deletion.
                continueButton.isEnabled = string?.length == 6
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        })
        continueButton.setOnClickListener {
            onContinueClicked(it)
        }
        requireView().findViewById<ImageButton>(ViewIds.backButton)!!.setOnClickListener {
            onBackClicked(it)
        }
    }
}
