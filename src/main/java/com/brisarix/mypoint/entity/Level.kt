/*
 * Models a membership level read by Gson from JSON. It holds the upgrade and downgrade thresholds,
 * the member's accumulated counter and the level's images, and derives display values from them.
 * Getters turn the raw fields into a name, a logo, a background image string, a seek bar colour
 * resource and a percentage progress. The two label functions format numbers with '.' for grouping
 * and ',' for decimals. Progress, the ratio label and the points-needed text all compare
 * accumulatedCounter.counterValue against upgradeWhenCounterIsGreaterOrEqual. When either value is
 * null, they fall back to 0, an empty string or the max-level string.
 */
package com.brisarix.mypoint.entity

import android.content.Context
import com.brisarix.mypoint.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Level(
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("membership_level_code")
    val membershipLevelCode: String?,
    @JsonFieldName("membership_level_rank")
    val membershipLevelRank: Int?,
    @JsonFieldName("membership_level_name")
    val membershipLevelName: String?,
    @JsonFieldName("membership_level_description")
    val membershipLevelDescription: String?,
    @JsonFieldName("membership_level_content")
    val membershipLevelContent: String?,
    @JsonFieldName("membership_level_term_and_condition")
    val membershipLevelTermAndCondition: String?,
    @JsonFieldName("logo")
    val logo: String?,
    @JsonFieldName("refresh_level_after_months_from_start_date")
    val refreshLevelAfterMonthsFromStartDate: Int?,
    @JsonFieldName("upgrade_when_counter_is_greater_or_equal")
    val upgradeWhenCounterIsGreaterOrEqual: Double?,
    @JsonFieldName("upgrade_to_membership_level_id")
    val upgradeToMembershipLevelId: Int?,
    @JsonFieldName("downgrade_level_when_counter_is_less_than")
    val downgradeLevelWhenCounterIsLessThan: Double?,
    @JsonFieldName("downgrade_to_membership_level_id")
    val downgradeToMembershipLevelId: Int?,
    @JsonFieldName("images")
    val images: List<Image>?,
    @JsonFieldName("level_start_at_date")
    val levelStartAtDate: String?,
    @JsonFieldName("accumulated_counter")
    val accumulatedCounter: AccumulatedCounter?
) {

    /**
     * Falls back to the literal "Member" when the name is null or empty, so it never yields null
     * despite its nullable type.
     */
    val levelName: String?
        get() = if (this.membershipLevelName.isNullOrEmpty()) "Member" else this.membershipLevelName

    val levelLogo: String?
        get() = this.logo

    /**
     * Returns the image of the first entry whose type is exactly "BACKGROUND". An empty string
     * covers a null or empty list, no matching entry, or a match whose image is null.
     */
    fun getLevelBackGround(): String {
        return if (!this.images.isNullOrEmpty()) {
            val backgroundImage = this.images.firstOrNull { it.type.equals("BACKGROUND") }
            backgroundImage?.image ?: ""
        } else {
            ""
        }
    }

    /**
     * Maps the level code to a colour resource id. A null or unrecognised code reaches the else
     * branch, which uses the same colour as MPMBR.
     */
    val levelSeekBarColor: Int
        get() {
            return when {
                this.membershipLevelCode.equals("MPELITE") -> {
                    R.color.blue_detail_color
                }
                this.membershipLevelCode.equals("MPMBR") -> {
                    R.color.primary_red_color
                }
                this.membershipLevelCode.equals("MPPREMIUM") -> {
                    R.color.black_opacity
                }
                else -> {
                    R.color.primary_red_color
                }
            }
        }

    /**
     * Gives the percentage of the upgrade threshold reached, truncated toward zero, so 250 of
     * 1000.0 gives 25. The result is not capped: 1500 of 1000.0 gives 150.
     */
    val levelSeekBarProgress: Int
        get() {
            return if (this.accumulatedCounter?.counterValue != null && this.upgradeWhenCounterIsGreaterOrEqual != null) {
                ((this.accumulatedCounter.counterValue.toFloat() / this.upgradeWhenCounterIsGreaterOrEqual.toFloat()) * 100).toInt()
            } else {
                // A null counter or a null threshold shows an empty bar.
                0
            }
        }

    fun getAccumulatedPointLabel(): String {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
        // Setting the separators explicitly keeps the output independent of the default locale.
        // With the pattern "#,###.##", 1500.5 formats as "1.500,5" and 2000.0 as "2.000".
        decimalFormatSymbols.decimalSeparator = ','
        decimalFormatSymbols.groupingSeparator = '.'
        val decimalFormat = DecimalFormat("#,###.##", decimalFormatSymbols)
        // The label reads as "current/threshold", for example "1.500,5/2.000". It is empty unless
        // both values are present.
        return if (this.accumulatedCounter?.counterValue != null && this.upgradeWhenCounterIsGreaterOrEqual != null) {
            val currentValue = decimalFormat.format(this.accumulatedCounter.counterValue)
            val upgradeValue = decimalFormat.format(this.upgradeWhenCounterIsGreaterOrEqual)
            "$currentValue/$upgradeValue"
        } else {
            ""
        }
    }

    /**
     * Points still needed equal the threshold truncated to Int minus the counter, so a threshold
     * of 1000.9 and a counter of 400 give 600.
     */
    fun getPointNeeded(context: Context, nextMemberShipName: String): String {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
        decimalFormatSymbols.decimalSeparator = ','
        decimalFormatSymbols.groupingSeparator = '.'
        val decimalFormat = DecimalFormat("#,###.##", decimalFormatSymbols)
        val needPoint = if (this.accumulatedCounter?.counterValue != null) {
            var result = 0
            (this.upgradeWhenCounterIsGreaterOrEqual?.toInt())?.minus(this.accumulatedCounter.counterValue)?.let {
                result = it
            }
            result
        } else {
            0
        }
        // A result of zero or less means there is nothing more to earn. That includes a null
        // counter or a null threshold, and in those cases the max-level string is returned.
        return if (needPoint > 0) {
            val textFormat = context.getString(R.string.point_to_earn_syntax)
            // The format string receives the formatted point count first and the next level's name
            // second.
            String.format(
                textFormat,
                decimalFormat.format((this.upgradeWhenCounterIsGreaterOrEqual?.toInt())?.minus(this.accumulatedCounter?.counterValue ?: 0)),
                nextMemberShipName
            )
        } else {
            context.getString(R.string.max_level)
        }
    }

}
