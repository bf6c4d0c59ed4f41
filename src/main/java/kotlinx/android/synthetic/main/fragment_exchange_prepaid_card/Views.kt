// Stands in for the kotlin-android-extensions synthetic views of layout fragment_exchange_prepaid_card
// (used by unnamed.ExchangePrepaidCardFragment). The views are read from the fragment's view, so
// they are only available between onCreateView and onDestroyView.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_exchange_prepaid_card

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R

val Fragment.btn_confirm: Button
    get() = requireView().findViewById<Button>(R.id.btn_confirm)!!

val Fragment.rv_card: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_card)!!

val Fragment.rv_carrier: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_carrier)!!
