/*
 * Describes one media block of a news page, read from JSON, with checks that classify it by its
 * media type and Parcelable support for passing it between Android components. Its parcel layout
 * is three strings, a flagged show order, then a flagged page count followed by each News written
 * inline by News's own writer; the CREATOR reads the same sequence back.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class NewsMediaItem (@JsonFieldName("content_text") val contentText:String?,
                          @JsonFieldName("media_type")  val mediaType:String?,
                          @JsonFieldName("content_caption") val contentCaption:String?,
                          @JsonFieldName("show_order") val showOrder:Int?,
                          @JsonFieldName("pages") val pages:List<News>?) : Parcelable {

    /**
     * String?.equals is null-safe, so a null mediaType makes each of these type checks return
     * false.
     */
    fun isImageMedia():Boolean{
        return mediaType.equals("image")
    }
    fun isBrandMedia():Boolean{
        return mediaType.equals("brand")
    }
    fun isTextMedia():Boolean{
        return mediaType.equals("text")
    }
    fun isVoucherMedia():Boolean{
        return mediaType.equals("voucher")
    }
    fun isPageLinkMedia():Boolean{
        return mediaType.equals("page_link")
    }
    /**
     * True when the type matches none of the five known values, including when it is null.
     */
    fun isUnknownkMedia():Boolean{
        return !mediaType.equals("text") &&
                !mediaType.equals("image") &&
                !mediaType.equals("voucher") &&
                !mediaType.equals("brand") &&
                !mediaType.equals("page_link")
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentText)
        out.writeString(mediaType)
        out.writeString(contentCaption)
        // Nullable values are preceded by a presence flag
        if (showOrder == null)
            out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(showOrder)
        }
        if(pages == null)
            out.writeInt(0)
        else{
            out.writeInt(1)
            // Pages carry no per-item flag, so two pages are written as 1, then 2, then each
            // page's fields back to back.
            out.writeInt(pages.size)
            for (page in pages) {
                page.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsMediaItem> {
        override fun createFromParcel(parcel: Parcel): NewsMediaItem {
            return NewsMediaItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                                if (parcel.readInt()==0) null else ArrayList<News?>().apply {
                    // The count is read once when the range is built, and each
                    // News.createFromParcel call then reads exactly the fields that
                    // News.writeToParcel wrote for that page.
                    for(i in 0 until  parcel.readInt()){
                        add(News.createFromParcel(parcel))
                    }
                }as List<News>?

            )
        }

        override fun newArray(size: Int): Array<NewsMediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
