/*
 * Pairs a group name with its brands and parcels them as the name, then a count, then each brand's
 * own fields written inline. On read, that count controls how many brands are rebuilt.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

data class FilterBrandGroup(val name: String, val brandList: ArrayList<Brand>) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(name)
            writeInt(brandList.size)
            brandList.forEach {
                // No class tag is written for each brand, so the reader calls Brand.CREATOR
                // directly rather than looking the type up.
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterBrandGroup> = object : Parcelable.Creator<FilterBrandGroup> {
            override fun createFromParcel(source: Parcel): FilterBrandGroup {
                val name = source.readString()!!
                val size = source.readInt()
                // Sized to the count read just before.
                val brandList = ArrayList<Brand>(size)
                for (i in 0 until size) {
                    brandList.add(Brand.CREATOR.createFromParcel(source))
                }
                return FilterBrandGroup(name, brandList)
            }
            override fun newArray(size: Int): Array<FilterBrandGroup?> = arrayOfNulls(size)
        }
    }
}
