/*
 * Holds a nullable update_request list of SoftwareUpdateData on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

data class SoftwareUpdateList(

    val update_request: List<SoftwareUpdateData>?

) : BaseResponse()
