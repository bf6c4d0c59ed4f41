package unnamed

/**
 * The screen that handles an expired session, and whether it was told already: the first reply
 * with an expired token calls it once, until the next main screen resets the flag.
 */
object SessionCallbackHolder {
    @JvmField
    var sessionCallback: SessionCallback? = null

    @JvmField
    var enableSessionCallback: Boolean = false
}
