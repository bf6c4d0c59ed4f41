package unnamed

/** The shortcuts of the home screen's top menu; the shortcut's name, lowercased, is logged on each tap. */
enum class HomeMenu {
    SCAN_CODE,
    POINT_BACK,
    TOPUP_MOBILE,
    EARN_POINT
}
