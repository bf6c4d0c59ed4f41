/*
 * Holds store-search inputs and a result LiveData that, once first observed, turns each new
 * nearby-store request body into a network call. Bodies posted to nearbyStoreRequest pass through
 * a 1000 ms debounce and duplicate filtering, then one request runs on the IO dispatcher and its
 * response is posted to searchStoreResult.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.District
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.entity.getOrNull
import com.brisarix.mypoint.network.request.body.GetNearbyStoreBody
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.ArrayList

class SearchStoreViewModel(application: Application) : BaseViewModel(application) {

    var repository: VoucherRepository = VoucherRepository(application)
    val keywordData = MutableLiveData<String>()
    val brandIdData = MutableLiveData<String>()
    val cityData = MutableLiveData<String>()
    val provinceData = MutableLiveData<Province>()
    val districtsData = MutableLiveData<ArrayList<District>>()
    val categoriesData = MutableLiveData<ArrayList<Category>>()
    val latitudeData = MutableLiveData<Double>()
    val longitudeData = MutableLiveData<Double>()
    val sortData = MutableLiveData<String>()

    val nearbyStoreRequest = MutableLiveData<GetNearbyStoreBody>()
    val searchStoreResult =SearchResultLiveData()

    inner class SearchResultLiveData: MutableLiveData<MyAvailableStoreResponse>(){
        // Never reset once set, so the collector keeps running in viewModelScope while unobserved,
        // until the ViewModel is cleared.
        private var collectorJob: Job? = null

        override fun onActive() {
            // The collector starts only when no result is held yet and none is running, so later
            // re-activations do not start a second one.
            if(value == null && collectorJob == null){
                collectorJob = viewModelScope.launch {
                    var job : Deferred<*>? = null
                    // For example, bodies posted 300 ms apart and then left alone give one call,
                    // for the last body, a second after it; an equal body arriving next is
                    // dropped.
                    nearbyStoreRequest.asFlow().debounce(1000).distinctUntilChanged().collect{body->
                        // Only the latest request is kept running
                        job?.cancel()
                        job = async(Dispatchers.IO) {
                            // A null body makes no call and posts nothing.
                            body?.let {
                                // The result of getOrNull is posted as is, so observers can
                                // receive null.
                                searchStoreResult.postValue(
                                    awaitResult(repository.service.getNearbyStore(it)).getOrNull()
                                )
                            }
                        }
                    }
                }

            }
        }

    }


}
