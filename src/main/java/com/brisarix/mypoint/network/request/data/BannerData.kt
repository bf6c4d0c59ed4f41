/*
 * Wraps the banners array of a Gson response, exposed as bannerList.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Banner
import com.google.gson.annotations.SerializedName as JsonFieldName

data class BannerData(
    @JsonFieldName("banners")
    val bannerList: List<Banner>?
)
