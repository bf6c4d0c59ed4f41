/*
 * Carries a named group of District entries between Android components by flattening it into a
 * Parcel. writeToParcel emits the name, the element count, then each district in order.
 * CREATOR.createFromParcel reads them back in that same order, so any change to one side must be
 * matched on the other.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FilterDistrictGroup(val name: String,
                               val districtList: ArrayList<District>)
    : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterDistrictGroup> = object : Parcelable.Creator<FilterDistrictGroup> {
            override fun createFromParcel(parcel: Parcel): FilterDistrictGroup {
                val name = parcel.readString()!!
                // The count written first tells how many District records follow, and a zero count
                // yields an empty list; the non-null assertion above throws if the name slot holds
                // a null string.
                val size = parcel.readInt()
                val data = ArrayList<District>(size)
                for (i in 0 until size) {
                    data.add(District.CREATOR.createFromParcel(parcel))
                }
                return FilterDistrictGroup(name, data)
            }

            override fun newArray(size: Int): Array<FilterDistrictGroup?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(districtList.size)
        districtList.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
