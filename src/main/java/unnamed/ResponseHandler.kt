package unnamed

import com.brisarix.mypoint.entity.Result

/**
 * Hands a call's result to a screen that shows its own loading state: onLoading while the call
 * is on its way, the response of a finished call to onSuccess, the failure of a call that did not
 * finish to onError.
 */
object ResponseHandler {
    fun <T> handle(result: Result<T>?, onSuccess: (T?) -> Unit, onLoading: () -> Unit, onError: (Throwable) -> Unit) {
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.Error -> onError(result.exception)
            Result.Loading -> onLoading()
            null -> Unit
        }
    }
}
