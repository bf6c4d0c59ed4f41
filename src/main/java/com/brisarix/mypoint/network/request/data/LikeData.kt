package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Like modules
 */
data class LikeData(
    @JsonFieldName("like_id")
    val likeId:String?
)
