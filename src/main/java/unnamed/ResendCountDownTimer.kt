package unnamed

import android.os.CountDownTimer
import android.widget.TextView
import com.brisarix.mypoint.R

/**
 * The wait before another OTP may be asked for on the forgotten-PIN screen: the resend button
 * counts the seconds down and is enabled again when the time is up.
 */
class ResendCountDownTimer(private val fragment: VerifyOtpFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    private fun resendButton(): TextView? = fragment.view?.findViewById(R.id.btn_resend_otp)

    override fun onTick(millisUntilFinished: Long) {
        if (!fragment.isAdded) return
        resendButton()?.text = fragment.getString(R.string.resend_otp_timer, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        if (!fragment.isAdded) return
        resendButton()?.apply {
            isEnabled = true
            text = fragment.getString(R.string.resend_otp)
        }
    }
}
