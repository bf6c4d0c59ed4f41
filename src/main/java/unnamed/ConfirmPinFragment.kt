/*
 * Shows a six-character PIN entry screen and, on continue, adds a ChangePinFragment carrying the
 * typed PIN plus the phone number and change-password flag taken from this fragment's arguments.
 * readArguments has to run before a continue click, because phoneNumber is lateinit and is copied
 * into the next fragment's bundle. setupViews wires the buttons and a text watcher that gates the
 * continue button.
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
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputEditText
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity

class ConfirmPinFragment : BaseFragment() {
    private lateinit var phoneNumber: String
    private var isChangePassword: Boolean = false

    private fun onContinueClick(view: View) {
        // The field is read at click time, so the PIN passed on is whatever it holds when continue
        // is pressed.
        val newPin = requireView().findViewById<TextInputEditText>(ViewIds.edtNewPinNumber)!!.text.toString()
        (activity as BaseActivity).addFragment(
            ChangePinFragment().apply {
                // The PIN goes under NEW_PIN; the phone number and flag are forwarded under the
                // same keys this fragment reads them from.
                arguments =
                    bundleOf("NEW_PIN" to newPin).apply {
                        putString("PHONE_NUMBER_KEY", phoneNumber)
                        putBoolean("IS_CHANGE_PASSWORD", isChangePassword)
                }
            },
        )
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onSupportClick(view: View) {
        AppConstants.dial(getString(R.string.support_phone), requireContext())
    }

    override fun readArguments(bundle: Bundle) {
        // Reads the fragment's own arguments rather than the bundle parameter; a missing phone
        // entry fails the String cast.
        arguments?.let {
            phoneNumber = it["PHONE_NUMBER_KEY"] as String
        }
        // The flag is optional; without it isChangePassword keeps its default of false.
        if (arguments?.get("IS_CHANGE_PASSWORD") != null) {
            isChangePassword = arguments?.get("IS_CHANGE_PASSWORD") as Boolean
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_create_pin, container, false)

    override fun setupViews() {
        requireView().findViewById<Button>(ViewIds.btnContinue)!!.setOnClickListener(::onContinueClick)
        requireView().findViewById<ImageButton>(ViewIds.backButton)!!.setOnClickListener(::onBackClick)

        requireView().findViewById<TextView>(ViewIds.tv_support)!!
            .setOnClickListener(::onSupportClick)

        requireView().findViewById<TextView>(ViewIds.edtNewPinNumber)!!
            .addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int,
                    ) {
                        // Exactly six characters enable continue: typing 5 or 7 characters leaves
                        // it disabled, and null text also counts as not six.
                        requireView().findViewById<Button>(ViewIds.btnContinue)!!.isEnabled =
                            charSequence?.length == 6
                    }

                    override fun afterTextChanged(editable: Editable?) {
                    }
                },
            )
    }
}
