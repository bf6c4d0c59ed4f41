/*
 * Holds one point transaction as parsed from JSON through Gson field names, and derives display
 * values from it. The net point value is reward minus redeem plus adjust. Both the title and the
 * colour resource depend on whether that net is positive. The in/out flags instead combine the
 * type code with the sign of the adjustment.
 */
package com.brisarix.mypoint.entity

import com.brisarix.mypoint.R
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.text.SimpleDateFormat

data class TransactionInfo(
    @JsonFieldName("transaction_sequence_id")
    val transactionSequenceId: Int?,
    @JsonFieldName("transaction_tag")
    val transactionTag: String?,
    @JsonFieldName("transaction_tag_description")
    val transactionTagDescription: String?,
    @JsonFieldName("transaction_datetime")
    val transactionDatetime: String?,
    @JsonFieldName("transaction_type")
    val transactionType: String?,
    @JsonFieldName("currency_code")
    val currencyCode: String?,
    @JsonFieldName("pool_id")
    val poolId: Int?,
    @JsonFieldName("pool_code")
    val poolCode: String?,
    @JsonFieldName("brand_id")
    val brandId: String?,
    @JsonFieldName("brand_code")
    val brandCode: String?,
    @JsonFieldName("brand_name")
    val brandName: String?,
    @JsonFieldName("brand_logo")
    val brandLogo: String?,
    @JsonFieldName("invoice_number")
    val invoiceNumber: String?,
    @JsonFieldName("product_model_code")
    val productModelCode: String?,
    @JsonFieldName("product_model_name")
    val productModelName: String?,
    @JsonFieldName("product_item_ids")
    val productItemIds: String?,
    @JsonFieldName("adjust_total")
    val adjustTotal: Int = 0,
    @JsonFieldName("redeem_total")
    val redeemTotal: Int = 0,
    @JsonFieldName("reward_total")
    val rewardTotal: Int = 0
) {

    /**
     * Parses the stored datetime with the input pattern and reformats it as a day-month-year label
     * with time. Null or blank input returns null, and text that doesn't match the input pattern
     * makes parse throw ParseException.
     */
    fun formatTransactionDateWithTime(): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:")
        val toFormat = SimpleDateFormat("dd 'tháng' MM,yyyy HH:mm")
        if (!transactionDatetime.isNullOrBlank()) {
            return toFormat.format(sdf.parse(transactionDatetime))
        } else {
            return null
        }
    }

    val isOutTransaction: Boolean
        get() = transactionType != "RW" && (transactionType == "RD" || adjustTotal < 0)

    /**
     * A type of "RW" always counts as in and "RD" always as out. For any other type, the sign of
     * adjustTotal decides, so a zero adjustment makes both flags false.
     */
    val isInTransaction: Boolean
        get() = transactionType == "RW" || (transactionType != "RD" && adjustTotal > 0)

    /**
     * For example, reward 100, redeem 30 and adjust -10 give 60.
     */
    val displayPoint: Int?
        get() = rewardTotal.minus(redeemTotal).plus(adjustTotal)

    val displayBrandName: String?
        get() = if (!brandName.isNullOrEmpty()) brandName else "MyPoint"

    val formattedTransactionTitle: String
        get() = if (rewardTotal.minus(redeemTotal).plus(adjustTotal) > 0) "Tích điểm" else "Tiêu điểm"

    /**
     * Uses the same net as displayPoint, so a net of zero or less picks the red resource.
     */
    val formattedTransactionColor: Int
        get() = if (rewardTotal.minus(redeemTotal).plus(adjustTotal) > 0) R.color.semantic_confirm_color else R.color.primary_red_color
}
