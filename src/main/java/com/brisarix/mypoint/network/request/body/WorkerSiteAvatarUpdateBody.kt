/*
 * Gson body for a worker site avatar update that sends snake_case fields, with lang defaulting to
 * "en" when the caller leaves it out.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class WorkerSiteAvatarUpdateBody(
  @JsonFieldName("access_token")
  val accessToken: String,

  @JsonFieldName("worker_site_id")
  val workerSiteId: String,

  @JsonFieldName("avatar")
  val avatar: String,

  val lang: String= "en"
)
