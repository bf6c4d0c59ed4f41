package unnamed

/** The entries of the notification list's menu. */
enum class NotificationMenuAction {
    MARK_ALL_READ,
    CLEAR_ALL
}
