/*
 * Wraps the store list that Gson reads from the store_list key; null when absent.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Store
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyAvailableStoreListData(
    @JsonFieldName("store_list")
    val storeList: List<Store>?
)
