/*
 * Describes a price entry for a channel code, holding a pay point value and an original price. It
 * parcels the channelCode string first, then payPoint, then originalPrice. Each Int is written as
 * a 0/1 presence flag followed by its value when present. The two formatting methods each build
 * their formatter fresh from the current default locale's symbols.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.StringUtil

data class Prices(
        @JsonFieldName("channel_code")
        val channelCode: String?,

        @JsonFieldName("pay_point")
        val payPoint: Int? = 0,

        @JsonFieldName("original_price")
        val originalPrice: Int?

) : Parcelable {

    /**
     * A new formatter is built on each call from the current default locale's symbols, so output
     * can follow a locale change. A null price gives null; otherwise the " đ" suffix is appended.
     */
    fun getDisplayPrice(): String? {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        val df = StringUtil.createDecimalFormat(
                symbols,
                ',',
                '.',
                "#,###.##",
                symbols)
        return originalPrice?.let { "${df.format(it)} đ" }
    }

    /**
     * Uses the same pattern and separators as getDisplayPrice but formats payPoint instead of
     * originalPrice. A null payPoint returns null rather than a formatted string.
     */
    fun getPayPrice(): String? {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        val df = StringUtil.createDecimalFormat(
                symbols,
                ',',
                '.',
                "#,###.##",
                symbols)
        return payPoint?.let { "${df.format(it)} đ" }
    }

    companion object CREATOR : Parcelable.Creator<Prices> {
        override fun createFromParcel(parcel: Parcel): Prices {

            // The read order must match writeToParcel: string, then payPoint, then originalPrice.
            // For example, a null payPoint with an originalPrice of 50000 is stored as the channel
            // string, then 0, then 1 and 50000.
            return Prices(
                    parcel.readString(),
                    parcel.run { if (readInt() == 0) null else readInt() },
                    parcel.run { if (readInt() == 0) null else readInt() })
        }

        override fun newArray(size: Int): Array<Prices?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.apply {

            writeString(channelCode)

            // A null payPoint writes only the 0 flag, and the reader then skips the value read.
            if (payPoint == null) writeInt(0) else {
                writeInt(1)
                writeInt(payPoint)
            }

            if (originalPrice == null) writeInt(0) else {
                writeInt(1)
                writeInt(originalPrice)
            }
        }
    }
}
