/*
 * Bundles a developer base URL and site id so they can be passed between Android components as a
 * Parcelable.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

data class ModeConfig(
    val developer_base_url: String?,
    val developer_site_id: String?
) : Parcelable {

    /**
     * createFromParcel reads the two strings back in this same order, so swapping these writes
     * would swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(developer_base_url)
        out.writeString(developer_site_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModeConfig> {
        override fun createFromParcel(parcel: Parcel): ModeConfig {
            return ModeConfig(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ModeConfig?> {
            return arrayOfNulls(size)
        }
    }
}
