/*
 * Holds one product as Gson reads it from JSON through the field-name annotations, plus a
 * selection flag that is set only in the app. The display helpers read only the first entry of
 * prices. Two of them return an empty string when that value is missing. The third passes it to a
 * string resource as a format argument.
 */
package com.brisarix.mypoint.entity

import android.content.Context
import com.brisarix.mypoint.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Product(
    @JsonFieldName("id") val id: Int,
    @JsonFieldName("product_model_code") val productModelCode: String?,
    @JsonFieldName("code") val code: String?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("start_time") val startTime: String?,
    @JsonFieldName("end_time") val end_time: String?,
    @JsonFieldName("limit_quantity_per_transaction") val limitQuantityPerTransaction: Int?,
    @JsonFieldName("brand_id") val brandId: Int?,
    @JsonFieldName("brand_code") val brandCode: String?,
    @JsonFieldName("brand_name") val brandName: String?,
    @JsonFieldName("brand_logo") val brandLogo: String?,
    @JsonFieldName("images") val images: List<Image>?,
    @JsonFieldName("prices") val prices: List<Prices>?,

    var isSelected: Boolean = false /* Not from API */
) {
    /* Display helpers; amounts use ',' as decimal and '.' as grouping separator */
    infix fun getDisplayPoint(context: Context): String {
        // Pattern "#,###.##" groups by thousands and keeps at most two decimals, so 1234567.5
        // becomes "1.234.567,5". The elvis return skips formatting when prices or payPoint is
        // null.
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        val df = DecimalFormat("#,###.##", symbols)
        return df.format(prices?.get(0)?.payPoint ?: return "")
    }

    infix fun getDisplayPrice(context: Context): String {
        // Returns early with an empty string when there is no price, before any formatter is
        // built.
        val v = prices?.get(0)?.originalPrice ?: return ""
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        val format = DecimalFormat("#,###.##", symbols)
        return "${format.format(v)} đ"
    }

    infix fun getReturnPrice(context: Context): String {
        // This helper has no empty-string fallback: the resource text is the format pattern and
        // the first price's originalPrice is its only argument.
        val format = context.getString(R.string.top_up_card__return_amount)
        val value = prices?.get(0)?.originalPrice
        return format.format(value)
    }

    /**
     * The comparison ignores case, and a null brandCode yields false.
     */
    val isViettel get() = brandCode.equals("VIETTEL",true)
    val isMobifone get() = brandCode.equals("MOBIFONE",true)
    val isVinaphone get() = brandCode.equals("Vinaphone",true)
}
