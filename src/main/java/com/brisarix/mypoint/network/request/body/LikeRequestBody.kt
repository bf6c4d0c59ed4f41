/*
 * Request body naming an object by class and id; objectType and likeId are sent under
 * object_class_name and object_id.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class LikeRequestBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("object_class_name")
    val objectType: String,
    @JsonFieldName("object_id")
    val likeId: String,
    val lang: String = "vi"
)
