/*
 * Carries the filter, location, sort and paging parameters for a nearby-store request. Gson writes
 * each property under its @SerializedName key, and @Parcelize lets the same body be passed between
 * Android components in a Bundle or Intent.
 */
package com.brisarix.mypoint.network.request.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only device_key must be supplied. Every other filter defaults to null, which Gson's default
 * settings leave out of the JSON, and lang falls back to "vi".
 */
@Parcelize
data class GetNearbyStoreBody(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("brand_ids")
    val brandId: String? = null,
    @SerializedName("category_ids")
    val categoryId: String? = null,
    @SerializedName("locate_nearest")
    val locateNearest: String? = null,
    @SerializedName("locate_nearest_customer_lat")
    val locateNearestCustomerLat: Double? = null,
    @SerializedName("locate_nearest_customer_long")
    val locateNearestCustomerLong: Double? = null,
    @SerializedName("locate_nearest_limit_distance")
    val locateNearestLimitDistance: String? = null,
    @SerializedName("locate_in_provinces")
    val locateInProvince: String? = null,
    @SerializedName("locate_in_districts")
    val locateInDistrict: String? = null,
    @SerializedName("keywords")
    val keyword: String? = null,
    @SerializedName("order_by")
    val orderBy: String? = null,
    @SerializedName("order_direction")
    val orderDirection: String? = null,
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("limit")
    val limit: String? = null,
    val device_key: String,
    val lang: String = "vi",
) : Parcelable
