/*
 * Carries a membership level that Gson fills from the snake_case JSON keys in the annotations, and
 * that Android passes between components as a Parcelable; createFromParcel must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MembershipLevel(
    @JsonFieldName("level_id") val levelId: Int?,
    @JsonFieldName("level_code") val levelCode: String?,
    @JsonFieldName("level_name") val levelName: String?,
    @JsonFieldName("level_logo") val levelLogo: String?,
    @JsonFieldName("level_text_color") val levelTextColor: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing id; otherwise 1 is followed by the id
        if (levelId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(levelId)
        }
        out.writeString(levelCode)
        out.writeString(levelName)
        out.writeString(levelLogo)
        out.writeString(levelTextColor)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipLevel> {
        override fun createFromParcel(parcel: Parcel): MembershipLevel {
            // The flag is read first and the id only when the flag is nonzero, so id 7 travels as
            // 1 then 7, while a null id travels as a lone 0.
            return MembershipLevel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MembershipLevel?> {
            return arrayOfNulls(size)
        }
    }


}
