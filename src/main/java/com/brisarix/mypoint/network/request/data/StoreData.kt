/*
 * Gson response wrapper for one nullable Store read from the "store" key.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Store
import com.google.gson.annotations.SerializedName as JsonFieldName

data class StoreData(
    @JsonFieldName("store")
    val store: Store?
)
