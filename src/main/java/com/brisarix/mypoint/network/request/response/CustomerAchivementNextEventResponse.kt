/*
 * Holds a nullable next-event payload for customer achievements, extending BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CustomerAchivementNextEventData

data class CustomerAchivementNextEventResponse (
    val data : CustomerAchivementNextEventData?
) : BaseResponse()
