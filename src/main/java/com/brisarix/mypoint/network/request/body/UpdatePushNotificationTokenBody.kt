/*
 * Request body that carries a push notification token together with device and software details.
 * Gson serializes each field under the snake_case name in its annotation, and Parcelize makes the
 * class Parcelable.
 */
package com.brisarix.mypoint.network.request.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only userDeviceName and layoutEngine have no defaults, so callers must pass them even when they
 * are null. The lang field has no annotation, so it keeps its own name.
 */
@Parcelize
data class UpdatePushNotificationTokenBody(
  @JsonFieldName("access_token")
  val accessToken: String? = null,

  @JsonFieldName("push_notification_token")
  val pushNotificationToken: String? = null,

  @JsonFieldName("hardware_type")
  val hardwareType: String = "Mobile",

  @JsonFieldName("hardware_model")
  val hardwareModel: String? = null,

  @JsonFieldName("operating_system")
  val operatingSystem: String = "Android",

  @JsonFieldName("software_type")
  val softwareType: String = "Application",

  @JsonFieldName("software_model")
  val softwareModel: String = "MyPoint",

  @JsonFieldName("user_device_name")
  val userDeviceName: String?,

  @JsonFieldName("layout_engine")
  val layoutEngine: String?,

  val lang: String = "vi"
) : Parcelable
