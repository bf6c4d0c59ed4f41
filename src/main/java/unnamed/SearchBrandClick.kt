package unnamed

import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity

/** A tap on a brand of the home search opens the brand's page. */
class SearchBrandClick(private val fragment: SearchFragment) : (Brand) -> Unit {
    override fun invoke(brand: Brand) {
        fragment.startActivity(BrandDetailActivity.createIntent(fragment.requireContext(), brand))
    }
}
