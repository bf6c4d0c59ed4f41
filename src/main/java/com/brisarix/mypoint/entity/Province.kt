/*
 * Carries a city record that Gson reads from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel writes the six strings in constructor order. CREATOR reads them back
 * in that same order to rebuild the object.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Province(
    @JsonFieldName("country_code2") val countryCode2: String?,
    @JsonFieldName("city_code") val cityCode: String = "",
    @JsonFieldName("city_type") val cityType: String?,
    @JsonFieldName("city_name") val cityName: String?,
    @JsonFieldName("city_latitude") val cityLatitude: String?,
    @JsonFieldName("city_longitude") val cityLongitude: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryCode2)
        out.writeString(cityCode)
        out.writeString(cityType)
        out.writeString(cityName)
        out.writeString(cityLatitude)
        out.writeString(cityLongitude)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<Province> = object : Parcelable.Creator<Province> {
            override fun createFromParcel(parcel: Parcel): Province {
                // The second read is forced non-null with !! because cityCode is a non-null
                // String, so a null in that slot throws.
                return Province(
                    parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<Province?> {
                return arrayOfNulls(size)
            }
        }
    }
}
