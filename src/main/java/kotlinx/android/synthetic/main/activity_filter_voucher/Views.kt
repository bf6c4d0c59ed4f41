// Stands in for the kotlin-android-extensions synthetic views of layout activity_filter_voucher
// (used by com.brisarix.mypoint.modules.voucher.search.FilterActivity).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_filter_voucher

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R

/**
 * Looked up again on each read; `!!` throws NullPointerException when the activity's content has
 * no view with this id.
 */
val Activity.btn_apply_filter: Button
    get() = findViewById<Button>(R.id.btn_apply_filter)!!

val Activity.rv_all_voucher: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_all_voucher)!!

/**
 * Same lookup; the view under this id must be a TextView, or the read throws ClassCastException.
 */
val Activity.tv_clear_filter: TextView
    get() = findViewById<TextView>(R.id.tv_clear_filter)!!
