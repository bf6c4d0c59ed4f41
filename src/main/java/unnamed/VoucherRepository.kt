package unnamed

import android.content.Context
import com.brisarix.mypoint.network.request.body.GetVoucherByCategoryBody
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import com.brisarix.mypoint.network.request.response.VoucherListResponse
import java.net.UnknownHostException

class VoucherRepository(context: Context) {

    private val service = ApiClient.getClient(context).create(VoucherServices::class.java)

    /**
     * Always searches the "HOT" voucher type. An offset of "0" asks for the first page. Errors
     * from awaitGet reach the caller.
     */
    suspend fun searchVoucher(
        accessToken: String,
        keyword: String,
        offset: String = "0",
        deviceId: String
    ) = service.searchVoucher(
        SearchVoucherBody(
            accessToken = accessToken,
            offset = offset,
            deviceKey = deviceId,
            keyword = keyword,
            typeVoucher = "HOT"
        )
    ).awaitGet()


    /**
     * categoryId is sent as query, while categoryVoucher is left empty and itemCategoryId is fixed
     * at "0".
     */
    suspend fun getVoucherByCategory(
        accessToken: String,
        deviceId: String,
        categoryId: String,
        typeVoucher: String,
        offset: String
    ) = service.getVoucherByCategory(GetVoucherByCategoryBody(
        accessToken = accessToken,
        categoryVoucher = "",
        deviceKey = deviceId,
        itemCategoryId = "0",
        query = categoryId,
        typeVoucher = typeVoucher,
        offset = offset
    )).awaitGet()

    /**
     * Every exception is caught and null is returned, so callers cannot tell a lost connection
     * from any other failure.
     */
    suspend fun searchVoucherRequest(
        body: SearchVoucherBody,
    ): MultipleViewResult<SearchVoucherResponse>? {
        var result: MultipleViewResult<SearchVoucherResponse>? = null
        try {
            result = service.searchVoucher(
                body
            ).awaitGet()
        } catch (ex: Exception) {

            if (ex is UnknownHostException) {
                //No connection
            }
        }
        return result
    }

}
