/*
 * Carries nullable cash-back campaign detail data, inheriting BaseResponse's shared response
 * fields.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CashBackCampaignDetailData

data class CashBackCampaignDetailResponse(
    val data: CashBackCampaignDetailData?
) : BaseResponse()
