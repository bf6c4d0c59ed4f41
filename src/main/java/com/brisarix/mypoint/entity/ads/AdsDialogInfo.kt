/*
 * Carries the settings of an ad dialog through a Parcel. writeToParcel writes style, action,
 * countDown and actionAppear in that order, and CREATOR reads them back in the same order.
 */
package com.brisarix.mypoint.entity.ads

import android.os.Parcel
import android.os.Parcelable

data class AdsDialogInfo(
    var style: Int,
    var action: String,
    var countDown: Int,
    var actionAppear: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsDialogInfo> =
            object : Parcelable.Creator<AdsDialogInfo> {
                override fun createFromParcel(parcel: Parcel): AdsDialogInfo {
                    // The !! makes a null string throw while unparceling. writeToParcel writes
                    // only the non-null action and actionAppear properties, so a parcel it
                    // produced reads back without error.
                    return AdsDialogInfo(
                        style = parcel.readInt(),
                        action = parcel.readString()!!,
                        countDown = parcel.readInt(),
                        actionAppear = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AdsDialogInfo?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(style)
        writeString(action)
        writeInt(countDown)
        writeString(actionAppear)
    }

}
