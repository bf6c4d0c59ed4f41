// Stands in for the Kotlin Android Extensions synthetic views of layout fragment_all_store_result.
@file:Suppress("ObjectPropertyName", "unused")

package kotlinx.android.synthetic.main.fragment_all_store_result

import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R

/**
 * ImageButton here, while fragment_all_voucher_result reads the same id as Button; each property
 * must match the view class in its own layout.
 */
val Fragment.btn_filter: ImageButton
    get() = requireView().findViewById<ImageButton>(R.id.btn_filter)!!

/**
 * A ConstraintLayout Group: setting its visibility applies to every view it references.
 */
val Fragment.group_empty: Group
    get() = requireView().findViewById<Group>(R.id.group_empty)!!

val Fragment.rv_all_voucher: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_all_voucher)!!

val Fragment.rv_chips: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_chips)!!

/**
 * Looked up anew on each read; `!!` throws if the id is absent.
 */
val Fragment.tv_search_result: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_search_result)!!
