/*
 * Builds a SingleCategoryFragment for each category on demand, passing the category's code and id
 * as arguments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed,
 * while its neighbours stay started.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brisarix.mypoint.entity.Category

/** One page per voucher category (its vouchers, SingleCategoryFragment), titled with the category's name. */
class CategoryPagerAdapter(private val categories: List<Category>, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = categories.size

    override fun getItem(position: Int): Fragment = SingleCategoryFragment().apply {
        arguments = Bundle().apply {
            putString("category_code_extra", categories[position].code)
            putString("category_id_extra", categories[position].id)
        }
    }

    /**
     * A category with a null name gives a page with no title.
     */
    override fun getPageTitle(position: Int): CharSequence? = categories[position].name
}
