/*
 * Describes a news page read from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel and the CREATOR companion must handle the same fields in the same
 * order: an id presence flag, the id when present, then five nullable strings.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class News (@JsonFieldName("page_id") val id:Int?,
                 @JsonFieldName("title") val title:String?,
                 @JsonFieldName( "sub_title") val subtitle:String?,
                 @JsonFieldName( "chapeau") val pageChapeau:String?,
                 @JsonFieldName( "thumbnail") val thumbnail:String?,
                 @JsonFieldName("publish_at_date") val publishedDate:String?
) : Parcelable {

    fun getSubTitle(): String? {
        return pageChapeau
    }

    /**
     * NewsMediaItem also calls this to write each of its pages inline, so changing this layout
     * changes that format too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag tells whether the nullable id follows
        if(id == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(pageChapeau)
        out.writeString(thumbnail)
        out.writeString(publishedDate)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            // Arguments are evaluated left to right, so the flag is read before the id: a written
            // 1 then 7 gives id 7, and a lone 0 gives null.
            return News(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
