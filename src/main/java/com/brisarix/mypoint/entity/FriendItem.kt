/*
 * Holds a friend's name and phone number, parcels both as two strings in that order, and can
 * return the number in a normalized form.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

class FriendItem(val friendName: String, val friendPhoneNumber: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendItem> = object : Parcelable.Creator<FriendItem> {
            override fun createFromParcel(parcel: Parcel): FriendItem {
                return FriendItem(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FriendItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(friendName)
        out.writeString(friendPhoneNumber)
    }

    /**
     * Trims the number, strips all whitespace, then swaps the literal "+84" for "0"; for example "
     * +84 912 345 678" becomes "+84912345678" and then "0912345678".
     */
    fun formatPhoneNumber(): String = friendPhoneNumber.trim().replace("\\s".toRegex(), "")
            .replace("+84", "0")
}
