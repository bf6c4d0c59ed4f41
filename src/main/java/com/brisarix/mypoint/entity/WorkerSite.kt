/*
 * Carries a worker's profile read from JSON and moves it between Android components as a
 * Parcelable. writeToParcel and the CREATOR companion form a matched pair: the writer emits a
 * presence flag for the nullable id and then sixteen strings, and the reader consumes them in that
 * same order. Adding, removing or reordering a field on only one side shifts every later value
 * into the wrong property.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class WorkerSite (
    @JsonFieldName("id") val id: Int? = null,
    @JsonFieldName("fullname") val fullName: String? = null,
    @JsonFieldName("nickname") var nickname: String? = null,
    @JsonFieldName("avatar") val avatar: String? = null,
    @JsonFieldName("phone_number") val phone_number: String? = null,
    @JsonFieldName("birthday") var birthday: String? = null,
    @JsonFieldName("sex") val sex: String? = null,
    @JsonFieldName("address_full") val address_full: String? = null,
    @JsonFieldName("location_district_code") val location_district_code: String? = null,
    @JsonFieldName("location_district_name") val location_district_name: String? = null,
    @JsonFieldName("location_province_code") val location_province_code: String? = null,
    @JsonFieldName("location_province_name") val location_province_name: String? = null,
    @JsonFieldName("identification_number") val identification_number: String? = null,
    @JsonFieldName("customer_id") val customer_id: String? = null,
    @JsonFieldName("customer_id_type") val customer_id_type: String? = null,
    @JsonFieldName("customer_id_value") val customer_id_value: String? = null,
    @JsonFieldName("email") val email: String? = null
) : Parcelable {
    /**
     * Trims the phone number, removes all whitespace and replaces "+84" with "0".
     * Returns an empty string when there is no phone number.
     */
    fun formatPhoneNumber(): String {
        // For example " +84 12 34" becomes "+841234"; a null phone number stays null and falls
        // through to the empty return.
        val customerPhoneNumber = phone_number?.let { it.trim().replace("\\s".toRegex(), "") }
        if (customerPhoneNumber != null) {
            // replace swaps every "+84", not just a leading one, so "+841234" gives "01234".
            return customerPhoneNumber.replace("+84", "0");
        }

        return "";
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag tells whether the id follows
        if (id == null) {
            // writeInt takes a non-null Int, so 0 marks an absent id and 1 means the id is the
            // next int.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // The strings go out in constructor parameter order, which createFromParcel relies on when
        // it reads them back positionally.
        out.writeString(fullName)
        out.writeString(nickname)
        out.writeString(avatar)
        out.writeString(phone_number)
        out.writeString(birthday)
        out.writeString(sex)
        out.writeString(address_full)
        out.writeString(location_district_code)
        out.writeString(location_district_name)
        out.writeString(location_province_code)
        out.writeString(location_province_name)
        out.writeString(identification_number)
        out.writeString(customer_id)
        out.writeString(customer_id_type)
        out.writeString(customer_id_value)
        out.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<WorkerSite> {
        override fun createFromParcel(parcel: Parcel): WorkerSite {
            // Kotlin evaluates the arguments left to right, so the flag is read before the
            // optional id, and the strings follow in the order they were written.
            return WorkerSite(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkerSite?> {
            return arrayOfNulls(size)
        }
    }
}
