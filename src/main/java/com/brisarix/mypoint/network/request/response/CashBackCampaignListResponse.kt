/*
 * Holds a nullable cash-back campaign list payload, extending BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CashBackCampaignData

data class CashBackCampaignListResponse(
    val data: CashBackCampaignData?
) : BaseResponse()
