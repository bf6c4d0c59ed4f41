/*
 * Holds the membership levels parsed from a Gson response and answers lookups over them. Each
 * lookup filters levels and returns the first match, or null when levels is null or nothing
 * matches. The current level is the first one with a non-blank start date, and getAccumulatedPoint
 * reads its counter from that same level.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Level
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName

data class AccountMembershipData(
    @JsonFieldName("levels") val levels: List<Level>?
) {
    fun getCurrentMemberShip(): Level? {
        val list = levels?.filter { !it.levelStartAtDate.isNullOrBlank() }
        return if (!list.isNullOrEmpty()) list[0] else null
    }

    fun getNormalMemberShip(): Level? {
        // Level codes are compared exactly, so a code in another letter case does not match.
        val list = levels?.filter { it.membershipLevelCode.equals("MPMBR") }
        return if (!list.isNullOrEmpty()) list[0] else null
    }

    fun getPremiumMemberShip(): Level? {
        val list = levels?.filter { it.membershipLevelCode.equals("MPPREMIUM") }
        return if (!list.isNullOrEmpty()) list[0] else null
    }

    fun getEliteMemberShip(): Level? {
        val list = levels?.filter { it.membershipLevelCode.equals("MPELITE") }
        return if (!list.isNullOrEmpty()) list[0] else null
    }

    fun getNextMemberShip(id: Int): Level? {
        val list = levels?.filter { it.id == id }
        return if (!list.isNullOrEmpty()) list[0] else null
    }

    fun getAccumulatedPoint(): String {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        // The separators are fixed so the text does not depend on the device locale; with #,###.##
        // the value 1234567 becomes 1,234,567 and 1234.5 becomes 1,234.5.
        symbols.groupingSeparator = ','
        symbols.decimalSeparator = '.'
        val d = DecimalFormat("#,###.##", symbols)
        var point = "0"
        // The first level that has a start date is the current one
        val list = levels?.filter { !it.levelStartAtDate.isNullOrBlank() }
        if (!list.isNullOrEmpty()) {

            // A level without a counter, or with a null value, formats as 0.
            point = d.format(list[0].accumulatedCounter?.counterValue ?: 0)
        }

        return point
    }

}
