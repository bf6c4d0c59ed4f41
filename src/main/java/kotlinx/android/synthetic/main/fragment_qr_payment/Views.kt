// Stands in for the Kotlin Android Extensions synthetic views of layout fragment_qr_payment.
@file:Suppress("ObjectPropertyName", "unused")

package kotlinx.android.synthetic.main.fragment_qr_payment

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.brisarix.mypoint.R

/**
 * A ConstraintLayout Group: visibility set here reaches all the views the group references.
 */
val Fragment.group_no_internet: Group
    get() = requireView().findViewById<Group>(R.id.group_no_internet)!!

val Fragment.group_normal: Group
    get() = requireView().findViewById<Group>(R.id.group_normal)!!

/**
 * Same name and receiver as ic_close in the fragment_scan_qr package; a file that imports both
 * must choose one, or its calls are ambiguous.
 */
val Fragment.ic_close: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ic_close)!!

val Fragment.iv_barcode: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_barcode)!!

val Fragment.iv_qr_code: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_qr_code)!!

/**
 * Each read needs the fragment's view; before onCreateView or after onDestroyView, requireView
 * throws.
 */
val Fragment.tv_account_name: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_account_name)!!

val Fragment.tv_account_point: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_account_point)!!
