// Stands in for the Kotlin Android Extensions synthetic views of layout fragment_scan_qr.
@file:Suppress("ObjectPropertyName", "unused")

package kotlinx.android.synthetic.main.fragment_scan_qr

import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.brisarix.mypoint.R
import com.otaliastudios.cameraview.CameraView

/**
 * Each read requires the fragment's view and repeats the search.
 */
val Fragment.btn_torch: Button
    get() = requireView().findViewById<Button>(R.id.btn_torch)!!

/**
 * A CameraView from the otaliastudios cameraview library; the view under this id must be that
 * class.
 */
val Fragment.cameraView: CameraView
    get() = requireView().findViewById<CameraView>(R.id.cameraView)!!

val Fragment.ic_close: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ic_close)!!
