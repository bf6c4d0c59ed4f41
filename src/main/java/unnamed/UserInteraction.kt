package unnamed

/** What a user touched, logged as the USER_INTERACT parameter of an analytics event. */
enum class UserInteraction(val value: String) {
    TOUCH_HOME_BANNER("touch_home_banner")
}
