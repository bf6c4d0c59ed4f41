package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider

/**
 * The life of a one-time card number on the QR payment screen: when it runs out, a new number is
 * asked for; it reaches the screen through the view model's result, which starts a new countdown.
 */
class OneTimeCardCountDown(private val fragment: QrPaymentFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (!fragment.isAdded) return
        val accessToken = fragment.sessionManager.getAccountData()?.accessToken ?: return
        val viewModel = ViewModelProvider(fragment).get(QRCodeViewModel::class.java)
        viewModel.launchWithLiveData(viewModel.result) { viewModel.GetOneTimeCardNumber(accessToken) }
    }
}
