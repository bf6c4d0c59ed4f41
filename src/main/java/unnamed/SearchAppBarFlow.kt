/*
 * Turns the search app bar's query stream into rendered results: a query must stay unchanged for
 * 300 ms and differ from the last one, and flatMapLatest cancels the previous search when a newer
 * query arrives.
 */
package unnamed

import android.view.View
import com.brisarix.mypoint.R
import com.brisarix.mypoint.modules.homepage.search.view.SearchViewNavigationBar
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

suspend fun SearchFragment.collectSearchAppBarFlow() {
    val appBar = view?.findViewById<View>(R.id.appBar) as SearchViewNavigationBar
    appBar.exposeSearchQuery
        .debounce(300)
        .distinctUntilChanged()
        .flatMapLatest { query ->
            buildSearchFlow(query = query)
        }
        .flowOn(qs4.b)
        .collect { renderSearchState(it, true) }
}
