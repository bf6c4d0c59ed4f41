package unnamed

/** What the search flow emits in place of an error: whether a search had been made. */
class SearchEvent(val isSearched: Boolean)
