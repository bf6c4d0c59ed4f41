/*
 * Gson-mapped counter entry that pairs what is counted, by code and display name, with its current
 * value, and any field may be null.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AccumulatedCounter(
    @JsonFieldName("what_to_count_code")
    val whatToCountCode: String?,
    @JsonFieldName("what_to_count_name")
    val whatToCountName: String?,
    @JsonFieldName("counter_value")
    val counterValue: Int?
)
