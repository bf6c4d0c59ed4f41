/*
 * Lists the app's screens; each constant is built from a display title, kept in the title field,
 * and a route key string. Titles are mostly empty, with a few screens such as HOME,
 * QR_CODE_SCANNER and STORE_DETAILS carrying visible text.
 */
package unnamed;

public enum ScreenRoute {

    ON_BOARDING("On Boarding", "screen_on_boarding"),

    /**
     * REGISTER, LOGIN and TYPE_OTP pass an empty title, so their title field reads as the empty
     * string.
     */
    REGISTER("", "screen_register"),
    LOGIN("", "screen_login"),
    TYPE_OTP("", "screen_otp"),

    HOME("Trang chủ", "screen_home"),

    QR_CODE_SCANNER("Quét mã QR", "screen_scan_code"),
    QR_CODE_PAYMENT("Mã QR thanh toán", "screen_payment_code"),

    POINT_BACK("", "screen_pointback"),
    POINT_BACK_DETAIL("", "screen_pointback_campaign_detail"),
    POINT_BACK_ORDERS("", "screen_pointback_orders"),

    POINT_EARN("", "screen_point_earn"),
    POINT_DETAILS("", "screen_point_detail"),
    CHECK_IN("", "screen_check_in"),

    NEW_LIST("", "screen_news"),
    NEW_DETAILS("", "screen_new_detail"),

    BRAND_LIST("", "screen_brand_list"),
    BRAND_DETAILS("", "screen_brand_detail"),

    STORE_LIST("", "screen_store_list"),
    STORE_DETAILS("Thông tin cửa hàng", "screen_store_detail"),

    PHONE_BALANCE("", "screen_phone_balance"),
    PHONE_CARD("", "screen_phone_card"),
    PHONE_CHARGES("", "screen_phone_charges"),
    PHONE_COMBO("Đổi combo cước thoại + SMS", "screen_phone_combo"),

    VOUCHER_LIST("", "screen_voucher_list"),
    VOUCHER_DETAIL("", "screen_voucher_detail"),

    /**
     * FAVORITE_BRAND and FAVORITE_VOUCHER are given the same route key string, so that key alone
     * does not tell these two constants apart.
     */
    FAVORITE_BRAND("", "screen_favorite_voucher"),
    FAVORITE_VOUCHER("", "screen_favorite_voucher"),

    SEARCH_VOUCHER("", "screen_search_voucher"),
    SEARCH_STORE("", "screen_search_stores"),

    ACCOUNT("", "screen_account"),
    ACCOUNT_PROFILE("Thông tin cá nhân", "screen_account_profile"),
    REFERRAL("", "screen_input_referral"),
    INVITE("", "screen_invite"),

    POINT_SEND("", "screen_point_send"),
    POINT_EXCHANGE("", "screen_point_exchange"),

    ABOUT("Giới thiệu RewardHub", "screen_about"),
    SETTING("", "screen_setting"),
    HELP("", "screen_help"),
    NOTIFICATIONS("", "screen_notifications"),
    FQA("", "screen_FQA"),
    TERMS_POLICIES("", "screen_terms_policies");

    /**
     * Assigned once in the constructor and never null for the constants listed here; for most of
     * them it is the empty string.
     */
    public final String title;

    ScreenRoute(String title, String route) {
        this.title = title;
    }

}
