package unnamed

/** Whom the login screen's header greets: a visitor who signs in, or the member whose session ended. */
enum class AuthenHeaderMode {
    WELCOME,
    RELOGIN
}
