/*
 * Carries a membership status code and description, decoded by Gson from the annotated keys and
 * sent as a Parcelable.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MembershipStatus(
    @JsonFieldName("code") val code: String?,
    @JsonFieldName("description") val description: String?
) : Parcelable {

    /**
     * Both strings may be null, and writeString stores null so createFromParcel gets it back; the
     * two writes must stay in the order the reads expect.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipStatus> {
        override fun createFromParcel(parcel: Parcel): MembershipStatus {
            return MembershipStatus(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MembershipStatus?> {
            return arrayOfNulls(size)
        }
    }
}
