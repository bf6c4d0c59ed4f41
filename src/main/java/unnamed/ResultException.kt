package unnamed

/**
 * The failure that awaitResult wraps in Result.Error: the call's own message, or a generic one.
 */
class ResultException(message: String) : Exception(message)
