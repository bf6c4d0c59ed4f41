package unnamed

import android.app.Application
import com.brisarix.mypoint.network.request.body.GetNearbyStoreBody
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse

class NearbyStoreViewModel(application: Application) : BaseViewModel(application) {
    val repository = VoucherRepository(application = application)
    val nearbyStores = MutableData<ApiResult2<MyAvailableStoreResponse>>()

    fun getNearbyStore(
        accessToken: String,
        locateNearest: String, latitude: Double?, longitude: Double?,
        extra: String?,
        orderBy: String, page: Int, limit: Int,
        deviceId: String
    ) = launchWithLiveData(nearbyStores) {
        // Page and limit are sent as decimal strings, with limit under the name count. For
        // example, page 2 and limit 20 become page "2" and count "20".
        val body = GetNearbyStoreBody(
            accessToken = accessToken, locateNearest = locateNearest,
            latitude = latitude, longitude = longitude, orderBy = orderBy,
            page = "$page", count = "$limit", deviceId = deviceId,
        )

        val result = repository.service.getNearbyStore(body).awaitResult()
        nearbyStores.value = result
    }
}
