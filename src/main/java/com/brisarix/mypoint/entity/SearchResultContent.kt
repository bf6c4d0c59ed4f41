/*
 * Holds one page of search results from JSON: the VoucherSearchItem docs, the total found, an
 * exactness flag, an optional max score and the start value.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SearchResultContent(
  @field:JsonFieldName("docs")
  val itemResult : List<VoucherSearchItem>,
  @field:JsonFieldName("maxScore")
  val maxScore : Double?,
  @field:JsonFieldName("numFound")
  val numFound : Int,
  @field:JsonFieldName("numFoundExact")
  val numFoundExact : Boolean,
  @field:JsonFieldName("start")
  val start : Int
) {
}
