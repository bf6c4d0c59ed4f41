/*
 * Holds voucher search screen state as LiveData: selected codes, keyword, lookup lists and a
 * search body. The two inner LiveData classes each start a collector on the search body the first
 * time they become active. That collector waits for one second of quiet, drops repeated bodies,
 * runs the repository search on the IO dispatcher and posts the result. Both read the same search
 * body, so each active one sends its own request for every change.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.District
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import com.brisarix.mypoint.network.request.response.VoucherListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.ArrayList
import androidx.lifecycle.MutableLiveData as ResultLiveData
import androidx.lifecycle.MutableLiveData as MutableData
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.brisarix.mypoint.entity.getOrNull as unwrap

class VoucherSearchViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val repository = VoucherRepository(application)

    @JvmField val provinceCode = ResultLiveData<String?>()
    @JvmField val districtCode = ResultLiveData<String?>()
    @JvmField val categoryCode = ResultLiveData<String?>()

    @JvmField val provinceLiveData = ResultLiveData<Province>()

    @JvmField val districtsLiveData: ResultLiveData<ArrayList<District>> = ResultLiveData<ArrayList<District>>()

    @JvmField val categoriesLiveData: ResultLiveData<ArrayList<Category>> = ResultLiveData<ArrayList<Category>>()

    @JvmField val keyword = ResultLiveData<String>()
    @JvmField val voucherResponseLiveData = ResultLiveData<ApiResult2<SearchVoucherResponse>>()
    @JvmField val voucherListEvent = MutableData<ApiResult2<VoucherListResponse>>()

    /**
     * Setting a body here is what starts a search in both result LiveData; a null body is skipped
     * and posts nothing.
     */
    @JvmField val searchBodyLiveData = ResultLiveData<SearchVoucherBody?>()
    @JvmField val voucherSearchResult: ResultLiveData<SearchVoucherResponse?> = VoucherSearchLiveData()
    @JvmField val nearbyVoucherSearchResult: ResultLiveData<SearchVoucherResponse?> = NearbyVoucherLiveData()

    inner class VoucherSearchLiveData : ResultLiveData<SearchVoucherResponse?>() {

        // Remembers the running collector so a later onActive does not start a second one.
        private var collectorJob: Job? = null

        @FlowPreview
        override fun onActive() {
            // Collection starts only while there is no result and no live collector; nothing
            // cancels it on inactivity, so it runs until viewModelScope ends.
            if (value == null && collectorJob?.isActive != true) {
                collectorJob = viewModelScope.launch {
                    // only the latest search request is kept running
                    var job: Job? = null
                    // With bodies set at 0 ms and 400 ms, only the second is searched, at about
                    // 1400 ms; a body equal to the previous one is skipped.
                    searchBodyLiveData.asFlow()
                        .debounce(1000)
                        .distinctUntilChanged()
                        .collect {
                            // The previous search's coroutine is cancelled before the next starts,
                            // so one request is kept running at a time.
                            job?.cancel()
                            // As a child of the collector, this request also stops when
                            // collectorJob or viewModelScope is cancelled.
                            job = launch(Dispatchers.IO) {
                                it?.let {
                                    val response = repository.searchVoucherRequest(it)
                                    // postValue is used because this runs off the main thread; a
                                    // null response posts null.
                                    postValue(response?.unwrap())
                                }
                            }
                        }
                }
            }
        }
    }

    inner class NearbyVoucherLiveData : ResultLiveData<SearchVoucherResponse?>() {

        private var collectorJob: Job? = null

        @FlowPreview
        override fun onActive() {
            // Same start condition as the search LiveData: no result yet and no active collector.
            if (value == null && collectorJob?.isActive != true) {
                collectorJob = viewModelScope.launch {
                    // only the latest search request is kept running
                    var job: Job? = null
                    searchBodyLiveData.asFlow()
                        .debounce(1000)
                        .distinctUntilChanged()
                        .collect {
                            // The earlier nearby request's coroutine is cancelled before the new
                            // one is launched.
                            job?.cancel()
                            job = launch(Dispatchers.IO) {
                                it?.let {
                                    val response = repository.searchVoucherRequest(it)
                                    // Posts from the IO thread; a null response or failed unwrap
                                    // leaves the value null.
                                    postValue(response?.unwrap())
                                }
                            }
                        }
                }
            }
        }
    }
}
