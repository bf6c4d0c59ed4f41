package unnamed

/** Where a home search stands: loading, failed, or a page of results (brands with their vouchers). */
sealed class SearchState {
    object Loading : SearchState()
    class Error(val exception: Throwable?) : SearchState()
    class Success(val data: List<BaseEntity>) : SearchState()
}
