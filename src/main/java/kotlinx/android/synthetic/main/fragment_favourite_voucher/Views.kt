// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout fragment_favourite_voucher. Each property looks its view up in the Fragment's view
// (which must exist) by the pinned id. Used by unnamed.FavouriteVoucherFragment.
package kotlinx.android.synthetic.main.fragment_favourite_voucher

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R

/** The empty-state view; the fragment only switches its visibility. */
val Fragment.group_empty: View
    get() = requireView().findViewById<View>(R.id.group_empty)!!

val Fragment.loading: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.loading)!!

val Fragment.rv_all_voucher: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_all_voucher)!!
