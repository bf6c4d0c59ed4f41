/*
 * The receipt's three values are kept in fields: readArguments fills them, and setupViews shows
 * them. If readArguments has not run, the receipt shows empty text and 0 points.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity

/**
 * The receipt of a points gift: who received it, how many points and the transaction id. Done
 * closes the gift screen.
 */
class TransferSuccessFragment : BaseFragment() {
    private var receiverName: String? = null
    private var amount: Int = 0
    private var transactionId: String? = null

    override fun readArguments(bundle: Bundle) {
        receiverName = bundle.getString("EXTRAS_RECEIVER_NAME")
        // getInt gives 0 when the extra is missing, so a missing amount shows as 0 points.
        amount = bundle.getInt("EXTRAS_RECEIVER_AMOUNT")
        transactionId = bundle.getString("EXTRAS_TRANSACTION_ID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_transfer_success, container, false)

    override fun setupViews() {
        (activity as BaseActivity).setTitleText(getString(R.string.give_point_header_string))
        val view = requireView()
        // The amount is shown with dots between thousands, e.g. 1500 as "1.500".
        view.findViewById<TextView>(R.id.tvTransferPoint)!!.setPointText(amount)
        view.findViewById<TextView>(R.id.tvTransferReceiver)!!.setTextOrEmpty(receiverName)
        view.findViewById<TextView>(R.id.tvTransferId)!!.setTextOrEmpty(transactionId)
        // activity is null once the fragment is detached, and then the tap does nothing.
        view.findViewById<View>(R.id.btnTransferDone)!!.setOnSafeClickListener { activity?.finish() }
    }

    /**
     * Back closes the whole activity, just as Done does.
     */
    override fun handleBackPress(): Boolean {
        activity?.finish()
        return true
    }
}
