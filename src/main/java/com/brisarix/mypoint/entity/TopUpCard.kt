/*
 * Holds one top-up card option parsed from JSON, plus a mutable isSelected flag for UI selection
 * state.
 */
package com.brisarix.mypoint.entity

import android.content.Context
import com.brisarix.mypoint.R
import com.google.gson.annotations.SerializedName

data class TopUpCard(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("value")
        val value: String?,

        @SerializedName("price")
        val price: String?,

        var isSelected:Boolean = false) {


    /**
     * Both methods insert the raw price string into a localized string resource, which must
     * contain one string placeholder.
     */
    fun getDisplayPrice(context: Context):String {
        return String.format(context.getString(R.string.top_up_card_type),price)
    }

    fun getReturnPrice(context: Context):String {
        return String.format(context.getString(R.string.top_up_card__return_amount),price)
    }
}
