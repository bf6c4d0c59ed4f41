package unnamed

import android.content.Intent
import com.brisarix.mypoint.modules.voucher.search.SelectProvinceActivity

/**
 * The home search bar's controls: back leaves the search screen, the location filter opens the
 * province picker, whose choice comes back to the fragment (request 1111).
 */
class SearchNavigationListener(private val fragment: SearchFragment) {

    fun onBack() {
        fragment.activity?.onBackPressed()
    }

    fun onLocationFilter() {
        fragment.startActivityForResult(Intent(fragment.requireContext(), SelectProvinceActivity::class.java), 1111)
    }
}
