/*
 * Holds the reward value from a check-in response, null when it is absent.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CheckInData(
    @JsonFieldName("reward")
    val reward: Int?
)
