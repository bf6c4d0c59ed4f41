/*
 * Gson body that sends loginName as login_name and sends lang unchanged.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class VerifyAccountBody(
  @JsonFieldName("login_name")
  val loginName: String,

  val lang: String
)
