package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Province
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * data location
 */
data class ProvinceData(
    @JsonFieldName("list_items")
    val provinceList: ArrayList<Province>
)
