/*
 * OTP creation payload for owner_id, extending BaseBody; ttl may be null.
 */
package com.brisarix.mypoint.network.request.body

data class CreateOTPBody(
    val owner_id: String,
    val ttl: Long?,
    val resend_after_second: Long? = 30L
) : BaseBody()
