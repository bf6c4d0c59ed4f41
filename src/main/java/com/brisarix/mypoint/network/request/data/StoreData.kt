package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Store
import unnamed.JsonFieldName

/**
 * store is nullable, so a response without a store is allowed.
 */
data class StoreData(
    @JsonFieldName("store")
    val store: Store?
)
