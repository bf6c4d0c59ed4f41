/*
 * Describes an image whose fields are mapped from JSON by Gson, and parcels it for passing between
 * components. All five fields are nullable strings, written and read back in declaration order, so
 * nulls survive the round trip. Two helper checks classify the image by exact string comparison.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Image(@JsonFieldName("id")
                 val id: String?,
                 @JsonFieldName("type")
                 val type: String?,
                 @JsonFieldName("image_type")
                 val imageType: String?,
                 @JsonFieldName("caption")
                 val caption: String?,
                 @JsonFieldName("image_url")
                 val image: String?)
    :

        Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // Constructor arguments are evaluated left to right, so each readString lands in the
            // field written at that position.
            override fun createFromParcel(parcel: Parcel): Image = Image(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }

    /**
     * The comparison is case-sensitive, and a null or differently cased type returns false.
     */
    fun isBackground(): Boolean{
        return this.type == "BACKGROUND"
    }

    fun isCover(): Boolean{
        return this.imageType == "COVER"
    }


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(imageType)
        out.writeString(caption)
        out.writeString(image)
    }
}
