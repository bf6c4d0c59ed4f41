/*
 * Shows the member's liked brands page by page: a LoadMoreAdapter wraps the brand adapter and asks
 * for the next page, and each page posted to brandListResult is appended by showPage. showPage
 * also chooses between the list, the empty group and the wrapper's load state. Deleting a row
 * removes it locally before the unlike request goes out, and only a failed answer surfaces, as a
 * dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.FavouriteBrandItem
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.FavouriteBrandListResponse

/**
 * The brands tab of the favourites screen: the brands the member liked, 20 a page as the list
 * scrolls. A tap opens the brand; delete takes the like back, the row goes at once.
 */
class FavouriteBrandFragment : BaseFragment() {
    private lateinit var adapter: FavouriteBrandAdapter
    private lateinit var adapterWrapper: LoadMoreAdapter
    private val viewModel: FavouriteItemViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_favourite_voucher, container, false)

    override fun setupViews() {
        adapter = FavouriteBrandAdapter(onBrandClick, onUnlike)
        adapterWrapper = LoadMoreAdapter(adapter).apply {
            setLoadMoreListener(object : LoadMoreAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    loadNextPage()
                }
            })
            setRetryListener { loadNextPage() }
            loadState = 0
        }
        // The layout is the voucher tab's, so the list and empty views use that layout's ids.
        requireView().findViewById<RecyclerView>(R.id.rv_all_voucher)!!.adapter = adapterWrapper
    }

    private val onBrandClick: (FavouriteBrandItem) -> Unit = { item ->
        item.objectBrand?.let { startActivity(BrandDetailActivity.createIntent(requireContext(), it)) }
    }

    /**
     * The position from the holder is ignored and the row is found again by equality, so an index
     * gone stale after earlier removals cannot remove the wrong row. A failed unlike does not
     * bring the row back.
     */
    private val onUnlike: (FavouriteBrandItem, Int) -> Unit = { item, _ ->
        val position = adapter.items.indexOf(item)
        if (position >= 0) {
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
        if (adapter.items.isEmpty()) showEmpty(true)
        sessionManager.getAccountData()?.accessToken?.let { viewModel.unlike(it, item.likeId.toString()) }
    }

    override fun observeViewModel() {
        viewModel.brandListResult.observe(viewLifecycleOwner) { showPage(it) }
        // Only the success branch is handled here: a null response or an error_number other than
        // "0" shows the server's error_message.
        viewModel.unlikeResult.observe(viewLifecycleOwner) { result ->
            RequestExecutor.execute(result, onSuccess = {
                val response = it as ActionResponse?
                if (response?.error_number != "0") {
                    dialogHelper.show(getString(R.string.dialog_title), response?.error_message, "")
                }
            })
        }
    }

    private fun showPage(result: Result<FavouriteBrandListResponse>?) {
        val view = requireView()
        // The spinner shows only while the list is empty, so later pages never cover the rows
        // already shown.
        when (result) {
            is Result.Loading -> if (adapter.items.isEmpty()) view.findViewById<View>(R.id.loading)!!.visibility = View.VISIBLE
            is Result.Error -> {
                view.findViewById<View>(R.id.loading)!!.visibility = View.GONE
                // With rows already shown, a failed page only goes back to the wrapper through
                // resetLoadState; the dialog and empty group are only for a list that has nothing.
                if (adapter.items.isEmpty()) {
                    dialogHelper.show(getString(R.string.dialog_title), getString(R.string.common_error), "")
                    showEmpty(true)
                } else {
                    adapterWrapper.resetLoadState()
                }
            }
            is Result.Success -> {
                view.findViewById<View>(R.id.loading)!!.visibility = View.GONE
                val items = result.data.data?.items
                if (result.data.error_number == "0" && !items.isNullOrEmpty()) {
                    showEmpty(false)
                    val start = adapter.items.size
                    adapter.items.addAll(items)
                    adapter.notifyItemRangeInserted(start, items.size)
                    // A page of 20, the limit FavouriteItemViewModel requests, means more may
                    // follow, so loading is just released; a shorter page, say 7 items, takes
                    // resetLoadState.
                    if (items.size >= 20) adapterWrapper.isLoading = false else adapterWrapper.resetLoadState()
                } else {
                    // A server error or an empty page ends paging when rows exist and shows the
                    // empty group when none do.
                    if (adapter.items.isEmpty()) showEmpty(true) else adapterWrapper.resetLoadState()
                }
            }
            null -> Unit
        }
    }

    private fun loadNextPage() {
        val accessToken = sessionManager.getAccountData()?.accessToken ?: return
        // The offset is the number of rows held now, for example 40 after two full pages.
        viewModel.getFavouriteBrands(accessToken, adapter.itemCount)
    }

    private fun showEmpty(empty: Boolean) {
        val view = requireView()
        view.findViewById<View>(R.id.group_empty)!!.visibility = if (empty) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty group
        // shows.
        view.findViewById<View>(R.id.rv_all_voucher)!!.visibility = if (empty) View.INVISIBLE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.FAVORITE_BRAND.title)
    }
}
