/*
 * Loads one page of stores near the customer and publishes the API result through the nearbyStores
 * live data. getNearbyStore builds a GetNearbyStoreBody from its arguments and runs the request
 * inside launchWithLiveData. Once the request completes, it assigns the awaited Result, so
 * observers of nearbyStores see each finished request in turn.
 */
package unnamed

import android.app.Application
import com.brisarix.mypoint.network.request.body.GetNearbyStoreBody
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse
import androidx.lifecycle.MutableLiveData as MutableData
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.brisarix.mypoint.entity.awaitResult

class NearbyStoreViewModel(application: Application) : BaseViewModel(application) {
    val repository = VoucherRepository(context = application)
    val nearbyStores = MutableData<ApiResult2<MyAvailableStoreResponse>>()

    /**
     * Latitude and longitude may be null and are put into the body unchanged. The customer
     * coordinates, sort order and device key pass straight through.
     */
    fun getNearbyStore(
        accessToken: String,
        locateNearest: String, latitude: Double?, longitude: Double?,
        extra: String?,
        orderBy: String, page: Int, limit: Int,
        deviceId: String
    ) = launchWithLiveData(nearbyStores) {
        // Page and limit are sent as decimal strings, the page as start. For example, page 2 and
        // limit 20 become start "2" and limit "20".
        val body = GetNearbyStoreBody(
            accessToken = accessToken, locateNearest = locateNearest,
            locateNearestCustomerLat = latitude, locateNearestCustomerLong = longitude, orderBy = orderBy,
            start = "$page", limit = "$limit", device_key = deviceId,
        )

        // awaitResult suspends until the service call completes. Its Result replaces any earlier
        // value, so only the latest finished request stays visible.
        val result = awaitResult(repository.service.getNearbyStore(body))
        nearbyStores.value = result
    }
}
