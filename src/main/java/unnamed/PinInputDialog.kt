/*
 * Bottom sheet that takes a six-character PIN, checks it through AccountViewModel and, if the
 * check passes, requests a point transfer using the amount, note and receiver it was built with.
 * Both results arrive through the view model's LiveData observers, and each goes through
 * launchRequest, which closes loading dialogs before the code branches on error_number. A
 * successful transfer opens TransferSuccessFragment, dismisses the sheet and saves a rebuilt
 * AccountData whose active balance is reduced by the amount. sessionManager is set in
 * onViewCreated, before either button can act.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.CustomerBalance
import com.brisarix.mypoint.entity.WorkingSite
import com.brisarix.mypoint.network.request.data.AccountData
import com.brisarix.mypoint.network.request.response.CheckPasswordResponse
import com.brisarix.mypoint.network.request.response.PointTransferResponse
import kotlin.Unit
import com.brisarix.mypoint.entity.Result as ApiResult2

/**
 * The defaults leave the amount and receiver empty, but pointTransfer parses pointAmount as a
 * number, so a caller that reaches a transfer must supply one.
 */
class PinInputDialog(
    private val forgotPasswordAction: () -> Unit = {},
    private val pointAmount: String = "",
    private val note: String = "",
    private val receiver: String = "",
    private val receiverName: String = ""
) : BaseBottomSheetFragment() {

    // Assigned in onViewCreated; as a lateinit, it throws if read before then.
    private lateinit var sessionManager: AccountPrefs
    // Built on first use, which must come after attachment because requireContext is called.
    private val dialog by lazy { AlertDialogHelper(requireContext()) }
    var dialogView: View? = null
    // Scoped to this fragment, so the PIN check and transfer results are observed only here.
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Rebuilt by the system, the sheet holds no transfer to confirm: it closes, the form stays.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogView = inflater.inflate(R.layout.dialog_input_pin, container, false)
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val applicationContext = requireContext().applicationContext
        // Creates the shared AccountPrefs from the application context if none exists; later reads
        // reuse that instance.
        if (AccountPrefs.instance == null) {
            synchronized(AccountPrefs::class.java) {
                AccountPrefs.instance = AccountPrefs(applicationContext)
            }
        }
        sessionManager = AccountPrefs.instance!!

        requireView().findViewById<TextView>(ViewIds.edtPinCode)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm is enabled only while the entry holds exactly six characters.
                requireView().findViewById<Button>(ViewIds.btnConfirmPin)!!.isEnabled = s?.length == 6
            }
        })
        requireView().findViewById<Button>(ViewIds.btnConfirmPin)!!.setOnClickListener(::onConfirmClick)
        requireView().findViewById<TextView>(ViewIds.tvForgotPassword)!!.setOnClickListener(::onForgotPasswordClick)
        observeLiveData()
    }

    private fun onConfirmClick(view: View) {
        // Without a cached access token the click does nothing and shows no message.
        val accessToken = sessionManager.getAccountData()?.accessToken ?: return
        // The text is sent as entered; the six-character check only controls whether the button is
        // enabled.
        val pinCode = requireView().findViewById<TextInputEditText>(ViewIds.edtPinCode)!!.text.toString()
        viewModel.checkPassword(
            accessToken = accessToken,
            password = pinCode
        )
    }

    private fun onForgotPasswordClick(view: View) {
        forgotPasswordAction()
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner so the observers detach when the view is destroyed. A
        // passing check calls pointTransfer, whose result arrives on the second observer.
        viewModel.checkPasswordResult.observe(viewLifecycleOwner) { mv -> checkPassword(mv) }
        viewModel.pointTransferLiveData.observe(viewLifecycleOwner) { mv -> pointTransfer(mv) }
    }

    /** Closes every loading dialog currently shown in the child fragment manager. */
    private fun dismissLoading() {
        // Only fragments tagged loading_tag are closed, and dismissAllowingStateLoss lets this run
        // even after state is saved.
        childFragmentManager.fragments
            .filter { it.tag == "loading_tag" }
            .forEach { (it as DialogFragment?)?.dismissAllowingStateLoss() }
    }

    // Both outcomes close loading dialogs first. On the error outcome, error and then failure
    // receive the same message.
    private fun launchRequest(
        result: ApiResult2<*>,
        success: (Any?) -> Unit,
        loading: (() -> Unit)? = null,
        error: ((Any?) -> Unit)? = null,
        failure: ((Any?) -> Unit)? = null
    ) {
        RequestExecutor.execute(
            result,
            { data ->
                dismissLoading()
                success(data)
            },
            { message ->
                dismissLoading()
                error?.invoke(message)
                failure?.invoke(message)
            }
        )
    }

    private fun checkPassword(mv: ApiResult2<*>) {
        // Only error_number "0" counts as a correct PIN; a null body or any other code shows the
        // PIN error dialog.
        launchRequest(mv, success = {
            val body = it as CheckPasswordResponse?
            if(body?.error_number == "0"){
                viewModel.pointTransfer(
                    accessToken = sessionManager.getAccountData()?.accessToken ?: return@launchRequest,
                    amount = pointAmount,
                    note = note,
                    receiver = receiver
                )
            }
            else{
                dialog.show(
                    title = resources.getString(R.string.dialog_title),
                    message = "Sai Mã Pin",
                    buttonText = ""
                )
            }
        })
    }

    private fun pointTransfer(mv: ApiResult2<*>) {
        launchRequest(mv, success = {
            val body = it as PointTransferResponse?
            if(body?.error_number == "0"){
                val receiverName = receiverName
                // pointAmount is read as an Int here and as a Double below; for "150" the success
                // screen gets 150 and the balance loses 150.0.
                val receiverAmount = pointAmount.toInt()
                // A missing transaction id is passed on as "0".
                val transactionId = body?.data?.transactionId ?: "0"
                val fragment = TransferSuccessFragment()
                fragment.arguments = Bundle().apply {
                    putString("EXTRAS_RECEIVER_NAME", receiverName)
                    putInt("EXTRAS_RECEIVER_AMOUNT", receiverAmount)
                    putString("EXTRAS_TRANSACTION_ID", transactionId)
                }
                (activity as BaseActivity).addFragment(fragment)
                dismiss()
                // Rebuild the cached account with the transferred points deducted from the active balance
                val workerSite = sessionManager.getAccountData()?.workerSite
                val id = sessionManager.getAccountData()?.workingSite?.id
                val name = sessionManager.getAccountData()?.workingSite?.name
                val avatar = sessionManager.getAccountData()?.workingSite?.avatar
                val primaryMembership = sessionManager.getAccountData()?.workingSite?.primary_membership
                val primaryCurrencyPoolCode =
                    sessionManager.getAccountData()?.workingSite?.customer_balance?.primaryCurrencyPoolCode
                // The value stays null when no balance is cached; otherwise, for example, 500.0
                // active minus 150.0 gives 350.0. The pending and expired amounts are copied
                // unchanged.
                val amountActive = sessionManager.getAccountData()?.workingSite?.customer_balance?.amountActive
                    ?.minus(pointAmount.toDouble())
                val amountPending = sessionManager.getAccountData()?.workingSite?.customer_balance?.amountPending
                val amountExpired = sessionManager.getAccountData()?.workingSite?.customer_balance?.amountExpired
                val balance = CustomerBalance(
                    primaryCurrencyPoolCode = primaryCurrencyPoolCode,
                    amountActive = amountActive,
                    amountPending = amountPending,
                    amountExpired = amountExpired
                )
                val workingSite = WorkingSite(id, name, avatar, balance, primaryMembership)
                val newAccountData = AccountData(
                    workerSite,
                    workingSite,
                    sessionManager.getAccountData()?.accessToken
                )
                // Replaces the stored account, carrying workerSite and the access token over from
                // the previous copy.
                sessionManager.saveAccountData(newAccountData)
            }
            else{
                dialog.show(
                    title = resources.getString(R.string.dialog_title),
                    message = "Không thể tặng điểm",
                    buttonText = ""
                )
            }
        })
    }

}
