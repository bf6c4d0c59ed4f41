/*
 * Gathers string identifiers for app screens, with each constant's value spelled exactly as its
 * own name. The class is final and its constructor is private, so the INSTANCE below is the only
 * object of it that can exist.
 */
package com.brisarix.mypoint.entity.base;

public final class ClickActionParams {

    /**
     * Created once when the class loads, and it carries no state, since every other field is a
     * static constant.
     */
    public final static ClickActionParams INSTANCE = new ClickActionParams();

    private ClickActionParams() {

    }

    /**
     * Each value repeats its name character for character, so a caller comparing strings must use
     * the exact upper-case form, spelling included.
     */
    public static final String APP_SCREEN_HOME = "APP_SCREEN_HOME";
    public static final String APP_SCREEN_PREFERENTIAL_HOT_LIST = "APP_SCREEN_PREFERENTIAL_HOT_LIST";
    public static final String APP_SCREEN_PRODUCT_MOBILE_CARD = "APP_SCREEN_PRODUCT_MOBILE_CARD";
    public static final String APP_SCREEN_PRODUCT_MOBILE_TOPUP = "APP_SCREEN_PRODUCT_MOBILE_TOPUP";
    public static final String APP_SCREEN_PRODUCT_VOUCHER = "APP_SCREEN_PRODUCT_VOUCHER";
    public static final String APP_SCREEN_PRODUCT_VOUCHER_LIKES = "APP_SCREEN_PRODUCT_VOUCHER_LIKES";
    public static final String APP_SCREEN_CUSTOMER_TRANSFERT_POINT = "APP_SCREEN_CUSTOMER_TRANSFERT_POINT";
    public static final String APP_SCREEN_CUSTOMER_DAILY_CHECKIN = "APP_SCREEN_CUSTOMER_DAILY_CHECKIN";
    public static final String APP_SCREEN_CUSTOMER_INVITE_FRIEND = "APP_SCREEN_CUSTOMER_INVITE_FRIEND";
    public static final String APP_SCREEN_CUSTOMER_REVIEW_APP = "APP_SCREEN_CUSTOMER_REVIEW_APP";
    public static final String APP_SCREEN_NEWS = "APP_SCREEN_NEWS";
    public static final String APP_SCREEN_POINT_HISTORY = "APP_SCREEN_POINT_HISTORY";
    public static final String APP_SCREEN_MY_PURCHASE_ITEMS = "APP_SCREEN_MY_PURCHASE_ITEMS";
    public static final String APP_SCREEN_RANKING_PROGRAM = "APP_SCREEN_RANKING_PROGRAM";
    public static final String APP_SCREEN_MEMBERSHIP_LEVEL = "APP_SCREEN_MEMBERSHIP_LEVEL";
    public static final String APP_SCREEN_POINTBACK = "APP_SCREEN_POINTBACK";
    public static final String APP_SCREEN_BRAND_LIST = "APP_SCREEN_BRAND_LIST";
    public static final String APP_SCREEN_BRAND_LIKES = "APP_SCREEN_BRAND_LIKES";
    public static final String APP_SCREEN_ACHIEVEMENT = "APP_SCREEN_ACHIEVEMENT";
    public static final String APP_SCREEN_WORKER_PROFILE = "APP_SCREEN_WORKER_PROFILE";
}
