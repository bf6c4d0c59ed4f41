/*
 * Request body submitting a reference code with a nullable signature; lang is unannotated, so Gson
 * keys it by its property name.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class InputReferralCodeBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("reference_code")
    val referenceCode: String,
    @JsonFieldName("signature")
    val signature: String?,
    val lang: String = "vi"
)
