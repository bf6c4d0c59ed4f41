/*
 * Gson request body that pairs an OTP with owner_id, next_event_name and device_key, all sent
 * under their annotated names; ttdne is the only nullable field.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class VerifyOTPBody(
  @JsonFieldName("owner_id")
  val ownerId: String,

  @JsonFieldName("otp")
  val otp: String,

  @JsonFieldName("ttdne")
  val ttdne: Long?,

  @JsonFieldName("next_event_name")
  val nextEventName: String,

  @JsonFieldName("device_key")
  val deviceKey: String
)
