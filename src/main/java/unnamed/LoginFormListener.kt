package unnamed

/** What the login form (MPLoginFormView) reports to its screen. */
interface LoginFormListener {
    fun onForgetPasswordClick()

    /** Each change of the PIN the member types; not called when the form is filled in by code. */
    fun onPinChanged(pin: String)

    fun onLoginClick()

    fun onRegisterClick()
}
