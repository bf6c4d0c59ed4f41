/*
 * Gson model for one named counter and its period type; counterValues is left as an untyped JSON
 * tree for callers to parse.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.google.gson.JsonElement as JsonNode

data class Counters(
	@field:JsonFieldName("counter_name") val counterName: String?,
	@field:JsonFieldName("counter_period_type") val counterPeriodType: String?,
	@field:JsonFieldName("counter_values") val counterValues: JsonNode?)
