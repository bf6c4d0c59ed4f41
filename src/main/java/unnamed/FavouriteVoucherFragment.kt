/*
 * Shows the member's favourite vouchers in a paged list, where the user can open a voucher or
 * remove it from favourites. setupViews wraps the voucher adapter in a load-more adapter whose
 * load-more and retry callbacks both call loadNextPage. loadNextPage asks the view model for the
 * page starting at the current item count. observeViewModel sends list results to
 * handleVoucherListState, which appends or replaces items and decides whether more pages may load,
 * and sends unlike results to handleUnlikeResult. adapter and adapterWrapper are lateinit, so
 * setupViews must run before any click or result handler touches them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.FavouriteVoucherItem
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity
import com.brisarix.mypoint.network.request.response.FavouriteVoucherListResponse
import kotlinx.android.synthetic.main.fragment_favourite_voucher.*
import kotlin.Unit
import com.brisarix.mypoint.entity.Result as MultipleViewResult
import com.brisarix.mypoint.network.request.response.ActionResponse

class FavouriteVoucherFragment : BaseFragment() {

    private lateinit var adapter: FavouriteVoucherAdapter

    private lateinit var adapterWrapper: LoadMoreAdapter

    private val viewModel: FavouriteItemViewModel by viewModels()

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val dialog by lazy { AlertDialogHelper(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_favourite_voucher, container, false)

    override fun setupViews() {

        adapter = FavouriteVoucherAdapter(
            onItemClick,
            onUnlike
        )

        adapterWrapper = LoadMoreAdapter(adapter).apply {
            setLoadMoreListener(object : LoadMoreAdapter.LoadMoreListener {
                // Called by the wrapper when more rows are wanted; it shares loadNextPage with the
                // retry listener.
                override fun onLoadMore() {
                    loadNextPage()
                }
            })
            setRetryListener { onRetryClick(it) }
            loadState = 0
        }

        rv_all_voucher.run {
            setHasFixedSize(true)
            adapter = adapterWrapper
        }
    }

    /**
     * Items without a voucher id do nothing; the rest open the detail screen with a fixed voucher
     * type.
     */
    private val onItemClick: (FavouriteVoucherItem) -> Unit = {
        it.objectVoucher?.id?.let { voucherId ->
            startActivity(
                DetailVoucherActivity.createIntent(
                    requireContext(),
                    voucherId,
                    "AVAILABLE_VOUCHER_TYPE",
                    null
                )
            )
        }
    }

    /**
     * The position argument is not used: the index is looked up again in adapter.items. The
     * removal is wrapped in runCatching, so any exception it throws is swallowed and the unlike
     * request is still sent. The item leaves the screen before the server answers.
     */
    private val onUnlike: (FavouriteVoucherItem, position: Int) -> Unit = { unlikeApi, position ->
        runCatching {
            if (adapter.items.contains(unlikeApi)) {
                val pos = adapter.items.indexOf(unlikeApi)
                adapter.items.remove(unlikeApi)
                adapter.notifyItemRemoved(pos)
            }
        }
        if (adapter.isListEmpty()) {
            showEmptyState()
        }
        sessionManager.getAccountData()?.accessToken?.let {
            // Without an access token no request is sent, and the item is removed only on screen.
            viewModel.unlike(it, unlikeApi.likeId.toString())
        }
    }

    override fun observeViewModel() {
        viewModel.run {
            voucherListResult.observe(viewLifecycleOwner) {
                handleVoucherListState(it)
            }
            unlikeResult.observe(viewLifecycleOwner) {
                handleUnlikeResult(it)
            }
        }
    }

    /**
     * Any error_number other than "0" counts as a failure and shows the response's error_message.
     * A null response gives a null error_number, so it also shows the dialog, with a null message.
     * The removed item is not put back.
     */
    private fun handleUnlikeResult(mv: MultipleViewResult<ActionResponse>?) {
        RequestExecutor.execute(mv,
            onSuccess = {
                val res = it as ActionResponse?
                if (res?.error_number != "0") {
                    dialog.show(getString(R.string.dialog_title), res?.error_message, "")
                }
            }
        )
    }

    private fun handleVoucherListState(mv: MultipleViewResult<FavouriteVoucherListResponse>?) {
        when (mv) {
            is MultipleViewResult.Success -> {
                hideLoading()
                val response = mv.data
                if (response.error_number == "0") {
                    val items = response.data?.items
                    if (!items.isNullOrEmpty()) {
                        group_empty.visibility = View.GONE
                        rv_all_voucher.visibility = View.VISIBLE

                        // Later pages are appended: with 20 items shown and 20 more arriving,
                        // curSize is 20 and rows 20 to 39 are announced as inserted. An empty list
                        // is refilled and redrawn as a whole.
                        if (adapter.items.isNotEmpty()) {
                            val curSize = adapter.items.size
                            adapter.items.addAll(items)
                            adapter.notifyItemRangeInserted(
                                curSize,
                                items.size
                            )
                        } else {
                            adapter.items.clear()
                            adapter.items.addAll(items)
                            adapter.notifyDataSetChanged()
                        }

                        when {
                            // A page of at least 20 items clears isLoading so the wrapper can ask
                            // for more. A shorter page, such as 7 items, takes the resetLoadState
                            // path instead.
                            items.size >= 20 -> {
                                adapterWrapper.isLoading = false
                            }
                            else -> {
                                adapterWrapper.resetLoadState()
                            }
                        }
                    } else {
                        // An empty page shows the empty state only when nothing is listed yet.
                        // Otherwise the current rows stay.
                        when (adapter.isListEmpty()) {
                            true -> {
                                showEmptyState()
                            }
                            else -> {
                                adapterWrapper.resetLoadState()
                            }
                        }

                    }

                } else {
                    // A non-"0" error code shows a dialog and the empty state only for the first
                    // page. With rows already shown, it calls startLoading on the wrapper and
                    // shows no dialog.
                    if (adapter.isListEmpty()) {
                        dialogHelper.show(
                            getString(R.string.dialog_title), getString(R.string.common_error), ""
                        )
                        showEmptyState()
                    } else {
                        adapterWrapper.startLoading()
                    }

                }
            }
            is MultipleViewResult.Error -> {
                hideLoading()
                // Network errors keep any rows already shown and show a dialog only when the list
                // is empty.
                if (adapter.isListEmpty()) {
                    dialogHelper.show(
                        getString(R.string.dialog_title), getString(R.string.common_error), ""
                    )
                }
            }
            MultipleViewResult.Loading -> {
                // The full-screen spinner is shown only for the first page; later pages show no
                // spinner from here.
                if (adapter.isListEmpty()) {
                    rv_all_voucher.visibility = View.INVISIBLE
                    group_empty.visibility = View.GONE
                    loading.visibility = View.VISIBLE
                }
            }
            null -> Unit
        }

    }

    private fun onRetryClick(view: View) {
        loadNextPage()
    }

    private fun loadNextPage() {
        // Returns silently when there is no access token or device id, so no request and no state
        // change happens.
        val accessToken = sessionManager.getAccountData()?.accessToken ?: return
        val deviceKey = sessionManager.getDeviceId() ?: return

        // The inner adapter's count, not the wrapper's: after 40 items the request starts at
        // offset 40.
        val offset = adapter.itemCount

        // The result is posted to voucherListResult, which observeViewModel routes to
        // handleVoucherListState.
        viewModel.launchWithLiveData(viewModel.voucherListResult) {
            getFavouriteVoucherList(viewModel, accessToken, "PRODUCT_VOUCHER", offset, deviceKey)
        }

    }

    private fun showEmptyState() {
        group_empty.visibility = View.VISIBLE
        rv_all_voucher.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        rv_all_voucher.visibility = View.VISIBLE
        group_empty.visibility = View.GONE
        loading.visibility = View.GONE
    }

    /**
     * Runs on every resume, so coming back to this screen tracks it again.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.FAVORITE_VOUCHER.title)
    }
}
