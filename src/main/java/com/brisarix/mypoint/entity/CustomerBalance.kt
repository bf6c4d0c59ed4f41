/*
 * Maps a customer's point balance from JSON through Gson and makes it Parcelable, so Android can
 * flatten it and rebuild it. The private constructor reads fields in exactly the order
 * writeToParcel writes them. Each nullable Double is stored as an int flag (0 for null, 1 for
 * present), followed by the value only when the flag is 1. The currency pool list is stored as a
 * flag, then a size, then each CurrencyPool written by its own writeToParcel and read back through
 * CurrencyPool.CREATOR.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CustomerBalance(
    @JsonFieldName("primary_currency_pool_code") val primaryCurrencyPoolCode: String?,
    @JsonFieldName("primary_currency_pool_name") val primary_currency_pool_name: String? = null,
    @JsonFieldName("primary_currency_code") val primary_currency_code: String? = null,
    @JsonFieldName("primary_currency_name") val primary_currency_name: String? = null,
    @JsonFieldName("amount_active") var amountActive: Double?,
    @JsonFieldName("amount_pending") val amountPending: Double?,
    @JsonFieldName("amount_expired") val amountExpired: Double?,
    @JsonFieldName("amount_total") val amountTotal: Double? = 0.0,
    @JsonFieldName("amount_total_of_year") val amountTotalOfYear: Double? = 0.0,
    @JsonFieldName("amount_active_will_be_expired") val amount_active_will_be_expired: Double? = null,
    @JsonFieldName("all_currency_pools") val all_currency_pools: ArrayList<CurrencyPool>? = null,
) : Parcelable {

    /**
     * Any change to the field order here or in writeToParcel must be made in both places, or every
     * later read gets shifted data. A null that was written comes back as null, even for
     * amountTotal, whose default is 0.0.
     */
    private constructor(parcel: Parcel) : this(
        primaryCurrencyPoolCode = parcel.readString(),
        primary_currency_pool_name = parcel.readString(),
        primary_currency_code = parcel.readString(),
        primary_currency_name = parcel.readString(),
        amountActive = if (parcel.readInt() == 0) null else parcel.readDouble(),
        amountPending = if (parcel.readInt() == 0) null else parcel.readDouble(),
        amountExpired = if (parcel.readInt() == 0) null else parcel.readDouble(),
        amountTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
        amountTotalOfYear = if (parcel.readInt() == 0) null else parcel.readDouble(),
        amount_active_will_be_expired = if (parcel.readInt() == 0) null else parcel.readDouble(),
        all_currency_pools = if (parcel.readInt() == 0) null else {
            // This count was written just before the elements; for two pools the stream holds 1,
            // 2, then two CurrencyPool bodies.
            val editionSize = parcel.readInt()
            val list = ArrayList<CurrencyPool>(editionSize)
            for (i in 0 until editionSize) {
                list.add(
                    CurrencyPool.CREATOR.createFromParcel(parcel)
                )
            }
            list
        }
    )

    /**
     * The order of these writes is the format that the private constructor reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryCurrencyPoolCode)
        out.writeString(primary_currency_pool_name)
        out.writeString(primary_currency_code)
        out.writeString(primary_currency_name)
        // amountActive is a var, so Kotlin won't smart-cast the property; this local copy lets
        // writeDouble take a non-null Double.
        val amountActive = this.amountActive
        // When the flag is 0, no double follows, which matches the constructor's conditional read.
        if (amountActive == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amountActive)
        }
        if (amountPending == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amountPending)
        }
        if (amountExpired == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amountExpired)
        }
        if (amountTotal == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amountTotal)
        }
        if (amountTotalOfYear == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amountTotalOfYear)
        }
        if (amount_active_will_be_expired == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amount_active_will_be_expired)
        }
        // A null list writes only the flag; an empty list writes 1 and a size of 0.
        if (all_currency_pools == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(all_currency_pools.size)
            for(element in all_currency_pools){
                // The same flags are passed down to each CurrencyPool.
                element.writeToParcel(out, flags)
            }
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Android's Parcelable contract finds this companion by the name CREATOR; newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CustomerBalance> {
        override fun createFromParcel(parcel: Parcel) = CustomerBalance(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CustomerBalance>(size)
    }
}
