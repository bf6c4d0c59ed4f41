package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Joins the member to the points ranking program under a nickname: the login request goes to the
 * server and its outcome to the screen's callback.
 */
class BangxephangViewModel(context: Context) : ViewModel() {
    private val context: Context = context.applicationContext

    /** How the login ends: an error message, or the names the member joined with. */
    interface Callback {
        fun onError(message: String)
        fun onLoginSuccess(usename: String, nickname: String)
    }

    @JvmField
    var loginListener: Callback? = null

    fun loginBangxephang(fullname: String, nickname: String, accessToken: String, listener: Callback) {
        loginListener = listener
        viewModelScope.launch {
            LoginBangxephangCoroutine(accessToken, fullname, nickname, context, this@BangxephangViewModel, null).invokeSuspend(Unit)
        }
    }
}
