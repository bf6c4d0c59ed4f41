/*
 * Carries the server's next-event reply as filled by Gson, and implements Parcelable so it can be
 * passed between Android components. Every field is a nullable string, so null values pass through
 * parceling unchanged.
 */
package com.brisarix.mypoint.network.request.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CustomerAchivementNextEventData(
    @JsonFieldName("time_to_do_next_event") val timeToDoNextEvent: String?,
    @JsonFieldName("must_do_next_event_before") val mustDoNextEventBefore: String?,
    @JsonFieldName("message") val message: String?,
    @JsonFieldName("event") val event: String?,
    @JsonFieldName("button") val button: String?,
    @JsonFieldName("click_action_type") val clickActionType: String?,
    @JsonFieldName("click_action_param") val clickActionParam: String?,
) : Parcelable {
    /**
     * Writes the seven fields in declaration order. createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(timeToDoNextEvent)
        out.writeString(mustDoNextEventBefore)
        out.writeString(message)
        out.writeString(event)
        out.writeString(button)
        out.writeString(clickActionType)
        out.writeString(clickActionParam)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerAchivementNextEventData> {
        /**
         * readString may return null, which each nullable constructor parameter accepts.
         */
        override fun createFromParcel(parcel: Parcel): CustomerAchivementNextEventData {
            return CustomerAchivementNextEventData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerAchivementNextEventData?> {
            return arrayOfNulls(size)
        }
    }
}
