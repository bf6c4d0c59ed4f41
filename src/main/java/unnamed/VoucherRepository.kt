package unnamed

import android.content.Context
import com.brisarix.mypoint.network.request.body.GetVoucherByCategoryBody
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import com.brisarix.mypoint.network.request.response.VoucherListResponse
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import com.brisarix.mypoint.entity.Result as MultipleViewResult
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetVoucherBody

class VoucherRepository(context: Context) {

    val service: VoucherServices = ApiClient.getClient(context).create(VoucherServices::class.java)

    /**
     * Searches vouchers by keyword (null for all), a page of limit vouchers from offset; an
     * offset of "0" asks for the first page.
     */
    suspend fun searchVoucher(
        accessToken: String,
        keyword: String?,
        offset: String = "0",
        limit: String = "20"
    ) = awaitResult(service.searchVoucher(
        SearchVoucherBody(
            accessToken = accessToken,
            start = offset,
            limit = limit,
            keyword = keyword
        )
    ))


    /**
     * The vouchers of the category whose code is categoryId, a page of limit vouchers from offset.
     */
    suspend fun getVoucherByCategory(
        accessToken: String,
        categoryId: String,
        offset: String = "0",
        limit: String = "20",
        deviceKey: String
    ) = awaitResult(service.getVoucherByCategory(GetVoucherByCategoryBody(
        accessToken = accessToken,
        channelCode = "",
        categoryCode = categoryId,
        orderByPriceASC = "0",
        start = offset,
        limit = limit,
        device_key = deviceKey
    )))

    /**
     * Every exception except cancellation is caught and null is returned, so callers cannot tell a
     * lost connection from any other failure.
     */
    suspend fun searchVoucherRequest(
        body: SearchVoucherBody,
    ): MultipleViewResult<SearchVoucherResponse>? {
        var result: MultipleViewResult<SearchVoucherResponse>? = null
        try {
            result = awaitResult(service.searchVoucher(
                body
            ))
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            if (ex is UnknownHostException) {
                //No connection
            }
        }
        return result
    }


    /** The member's used and expired vouchers, a page at a time. */
    suspend fun getUsedVouchers(body: GetVoucherBody) = awaitResult(service.getUsedVouchers(body))
}
