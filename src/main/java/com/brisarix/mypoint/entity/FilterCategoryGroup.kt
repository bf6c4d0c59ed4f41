/*
 * Pairs a group name with a replaceable list of categories and parcels them as the name, then a
 * count, then each category's fields written inline. The creator rebuilds the list by reading that
 * many categories back.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FilterCategoryGroup(val name: String, var categoryList: ArrayList<Category>) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(name)
            writeInt(categoryList.size)
            categoryList.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCategoryGroup> = object : Parcelable.Creator<FilterCategoryGroup> {
            override fun createFromParcel(source: Parcel): FilterCategoryGroup {
                val name = source.readString()!!
                val size = source.readInt()
                val categoryList = ArrayList<Category>(size)
                for (i in 0 until size) {
                    // parcelableCreator looks up the CREATOR of Category at run time. Each read
                    // must consume exactly what one writeToParcel call wrote, or every later entry
                    // is read from the wrong offset.
                    categoryList.add(parcelableCreator<Category>().createFromParcel(source))
                }
                return FilterCategoryGroup(name, categoryList)
            }
            override fun newArray(size: Int): Array<FilterCategoryGroup?> = arrayOfNulls(size)
        }
    }
}
