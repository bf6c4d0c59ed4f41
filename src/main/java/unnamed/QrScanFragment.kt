/*
 * Scans camera frames for QR and Code 128 barcodes and opens RatingTransactionActivity once a
 * non-empty result is read. Setup checks the camera permission; if it is granted, either at once
 * or later in the permission callback, startScanning binds the camera view to the fragment
 * lifecycle and attaches the frame processor. The processor uses lastScanTime so that at most one
 * frame every five seconds reaches the Firebase ML Vision detector. The detector's asynchronous
 * success and failure listeners both feed one callback, which starts the activity only for
 * non-empty text.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.brisarix.mypoint.R
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.scan.RatingTransactionActivity
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties as AnalyticsEvent
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.FrameProcessor
import kotlinx.android.synthetic.main.fragment_scan_qr.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.Unit

class QrScanFragment: BaseFragment() {

    /**
     * Set to the construction time, so the first frame is analysed only after scanIntervalMs has
     * passed since the fragment was created.
     */
    private var lastScanTime = System.currentTimeMillis()
    /**
     * Minimum gap between analysed frames; for example, frames arriving 1 s and 4 s after a scan
     * are dropped, while one at 5 s is processed.
     */
    private val scanIntervalMs = 5000L

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null context leaves cameraPermission null, which falls through to the permission
        // request branch.
        val cameraPermission = context?.let {
            ContextCompat.checkSelfPermission(it, android.Manifest.permission.CAMERA)
        }

        if (cameraPermission != null && cameraPermission == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            // Request code 123 must match the case handled in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(android.Manifest.permission.CAMERA),
                123
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val brandId = arguments?.get("VOUCHER_ID_KEY") as String
        return inflater.inflate(R.layout.fragment_scan_qr, container, false)
    }

    override fun setupViews() {
        ic_close.setOnClickListener { onCloseClick(it) }
        btn_torch.setOnClickListener { onTorchClick(it) }

        // The event carries a formatted timestamp, the device info and the customer id; a missing
        // account gives the string "null" for user_id, because toString is called on a nullable
        // value.
        val event = AnalyticsEvent().apply {
            val sdf = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
            val currentDate: Date? = Calendar.getInstance()?.time
            addAttribute("Date = ", sdf.format(currentDate).toString())
            addAttribute("Phone = ", MainActivity.deviceInfo)
            addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())

        }
        MoEHelper.b(requireContext()).n("Coin_Earn", event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                // An empty result array is treated like a denial and shows the toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScanning()
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.camera_permission_denied),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun startScanning() {
        // Binding the lifecycle lets the camera view open and close with the fragment; the frame
        // processor then receives the preview frames.
        cameraView.setLifecycleOwner(this)
        cameraView.addFrameProcessor(frameProcessor)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.QR_CODE_SCANNER.title)
        SelfHandledInAppHelper.getInstance().showInApp(requireContext())
    }

    private fun onCloseClick(v: View) {
        activity?.finish()
    }

    private fun onTorchClick(v: View) {
        val targetFlash = Flash.TORCH
        // Switches between TORCH and OFF; any other flash mode switches to TORCH.
        if (cameraView.flash == targetFlash) cameraView.flash = Flash.OFF else cameraView.flash = targetFlash
    }

    /**
     * The callback starts RatingTransactionActivity only for non-empty text, and the detected text
     * itself is not passed to the activity.
     */
    private val frameProcessor = FrameProcessor { frame ->
        val callback: (String) -> Unit = {
            if (it.isNotEmpty()) {
                startActivity(Intent(requireContext(), RatingTransactionActivity::class.java))
            }
        }

        val currentTime = System.currentTimeMillis()

        // lastScanTime is updated before detection starts, so frames that arrive while a detection
        // is still running are also skipped.
        if (currentTime - lastScanTime >= scanIntervalMs) {
            lastScanTime = currentTime

            val options = FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_CODE_128, FirebaseVisionBarcode.FORMAT_QR_CODE)
                .build()

            // A new detector with the same options is obtained for each analysed frame.
            val detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)

            // The metadata describes the frame bytes as NV21 at the frame's own size; no rotation
            // is set.
            val metadata = FirebaseVisionImageMetadata.Builder()
                .setWidth(frame.size.width)
                .setHeight(frame.size.height)
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .build()

            val image = FirebaseVisionImage.fromByteArray(
                frame.getData<ByteArray>(),
                metadata
            )

            // Success joins the results and failure passes an empty string, so only a successful
            // detection with at least one barcode starts the activity.
            detector.detectInImage(image)
                .addOnSuccessListener { barcodes -> onBarcodesDetected(callback, barcodes) }
                .addOnFailureListener { e -> onDetectionFailed(callback, e) }
                .addOnCompleteListener { onDetectionResult(it) }
        } // Ignore frame scans between scanIntervalMs
    }

    /**
     * Each display value is followed by a newline, so one barcode "abc" gives "abc\n" and a null
     * value gives "null\n"; an empty list gives "", and the callback then does nothing.
     */
    private fun onBarcodesDetected(callback: (String) -> Unit, barcodes: List<FirebaseVisionBarcode>) {
        var result = ""
        for (barcode in barcodes) {
            result +=  "${barcode.displayValue}\n"
            val barcodeS = barcode.displayValue.toString()
        }
        callback(result)
    }



    private fun onDetectionResult(it: Task<List<FirebaseVisionBarcode>>) {
    }

    private fun onDetectionFailed(callback: (String) -> Unit, it: Exception) {
        // An empty string makes the callback do nothing on failure.
        callback("")
    }
}
