/*
 * Carries a membership type, filled by Gson from the annotated JSON keys and passed as a
 * Parcelable, with the id written behind a presence flag.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MembershipType(
    @JsonFieldName("type_id") val typeId: Int?,
    @JsonFieldName("type_code") val typeCode: String?,
    @JsonFieldName("type_name") val typeName: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing id; otherwise 1 is followed by the id
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeId)
        }
        out.writeString(typeCode)
        out.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipType> {
        override fun createFromParcel(parcel: Parcel): MembershipType {
            // The first readInt takes the flag and a second read happens only for a nonzero flag,
            // so a null id consumes one int and id 3 consumes two.
            return MembershipType(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework uses this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MembershipType?> {
            return arrayOfNulls(size)
        }
    }

}
