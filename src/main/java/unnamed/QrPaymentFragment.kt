/*
 * Fetches a one-time card number and draws it as both a QR code and a Code 128 barcode, then runs
 * a 120-second countdown. observeViewModel starts the data path: it observes viewModel.result,
 * then launches the fetch with the account's access token, and onCardNumberResult renders the
 * reply. watchNetwork registers one connectivity callback that swaps between the no-internet and
 * normal view groups and restarts the countdown when a network comes back. countDownTimer and
 * networkCallback are shared by these paths and are torn down in onPause, onDestroyView and
 * onDestroy.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.brisarix.mypoint.R
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.network.request.response.OneTimeCardNumberResponse
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties as AnalyticsEvent
import com.brisarix.mypoint.entity.Result as ApiResult
import kotlinx.android.synthetic.main.fragment_qr_payment.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QrPaymentFragment : BaseFragment() {
    /**
     * Only assigned once a number arrives or a network becomes available, so every access checks
     * isInitialized first.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * Holds the single registered callback so it can be unregistered later; null means nothing is
     * registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Sizes in pixels passed to the writer: the QR code is 700x700 and the barcode is 700 wide by
     * 192 high.
     */
    private val qrSize = 700
    private val barcodeWidth = 700
    private val barcodeHeight = 192

    private val viewModel: QRCodeViewModel by viewModels()

    /**
     * Success needs error_number exactly "0" and a non-empty oneTimeNumber. A "0" reply with an
     * empty number does nothing at all, with no dialog and no timer. A null response has a null
     * error_number, so it falls to the error dialog with a null message.
     */
    private fun onCardNumberResult(result: ApiResult<OneTimeCardNumberResponse?>) {
        handleResult(result, { response -> val it = response as OneTimeCardNumberResponse?
            if (it?.error_number == "0") {
                if (!it?.data?.oneTimeNumber.isNullOrEmpty()) {

                    AnalyticsEvent().apply {
                        // The timestamp uses hours:minutes:seconds followed by day-month-year, in
                        // the device locale.
                        val dateFormat = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        put("Date = ", dateFormat.format(calendar?.time).toString())
                        put("Phone = ", MainActivity.deviceInfo)
                        put("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                        MoEHelper.getInstance(requireContext()).n("Coin_Earn", this)

                    }

                    group_normal.visibility = View.VISIBLE
                    iv_qr_code.setImageBitmap(
                        generateBitmap(
                            it?.data?.oneTimeNumber,
                            "QR Code"
                        )
                    )
                    iv_barcode.setImageBitmap(
                        generateBitmap(
                            it?.data?.oneTimeNumber,
                            "Barcode"
                        )
                    )
                    // Each new number restarts the timer from 120 seconds, which startCountDown
                    // turns into 120000 ms.
                    startCountDown(120L)
                }
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    it?.error_message,
                    ""
                )
            }
        })
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.finish()
    }

    /**
     * The old timer is cancelled before it is replaced, so two countdowns never run at once.
     */
    private fun startCountDown(seconds: Long) {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = OneTimeCardCountDown(this, seconds * 1000)
        countDownTimer.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_qr_payment, container, false)

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.QR_CODE_PAYMENT.title)

        // Lazily create the shared helper instance (double-checked locking)
        val inAppHelper = SelfHandledInAppHelper.instance
            ?: synchronized(SelfHandledInAppHelper::class.java) {
                (SelfHandledInAppHelper.instance ?: SelfHandledInAppHelper()).also {
                    SelfHandledInAppHelper.instance = it
                }
            }
        // The helper is created once and shared, and its in-app display is triggered on every
        // resume.
        inAppHelper.showInApp(requireContext())
    }

    /**
     * The timer is not restarted in onResume. Only a new result or an onAvailable callback starts
     * it again.
     */
    override fun onPause() {
        super.onPause()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * The callback is dropped together with the view because its handlers post to view groups.
     * Setting the field to null prevents a second unregister, which Android rejects with
     * IllegalArgumentException.
     */
    override fun onDestroyView() {
        networkCallback?.let {
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling a CountDownTimer that is already cancelled has no effect, so repeating it
        // here is harmless.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun watchNetwork() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any earlier registration is removed first, so repeated calls leave at most one callback
        // registered.
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null

        // registerDefaultNetworkCallback only exists from API 24 (N). Older devices listen with a
        // default NetworkRequest instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val networkRequest = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(
                networkRequest,
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        // View changes are posted because network callbacks do not run on the main
                        // thread.
                        // Regaining the network restarts the full 120-second countdown.
                        group_no_internet.post {
                            showConnected()
                            startCountDown(120L)
                        }
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        // Losing the network only swaps the visible groups. The running countdown
                        // is left as it is.
                        group_no_internet.post(::showDisconnected)
                    }
                }.also { networkCallback = it }
            )
        } else {
            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // This does the same as the older branch: the view updates are posted to the
                    // main thread, and the countdown restarts from 120 seconds.
                    group_no_internet.post {
                        showConnected()
                        startCountDown(120L)
                    }
                }

                override fun onLost(network: Network) {
                    group_no_internet.post(::showDisconnected)
                }
            }.also { networkCallback = it })
        }

        // The account name and balance are filled once per call. The balance is skipped when
        // displayBalance is null.
        tv_account_name.text = sessionManager.getAccountData()?.getDisplayName(requireContext())
        sessionManager.getAccountData()?.displayBalance?.let {
            tv_account_point.setPointText(it)
        }
        ic_close.setOnClickListener(::onCloseClicked)
    }

    private fun showConnected() {
        group_no_internet.visibility = View.GONE
        group_normal.visibility = View.VISIBLE
    }

    private fun showDisconnected() {
        group_no_internet.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the normal group's layout space reserved while the
        // offline message shows.
        group_normal.visibility = View.INVISIBLE
    }

    @Throws(WriterException::class)
    private fun generateBitmap(content: String?, test: String): Bitmap {
        var bitMatrix: BitMatrix

        if (test == "QR Code") {
            bitMatrix = MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                qrSize,
                qrSize
            )
        } else if (test == "Barcode") {
            bitMatrix = MultiFormatWriter().encode(
                content,
                BarcodeFormat.CODE_128,
                barcodeWidth,
                barcodeHeight
            )
        } else {
            bitMatrix = MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                qrSize,
                qrSize
            )
        }

        val width = bitMatrix.width
        val height = bitMatrix.height
        // Pixels are stored row by row at index y*width+x. For example, with a width of 700, the
        // pixel at x=3, y=2 lands at 2*700+3 = 1403.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = Color.BLACK
                } else {
                    pixels[y * width + x] = Color.WHITE
                }
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width because the rows in the array are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        return bitmap
    }

    override fun observeViewModel() {
        // The observer is attached before the fetch starts, so the result cannot arrive
        // unobserved. Without an access token the method returns after observing, and no code is
        // ever drawn.
        viewModel.result.observe(viewLifecycleOwner, ::onCardNumberResult)

        val accessToken = sessionManager.getAccountData()?.accessToken ?: return
        viewModel.launchWithLiveData(
            viewModel.result
        ) { viewModel.GetOneTimeCardNumber(accessToken) }
    }

}
