/*
 * Wraps the account network calls. Each method packs its arguments into a request body, calls the
 * matching AccountServices endpoint, and passes the returned call to awaitResult so the caller
 * receives an ApiResult. The service is created once, when the repository is constructed, from
 * ApiClient with the supplied context. updatePushNotificationToken is the exception: it catches
 * failures and returns null instead of letting them propagate.
 */
package unnamed

import android.content.Context
import com.brisarix.mypoint.network.request.body.GetDistrictBody
import com.brisarix.mypoint.network.request.body.GetProvinceBody
import com.brisarix.mypoint.network.request.body.TransactionHistoryBody
import com.brisarix.mypoint.network.request.body.UpdatePushNotificationTokenBody
import com.brisarix.mypoint.network.request.response.GetDistrictResponse
import com.brisarix.mypoint.network.request.response.GetProvinceResponse
import com.brisarix.mypoint.network.request.response.TransactionHistoryResponse
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import com.brisarix.mypoint.entity.Result as ApiResult
import com.brisarix.mypoint.entity.awaitResult

class AccountRepository(val context: Context) {
    /**
     * This is built eagerly in the property initializer, so constructing a repository already
     * calls ApiClient.getClient.
     */
    val accountService: AccountServices =
        ApiClient.getClient(context).create(AccountServices::class.java)

    suspend fun getDistricts(accessToken: String, provinceCode: String): ApiResult<GetDistrictResponse> {
        val body = GetDistrictBody(
            accessToken = accessToken,
            provinceCode = provinceCode
        )
        return awaitResult(accountService.getDistrict(body = body))
    }

    suspend fun getProvinces(accessToken: String): ApiResult<GetProvinceResponse> {
        val body = GetProvinceBody(
            accessToken = accessToken
        )
        return awaitResult(accountService.getProvince(body = body))
    }

    /**
     * Every exception except cancellation, including UnknownHostException, is turned into null, so
     * callers get null on any failure.
     */
    suspend fun updatePushNotificationToken(accessToken: String?, pushToken: String?, hardwareType: String, deviceModel: String?, appVersion: String?) = try {
        // The device model fills both hardwareModel and userDeviceName, and the app version is
        // sent as layoutEngine.
        val body = UpdatePushNotificationTokenBody(
            accessToken = accessToken,
            pushNotificationToken = pushToken,
            hardwareType = hardwareType,
            hardwareModel = deviceModel,
            userDeviceName = deviceModel,
            layoutEngine = appVersion
        )
        awaitResult(accountService.updatePushNotificationToken(body = body))
    } catch (e: Exception) {
        // CancellationException is rethrown so that coroutine cancellation still propagates
        // instead of being turned into a null result.
        if (e is CancellationException) throw e
        if (e !is UnknownHostException) null else null
    }

    suspend fun getTransactionHistory(
        accessToken: String,
        transactionTypes: String,
        month: String,
        year: String,
        start: String?,
        limit: String?,
        deviceKey: String,
    ): ApiResult<TransactionHistoryResponse> {
        // A null start or limit is passed into the body unchanged, and the device key goes into
        // the device_key field.
        val body = TransactionHistoryBody(
            accessToken = accessToken,
            transactionTagType = transactionTypes,
            transactionHappenedInMonth = month,
            transactionHappenedInYear = year,
            start = start,
            limit = limit,
            device_key = deviceKey
        )
        return awaitResult(accountService.getTransactionHistory(body = body))
    }
}
