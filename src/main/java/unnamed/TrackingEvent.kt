package unnamed

/** Analytics event names the main screens log. */
enum class TrackingEvent(val value: String) {
    HOME_TOP_MENU("home_top_menu"),
    HOME_BOTTOM_NAVIGATION("home_bottom_navigation")
}
