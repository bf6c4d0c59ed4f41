/*
 * Shows the brands from getHotBrandList in a three-column grid, twenty at a time. setupViews
 * builds the grid and asks for the first page. The scroll listener asks for the next page once the
 * last visible cell is within one row of the end. loadNextPage uses the loading and loadedAll
 * flags to send one request at a time and to stop after a short or failed page. Each page is
 * appended to brands.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity
import com.brisarix.mypoint.network.request.body.GetBrandListBody
import kotlinx.coroutines.launch

/**
 * The first page of the brand tab: the brands, a page at a time as the list scrolls; a tap opens
 * the brand.
 */
class BrandListFragment : BaseFragment() {
    private val brandServices: BrandServices by lazy {
        ApiClient.getClient(requireContext()).create(BrandServices::class.java)
    }
    private val brands = ArrayList<Brand>()
    private lateinit var adapter: BrandAdapter
    private var loading = false
    private var loadedAll = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_brand_list, container, false)

    override fun setupViews() {
        adapter = BrandAdapter { brand ->
            startActivity(BrandDetailActivity.createIntent(requireContext(), brand))
        }
        adapter.items = brands
        val list = requireView().findViewById<RecyclerView>(R.id.rv_brand)!!
        val layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 20 brands, reaching position 17 (20 − 3) asks for more. With no
                // brands yet, the threshold is −3, so any position qualifies. Repeated scroll
                // events are dropped by the flags.
                if (layoutManager.findLastVisibleItemPosition() >= brands.size - COLUMNS) loadNextPage()
            }
        })
        // The first page is requested with offset 0, before any scroll.
        loadNextPage()
    }

    private fun loadNextPage() {
        // loading keeps requests to one at a time. loadedAll ends paging for good in this view.
        if (loading || loadedAll) return
        loading = true
        // The offset is the number of brands already held, e.g. "40" after two full pages. With no
        // session, an empty token is sent.
        val body = GetBrandListBody(
            sessionManager.getAccountData()?.accessToken.orEmpty(), brands.size.toString(), PAGE_SIZE.toString()
        )
        // Tied to the view's lifecycle, so the coroutine is cancelled with the view and its
        // callbacks do not reach a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = try {
                awaitResult(brandServices.getHotBrandList(body))
            } finally {
                loading = false
            }
            val response = (result as? Result.Success)?.data
            // Only error_number "0" counts as success. A Success carrying any other number takes
            // the error branch.
            if (response?.error_number == "0") {
                val page = response.data.items
                // A page shorter than PAGE_SIZE, e.g. 12 of 20, is taken as the last one. A last
                // page of exactly 20 leaves loadedAll false, so one more request follows.
                loadedAll = page.size < PAGE_SIZE
                val start = brands.size
                brands.addAll(page)
                // start is read before addAll. Example: 12 brands after 40 notify positions 40 to
                // 51.
                adapter.notifyItemRangeInserted(start, page.size)
            } else {
                // Any failure stops paging for this view. handleResult hides the loading and shows
                // a returned response's error_message in a dialog.
                loadedAll = true
                handleResult(result, { dialogHelper.show(getString(R.string.dialog_title), it?.error_message, "") })
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val COLUMNS = 3
    }
}
