/*
 * instantiateItem inflates a banner page, loads its image with Glide, wires the click and adds the
 * view to the container. It returns the view itself as the page key, which isViewFromObject and
 * destroyItem both rely on.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Banner

/** The home screen's banner pages: one image each; a tap on a page reaches onBannerClick. */
class BannerPagerAdapter(private val onBannerClick: (Banner) -> Unit) : PagerAdapter() {

    /**
     * The adapter never announces changes to this list. The pager sees them only after
     * notifyDataSetChanged is called.
     */
    val banners: MutableList<Banner> = mutableListOf()

    override fun getCount() = banners.size

    /**
     * A page matches its key only when they are the same object, which holds because
     * instantiateItem returns the view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = banners[position]
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_home_banner, container, false)
        val image = view.findViewById<ImageView>(R.id.iv_banner)!!
        Glide.with(view).load(banner.bannerURL).placeholder(R.drawable.default_voucher).into(image)
        view.contentDescription = banner.itemTitle
        view.setOnSafeClickListener { onBannerClick(banner) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
