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

class AccountRepository(val context: Context) {
    /**
     * One service instance is created per repository.
     */
    private val accountService: AccountServices =
        ApiClient.getClient(context).create(AccountServices::class.java)

    suspend fun getDistricts(provinceCode: String?, cityCode: String?): ApiResult<GetDistrictResponse> {
        val body = GetDistrictBody(
            provinceCode = provinceCode,
            cityCode = cityCode
        )
        // Failures from await propagate to the caller here, unlike the token update.
        return accountService.getDistrict(body = body).await()
    }

    suspend fun getProvinces(countryCode: String?): ApiResult<GetProvinceResponse> {
        val body = GetProvinceBody(
            countryCode = countryCode
        )
        return accountService.getProvince(body = body).await()
    }

    /**
     * Every exception, including UnknownHostException, is turned into null, so callers get null on
     * any failure.
     */
    suspend fun updatePushNotificationToken(memberId: String?, deviceId: String?, pushToken: String?, platform: String?, appVersion: String?) = try {
        val body = UpdatePushNotificationTokenBody(
            memberId = memberId,
            deviceId = deviceId,
            pushToken = pushToken,
            platform = platform,
            appVersion = appVersion
        )
        accountService.updatePushNotificationToken(body = body).await()
    } catch (e: Exception) {
        if (e !is UnknownHostException) null else null
    }

    suspend fun getTransactionHistory(
        memberId: String?,
        startDate: String?,
        endDate: String?,
        transactionType: String?,
        status: String?,
        keyword: String?,
        sortOrder: String?,
    ): ApiResult<TransactionHistoryResponse> {
        // status is sent as transactionState and sortOrder as orderBy.
        val body = TransactionHistoryBody(
            memberId = memberId,
            startDate = startDate,
            endDate = endDate,
            transactionType = transactionType,
            transactionState = status,
            keyword = keyword,
            orderBy = sortOrder
        )
        return accountService.getTransactionHistory(body = body).await()
    }
}
