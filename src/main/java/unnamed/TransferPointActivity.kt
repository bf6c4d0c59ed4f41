/*
 * Runs a point-transfer screen. setupViews reads the active balance from the session, wires up the
 * views and keeps the amount field grouped with dots as the user types. The give button stays
 * disabled until the amount passes isAmountValid and a friend has been chosen. That check runs
 * again when the amount field loses focus and when FriendSelectDialog returns its result under
 * request code 0. Tapping the button strips the dots and passes the raw amount, message and
 * receiver to a PinInputDialog, whose callback moves on to VerifyPhoneFragment.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.textfield.TextInputEditText
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.FriendItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class TransferPointActivity : BaseFragment() {
    /**
     * Assigned only in onGivePointClick; showSuccessAndDismiss runs from that sheet's callback, so
     * it is set by then.
     */
    private lateinit var bottomSheetFragment: BaseBottomSheetFragment
    private var selectedFriend: FriendItem? = null
    /**
     * Base for the cap in isAmountValid; it stays 0.0 when the session has no balance, which makes
     * every amount fail.
     */
    private var activeBalance: Double = 0.0
    /**
     * Replaced with a new instance each time the picker is reopened.
     */
    private var friendListDialog: FriendSelectDialog = FriendSelectDialog()

    override fun setupViews() {

        val customerBalance = sessionManager.getAccountData()?.workingSite?.customer_balance
        activeBalance = customerBalance?.amountActive ?: 0.0

        // Show the account's display balance
        sessionManager.getAccountData()?.let { accountData ->
            val balance = accountData.displayBalance
            requireView().findViewById<TextView>(ViewIds.tvAccountPoint)!!.setPointText(balance)
        }

        (activity as BaseActivity).setTitleText(getString(R.string.give_point_header_string))
        view?.findViewById<AppCompatImageButton>(ViewIds.backButton)?.setOnClickListener { onBackClick(it) }
        requireView().findViewById<LinearLayout>(ViewIds.llReceiverInfo)!!
            .setOnClickListener { onReceiverClick(it) }
        requireView().findViewById<Button>(ViewIds.btnGivePoint)!!
            .setOnClickListener { onGivePointClick(it) }

        // Add a text watcher to format amount
        requireView().findViewById<TextInputEditText>(ViewIds.edtGivePointAmount)!!
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Strips the dots, reparses and rewrites the text: typing 6 after "12.345" gives
                // "12.3456", then 123456, then "123.456".
                override fun afterTextChanged(p0: Editable?) {
                    try {
                        val amountEditText =
                            requireView().findViewById<TextInputEditText>(ViewIds.edtGivePointAmount)!!
                        // Detached while setText runs, so the rewrite does not call back into this
                        // method.
                        amountEditText.removeTextChangedListener(this)

                        val amountString = p0.toString().replace(".", "")
                        // Throws on an empty field or on text that is not all digits, which lands
                        // in the catch.
                        val originalAmount = amountString.toLong()

                        val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
                        symbols.setDecimalSeparator(',')
                        symbols.setGroupingSeparator('.')
                        val formattedAmount = DecimalFormat("#,###.##", symbols).format(originalAmount)
                        amountEditText.setText(formattedAmount)
                        // Keeps the cursor after the last digit of the reformatted text.
                        amountEditText.setSelection(requireView().findViewById<TextInputEditText>(ViewIds.edtGivePointAmount)!!.text?.length ?: 0)
                        amountEditText.addTextChangedListener(this)
                    } catch (e: Exception) {
                        // Keep formatting after an unparsable entry such as an empty field
                        view?.findViewById<TextInputEditText>(ViewIds.edtGivePointAmount)?.let {
                            it.removeTextChangedListener(this)
                            it.addTextChangedListener(this)
                        }
                    }
                }
            })

        // Starts disabled; only the focus listener and onActivityResult enable it.
        requireView().findViewById<Button>(ViewIds.btnGivePoint)!!.isEnabled = false
        requireView().findViewById<TextInputEditText>(ViewIds.edtGivePointAmount)!!
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // Checked when the field loses focus; an invalid amount also disables the
                    // button and shows the error alert.
                    val isAmountOk = isAmountValid()
                    val isAbleToGivePoint = isAmountValid() && selectedFriend != null
                    requireView().findViewById<Button>(ViewIds.btnGivePoint)!!.isEnabled = isAbleToGivePoint

                    if (!isAmountOk)
                        dialogHelper.show(
                            getString(R.string.alert_title),
                            getString(R.string.give_point_point_error)
                        )
                }
            }

    }

    // At least 5000, at most 70% of the active balance, in steps of 100
    fun isAmountValid(): Boolean {
        try {
            val amountString =
                requireView().findViewById<TextInputEditText>(ViewIds.edtGivePointAmount)!!.text.toString()
                    .replace(".", "")
            val amount = amountString.toLong()
            // With activeBalance 10000 the cap is 7000, so 5000 and 6900 pass, 5050 fails the step
            // and 7100 fails the cap; with a balance under 7142.86, even 5000 exceeds the cap.
            return amount >= 5000L &&
                    amount <= (activeBalance * 0.7) &&
                    amount % 100 == 0L
        } catch (e: Exception) {
            // Empty or unparsable text counts as invalid.
            return false
        }
    }

    fun resetView() {
    }

    fun isToolbarVisible(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_give_point, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view each time the fragment resumes.
        trackScreen(ScreenRoute.POINT_SEND.title)
    }

    private fun onReceiverClick(view: View) {
        // Opens a new picker only when none is showing or the current one is being removed, so
        // repeated taps do not stack dialogs.
        if (friendListDialog.dialog?.isShowing != true || friendListDialog.isRemoving) {
            friendListDialog = FriendSelectDialog()
            friendListDialog.show(
                requireActivity().supportFragmentManager,
                "LIST_FRIEND_DIALOG_FRAGMENT"
            )
            // Request code 0 routes the chosen friend back to onActivityResult.
            friendListDialog.setTargetFragment(this, 0)
        }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                // The picker passes the chosen FriendItem in the FRIEND_KEY extra.
                val item = data?.extras?.get("FRIEND_KEY") as FriendItem
                selectedFriend = item
                requireView().findViewById<TextView>(ViewIds.tvFriendName)!!.text =
                    item.friendName
                // The phone line becomes visible only once a friend is known.
                requireView().findViewById<TextView>(ViewIds.tvFriendPhoneNumber)!!
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tvFriendPhoneNumber)!!.text =
                    item.friendPhoneNumber

                // Re-evaluates the button now that a friend is set, using the amount already
                // typed.
                val isAbleToGivePoint = isAmountValid() && selectedFriend != null
                requireView().findViewById<Button>(ViewIds.btnGivePoint)!!.isEnabled = isAbleToGivePoint
            }
        }
    }

    private fun onGivePointClick(view: View) {
        // A missing friend or an empty formatted phone makes the tap do nothing.
        val receiverPhone = selectedFriend?.formatPhoneNumber() ?: ""
        if (receiverPhone.isNotEmpty()) {
            // Checked again here, since the amount may have changed without a focus loss.
            if (!isAmountValid()) {
                dialogHelper.show(
                    getString(R.string.alert_title),
                    getString(R.string.give_point_point_error)
                )
                return
            }
            val receiverName =
                selectedFriend?.friendName ?: return
            // Sent without grouping dots, so "12.300" becomes "12300".
            val transferAmount =
                requireView().findViewById<TextInputEditText>(ViewIds.edtGivePointAmount)!!.text.toString()
                    .replace(".", "")
            val transferMessage =
                requireView().findViewById<TextInputEditText>(ViewIds.edtGivePointMessage)!!.text.toString()

            // The sheet takes the transfer details, and showSuccessAndDismiss is passed as its
            // forgotPasswordAction.
            bottomSheetFragment = PinInputDialog(
                forgotPasswordAction = { showSuccessAndDismiss() },
                pointAmount = transferAmount,
                note = transferMessage,
                receiver = receiverPhone,
                receiverName = receiverName
            )
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }
    }

    private fun showSuccessAndDismiss() {
        (activity as BaseActivity).addFragment(VerifyPhoneFragment())
        // Dismisses the sheet after the next fragment has been added.
        bottomSheetFragment.dismiss()
    }
}
