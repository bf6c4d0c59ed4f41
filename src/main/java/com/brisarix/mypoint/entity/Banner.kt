/*
 * Banner read from JSON, holding an image URL and a click action with its parameters; the getters
 * sort the action into one of three kinds.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Banner (
    @JsonFieldName(value = "banner_id")
    val bannerId: Int?,
    @JsonFieldName(value = "item_title")
    val itemTitle: String?,
    @JsonFieldName(value = "item_image")
    val itemImage: String?,
    @JsonFieldName(value = "click_action")
    val clickAction: String?,
    @JsonFieldName(value = "click_action_params")
    val clickActionParams: String?
) {
    val bannerURL: String?
        get() {
            return itemImage
        }

    /**
     * Matching is exact and case-sensitive; a null clickAction yields false here and in the two
     * checks below.
     */
    val isNewsMedia: Boolean
        get() = clickAction.equals("VIEW_WEBSITE_PAGE")

    val isBrandMedia: Boolean
        get() = clickAction.equals("VIEW_BRAND")

    val isVoucherMedia: Boolean
        get() = clickAction.equals("VIEW_PRODUCT_VOUCHER")
}
