/*
 * Holds a point balance with start and expiry dates, mapped from JSON by Gson and passed between
 * Android components as a Parcelable; its getters format the raw strings for display.
 */
package com.brisarix.mypoint.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName

data class BalanceDetail(
    @JsonFieldName(value = "point")
    val point: String?,
    @JsonFieldName(value = "start_date")
    var start_date: String?,
    @JsonFieldName(value = "expired_date")
    val expired_date: String?
) : Parcelable {

    val pointValue: String
        get() {
            var value = 0.0
            // A null point counts as 0, but text that is not a number makes parseDouble throw, and
            // this getter does not catch it.
            value = if (point == null) 0.0 else java.lang.Double.parseDouble(point)
            val f = NumberFormat.getInstance()
            f.maximumFractionDigits = 0
            var result = f.format(value)
            // Fractions are rounded away first; then the default locale's grouping commas become
            // dots, so 1234567.0 in a comma-grouping locale prints as "1.234.567".
            result = result.replace(",", ".")
            return result
        }

    val timeExpireString: String?
        @SuppressLint("SimpleDateFormat")
        get() {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
                val dateFormatExpire =
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

                // A null expired_date throws here and, like text not matching the pattern, lands
                // in the catch, so the getter returns null.
                val date = dateFormat.parse(expired_date!!)
                return date?.let { dateFormatExpire.format(it) }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return null
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: point, start_date,
        // expired_date.
        out.writeString(point)
        out.writeString(start_date)
        out.writeString(expired_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceDetail> {
        override fun createFromParcel(parcel: Parcel): BalanceDetail {
            return BalanceDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
