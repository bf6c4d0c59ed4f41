package com.brisarix.mypoint.network.request.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as sk2

/**
 * Every field except device_key defaults to null (lang to "vi"), so callers set only the filters
 * they need. Coordinates are Doubles, while distance, start and limit are Strings. Parcelable lets
 * the body move between Android components.
 */
@Parcelize
data class GetNearbyStoreBody(
    @sk2("access_token")
    val accessToken: String? = null,
    @sk2("brand_ids")
    val brandId: String? = null,
    @sk2("category_ids")
    val categoryId: String? = null,
    @sk2("locate_nearest")
    val locateNearest: String? = null,
    @sk2("locate_nearest_customer_lat")
    val locateNearestCustomerLat: Double? = null,
    @sk2("locate_nearest_customer_long")
    val locateNearestCustomerLong: Double? = null,
    @sk2("locate_nearest_limit_distance")
    val locateNearestLimitDistance: String? = null,
    @sk2("locate_in_provinces")
    val locateInProvince: String? = null,
    @sk2("locate_in_districts")
    val locateInDistrict: String? = null,
    @sk2("keywords")
    val keyword: String? = null,
    @sk2("order_by")
    val orderBy: String? = null,
    @sk2("order_direction")
    val orderDirection: String? = null,
    @sk2("start")
    val start: String? = null,
    @sk2("limit")
    val limit: String? = null,
    val device_key: String,
    val lang: String = "vi",
) : Parcelable
