/*
 * Holds one district record that Gson fills from JSON through the annotated names, and turns it
 * into an Android Parcel and back. writeToParcel and createFromParcel must handle the same eight
 * values in the same order.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class District(
        @field:JsonFieldName("country_code2") val countryCode2: String,
        @field:JsonFieldName("city_code") val cityCode: String,
        @field:JsonFieldName("district_code") val districtCode: String,
        @field:JsonFieldName("district_type") val districtType: String,
        @field:JsonFieldName("district_name") val districtName: String,
        @field:JsonFieldName("district_latitude") val districtLatitude: String,
        @field:JsonFieldName("district_longitude") val districtLongitude: String,
        var isSelected: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the seven strings in constructor order, then the selection flag. createFromParcel
     * reads by position, so reordering these lines without matching the reader would put values
     * into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryCode2)
        writeString(cityCode)
        writeString(districtCode)
        writeString(districtType)
        writeString(districtName)
        writeString(districtLatitude)
        writeString(districtLongitude)
        // The flag is stored as an int, 1 when selected and 0 otherwise; on read, any nonzero int
        // becomes true.
        writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<District> = object : Parcelable.Creator<District> {
            // Each readString()!! throws if that slot holds a null string.
            override fun createFromParcel(source: Parcel): District = District(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<District?> = arrayOfNulls(size)
        }
    }
}
