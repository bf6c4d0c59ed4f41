package unnamed

/**
 * Told when the server answers that the member's access token has expired or is invalid.
 */
interface SessionCallback {
    fun onSessionExpired()
}
