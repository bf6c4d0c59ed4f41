package unnamed

import com.brisarix.mypoint.entity.Result

/**
 * Hands a call's result to the screen: the response of a finished call (whatever its
 * error_number, which the screen reads) to onSuccess, the failure of a call that did not finish
 * to onFailure, or to onError when no onFailure is given. A call still loading reaches nobody.
 */
object RequestExecutor {
    fun execute(
        result: Result<*>?,
        onSuccess: (Any?) -> Unit,
        onError: ((Any?) -> Unit)? = null,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.Error -> onFailure?.invoke(result.exception) ?: onError?.invoke(result.exception)
            else -> Unit
        }
    }
}
