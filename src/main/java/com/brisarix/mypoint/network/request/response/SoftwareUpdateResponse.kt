/*
 * Response whose nullable data field nests a SoftwareUpdateList, so both levels may be null.
 */
package com.brisarix.mypoint.network.request.response

data class SoftwareUpdateResponse (

    val data: SoftwareUpdateList?

) : BaseResponse()
