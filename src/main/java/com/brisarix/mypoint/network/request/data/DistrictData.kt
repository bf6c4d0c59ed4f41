/*
 * Gson reply whose list_items JSON array fills districtList, which stays null when that key is
 * missing.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.District

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DistrictData(
    @JsonFieldName("list_items")
    val districtList: ArrayList<District>?
)
