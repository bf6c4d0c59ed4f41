/*
 * Gson maps the response's "config" object onto a nullable troubleshooting mode configuration.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.ModeConfig
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TroubleShootingModeConfigData(
        @field:JsonFieldName("config")
        val configData: ModeConfig?
)
