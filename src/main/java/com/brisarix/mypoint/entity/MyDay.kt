/*
 * Holds one day's point totals, mapped from JSON by Gson, and derives display values: day number,
 * point text, and a colour and title picked by whether points were redeemed or rewarded.
 */
package com.brisarix.mypoint.entity

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.brisarix.mypoint.R
import java.text.ParseException
import java.text.SimpleDateFormat
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyDay(@JsonFieldName("summary_date") val summaryDate: String?,
                 @JsonFieldName("adjust_day_total") val adjustDayTotal: Int?,
                 @JsonFieldName("redeem_day_total") val redeemDayTotal: Int?,
                 @JsonFieldName("reward_day_total") val rewardDayTotal: Int?) {
    /**
     * Uses the third hyphen-separated part of summaryDate, so "...-05" gives 5.0; null gives 0.
     */
    fun extractDay(): Float {
        return summaryDate?.split('-')?.get(2)?.toFloat() ?: 0f
    }

    fun extractPoint(): String {
        // Nonzero redeem wins, else reward; both null yields the Double fallback, printed "0.0".
        val value = redeemDayTotal.takeIf { it != 0 } ?: rewardDayTotal ?: 0.0
        return value.toString()
    }

    fun extractRewardPoint(): Float {
        return rewardDayTotal?.toFloat() ?: 0f
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun formatTransactionDateWithTime(): String? {
        // The source pattern has no time, so HH:mm prints 00:00; null or blank dates return null.
        val sdfFrom = SimpleDateFormat("yyyy-MM-dd")
        val sdfTo = SimpleDateFormat("dd 'tháng' MM,yyyy HH:mm")
        var dateTransaction: String? = null
        summaryDate?.let {
            if (it.isNotBlank()) {
                val date = sdfFrom.parse(summaryDate)
                dateTransaction = sdfTo.format(date)
            }
        }
        return dateTransaction
    }

    /**
     * Redeem beats reward, as in getTransactionTitle; neither positive falls back to red.
     */
    fun getTextPointColor(): Int {
        return if (redeemDayTotal != null && redeemDayTotal > 0) R.color.primary_red_color
        else if (rewardDayTotal != null && rewardDayTotal > 0) R.color.card_type_border
        else R.color.primary_red_color
    }

    @StringRes
    fun getTransactionTitle() = if (redeemDayTotal != null && redeemDayTotal > 0) R.string.use_point
    else if (rewardDayTotal != null && rewardDayTotal > 0) R.string.earn_point
    else R.string.use_point


}
