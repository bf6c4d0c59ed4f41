/*
 * Holds one store record that Gson builds from JSON through the SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel writes the id, then fourteen strings
 * in constructor order, then a brand flag and an optional brand. CREATOR.createFromParcel reads
 * them back in exactly that sequence, so both methods must change together. displayDistance turns
 * the raw distance string into display text.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Store(

        @SerializedName("id")
        val id: Int,

        @SerializedName("code")
        val code: String?,

        @SerializedName("logo")
        val logo: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("fax")
        val fax: String?,

        @SerializedName("address")
        val address: String?,

        @SerializedName("latitude")
        val latitude: String?,

        @SerializedName("longitude")
        val longitude: String?,

        @SerializedName("district_code")
        val districtCode: String?,

        @SerializedName("district_name")
        val districtName: String?,

        @SerializedName("city_code")
        val city_code: String?,

        @SerializedName("city_name")
        val city_name: String?,

        @SerializedName("distance")
        val distance: String?,

        @SerializedName("brand")
        val brand: Brand?

) : Parcelable {

    val displayDistance: String
        get() {
            // A null or empty distance gives "". Otherwise the string is parsed as a double, so
            // non-numeric text throws NumberFormatException. The value is rounded to one decimal:
            // "2.36" becomes "2.4 km". Formatting uses the default locale, so the separator may be
            // a comma.
            return if (distance.isNullOrEmpty()) {
                ""
            } else {
                return java.lang.String.format("%.1f km", distance!!.toDouble())
            }
        }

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
            // A flag of 0 stands for a null brand, and createFromParcel checks for the same value.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The brand's fields follow inline in the same parcel, so Brand.CREATOR must read
            // exactly what this writes.
            brand.writeToParcel(out, flags)
        }
    }

    /**
     * No file descriptors are written, so no special contents flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField

        val CREATOR = object : Parcelable.Creator<Store> {

            override fun createFromParcel(parcel: Parcel): Store {
                // Reads must mirror writeToParcel's order; the last readInt consumes the brand
                // flag before the optional brand.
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

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size);
            }
        }

    }

}
