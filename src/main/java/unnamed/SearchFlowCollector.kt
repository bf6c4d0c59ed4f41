package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Error handler of the search flow: the error is ignored and a SearchEvent is emitted instead.
class SearchFlowCollector(private val isSearched: Boolean) {
    /**
     * The throwable is never read, so every error yields the same single event.
     */
    suspend fun invoke(collector: FlowCollector<SearchEvent>, throwable: Throwable) {
        collector.emit(SearchEvent(isSearched))
    }
}
