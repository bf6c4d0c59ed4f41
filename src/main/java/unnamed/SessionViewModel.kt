package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.network.request.response.SoftwareUpdateResponse

/**
 * The checks made once a stored session starts the app: whether an update of the app is asked for.
 */
class SessionViewModel(application: Application) : BaseViewModel(application) {
    val repository = AccountRepository(application)

    /** The update list the server answered, or null when the check failed. */
    @JvmField
    val softwareUpdate = MutableLiveData<SoftwareUpdateResponse?>()

    fun checkSoftwareUpdate(accessToken: String) = launch { SessionFetchCoroutine(this, accessToken)() }
}
