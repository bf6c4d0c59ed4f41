// Stands in for the kotlin-android-extensions synthetic views of layout fragment_all_voucher_result
// (used by unnamed.VoucherSearchFragment). The views are read from the fragment's view, so they are
// only available between onCreateView and onDestroyView.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_all_voucher_result

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R

val Fragment.btn_filter: Button
    get() = requireView().findViewById<Button>(R.id.btn_filter)!!

val Fragment.group_empty: Group
    get() = requireView().findViewById<Group>(R.id.group_empty)!!

val Fragment.rv_all_voucher: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_all_voucher)!!

val Fragment.rv_chips: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_chips)!!

val Fragment.tv_search_result: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_search_result)!!
