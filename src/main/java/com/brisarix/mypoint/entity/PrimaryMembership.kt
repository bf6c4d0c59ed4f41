/*
 * Represents a member's primary membership: account number, line, type, level, expiration date and
 * status, with fields mapped from JSON by Gson names. When parcelled, each nested membership
 * object is written inline after a 1 flag, or replaced by a lone 0 when null. The two string
 * fields sit at fixed positions between these nested objects, so the read order in
 * createFromParcel has to mirror writeToParcel exactly.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class PrimaryMembership(
        @JsonFieldName("account_number")
        val accountNumber: String?,

        @JsonFieldName("membership_line")
        val membershipLine: MembershipLine?,

        @JsonFieldName("membership_type")
        val membershipType: MembershipType?,

        @JsonFieldName("membership_level")
        val membershipLevel: MembershipLevel?,

        @JsonFieldName("expiration_date")
        val expirationDate: String?,

        @JsonFieldName("membership_status")
        val membershipStatus: MembershipStatus?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PrimaryMembership> {

        override fun createFromParcel(parcel: Parcel): PrimaryMembership {
            // A flag test of != 0 treats 0 as null here. Each nested CREATOR must consume exactly
            // the bytes its own writeToParcel wrote, or the following fields shift out of place.
            return PrimaryMembership(
                    parcel.readString(),
                    parcel.run { if (readInt() != 0) MembershipLine.CREATOR.createFromParcel(parcel) else null },
                    parcel.run { if (readInt() != 0) MembershipType.CREATOR.createFromParcel(parcel) else null },
                    parcel.run { if (readInt() != 0) MembershipLevel.CREATOR.createFromParcel(parcel) else null },
                    parcel.readString(),
                    parcel.run { if (readInt() != 0) MembershipStatus.CREATOR.createFromParcel(parcel) else null })
        }

        override fun newArray(size: Int): Array<PrimaryMembership?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.apply {

            writeString(accountNumber)

            // Calling the nested writeToParcel directly records no class name. The reader
            // therefore relies on each field's declared type to choose the matching CREATOR.
            if (membershipLine == null) writeInt(0) else {
                writeInt(1)
                membershipLine.writeToParcel(out, flags)
            }

            if (membershipType == null) writeInt(0) else {
                writeInt(1)
                membershipType.writeToParcel(out, flags)
            }

            if (membershipLevel == null) writeInt(0) else {
                writeInt(1)
                membershipLevel.writeToParcel(out, flags)
            }

            // expirationDate sits between level and status in the stream, so moving this line also
            // requires moving its readString in createFromParcel.
            writeString(expirationDate)

            if (membershipStatus == null) writeInt(0) else {
                writeInt(1)
                membershipStatus.writeToParcel(out, flags)
            }
        }
    }
}
