/*
 * Carries a worker site profile update for Gson to serialize, pairing the access token and worker
 * site id with the profile fields, each annotated with its snake_case JSON key.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is a non-null String; lang has no annotation, so Gson keys it by its property name,
 * and it defaults to "vi" when no value is passed.
 */
data class WorkerSiteProfileUpdateBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("worker_site_id")
    val workerSiteId: String,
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
    val email: String,

    val lang: String = "vi"
)
