/*
 * Gson reply carrying the favourite voucher items, which stay null if the items key is absent.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.FavouriteVoucherItem

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FavouriteVoucherListData(
    @JsonFieldName("items") val items: List<FavouriteVoucherItem>?,
)
