/*
 * Holds a month's adjusted, redeemed and rewarded point totals read from JSON, and formats the
 * reward total with comma decimals and dot grouping.
 */
package com.brisarix.mypoint.entity

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyMonth (@JsonFieldName("adjust_month_total") val adjustMonthTotal:Double?=0.0,
                    @JsonFieldName("redeem_month_total") val redeemMonthTotal:Double?=0.0,
                    @JsonFieldName("reward_month_total") val rewardMonthTotal:Double?=0.0){
    fun getTotalRewardThisMonth(): String?{
        // Comma as decimal separator, dot as grouping separator
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        val format = DecimalFormat("#,###.##", symbols)
        // A null reward gives null; otherwise at most two decimals are kept and trailing zeros are
        // dropped, so 1234.5 becomes "1.234,5" and 1000.0 becomes "1.000".
        return rewardMonthTotal?.let { format.format(it) }
}

}
