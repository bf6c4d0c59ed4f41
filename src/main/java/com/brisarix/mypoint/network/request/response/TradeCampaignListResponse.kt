/*
 * Response carrying TradeCampaignListData in a non-null data field on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.TradeCampaignListData

data class TradeCampaignListResponse(
    val data: TradeCampaignListData
) : BaseResponse()
