package unnamed

/** The tabs of the main screen's bottom bar; the tab's name, lowercased, is logged on each tap. */
enum class NavTab {
    HOME,
    VOUCHER,
    BRAND,
    ACCOUNT
}
