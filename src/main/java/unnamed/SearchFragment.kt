/*
 * Drives a voucher search screen: the search text, a chosen province code and the signed-in
 * account feed a paged repository search, and each SearchState that comes back updates a list
 * inside a load-more adapter, plus error and no-data views. setupViews must run before fetchData,
 * because it creates both adapters that fetchData uses. It then starts one search after 500 ms and
 * another each time the debounced query changes. The page number lives in the view model: a fresh
 * search sets it to 0 and clears the list, while a retry keeps the page and adds to the rows
 * already shown.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.network.request.data.AccountData
import kotlinx.android.synthetic.main.fragment_search.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import unnamed.SearchResultAdapter as SearchAdapter

class SearchFragment : BaseFragment() {
    private lateinit var adapter: SearchAdapter
    private lateinit var adapterWrapper: LoadMoreAdapter
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Collects one search run in the view lifecycle scope, so the work pauses below STARTED and
     * ends with the view. The query text is read once, before launch, so later typing does not
     * change this run. isFilterChanged decides whether existing rows are dropped, both on Loading
     * and on Success.
     */
    fun fetchData(reset: Boolean = true, isFilterChanged: Boolean = false) {
        val keySearch = edSearchContent.text.toString()
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            buildSearchFlow(
                keySearch,
                reset
            )
                .collect {
                    when (it) {
                        SearchState.Loading -> {
                            if (isFilterChanged) {
                                adapter.clearItems()
                                // no footer while the new search loads, so it asks for no second page 0
                                adapterWrapper.resetLoadState()
                                // While a new search with non-blank text is loading, the no-data
                                // view is shown; with blank text it stays hidden.
                                if (!edSearchContent.text.toString().isBlank()) {
                                    vNoData.visibility = View.VISIBLE
                                } else {
                                    adapterWrapper.resetLoadState()
                                    vNoData.visibility = View.GONE
                                }
                            } else {
                                adapterWrapper.resetLoadState()
                            }
                        }

                        is SearchState.Error -> {
                            adapter.clearItems()
                            tvError.visibility = View.VISIBLE
                            rvSearchContent.visibility = View.GONE
                            vNoData.visibility = View.GONE
                        }

                        is SearchState.Success -> {
                            vNoData.visibility = View.GONE
                            tvError.visibility = View.GONE
                            rvSearchContent.visibility = View.VISIBLE
                            adapterWrapper.loadState = 0
                            if (isFilterChanged) {
                                adapter.clearItems()
                            }
                            val dataList = it.data
                            // When rows already exist, the new page is added at the end and only
                            // its range is announced; for example, 20 rows plus a page of 20 gives
                            // notifyItemRangeInserted(20, 20).
                            if (adapter.items.isNotEmpty()) {
                                val size = adapter.items.size
                                adapter.items.addAll(dataList)
                                adapter.notifyItemRangeInserted(size,
                                    dataList.size - (if (size == 0) 1 else 0))
                            } else {
                                // An empty list, including one just cleared for a new filter, is
                                // filled in place and fully refreshed.
                                adapter.items.clear()
                                adapter.items.addAll(dataList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
        }
    }

    /**
     * Read from the session on every access, so each search uses the current token and site.
     */
    private val accountData: AccountData?
        get() = sessionManager.getAccountData()
    /**
     * Location code sent with every search; the province picker replaces it, and it becomes empty
     * when no province comes back.
     */
    private var locationCode = "VN_01"
    /**
     * Builds a cold flow for one page of 20 results. Missing account data gives an empty token and
     * site id 0. reset = false restarts at page 0 and emits Loading first; reset = true keeps the
     * view model's current page and emits no Loading.
     */
    private fun buildSearchFlow(keySearch: String, reset: Boolean = false): Flow<SearchState> {
        val accessToken = accountData?.accessToken ?: ""
        val siteId = accountData?.workerSite?.id ?: 0
        if (!reset) {
            viewModel.page = 0
        }
        return viewModel.searchRepository
            .searchVoucher(
                accessToken,
                siteId,
                keySearch,
                locationCode,
                20,
                viewModel.page
            )
            .flowOn(Dispatchers.IO)
            .map { viewModel.toSearchState(it) }
            .onStart {
                // Loading is emitted before the repository flow starts, so the collector can clear
                // the list before results arrive.
                if (!reset) {
                    emit(SearchState.Loading)
                }
            }
    }

    private fun setResultProvinceFilter(data: Intent?) {
        // Any exception from reading the extra or starting the fetch is caught here and not
        // rethrown.
        runCatching {
            val selectedProvince = data?.extras?.getParcelable<Province>("SELECTED_PROVINCE")
            appBar.setLocationFilterSelected(selectedProvince?.cityName)
            locationCode = selectedProvince?.cityCode ?: ""
            fetchData(reset = false, isFilterChanged = true)
        }
    }

    /**
     * Fragment Override
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1111 changes the province filter.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            setResultProvinceFilter(data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.also {
            // Hides the soft keyboard for the view that has focus in the host activity when the
            // fragment attaches.
            it.currentFocus?.hideKeyboard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    /**
     * BaseFragment Override
     */

    override fun setupViews() {
        Glide.with(this)
        appBar.setHint(getString(R.string.home_search_label_input_hint))
        appBar.setListener(SearchNavigationListener(this))
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // drop(1) skips the first query emission, and debounce waits until the query has been
            // unchanged for 500 ms, so typing a word quickly triggers one fresh search instead of
            // one per key.
            appBar.exposeSearchQuery.drop(1).debounce(500).collect {
                fetchData(reset = false, isFilterChanged = true)
            }
        }

        adapter =
            SearchAdapter(SearchBrandClick(this), SearchVoucherClick(this))
        adapterWrapper = LoadMoreAdapter(adapter)
        adapterWrapper.setLoadMoreListener(RetryListener(this))
        // Retry keeps the current page and rows, since fetchData() defaults to reset = true and
        // isFilterChanged = false.
        adapterWrapper.setRetryListener { fetchData() }
        rvSearchContent.layoutManager = LinearLayoutManager(requireContext())
        rvSearchContent.addItemDecoration(
            DividerDecoration(requireContext(), 1)
        )
        rvSearchContent.adapter = adapterWrapper
        // Initial search, delayed 500 ms on the main dispatcher and run only once the view is
        // started.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            flow {
                delay(500)
                emit(true)
            }.flowOn(Dispatchers.Main).collect {
                fetchData(reset = false, isFilterChanged = true)
            }
        }
    }

    fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
