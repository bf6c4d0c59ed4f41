package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.ads.PopupInfo

/**
 * The configuration the app loads at start: the popups it shows on its screens.
 */
class ConfigViewModel(application: Application) : BaseViewModel(application) {
    val repository = AdsRepository(application)

    /** The popup list of the last fetch; SplashScreenActivity hands each list on to PopupManager. */
    @JvmField
    val cachedList: Lazy<MutableLiveData<List<PopupInfo>>> = lazy { MutableLiveData<List<PopupInfo>>() }

    fun fetchConfig(accessToken: String) = launch { ConfigFetchCoroutine(this, accessToken)() }
}
