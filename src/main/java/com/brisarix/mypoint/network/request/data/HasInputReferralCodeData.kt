package com.brisarix.mypoint.network.request.data

// Referral code Api section
data class HasInputReferralCodeData(
    val has_referee: Boolean
)
