/*
 * Gives subclasses coroutine launchers tied to viewModelScope, so every started block is cancelled
 * when the ViewModel is cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.Unit
import com.brisarix.mypoint.entity.Result as ApiResult

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    fun launch(block:suspend ()->Unit): Job = viewModelScope.launch {
        block()
    }

    fun <T> launchWithLiveData(liveData: MutableLiveData<ApiResult<T>>, block:suspend ()->Unit): Job = viewModelScope.launch {
        // Only Loading is posted here; block must post the final result to liveData itself.
        liveData.postValue(ApiResult.Loading)
        block()
    }

}
