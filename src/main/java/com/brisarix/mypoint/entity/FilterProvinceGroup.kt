/*
 * Parcels a named group of Province entries plus an optional selected province. The layout is the
 * name, the count, each province, then a 0/1 flag and, only when the flag is 1, the selected
 * province. createFromParcel consumes the fields in exactly this order.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FilterProvinceGroup(val name: String,
                               val provinceList: ArrayList<Province>,
                               var selectedProvince: Province? = null)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterProvinceGroup> = object : Parcelable.Creator<FilterProvinceGroup> {
            override fun createFromParcel(parcel: Parcel): FilterProvinceGroup {
                val name = parcel.readString()!!
                val size = parcel.readInt()
                val data = ArrayList<Province>(size)
                for (i in 0 until size) {
                    data.add(Province.CREATOR.createFromParcel(parcel))
                }
                // The flag is read after the whole list, matching writeToParcel, and a 0 restores
                // selectedProvince as null without reading any further data.
                return FilterProvinceGroup(name, data,
                        if (parcel.readInt() == 0) null else Province.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FilterProvinceGroup?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(provinceList.size)
        provinceList.forEach {
            it.writeToParcel(out, flags)
        }
        // The marker lets the reader tell an absent selection from a present one, since there is
        // no Province to write when it is null.
        if (selectedProvince == null) out.writeInt(0)
        else {
            out.writeInt(1)
            selectedProvince?.writeToParcel(out, flags)
        }
    }
}
