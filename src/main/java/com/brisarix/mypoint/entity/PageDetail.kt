/*
 * Holds one page's content and its action button settings, with fields filled from JSON by the
 * Gson names. It can also be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: they handle the same fields in the same order.
 * Nullable Ints and the item list are each preceded by a 0/1 presence flag. Adding, removing or
 * reordering a field means changing both methods together, or every later field is read from the
 * wrong position.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class PageDetail(
        @JsonFieldName("page_id")
        val pageId: Int?,

        @JsonFieldName("title")
        val title: String?,

        @JsonFieldName("sub_title")
        val subTitle: String?,

        @JsonFieldName("chapeau")
        val chapeau: String?,

        @JsonFieldName("thumbnail")
        val thumbnail: String?,

        @JsonFieldName("publish_at_date")
        val publishAtDate: String?,

        @JsonFieldName("items")
        val items: MutableList<NewsMediaItem>?,

        @JsonFieldName("button_on")
        val buttonOn: Int?,

        @JsonFieldName("button_name")
        val buttonName: String?,

        @JsonFieldName("button_color")
        val buttonColor: String?,

        @JsonFieldName("button_text_color")
        val buttonTextColor: String?,

        @JsonFieldName("button_click_action_type")
        val clickActionType: String?,

        @JsonFieldName("button_click_action_param")
        val clickActionParams: String?,

        @JsonFieldName("button_postion")
        val buttonPostion: String?
) : Parcelable {

        companion object CREATOR : Parcelable.Creator<PageDetail> {

                override fun createFromParcel(parcel: Parcel): PageDetail {

                        // Kotlin evaluates these arguments left to right, so each read consumes
                        // the parcel in the exact sequence writeToParcel produced. In the
                        // nullable-Int entries, the first readInt is the presence flag and the
                        // second readInt is the value.
                        return PageDetail(
                                parcel.run { if (readInt() == 0) null else readInt() },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.run { if (readInt() == 0) null else ArrayList<NewsMediaItem>().apply { repeat(parcel.readInt()) { add(NewsMediaItem.CREATOR.createFromParcel(parcel)) } } },
                                parcel.run { if (readInt() == 0) null else readInt() },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                /**
                 * Parcelable's array contract needs only an array of the given size with all slots
                 * null.
                 */
                override fun newArray(size: Int): Array<PageDetail?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Returning 0 declares that the parcel carries no special contents such as file
         * descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.apply {

                        // A null pageId writes only 0. A pageId of 42 writes 1 and then 42, which
                        // is the two-read pattern createFromParcel expects.
                        if (pageId == null) writeInt(0) else {
                                writeInt(1)
                                writeInt(pageId)
                        }

                        writeString(title)
                        writeString(subTitle)
                        writeString(chapeau)
                        writeString(thumbnail)
                        writeString(publishAtDate)

                        // Each item is written inline into the same parcel with no type header.
                        // This only works because the reader calls NewsMediaItem.CREATOR at
                        // exactly this position.
                        if (items == null) writeInt(0) else {
                                writeInt(1)
                                writeInt(items.size)
                                items.forEach { it.writeToParcel(out, flags) }
                        }

                        if (buttonOn == null) writeInt(0) else {
                                writeInt(1)
                                writeInt(buttonOn)
                        }

                        // Parcel.writeString accepts null, and readString returns it, so these
                        // nullable strings need no separate flag.
                        writeString(buttonName)
                        writeString(buttonColor)
                        writeString(buttonTextColor)
                        writeString(clickActionType)
                        writeString(clickActionParams)
                        writeString(buttonPostion)
                }
        }
}
