/*
 * Carries a membership line, filled by Gson from the annotated JSON keys and passed as a
 * Parcelable; the reads in createFromParcel mirror the write order in writeToParcel, so both must
 * change together.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MembershipLine(
    @JsonFieldName("line_id") val lineId: Int?,
    @JsonFieldName("line_code") val lineCode: String?,
    @JsonFieldName("line_name") val lineName: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing id; otherwise 1 is followed by the id
        if (lineId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lineId)
        }
        out.writeString(lineCode)
        out.writeString(lineName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipLine> {
        override fun createFromParcel(parcel: Parcel): MembershipLine {
            // Both readInt calls run in argument order: the flag first, then the id only if the
            // flag is nonzero, which keeps the later strings aligned.
            return MembershipLine(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MembershipLine?> {
            return arrayOfNulls(size)
        }
    }
}
