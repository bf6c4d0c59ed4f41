/*
 * Carries a full set of profile fields for an update request, each mapped by annotation to a
 * snake_case JSON key, and inherits from BaseBody.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * None of the eleven fields has a default, so a caller must supply every one; workerSiteId is the
 * only Int and serializes as a JSON number, while the date of birth is a plain string.
 */
data class UpdateProfileBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("worker_site_id")
    val workerSiteId: Int,
    @JsonFieldName("fullname")
    val fullname: String,
    @JsonFieldName("nickname")
    val nickname: String,
    @JsonFieldName("date_of_birth")
    val dateOfBirth: String,
    @JsonFieldName("sex")
    val sex: String,
    @JsonFieldName("address_full")
    val addressFull: String,
    @JsonFieldName("address_district_code")
    val addressDistrictCode: String,
    @JsonFieldName("address_province_code")
    val addressProvinceCode: String,
    @JsonFieldName("identification_number")
    val identificationNumber: String,
    @JsonFieldName("email")
    val email: String
) : BaseBody()
