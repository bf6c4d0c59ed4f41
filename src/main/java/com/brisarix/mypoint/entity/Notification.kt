/*
 * Holds one notification as Gson maps it from JSON, and carries it between Android components as a
 * Parcelable. A Parcel has no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, and adding or moving a field means changing both. The
 * is* helpers sort notifications by click action string.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Notification(
    @JsonFieldName("notification_id")
    val notificationId: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("seen_at")
    var seenAt: String?,
    @JsonFieldName("status")
    val status: String?,
    @JsonFieldName("create_time")
    val createTime: String?,
    @JsonFieldName("working_site")
    val workingSite: WorkingSite? = null,
    @JsonFieldName("click_action_type")
    val clickAction: String?,
    @JsonFieldName("click_action_param")
    val clickActionParam: String?,
    @JsonFieldName("type")
    val type: String? = null,
    val drawableThumbnail: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = object : Parcelable.Creator<Notification> {
            // Nullable members are preceded by a flag int: 0 means null
            override fun createFromParcel(parcel: Parcel) = Notification(
                notificationId = parcel.readString(),
                title = parcel.readString(),
                body = parcel.readString(),
                seenAt = parcel.readString(),
                status = parcel.readString(),
                createTime = parcel.readString(),
                workingSite = when (parcel.readInt()) {
                    // A nonzero flag means a WorkingSite follows, written by its own
                    // writeToParcel, so its CREATOR must read that same layout.
                    0 -> null
                    else -> WorkingSite.CREATOR.createFromParcel(parcel)
                },
                clickAction = parcel.readString(),
                clickActionParam = parcel.readString(),
                type = parcel.readString(),
                drawableThumbnail = when (parcel.readInt()) {
                    // drawableThumbnail has no JSON name, so it is set only from code or a parcel.
                    0 -> null
                    else -> parcel.readInt()
                }
            )

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getNewsThumb() = workingSite?.avatar
    /**
     * clickAction is nullable, and Kotlin's String?.equals returns false for null, so a
     * notification without an action matches none of these checks.
     */
    fun isBrandMedia() = clickAction.equals("VIEW_BRAND")
    fun isNewsMedia() = clickAction.equals("VIEW_WEBSITE_PAGE")
    fun isTransactionMedia() = clickAction.equals("VIEW_TRANSACTION_REQUEST")
    fun isVoucherMedia() = clickAction.equals("VIEW_PRODUCT_VOUCHER")
    fun isOpenAppScreen() = clickAction.equals("VIEW_APP_SCREEN")
    /**
     * An empty seenAt counts as unseen, the same as null.
     */
    fun isSeen() = !seenAt.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, and readString returns it as null, so nullable strings need no
     * flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(notificationId).also {
        out.writeString(title)
        out.writeString(body)
        out.writeString(seenAt)
        out.writeString(status)
        out.writeString(createTime)
        out.writeInt(when (workingSite) {
            null -> 0
            else -> 1
        }).also { _ ->
            workingSite?.writeToParcel(out, flags)
        }
        out.writeString(clickAction)
        out.writeString(clickActionParam)
        out.writeString(type)
        out.writeInt(when (drawableThumbnail) {
            null -> 0
            else -> 1
        }).also { _ ->
            if (drawableThumbnail != null) {
                // The value is written only after flag 1, matching the reader, which reads it only
                // after a nonzero flag.
                out.writeInt(drawableThumbnail)
            }
        }
    }
}
