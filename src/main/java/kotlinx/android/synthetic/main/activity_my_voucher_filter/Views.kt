// Stands in for the kotlin-android-extensions synthetic views of layout activity_my_voucher_filter
// (used by com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherFilterActivity).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_my_voucher_filter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R

val Activity.rvVoucherFilter: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvVoucherFilter)!!
