/*
 * Holds one popup ad record that Gson fills from JSON, with each property bound to its snake_case
 * key, and that can be passed between Android components as a Parcelable. writeToParcel writes 22
 * nullable strings in declaration order, then the nullable countdown as a flag plus value, then
 * timeToShow. CREATOR.createFromParcel reads them back in exactly that order. The two methods must
 * change together: adding, dropping or reordering a field in only one of them shifts every later
 * read onto the wrong value.
 */
package com.brisarix.mypoint.entity.ads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Being a data class, equals, hashCode and copy cover all 24 properties. The default of 0 for
 * timeCountDown applies only when Kotlin code omits that argument; the parcel path always passes
 * it explicitly, so a missing count comes back as null.
 */
data class PopupInfo(
    @JsonFieldName("after_pos_code")
    val afterPosCode: String?,
    @JsonFieldName("after_pos_id")
    val afterPosId: String?,
    @JsonFieldName("after_pos_name")
    val afterPosName: String?,
    @JsonFieldName("click_action_param")
    val clickActionParam: String?,
    @JsonFieldName("click_action_type")
    val clickActionType: String?,
    @JsonFieldName("effective_from_date")
    val effectiveFromDate: String?,
    @JsonFieldName("effective_to_date")
    val effectiveToDate: String?,
    @JsonFieldName("hour_start_in_day")
    val hourStartInDay: String?,
    @JsonFieldName("hour_stop_in_day")
    val hourStopInDay: String?,
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("image_id")
    val imageId: String?,
    @JsonFieldName("image_url")
    val imageUrl: String?,
    @JsonFieldName("marketing_request_description")
    val marketingRequestDescription: String?,
    @JsonFieldName("message_name")
    val messageName: String?,
    @JsonFieldName("popup_body_template")
    val popupBodyTemplate: String?,
    @JsonFieldName("popup_title_template")
    val popupTitleTemplate: String?,
    @JsonFieldName("pos_action_code")
    val posActionCode: String?,
    @JsonFieldName("pos_action_id")
    val posActionId: String?,
    @JsonFieldName("schedule_at_time")
    val scheduleAtTime: String?,
    @JsonFieldName("schedule_run_type_code")
    val scheduleRunTypeCode: String?,
    @JsonFieldName("schedule_run_type_name")
    val scheduleRunTypeName: String?,
    @JsonFieldName("screen_to_show")
    val screenToShow: String?,
    @JsonFieldName("time_count_down")
    val timeCountDown: Int? = 0,
    @JsonFieldName("time_to_show")
    val timeToShow: String?
) : Parcelable {

    // Field order here is the wire format that createFromParcel depends on.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString gives null back, so nullable strings round-trip
        // without a separate flag.
        out.writeString(afterPosCode)
        out.writeString(afterPosId)
        out.writeString(afterPosName)
        out.writeString(clickActionParam)
        out.writeString(clickActionType)
        out.writeString(effectiveFromDate)
        out.writeString(effectiveToDate)
        out.writeString(hourStartInDay)
        out.writeString(hourStopInDay)
        out.writeString(id)
        out.writeString(imageId)
        out.writeString(imageUrl)
        out.writeString(marketingRequestDescription)
        out.writeString(messageName)
        out.writeString(popupBodyTemplate)
        out.writeString(popupTitleTemplate)
        out.writeString(posActionCode)
        out.writeString(posActionId)
        out.writeString(scheduleAtTime)
        out.writeString(scheduleRunTypeCode)
        out.writeString(scheduleRunTypeName)
        out.writeString(screenToShow)
        // Presence flag followed by the value when not null
        if (timeCountDown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Smart cast to Int is allowed because timeCountDown is a val checked just above.
            out.writeInt(timeCountDown)
        }
        // Written last, after the countdown's one or two ints, so it must also be read last.
        out.writeString(timeToShow)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupInfo> = object : Parcelable.Creator<PopupInfo> {
            override fun createFromParcel(parcel: Parcel): PopupInfo {
                // Named arguments are evaluated in source order, so the reads follow the write
                // order. For timeCountDown, a flag of 0 gives null without reading more. Written
                // as 1 then 30, it gives 30 after consuming both ints, and the next read lands on
                // timeToShow.
                return PopupInfo(
                    afterPosCode = parcel.readString(),
                    afterPosId = parcel.readString(),
                    afterPosName = parcel.readString(),
                    clickActionParam = parcel.readString(),
                    clickActionType = parcel.readString(),
                    effectiveFromDate = parcel.readString(),
                    effectiveToDate = parcel.readString(),
                    hourStartInDay = parcel.readString(),
                    hourStopInDay = parcel.readString(),
                    id = parcel.readString(),
                    imageId = parcel.readString(),
                    imageUrl = parcel.readString(),
                    marketingRequestDescription = parcel.readString(),
                    messageName = parcel.readString(),
                    popupBodyTemplate = parcel.readString(),
                    popupTitleTemplate = parcel.readString(),
                    posActionCode = parcel.readString(),
                    posActionId = parcel.readString(),
                    scheduleAtTime = parcel.readString(),
                    scheduleRunTypeCode = parcel.readString(),
                    scheduleRunTypeName = parcel.readString(),
                    screenToShow = parcel.readString(),
                    timeCountDown = if (parcel.readInt() == 0) null else parcel.readInt(),
                    timeToShow = parcel.readString()
                )
            }

            // Used by Parcel when it reads arrays of this type; the slots start null and are
            // filled afterwards.
            override fun newArray(size: Int): Array<PopupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
