/*
 * Holds one campaign record as Gson maps it from JSON: each final field is tied to a JSON key by
 * @SerializedName, and each getter returns its field unchanged. All fields are reference types and
 * nothing checks them, so any may be null when a key is absent. Beyond plain data, two methods
 * build display text from app resources. getPointBackDone fills point_back_done with
 * brandTotalRewardPointCounterValue, and getPointBackRate fills point_back_rate with atSaleRatio.
 * Both go through StringUtil.formatWithPlaceholders with a one-element argument array.
 */
package com.brisarix.mypoint.entity;

import android.content.Context;

import com.brisarix.mypoint.R;

import java.util.List;

import unnamed.StringUtil;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Campaign {
    @SerializedName("id")
    public final String id;
    @SerializedName("at_campaign_id")
    public final String atCampaignId;
    /**
     * A boxed Double, so a missing key gives null rather than 0.0. getPointBackRate passes it as
     * the format argument as it stands.
     */
    @SerializedName("at_sale_ratio")
    public final Double atSaleRatio;
    /**
     * Both this pair and startDatetime/endDatetime are kept as raw strings. No parsing or
     * time-zone handling happens in this class.
     */
    @SerializedName("at_start_datetime")
    public final String atStartDatetime;
    @SerializedName("at_end_datetime")
    public final String atEndDatetime;
    @SerializedName("at_url")
    public final String atUrl;
    @SerializedName("merchant_id")
    public final String merchantId;
    @SerializedName("brand_id")
    public final String brandId;
    @SerializedName("campaign_preview_reward_value")
    public final String campaignPreviewRewardValue;
    @SerializedName("campaign_preview_reward_message")
    public final String campaignPreviewRewardMessage;
    /**
     * The four counter-id fields line up with the four counter-value fields below, in the same
     * customer/system and reward-point/order order. Those values are Strings, while the two
     * brand-level counters further down are Integers.
     */
    @SerializedName("customer_total_reward_point_on_brand_counter_id")
    public final String customerTotalRewardPointOnBrandCounterId;
    @SerializedName("system_total_reward_point_on_brand_counter_id")
    public final String systemTotalRewardPointOnBrandCounterId;
    @SerializedName("customer_total_order_on_brand_counter_id")
    public final String customerTotalOrderOnBrandCounterId;
    @SerializedName("system_total_order_on_brand_counter_id")
    public final String systemTotalOrderOnBrandCounterId;
    @SerializedName("start_datetime")
    public final String startDatetime;
    @SerializedName("end_datetime")
    public final String endDatetime;
    @SerializedName("brand")
    public final Brand brand;
    @SerializedName("customer_total_reward_point_on_brand_counter_value")
    public final String customerTotalRewardPointOnBrandCounterValue;
    @SerializedName("system_total_reward_point_on_brand_counter_value")
    public final String systemTotalRewardPointOnBrandCounterValue;
    @SerializedName("customer_total_order_on_brand_counter_value")
    public final String customerTotalOrderOnBrandCounterValue;
    @SerializedName("system_total_order_on_brand_counter_value")
    public final String systemTotalOrderOnBrandCounterValue;
    /**
     * The utm fields keep the snake-case JSON key as the Java name, so their getters read
     * getUtm_source and the like.
     */
    @SerializedName("utm_source")
    public final String utm_source;
    @SerializedName("utm_campaign")
    public final String utm_campaign;
    @SerializedName("utm_content")
    public final String utm_content;
    @SerializedName("utm_medium")
    public final String utm_medium;
    /**
     * Integer, so it is null when the key is absent. getPointBackDone formats this value.
     */
    @SerializedName("brand_total_reward_point_counter_value")
    public final Integer brandTotalRewardPointCounterValue;
    @SerializedName("brand_total_order_counter_value")
    public final Integer brandTotalOrderCounterValue;
    @SerializedName("brand_page_about")
    public final PageDetail brand_page_about;
    /**
     * The list is stored and returned by reference, so changes made through getCategory show up in
     * this object too.
     */
    @SerializedName("category")
    public final List<CampaignCategory> category;

    public final String getId() {
        return this.id;
    }

    public final String getAtCampaignId() {
        return this.atCampaignId;
    }

    public final Double getAtSaleRatio() {
        return this.atSaleRatio;
    }

    public final String getAtStartDatetime() {
        return this.atStartDatetime;
    }

    public final String getAtEndDatetime() {
        return this.atEndDatetime;
    }

    public final String getAtUrl() {
        return this.atUrl;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getCampaignPreviewRewardValue() {
        return this.campaignPreviewRewardValue;
    }

    public final String getCampaignPreviewRewardMessage() {
        return this.campaignPreviewRewardMessage;
    }

    public final String getCustomerTotalRewardPointOnBrandCounterId() {
        return this.customerTotalRewardPointOnBrandCounterId;
    }

    public final String getSystemTotalRewardPointOnBrandCounterId() {
        return this.systemTotalRewardPointOnBrandCounterId;
    }

    public final String getCustomerTotalOrderOnBrandCounterId() {
        return this.customerTotalOrderOnBrandCounterId;
    }

    public final String getSystemTotalOrderOnBrandCounterId() {
        return this.systemTotalOrderOnBrandCounterId;
    }

    public final String getStartDatetime() {
        return this.startDatetime;
    }

    public final String getEndDatetime() {
        return this.endDatetime;
    }

    public final Brand getBrand() {
        return this.brand;
    }

    public final String getCustomerTotalRewardPointOnBrandCounterValue() {
        return this.customerTotalRewardPointOnBrandCounterValue;
    }

    public final String getSystemTotalRewardPointOnBrandCounterValue() {
        return this.systemTotalRewardPointOnBrandCounterValue;
    }

    public final String getCustomerTotalOrderOnBrandCounterValue() {
        return this.customerTotalOrderOnBrandCounterValue;
    }

    public final String getSystemTotalOrderOnBrandCounterValue() {
        return this.systemTotalOrderOnBrandCounterValue;
    }

    public final String getUtm_source() {
        return this.utm_source;
    }

    public final String getUtm_campaign() {
        return this.utm_campaign;
    }

    public final String getUtm_content() {
        return this.utm_content;
    }

    public final String getUtm_medium() {
        return this.utm_medium;
    }

    public final Integer getBrandTotalRewardPointCounterValue() {
        return this.brandTotalRewardPointCounterValue;
    }

    public final Integer getBrandTotalOrderCounterValue() {
        return this.brandTotalOrderCounterValue;
    }

    public final PageDetail getBrand_page_about() {
        return this.brand_page_about;
    }

    public final List<CampaignCategory> getCategory() {
        return this.category;
    }

    /**
     * Parameters follow the field declaration order and are stored as given, with no null checks
     * or copies. Many neighbouring parameters are Strings, so swapping two of them still compiles
     * and silently misassigns data.
     */
    public Campaign(String id,
                    String atCampaignId,
                    Double atSaleRatio,
                    String atStartDatetime,
                    String atEndDatetime,
                    String atUrl,
                    String merchantId,
                    String brandId,
                    String campaignPreviewRewardValue,
                    String campaignPreviewRewardMessage,
                    String customerTotalRewardPointOnBrandCounterId,
                    String systemTotalRewardPointOnBrandCounterId,
                    String customerTotalOrderOnBrandCounterId,
                    String systemTotalOrderOnBrandCounterId,
                    String startDatetime,
                    String endDatetime,
                    Brand brand,
                    String customerTotalRewardPointOnBrandCounterValue,
                    String systemTotalRewardPointOnBrandCounterValue,
                    String customerTotalOrderOnBrandCounterValue,
                    String systemTotalOrderOnBrandCounterValue,
                    String utm_source,
                    String utm_campaign,
                    String utm_content,
                    String utm_medium,
                    Integer brandTotalRewardPointCounterValue,
                    Integer brandTotalOrderCounterValue,
                    PageDetail brand_page_about,
                    List<CampaignCategory> category) {
        this.id = id;
        this.atCampaignId = atCampaignId;
        this.atSaleRatio = atSaleRatio;
        this.atStartDatetime = atStartDatetime;
        this.atEndDatetime = atEndDatetime;
        this.atUrl = atUrl;
        this.merchantId = merchantId;
        this.brandId = brandId;
        this.campaignPreviewRewardValue = campaignPreviewRewardValue;
        this.campaignPreviewRewardMessage = campaignPreviewRewardMessage;
        this.customerTotalRewardPointOnBrandCounterId = customerTotalRewardPointOnBrandCounterId;
        this.systemTotalRewardPointOnBrandCounterId = systemTotalRewardPointOnBrandCounterId;
        this.customerTotalOrderOnBrandCounterId = customerTotalOrderOnBrandCounterId;
        this.systemTotalOrderOnBrandCounterId = systemTotalOrderOnBrandCounterId;
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
        this.brand = brand;
        this.customerTotalRewardPointOnBrandCounterValue = customerTotalRewardPointOnBrandCounterValue;
        this.systemTotalRewardPointOnBrandCounterValue = systemTotalRewardPointOnBrandCounterValue;
        this.customerTotalOrderOnBrandCounterValue = customerTotalOrderOnBrandCounterValue;
        this.systemTotalOrderOnBrandCounterValue = systemTotalOrderOnBrandCounterValue;
        this.utm_source = utm_source;
        this.utm_campaign = utm_campaign;
        this.utm_content = utm_content;
        this.utm_medium = utm_medium;
        this.brandTotalRewardPointCounterValue = brandTotalRewardPointCounterValue;
        this.brandTotalOrderCounterValue = brandTotalOrderCounterValue;
        this.brand_page_about = brand_page_about;
        this.category = category;
    }


    /**
     * Context must be non-null; Intrinsics rejects null with an exception before any resource
     * lookup.
     */
    public final String getPointBackDone(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String format = context.getString(R.string.point_back_done);
        // This guard throws if getString ever hands back null, so the formatter always gets a real
        // format string.
        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.point_back_done)");

        // The count 1 matches the single element of the argument array, the brand reward counter.
        // A null counter is passed through as null, and what it prints as depends on the format
        // string.
        return StringUtil.formatWithPlaceholders(new Object[]{this.brandTotalRewardPointCounterValue
        }, 1, format, "java.lang.String.format(format, *args)");


    }

    /**
     * Like getPointBackDone, but the format is point_back_rate and the argument is atSaleRatio. No
     * scaling happens here, so a ratio of 0.05 reaches the formatter as 0.05, not 5.
     */
    public final String getPointBackRate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String format = context.getString(R.string.point_back_rate);
        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.point_back_rate)");

        return StringUtil.formatWithPlaceholders(new Object[]{this.atSaleRatio
        }, 1, format, "java.lang.String.format(format, *args)");

    }


}
