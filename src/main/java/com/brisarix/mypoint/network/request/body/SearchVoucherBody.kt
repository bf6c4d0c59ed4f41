/*
 * Holds the filter, paging, location and sort parameters of a voucher search, which Gson
 * serializes under the annotated JSON keys, with lang sent under its own property name. It is also
 * Parcelable, so it can pass through a Bundle or Intent. writeToParcel writes every property in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always change together. The two nullable coordinates carry an int presence flag in front of
 * the double.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcel
import android.os.Parcelable

data class SearchVoucherBody(
    @JsonFieldName("access_token")
    val accessToken: String? = null,
    @JsonFieldName("start")
    val start: String? = null,
    @JsonFieldName("limit")
    val limit: String? = null,
    @JsonFieldName("brand_ids")
    val brandIds: String? = null,
    @JsonFieldName("store_ids")
    val storeIds: String? = null,
    @JsonFieldName("category_ids")
    val categoryIds: String? = null,
    @JsonFieldName("catalogue_ids")
    val catalogueIds: String? = null,
    @JsonFieldName("catalogue_codes")
    val catalogueCodes: String? = null,
    @JsonFieldName("locate_in_provinces")
    val locateInProvince: String? = null,
    @JsonFieldName("locate_in_districts")
    val locateInDistrict: String? = null,
    @JsonFieldName("locate_nearest")
    val locateNearest: String? = null,
    @JsonFieldName("locate_nearest_customer_lat")
    val locateNearestCustomerLat: Double? = null,
    @JsonFieldName("locate_nearest_customer_long")
    val locateNearestCustomerLong: Double? = null,
    @JsonFieldName("locate_nearest_limit_distance")
    val locateNearestLimitDistance: String? = null,
    @JsonFieldName("keywords")
    val keyword: String? = null,
    @JsonFieldName("order_by")
    val orderBy: String? = null,
    @JsonFieldName("order_direction")
    val orderDirection: String? = null,
    val lang: String = "vi"
) : Parcelable {

    //region Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * Adding, removing or reordering a line here without the matching read in the Parcel
     * constructor shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(start)
        out.writeString(limit)
        out.writeString(brandIds)
        out.writeString(storeIds)
        out.writeString(categoryIds)
        out.writeString(catalogueIds)
        out.writeString(catalogueCodes)
        out.writeString(locateInProvince)
        out.writeString(locateInDistrict)
        out.writeString(locateNearest)
        // For example, a null latitude writes only 0, and the reader sees 0, yields null and reads
        // no double; a present one writes 1 and then the value.
        if (locateNearestCustomerLat == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(locateNearestCustomerLat)
        }
        if (locateNearestCustomerLong == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(locateNearestCustomerLong)
        }
        out.writeString(locateNearestLimitDistance)
        out.writeString(keyword)
        out.writeString(orderBy)
        out.writeString(orderDirection)
        // lang is non-null, so a string is always written here, which is what lets the reader
        // apply !! to the last readString.
        out.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SearchVoucherBody> {
        override fun createFromParcel(parcel: Parcel): SearchVoucherBody {
            return SearchVoucherBody(parcel)
        }

        override fun newArray(size: Int): Array<SearchVoucherBody?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
