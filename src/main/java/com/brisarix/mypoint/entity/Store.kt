package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as sk2

data class Store(

        @sk2("id")
        val id: Int,

        @sk2("code")
        val code: String?,

        @sk2("logo")
        val logo: String?,

        @sk2("name")
        val name: String?,

        @sk2("phone")
        val phone: String?,

        @sk2("email")
        val email: String?,

        @sk2("fax")
        val fax: String?,

        @sk2("address")
        val address: String?,

        @sk2("latitude")
        val latitude: String?,

        @sk2("longitude")
        val longitude: String?,

        @sk2("district_code")
        val districtCode: String?,

        @sk2("district_name")
        val districtName: String?,

        @sk2("city_code")
        val city_code: String?,

        @sk2("city_name")
        val city_name: String?,

        @sk2("distance")
        val distance: String?,

        @sk2("brand")
        val brand: Brand?

) : Parcelable {

    val displayDistance: String
        get() {
            // A null or empty distance shows nothing rather than "0.0 km".
            return if (distance.isNullOrEmpty()) {
                ""
            } else {
                // Rounds to one decimal in the default locale, so "2.345" becomes "2.3 km"; a
                // non-numeric distance throws NumberFormatException.
                return java.lang.String.format("%.1f km", distance!!.toDouble())
            }
        }

    /**
     * The write order here is the parcel layout that CREATOR reads back, so adding or moving a
     * field needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id);
        out.writeString(code);
        out.writeString(logo);
        out.writeString(name);
        out.writeString(phone);
        out.writeString(email);
        out.writeString(fax);
        out.writeString(address);
        out.writeString(latitude);
        out.writeString(longitude);
        out.writeString(districtCode);
        out.writeString(districtName);
        out.writeString(city_code);
        out.writeString(city_name);
        out.writeString(distance);
        // A leading flag tells whether a brand follows
        if (brand == null) {
            // A 0 flag makes createFromParcel return a null brand without reading any further.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brand.writeToParcel(out, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField

        val CREATOR = object : Parcelable.Creator<Store> {

            // Reads values in exactly the order writeToParcel writes them; one mismatch shifts
            // every later field.
            override fun createFromParcel(parcel: Parcel): Store {
                return Store(
                        parcel.readInt(),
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
                        if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel));
            }

            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size);
            }
        }

    }

}
