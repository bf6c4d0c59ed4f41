package com.brisarix.mypoint.network.request.data

import unnamed.JsonFieldName

/**
 * Like modules
 */
data class LikeData(
    @JsonFieldName("like_id")
    val likeId:String?
)
