/*
 * Holds a sort option's name and selection flag, made Parcelable by hand so it can be written to
 * and read back from an Android Parcel.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

data class SortCriteria(var name: String, var isSelected: Boolean) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    // The flag is stored as an int, so createFromParcel must read the name and then this int in
    // the same order.
    parcel.writeInt(if (isSelected) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SortCriteria> {
    override fun createFromParcel(parcel: Parcel): SortCriteria {
      return SortCriteria(parcel.readString()!!, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<SortCriteria?> {
      return arrayOfNulls(size)
    }
  }
}
