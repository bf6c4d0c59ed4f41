/*
 * None of these fields is annotated, so each property name is its own JSON key.
 */
package com.brisarix.mypoint.network.request.body

/**
 * locate_nearest, start and limit have no default value, so every caller must pass them, even if
 * only as null.
 */
data class GetAvailableStoreBody(
    val access_token: String? = null,
    val product_id: String? = null,
    val locate_nearest: String?,
    val locate_nearest_customer_lat: Double? = null,
    val locate_nearest_customer_long: Double? = null,
    val start: String?,
    val limit: String?,
    val lang: String? = "vi"
)
