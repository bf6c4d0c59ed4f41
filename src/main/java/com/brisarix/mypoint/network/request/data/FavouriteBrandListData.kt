/*
 * Gson reply carrying the favourite brand items, which stay null if the items key is absent.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.FavouriteBrandItem

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FavouriteBrandListData(
    @JsonFieldName("items") val items: List<FavouriteBrandItem>?,
)
