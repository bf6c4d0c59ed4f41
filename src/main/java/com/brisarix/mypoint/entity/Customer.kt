/*
 * Maps a ranked customer record from JSON through Gson and turns its fields into values for
 * display. The ranking drives three outputs: badge visibility, text-rank visibility and the badge
 * drawable. Ranks 1 to 3 get a badge, and every other rank, including null, gets the plain text
 * rank.
 */
package com.brisarix.mypoint.entity

import com.brisarix.mypoint.R

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Customer(
    @JsonFieldName("ranking")
    val ranking: Int?,
    @JsonFieldName("customer_id")
    val customerId: Int?,
    @JsonFieldName("membership_account_id")
    val membershipAccountId: Int?,
    @JsonFieldName("membership_account_number")
    val membershipAccountNumber: Long?,
    @JsonFieldName("customer_site_id")
    val customerSiteId: Int?,
    @JsonFieldName("customer_fullname")
    val customerFullName: String?,
    @JsonFieldName("customer_phone")
    val customerPhone: String?,
    @JsonFieldName("counter_value")
    val counterValue: Int?
) {

    // View visibility values: 0 = VISIBLE, 4 = INVISIBLE
    fun showCustomerBadge(): Int {
        return when (ranking) {
            1, 2, 3 -> 0
            else -> 4
        }
    }

    /**
     * The opposite of showCustomerBadge: ranks 1 to 3 hide the text rank (4), and any other or
     * null rank shows it (0).
     */
    fun showCustomerTextRank(): Int {
        return when (ranking) {
            1, 2, 3 -> 4
            else -> 0
        }
    }

    /**
     * Gives 0 instead of a drawable id when the ranking is null or outside 1 to 3.
     */
    val customerBadge: Int?
        get() {
            return when (ranking) {
                1 -> R.drawable.ic_first_rank
                2 -> R.drawable.ic_second_rank
                3 -> R.drawable.ic_third_rank
                else -> 0
            }
        }

    val customerAvatar: String
        get() {
            return ""
        }

    /**
     * A null counterValue gives an empty string; for example, 120 gives "120 Điểm".
     */
    val customerPoint: String
        get() {
            return if (counterValue != null) "$counterValue Điểm"
            else ""
        }

}
