package unnamed

/**
 * Tells the pushes of the marketing platform (MoEngage) from the app server's own: the platform
 * marks its payloads with push_from = moengage.
 */
class PushPayloadChecker {

    fun isFromMoEngagePlatform(data: Map<String, String>?): Boolean =
        data != null && data[KEY_PUSH_FROM].equals(VALUE_MOENGAGE, ignoreCase = true)

    companion object {
        const val KEY_PUSH_FROM = "push_from"
        const val VALUE_MOENGAGE = "moengage"

        @JvmField
        var instance: PushPayloadChecker? = null
    }
}
