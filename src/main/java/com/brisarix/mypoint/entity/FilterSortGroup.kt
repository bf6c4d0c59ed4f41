/*
 * Parcels a named list of SortCriteria and lets callers reset which criteria are marked selected.
 * Serialization writes the name, the count and each criterion in turn. CREATOR rebuilds the list
 * by reading that same sequence.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FilterSortGroup(val name: String,
                           val sortCriteriaList: ArrayList<SortCriteria>)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSortGroup> = object : Parcelable.Creator<FilterSortGroup> {
            override fun createFromParcel(parcel: Parcel): FilterSortGroup {
                val name = parcel.readString()!!
                val size = parcel.readInt()
                val data = ArrayList<SortCriteria>(size)
                for (i in 0 until size) {
                    data.add(SortCriteria.CREATOR.createFromParcel(parcel))
                }
                return FilterSortGroup(name, data)
            }

            override fun newArray(size: Int): Array<FilterSortGroup?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sets isSelected to false on every criterion in place, so anything holding this group or its
     * items sees the reset. An empty list is left untouched.
     */
    fun clearSelection() {
        if (sortCriteriaList.isNotEmpty()) {
            for (item: SortCriteria in sortCriteriaList) {
                item.isSelected = false
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(sortCriteriaList.size)
        sortCriteriaList.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
