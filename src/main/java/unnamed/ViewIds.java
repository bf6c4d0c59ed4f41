/*
 * Maps each of 1335 names to a fixed, distinct int and does nothing else: there are no methods, no
 * changing state and no call order to keep. The numbers start at 2131361792 with the first name
 * and rise by exactly one per name down the list, ending at 2131363126. The names are listed in
 * plain character-code order. Every field is a public static final int set from a literal, so each
 * is a compile-time constant. The compiler copies it into any class that names it, it can serve as
 * a switch case label, and reading it does not run this class's initialisation.
 */
package unnamed;

/**
 * Declared final, so no subclass can be made, and every member is static, so callers read values
 * through the class name, as in ViewIds.ALT. The values are copied into compiled callers, so
 * editing a number here changes nothing in a caller's already-built class file until that caller
 * is recompiled too. All values are distinct, so any set of these names can appear together as
 * case labels in one switch; if two fields ever shared a number, such a switch would fail to
 * compile with a duplicate label.
 */
public final class ViewIds {

    /**
     * First and lowest value. Any entry's value equals 2131361792 plus its zero-based place in the
     * list: CTRL is fourth, so it is 2131361792 + 3 = 2131361795, and the last entry, zoom, is
     * 2131361792 + 1334. Keeping this rule means a new name goes in at its sorted place and every
     * later value moves up by one. A caller should therefore always use the name and never store
     * or hard-code the bare number.
     */
    public static final int ALT = 2131361792;
    /**
     * BOTTOM_END and BOTTOM_START, like TOP_END and TOP_START further on, hold neighbouring values
     * (2131361793 and 2131361794) only because 'E' sorts before 'S'. Nothing here ties the pair
     * together, so treating a START value as its END value plus one holds only as long as no name
     * that sorts between them is ever added.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive, 2131361800 through 2131361802,
     * because they share the prefix SHOW_ and then sort by their next letters. SHIFT comes just
     * before them at 2131361799, since 'I' has a lower code than 'O'. A range test such as value
     * >= SHOW_ALL && value <= SHOW_PROGRESS would silently widen if a name that sorts between them
     * were inserted.
     */
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * First lower-case name. It follows TOP_START instead of sitting near the other a-names
     * because every upper-case letter has a lower character code than every lower-case one. The
     * fourteen capitalised names therefore take 2131361792 to 2131361805, and this entry gets
     * 2131361806, the base plus 14.
     */
    public static final int accelerate = 2131361806;
    /**
     * accessFailed, accessFailedText, accessRight and accessText take 2131361807 to 2131361810,
     * ordered by 'F' < 'R' < 'T'. They all come before accessibility_action_clickable_span at
     * 2131361811, because any capital letter sorts ahead of the lower-case 'i' in accessibility.
     */
    public static final int accessFailed = 2131361807;
    public static final int accessFailedText = 2131361808;
    public static final int accessRight = 2131361809;
    public static final int accessText = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * The thirty-two accessibility_custom_action_ entries run from 2131361812 to 2131361843 in
     * text order, not numeric order. _0 and _1 are followed by _10 to _19, then _2 and _20 to _29,
     * then _3, _30 and _31, and finally _4 to _9. A caller that needs the entry for index n must
     * pick it by name or from an explicit table. _0 + n gives the right value only for n of 0 or
     * 1; for n = 2 it lands on _10.
     */
    public static final int accessibility_custom_action_0 = 2131361812;
    public static final int accessibility_custom_action_1 = 2131361813;
    public static final int accessibility_custom_action_10 = 2131361814;
    public static final int accessibility_custom_action_11 = 2131361815;
    public static final int accessibility_custom_action_12 = 2131361816;
    public static final int accessibility_custom_action_13 = 2131361817;
    public static final int accessibility_custom_action_14 = 2131361818;
    public static final int accessibility_custom_action_15 = 2131361819;
    public static final int accessibility_custom_action_16 = 2131361820;
    public static final int accessibility_custom_action_17 = 2131361821;
    public static final int accessibility_custom_action_18 = 2131361822;
    public static final int accessibility_custom_action_19 = 2131361823;
    /**
     * A worked case of the ordering above: _2 is 2131361824, twelve above _0 at 2131361812,
     * because the ten names _10 through _19 sort between _1 and _2. In the same way _3 is
     * 2131361835, and _9 is 2131361843, the last of the group.
     */
    public static final int accessibility_custom_action_2 = 2131361824;
    public static final int accessibility_custom_action_20 = 2131361825;
    public static final int accessibility_custom_action_21 = 2131361826;
    public static final int accessibility_custom_action_22 = 2131361827;
    public static final int accessibility_custom_action_23 = 2131361828;
    public static final int accessibility_custom_action_24 = 2131361829;
    public static final int accessibility_custom_action_25 = 2131361830;
    public static final int accessibility_custom_action_26 = 2131361831;
    public static final int accessibility_custom_action_27 = 2131361832;
    public static final int accessibility_custom_action_28 = 2131361833;
    public static final int accessibility_custom_action_29 = 2131361834;
    public static final int accessibility_custom_action_3 = 2131361835;
    public static final int accessibility_custom_action_30 = 2131361836;
    public static final int accessibility_custom_action_31 = 2131361837;
    public static final int accessibility_custom_action_4 = 2131361838;
    public static final int accessibility_custom_action_5 = 2131361839;
    public static final int accessibility_custom_action_6 = 2131361840;
    public static final int accessibility_custom_action_7 = 2131361841;
    public static final int accessibility_custom_action_8 = 2131361842;
    public static final int accessibility_custom_action_9 = 2131361843;
    /**
     * action0 comes before action_bar because the digit '0' (code 48) sorts before the underscore
     * (code 95). As a result action0 is 2131361844 and the action_ names start at 2131361845.
     */
    public static final int action0 = 2131361844;
    public static final int action_bar = 2131361845;
    public static final int action_bar_activity_content = 2131361846;
    public static final int action_bar_container = 2131361847;
    public static final int action_bar_root = 2131361848;
    public static final int action_bar_spinner = 2131361849;
    public static final int action_bar_subtitle = 2131361850;
    public static final int action_bar_title = 2131361851;
    public static final int action_container = 2131361852;
    public static final int action_context_bar = 2131361853;
    public static final int action_divider = 2131361854;
    public static final int action_image = 2131361855;
    public static final int action_menu_divider = 2131361856;
    public static final int action_menu_presenter = 2131361857;
    public static final int action_mode_bar = 2131361858;
    public static final int action_mode_bar_stub = 2131361859;
    public static final int action_mode_close_button = 2131361860;
    public static final int action_text = 2131361861;
    public static final int actions = 2131361862;
    public static final int activity_chooser_view_content = 2131361863;
    public static final int activity_integration_verification = 2131361864;
    public static final int add = 2131361865;
    public static final int adjust_height = 2131361866;
    public static final int adjust_width = 2131361867;
    public static final int alertTitle = 2131361868;
    public static final int aligned = 2131361869;
    public static final int all = 2131361870;
    public static final int always = 2131361871;
    public static final int animateToEnd = 2131361872;
    public static final int animateToStart = 2131361873;
    /**
     * appBar and appbar differ only in the case of one letter, yet Java treats them as separate
     * fields with separate values, 2131361874 and 2131361875. A caller that types the wrong case
     * still compiles and simply gets the other number, so the exact spelling matters. The same
     * holds for META and meta, guideLine and guideline, and webView and webview.
     */
    public static final int appBar = 2131361874;
    public static final int appbar = 2131361875;
    public static final int asConfigured = 2131361876;
    public static final int askingDOBTextView = 2131361877;
    public static final int askingNameTextView = 2131361878;
    public static final int async = 2131361879;
    public static final int auto = 2131361880;
    public static final int autoComplete = 2131361881;
    public static final int autoCompleteToEnd = 2131361882;
    public static final int autoCompleteToStart = 2131361883;
    public static final int autoFocus = 2131361884;
    public static final int automatic = 2131361885;
    public static final int back = 2131361886;
    public static final int backButton = 2131361887;
    public static final int barrier = 2131361888;
    public static final int barrier_top = 2131361889;
    public static final int baseline = 2131361890;
    public static final int beginning = 2131361891;
    public static final int bg_achievement = 2131361892;
    public static final int blocking = 2131361893;
    public static final int body = 2131361894;
    public static final int bot = 2131361895;
    public static final int bottom = 2131361896;
    public static final int bottom_to_top = 2131361897;
    public static final int bounce = 2131361898;
    public static final int box_count = 2131361899;
    public static final int branLogoGuideline = 2131361900;
    public static final int brand_tab = 2131361901;
    public static final int brand_vp = 2131361902;
    public static final int browse_sql = 2131361903;
    public static final int browser_actions_header_text = 2131361904;
    public static final int browser_actions_menu_item_icon = 2131361905;
    public static final int browser_actions_menu_item_text = 2131361906;
    public static final int browser_actions_menu_items = 2131361907;
    public static final int browser_actions_menu_view = 2131361908;
    /**
     * btnBack, btnBack2 and btnBackFriendList are 2131361909, 2131361910 and 2131361911. The bare
     * name comes first because a string sorts before any longer string that begins with it, and
     * btnBack2 comes before btnBackFriendList because the digit '2' has a lower code than 'F'.
     */
    public static final int btnBack = 2131361909;
    public static final int btnBack2 = 2131361910;
    public static final int btnBackFriendList = 2131361911;
    public static final int btnClearSearch = 2131361912;
    /**
     * Four near-identical spellings carry four values: btnConfirm is 2131361913, btn_confirm
     * 2131361942, confirmButton 2131362057 and confirm_button 2131362059. confirmChangePointButton
     * sits between the last two because 'C' sorts before '_'. Nothing here links these fields, so
     * code that handles one of them does not handle the others.
     */
    public static final int btnConfirm = 2131361913;
    public static final int btnConfirmPin = 2131361914;
    public static final int btnContent = 2131361915;
    public static final int btnContinue = 2131361916;
    public static final int btnCopy = 2131361917;
    public static final int btnGivePoint = 2131361918;
    public static final int btnGivePointConfirm = 2131361919;
    public static final int btnGivePointViewDetail = 2131361920;
    /**
     * In the same way, btnLogin (2131361921), btn_login (2131361958) and button_login (2131361995)
     * are unrelated numbers, and each must be used exactly as spelled.
     */
    public static final int btnLogin = 2131361921;
    public static final int btnMorePlaces = 2131361922;
    public static final int btnNavigateToMyVoucher = 2131361923;
    public static final int btnNextWelcome = 2131361924;
    public static final int btnNextWelcome2 = 2131361925;
    public static final int btnNextWelcome3 = 2131361926;
    /**
     * btnOK is 2131361927 while btn_ok is 2131361963. Case is not folded, either in this ordering
     * or in Java names, so the two never refer to the same value.
     */
    public static final int btnOK = 2131361927;
    public static final int btnProvinceBack = 2131361928;
    public static final int btnShareReferralCode = 2131361929;
    public static final int btnUse = 2131361930;
    public static final int btnUsingVoucher = 2131361931;
    /**
     * Start of the btn_ group. Names with a capital right after btn all come before it, ending
     * with btnUsingVoucher at 2131361931, because capital letters (codes 65 to 90) are lower than
     * the underscore (95). The group ends before button at 2131361991, since 'n' is below 'u', so
     * it covers 2131361932 through 2131361990, fifty-nine values.
     */
    public static final int btn_action = 2131361932;
    public static final int btn_apply_filter = 2131361933;
    public static final int btn_arrow = 2131361934;
    public static final int btn_box = 2131361935;
    public static final int btn_cancel = 2131361936;
    public static final int btn_cancel_2 = 2131361937;
    public static final int btn_change_phone_number = 2131361938;
    public static final int btn_check_in = 2131361939;
    public static final int btn_close = 2131361940;
    public static final int btn_close_referral = 2131361941;
    public static final int btn_confirm = 2131361942;
    public static final int btn_confirm_referral = 2131361943;
    public static final int btn_continue = 2131361944;
    /**
     * btnCopy (2131361917), btn_copy (2131361945) and coppyButton (2131362074) are three separate
     * fields with three values. Renaming any one of them breaks every reference to the old name at
     * compile time. Changing only its number breaks nothing at compile time but leaves
     * already-compiled callers holding the old value.
     */
    public static final int btn_copy = 2131361945;
    public static final int btn_copy_referral_code = 2131361946;
    public static final int btn_delete = 2131361947;
    public static final int btn_discover = 2131361948;
    public static final int btn_earn_point = 2131361949;
    public static final int btn_exchange_combo_mobile_plan = 2131361950;
    public static final int btn_exchange_mobile_plan = 2131361951;
    public static final int btn_exchange_prepaid_card = 2131361952;
    public static final int btn_explore = 2131361953;
    public static final int btn_facebook = 2131361954;
    public static final int btn_favourite = 2131361955;
    public static final int btn_filter = 2131361956;
    public static final int btn_go_achievement = 2131361957;
    public static final int btn_login = 2131361958;
    public static final int btn_minus = 2131361959;
    public static final int btn_next = 2131361960;
    public static final int btn_next_month = 2131361961;
    public static final int btn_notification = 2131361962;
    public static final int btn_ok = 2131361963;
    public static final int btn_open_voucher = 2131361964;
    public static final int btn_payment = 2131361965;
    public static final int btn_play_store_review = 2131361966;
    public static final int btn_plus = 2131361967;
    public static final int btn_policy = 2131361968;
    public static final int btn_pre_month = 2131361969;
    public static final int btn_qa = 2131361970;
    public static final int btn_refund = 2131361971;
    public static final int btn_register = 2131361972;
    public static final int btn_remove_chip = 2131361973;
    public static final int btn_request_permission = 2131361974;
    public static final int btn_resend_otp = 2131361975;
    public static final int btn_scan = 2131361976;
    public static final int btn_search = 2131361977;
    public static final int btn_send = 2131361978;
    public static final int btn_shopping_online = 2131361979;
    public static final int btn_skip = 2131361980;
    public static final int btn_sort_criteria = 2131361981;
    public static final int btn_support_email = 2131361982;
    public static final int btn_support_phone = 2131361983;
    public static final int btn_toLogin = 2131361984;
    public static final int btn_topup = 2131361985;
    public static final int btn_topup_mobile = 2131361986;
    public static final int btn_torch = 2131361987;
    public static final int btn_understand = 2131361988;
    public static final int btn_voucher = 2131361989;
    public static final int btn_voucher_min = 2131361990;
    /**
     * button comes after every btn name because its second letter 'u' sorts after 't'. It comes
     * before buttonPanel and button_brand because a name sorts before its own extensions, so the
     * three take 2131361991 to 2131361993.
     */
    public static final int button = 2131361991;
    public static final int buttonPanel = 2131361992;
    public static final int button_brand = 2131361993;
    public static final int button_down = 2131361994;
    public static final int button_login = 2131361995;
    /**
     * camera1, camera2 and cameraView take 2131361996 to 2131361998 in that order, because digits
     * sort ahead of capital letters. Choosing between camera1 and camera2 by adding an index to
     * camera1 works only while no other name sorts between them.
     */
    public static final int camera1 = 2131361996;
    public static final int camera2 = 2131361997;
    public static final int cameraView = 2131361998;
    /**
     * cancelButton (2131361999), cancel_action (2131362000) and cancel_button (2131362001) are
     * three distinct values that happen to be adjacent. Their closeness comes from sorting, not
     * from any grouping in the code.
     */
    public static final int cancelButton = 2131361999;
    public static final int cancel_action = 2131362000;
    public static final int cancel_button = 2131362001;
    public static final int captCha = 2131362002;
    public static final int caption = 2131362003;
    public static final int card_atm = 2131362004;
    public static final int card_chart = 2131362005;
    public static final int card_price = 2131362006;
    public static final int card_value = 2131362007;
    public static final int cardviewPhone = 2131362008;
    public static final int center = 2131362009;
    public static final int center_horizontal = 2131362010;
    public static final int center_vertical = 2131362011;
    public static final int chain = 2131362012;
    public static final int chains = 2131362013;
    /**
     * The changeAll names (2131362014 to 2131362017) come before the changeAmount names
     * (2131362018 to 2131362020) only because 'l' sorts before 'm' after the shared changeA. Their
     * values do not pair up across the two runs.
     */
    public static final int changeAllCardView = 2131362014;
    public static final int changeAllPointLayout = 2131362015;
    public static final int changeAllPointRadioButton = 2131362016;
    public static final int changeAllPointTextView = 2131362017;
    public static final int changeAmountCardView = 2131362018;
    public static final int changeAmountPointRadioButton = 2131362019;
    public static final int changeAmountPointTextView = 2131362020;
    public static final int chart = 2131362021;
    public static final int checkbox = 2131362022;
    public static final int checkbox_terms_conditions = 2131362023;
    public static final int checked = 2131362024;
    /**
     * chip, chip1, chip2, chip3 and chip_group fill 2131362025 to 2131362029 without a gap, so
     * chip1 to chip3 equal chip1 + 0, 1 and 2 for now. A chip4 would sort before chip_group ('4'
     * is below '_'), take 2131362029, and push chip_group and every later value up by one.
     */
    public static final int chip = 2131362025;
    public static final int chip1 = 2131362026;
    public static final int chip2 = 2131362027;
    public static final int chip3 = 2131362028;
    public static final int chip_group = 2131362029;
    public static final int chkRememberMe = 2131362030;
    public static final int chronometer = 2131362031;
    public static final int cl_1 = 2131362032;
    public static final int cl_achievement = 2131362033;
    public static final int cl_notification = 2131362034;
    public static final int cl_referral = 2131362035;
    public static final int cl_review = 2131362036;
    public static final int cl_voucher = 2131362037;
    public static final int clamp = 2131362038;
    public static final int clear = 2131362039;
    public static final int clear_text = 2131362040;
    public static final int clip_horizontal = 2131362041;
    public static final int clip_vertical = 2131362042;
    public static final int close = 2131362043;
    public static final int cloudy = 2131362044;
    public static final int code = 2131362045;
    public static final int collapseActionView = 2131362046;
    public static final int com_facebook_body_frame = 2131362047;
    public static final int com_facebook_button_xout = 2131362048;
    public static final int com_facebook_device_auth_instructions = 2131362049;
    public static final int com_facebook_fragment_container = 2131362050;
    public static final int com_facebook_login_fragment_progress_bar = 2131362051;
    public static final int com_facebook_smart_instructions_0 = 2131362052;
    public static final int com_facebook_smart_instructions_or = 2131362053;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362054;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362055;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362056;
    public static final int confirmButton = 2131362057;
    public static final int confirmChangePointButton = 2131362058;
    public static final int confirm_button = 2131362059;
    public static final int confirmation_code = 2131362060;
    public static final int constrain_top1 = 2131362061;
    public static final int constraintLayout = 2131362062;
    public static final int constraint_10k = 2131362063;
    public static final int constraint_charts = 2131362064;
    public static final int constraint_header = 2131362065;
    public static final int constraint_no_program = 2131362066;
    public static final int constraint_tele = 2131362067;
    public static final int container = 2131362068;
    public static final int content = 2131362069;
    public static final int contentPanel = 2131362070;
    public static final int continueVerifyPinButton = 2131362071;
    public static final int coordinator = 2131362072;
    public static final int coordinatorLayout = 2131362073;
    public static final int coppyButton = 2131362074;
    public static final int cos = 2131362075;
    public static final int csEmptyData = 2131362076;
    public static final int csShimmerHeader = 2131362077;
    public static final int csUserHeader = 2131362078;
    public static final int currentPinTextView = 2131362079;
    public static final int current_point = 2131362080;
    public static final int current_site = 2131362081;
    public static final int custom = 2131362082;
    public static final int customPanel = 2131362083;
    public static final int cut = 2131362084;
    public static final int cvAccountAvatar = 2131362085;
    public static final int cvYourReferralCode = 2131362086;
    public static final int dark = 2131362087;
    public static final int date_picker_actions = 2131362088;
    public static final int dayFirst = 2131362089;
    public static final int daylight = 2131362090;
    public static final int decelerate = 2131362091;
    public static final int decelerateAndComplete = 2131362092;
    public static final int decor_content_parent = 2131362093;
    public static final int default_activity_button = 2131362094;
    public static final int deltaRelative = 2131362095;
    public static final int design_bottom_sheet = 2131362096;
    public static final int design_menu_item_action_area = 2131362097;
    public static final int design_menu_item_action_area_stub = 2131362098;
    public static final int design_menu_item_text = 2131362099;
    public static final int design_navigation_view = 2131362100;
    public static final int detailTextView = 2131362101;
    public static final int detail_merchant_logo = 2131362102;
    public static final int detail_merchant_logo_shimmer = 2131362103;
    public static final int detail_merchant_name = 2131362104;
    public static final int detail_merchant_name_shimmer = 2131362105;
    public static final int detail_merchant_total_point = 2131362106;
    public static final int detail_merchant_total_point_shimmer = 2131362107;
    public static final int detail_merchant_total_point_title = 2131362108;
    public static final int detail_merchant_total_point_title_shimmer = 2131362109;
    public static final int develop_mode_layout = 2131362110;
    public static final int develop_site = 2131362111;
    public static final int deviceDefault = 2131362112;
    public static final int dialog_button = 2131362113;
    public static final int dialog_desc = 2131362114;
    public static final int dialog_msg = 2131362115;
    public static final int dialog_point_back_done = 2131362116;
    public static final int dialog_title = 2131362117;
    public static final int dimensions = 2131362118;
    public static final int direct = 2131362119;
    public static final int disableHome = 2131362120;
    public static final int display_always = 2131362121;
    public static final int divider = 2131362122;
    public static final int divider1 = 2131362123;
    public static final int dng = 2131362124;
    public static final int dobTextView = 2131362125;
    public static final int dragDown = 2131362126;
    public static final int dragLeft = 2131362127;
    public static final int dragRight = 2131362128;
    public static final int dragUp = 2131362129;
    public static final int draw3x3 = 2131362130;
    public static final int draw4x4 = 2131362131;
    public static final int drawPhi = 2131362132;
    public static final int dropdown_menu = 2131362133;
    public static final int duration = 2131362134;
    /**
     * easeIn, easeInOut and easeOut are 2131362135 to 2131362137. easeIn comes first because it
     * begins easeInOut, and easeInOut comes before easeOut because 'I' sorts before 'O'. The same
     * prefix rule puts enterAlways (2131362173) directly before enterAlwaysCollapsed (2131362174).
     */
    public static final int easeIn = 2131362135;
    public static final int easeInOut = 2131362136;
    public static final int easeOut = 2131362137;
    /**
     * edSearchContent comes before edit_query because 'S' has a lower code than 'i', and
     * edit_query comes before editext_money_total because '_' (95) is below 'e' (101). The ed,
     * edit, editext, edt and edt_ spellings are all separate fields, so for example edtPinCode
     * (2131362152) and edt_pin_code (2131362163) are different numbers.
     */
    public static final int edSearchContent = 2131362138;
    public static final int edit_query = 2131362139;
    public static final int editext_money_total = 2131362140;
    public static final int editext_nickname = 2131362141;
    public static final int editext_phonenumber = 2131362142;
    public static final int editext_username = 2131362143;
    public static final int edtAddress = 2131362144;
    public static final int edtEmail = 2131362145;
    public static final int edtFullName = 2131362146;
    public static final int edtGivePointAmount = 2131362147;
    public static final int edtGivePointMessage = 2131362148;
    public static final int edtInput = 2131362149;
    public static final int edtNewPinNumber = 2131362150;
    public static final int edtNickName = 2131362151;
    public static final int edtPinCode = 2131362152;
    public static final int edtPinNumber = 2131362153;
    public static final int edtRePinNumber = 2131362154;
    public static final int edtSearchView = 2131362155;
    public static final int edtUserID = 2131362156;
    public static final int edtYourInviteCode = 2131362157;
    public static final int edt_amount = 2131362158;
    public static final int edt_confirm_pin_code = 2131362159;
    public static final int edt_content = 2131362160;
    public static final int edt_otp = 2131362161;
    public static final int edt_phone_number = 2131362162;
    public static final int edt_pin_code = 2131362163;
    public static final int edt_referral_code = 2131362164;
    public static final int edt_review = 2131362165;
    public static final int edt_review_expand = 2131362166;
    public static final int edt_search = 2131362167;
    public static final int edt_title = 2131362168;
    /**
     * emptyUsedVoucherTextView (2131362169) comes one before emptyVoucherTextView (2131362170)
     * because 'U' sorts before 'V'. Their adjacency says nothing about how callers use them.
     */
    public static final int emptyUsedVoucherTextView = 2131362169;
    public static final int emptyVoucherTextView = 2131362170;
    public static final int end = 2131362171;
    public static final int end_padder = 2131362172;
    public static final int enterAlways = 2131362173;
    public static final int enterAlwaysCollapsed = 2131362174;
    public static final int exitUntilCollapsed = 2131362175;
    public static final int expand_activities_button = 2131362176;
    public static final int expanded_menu = 2131362177;
    public static final int exposureCorrection = 2131362178;
    public static final int fade = 2131362179;
    public static final int favouriteBrandImageView = 2131362180;
    public static final int favouriteBrandNameTextView = 2131362181;
    public static final int favouriteViewPager = 2131362182;
    public static final int favouriteVoucherBrandImageView = 2131362183;
    public static final int favouriteVoucherLogoImageView = 2131362184;
    public static final int fill = 2131362185;
    public static final int fill_horizontal = 2131362186;
    public static final int fill_vertical = 2131362187;
    public static final int filled = 2131362188;
    public static final int filterControl1 = 2131362189;
    public static final int filterControl2 = 2131362190;
    public static final int first_image = 2131362191;
    public static final int fitToContents = 2131362192;
    public static final int fixed = 2131362193;
    public static final int flip = 2131362194;
    public static final int floating = 2131362195;
    public static final int fluorescent = 2131362196;
    public static final int focusMarkerContainer = 2131362197;
    public static final int focusMarkerFill = 2131362198;
    public static final int forever = 2131362199;
    public static final int fragment_container = 2131362200;
    public static final int fragment_container_view_tag = 2131362201;
    public static final int frmWrapper = 2131362202;
    public static final int front = 2131362203;
    public static final int ghost_view = 2131362204;
    public static final int ghost_view_holder = 2131362205;
    public static final int glSurface = 2131362206;
    public static final int gl_surface_view = 2131362207;
    public static final int glide_custom_view_target_tag = 2131362208;
    public static final int gone = 2131362209;
    public static final int graph = 2131362210;
    public static final int graph_wrap = 2131362211;
    public static final int grey_bg = 2131362212;
    /**
     * group_accumulated_brand through group_suggestion form one unbroken run of seventeen values,
     * 2131362213 to 2131362229. groups follows at 2131362230 because '_' sorts before 's'. A range
     * check over the run holds only while no new group_ name is added.
     */
    public static final int group_accumulated_brand = 2131362213;
    public static final int group_divider = 2131362214;
    public static final int group_empty = 2131362215;
    public static final int group_hot_brand = 2131362216;
    public static final int group_hot_challenge_game = 2131362217;
    public static final int group_hot_voucher = 2131362218;
    /**
     * group_max_has_login, group_max_not_login, group_min_has_login and group_min_not_login are
     * 2131362219 to 2131362222. The has/not pairs are adjacent only because 'h' sorts before 'n',
     * and max comes before min only because 'a' sorts before 'i'.
     */
    public static final int group_max_has_login = 2131362219;
    public static final int group_max_not_login = 2131362220;
    public static final int group_min_has_login = 2131362221;
    public static final int group_min_not_login = 2131362222;
    public static final int group_name = 2131362223;
    public static final int group_no_internet = 2131362224;
    public static final int group_normal = 2131362225;
    public static final int group_point_less = 2131362226;
    public static final int group_quantity = 2131362227;
    public static final int group_refund_brand = 2131362228;
    public static final int group_suggestion = 2131362229;
    public static final int groups = 2131362230;
    /**
     * guideLine, guideSeparate and guideline are 2131362231, 2131362232 and 2131362233. Capital L
     * and capital S both sort before lower-case l, so the case-only twins guideLine and guideline
     * end up with an unrelated entry between them. guideline2 follows at 2131362234.
     */
    public static final int guideLine = 2131362231;
    public static final int guideSeparate = 2131362232;
    public static final int guideline = 2131362233;
    public static final int guideline2 = 2131362234;
    /**
     * h263 and h264 hold 2131362235 and 2131362236. These are ordinary distinct ints with no
     * arithmetic link to the digits in their names.
     */
    public static final int h263 = 2131362235;
    public static final int h264 = 2131362236;
    public static final int header = 2131362237;
    public static final int header_bg_max = 2131362238;
    public static final int headers = 2131362239;
    public static final int hideable = 2131362240;
    public static final int home = 2131362241;
    public static final int homeAsUp = 2131362242;
    public static final int home_content = 2131362243;
    public static final int home_header_max = 2131362244;
    public static final int home_header_min = 2131362245;
    public static final int honorRequest = 2131362246;
    public static final int horizontal = 2131362247;
    public static final int host = 2131362248;
    public static final int ibEnter = 2131362249;
    public static final int ic_close = 2131362250;
    public static final int icon = 2131362251;
    public static final int icon_group = 2131362252;
    public static final int icon_only = 2131362253;
    public static final int ifRoom = 2131362254;
    public static final int ignore = 2131362255;
    public static final int ignoreRequest = 2131362256;
    public static final int imVoucherLogo = 2131362257;
    public static final int image = 2131362258;
    /**
     * imageView and its numbered variants follow text order: imageView is 2131362259, imageView10
     * is 2131362260, imageView2 is 2131362261, and so on up to imageView9 at 2131362267.
     * Arithmetic on the suffix does not give the value; imageView2 + 8, for example, is
     * 2131362269, which is image_caption.
     */
    public static final int imageView = 2131362259;
    public static final int imageView10 = 2131362260;
    public static final int imageView2 = 2131362261;
    public static final int imageView3 = 2131362262;
    public static final int imageView4 = 2131362263;
    public static final int imageView6 = 2131362264;
    public static final int imageView7 = 2131362265;
    public static final int imageView8 = 2131362266;
    public static final int imageView9 = 2131362267;
    /**
     * image_armorial starts the image_ names at 2131362268, right after imageView9, because '_'
     * has a higher code than 'V' but a lower one than 'v'. imageview_1 (2131362277) and the other
     * imageview_ names therefore come after the whole image_ run, not beside imageView.
     */
    public static final int image_armorial = 2131362268;
    public static final int image_caption = 2131362269;
    public static final int image_charts = 2131362270;
    public static final int image_close = 2131362271;
    public static final int image_close_no_program = 2131362272;
    public static final int image_contact = 2131362273;
    public static final int image_no_program = 2131362274;
    public static final int image_rank = 2131362275;
    public static final int image_telecom = 2131362276;
    public static final int imageview_1 = 2131362277;
    public static final int imageview_2 = 2131362278;
    public static final int imageview_3 = 2131362279;
    public static final int imageview_5 = 2131362280;
    public static final int imageview_bottom = 2131362281;
    public static final int imageview_header = 2131362282;
    public static final int imageview_star = 2131362283;
    public static final int imageview_telecom = 2131362284;
    public static final int imageview_tick = 2131362285;
    public static final int imageview_time = 2131362286;
    public static final int imageview_top1 = 2131362287;
    public static final int imageview_top3 = 2131362288;
    public static final int imageview_top_chart = 2131362289;
    public static final int imageview_up = 2131362290;
    public static final int imageview_vitapay = 2131362291;
    /**
     * imgHeader is 2131362292 and img_header is 2131362294, with imgSecurity between them.
     * iv_header (2131362349) and imageview_header (2131362282) are further unrelated values, so
     * each header-like name must be matched exactly.
     */
    public static final int imgHeader = 2131362292;
    public static final int imgSecurity = 2131362293;
    public static final int img_header = 2131362294;
    public static final int imvAccountAvatar = 2131362295;
    public static final int imvAppLogoSuccessGivePoint = 2131362296;
    public static final int imvBodyBackground = 2131362297;
    public static final int imvBrandIcon = 2131362298;
    public static final int imvBrandLogo = 2131362299;
    public static final int imvCategory = 2131362300;
    public static final int imvCurrency = 2131362301;
    public static final int imvEditImageProfile = 2131362302;
    public static final int imvEmptyUsedVoucher = 2131362303;
    public static final int imvEmptyVoucher = 2131362304;
    public static final int imvGivePointBanner = 2131362305;
    public static final int imvIndicator = 2131362306;
    public static final int imvInviteFriendBanner = 2131362307;
    public static final int imvLogo = 2131362308;
    public static final int imvLogoBackground = 2131362309;
    public static final int imvProfileImage = 2131362310;
    public static final int imvStoreLogo = 2131362311;
    public static final int imvSuccessGivePointBanner = 2131362312;
    public static final int imvSupportBrandLogo = 2131362313;
    public static final int imvVoucherHeader = 2131362314;
    public static final int imv_content = 2131362315;
    public static final int incandescent = 2131362316;
    public static final int indicator = 2131362317;
    public static final int info = 2131362318;
    public static final int inline = 2131362319;
    public static final int inputPointAmountEditText = 2131362320;
    public static final int inputSearch = 2131362321;
    public static final int invisible = 2131362322;
    public static final int italic = 2131362323;
    public static final int item_point_back_state_merchant_logo = 2131362324;
    public static final int item_point_back_state_merchant_name = 2131362325;
    public static final int item_touch_helper_previous_elevation = 2131362326;
    /**
     * The iv names with a capital right after iv, from ivBack at 2131362327 to ivSupport at
     * 2131362335, all come before iv_arrow at 2131362336. This is the same
     * capital-before-underscore rule that splits the btn names.
     */
    public static final int ivBack = 2131362327;
    public static final int ivBrandLogo = 2131362328;
    public static final int ivClearSearch = 2131362329;
    public static final int ivEdit = 2131362330;
    public static final int ivImage = 2131362331;
    public static final int ivNoData = 2131362332;
    public static final int ivReport = 2131362333;
    public static final int ivShowHidePasswordToggle = 2131362334;
    public static final int ivSupport = 2131362335;
    public static final int iv_arrow = 2131362336;
    public static final int iv_avatar = 2131362337;
    public static final int iv_bank_thumb = 2131362338;
    public static final int iv_banner = 2131362339;
    public static final int iv_barcode = 2131362340;
    public static final int iv_brand_banner = 2131362341;
    public static final int iv_brand_logo = 2131362342;
    public static final int iv_carrier_logo = 2131362343;
    public static final int iv_category_logo = 2131362344;
    public static final int iv_category_thumb = 2131362345;
    public static final int iv_empty = 2131362346;
    public static final int iv_game_banner = 2131362347;
    public static final int iv_grade = 2131362348;
    public static final int iv_header = 2131362349;
    public static final int iv_illustration = 2131362350;
    public static final int iv_logo = 2131362351;
    public static final int iv_logo_home_max = 2131362352;
    public static final int iv_logo_home_max1 = 2131362353;
    public static final int iv_membership_badge = 2131362354;
    public static final int iv_membership_bg = 2131362355;
    public static final int iv_merchant_logo = 2131362356;
    public static final int iv_news_header = 2131362357;
    public static final int iv_news_thumb = 2131362358;
    public static final int iv_no_internet = 2131362359;
    public static final int iv_not_login_avatar = 2131362360;
    public static final int iv_not_login_avatar_max = 2131362361;
    public static final int iv_notification_empty = 2131362362;
    public static final int iv_notification_icon = 2131362363;
    public static final int iv_plan_logo = 2131362364;
    public static final int iv_qr_bg = 2131362365;
    public static final int iv_qr_bg_bottom = 2131362366;
    public static final int iv_qr_bg_center = 2131362367;
    public static final int iv_qr_code = 2131362368;
    public static final int iv_rank = 2131362369;
    public static final int iv_review = 2131362370;
    public static final int iv_store_icon = 2131362371;
    public static final int iv_store_logo = 2131362372;
    public static final int iv_store_thumb = 2131362373;
    public static final int iv_successful = 2131362374;
    public static final int iv_support = 2131362375;
    public static final int iv_user_avatar = 2131362376;
    public static final int iv_user_avatar_collapsed = 2131362377;
    public static final int iv_user_avatar_expanded = 2131362378;
    public static final int iv_voucher_thumb = 2131362379;
    public static final int jpeg = 2131362380;
    public static final int jumpToEnd = 2131362381;
    public static final int jumpToStart = 2131362382;
    public static final int labeled = 2131362383;
    public static final int large = 2131362384;
    public static final int largeLabel = 2131362385;
    public static final int lay_down = 2131362386;
    /**
     * layout is 2131362387. The camel-case layout names follow, from layoutAddress at 2131362388
     * to layoutYourInviteCode at 2131362401, and the underscore names begin with
     * layout_progressbar at 2131362402.
     */
    public static final int layout = 2131362387;
    public static final int layoutAddress = 2131362388;
    public static final int layoutEmail = 2131362389;
    public static final int layoutGivePointAmount = 2131362390;
    public static final int layoutGivePointMessage = 2131362391;
    public static final int layoutHeader = 2131362392;
    public static final int layoutNickName = 2131362393;
    public static final int layoutPhoneNumber = 2131362394;
    public static final int layoutProfileImage = 2131362395;
    public static final int layoutUserID = 2131362396;
    public static final int layoutUserInfo1 = 2131362397;
    public static final int layoutUserInfo2 = 2131362398;
    public static final int layoutUserInfo3 = 2131362399;
    public static final int layoutUsername = 2131362400;
    public static final int layoutYourInviteCode = 2131362401;
    public static final int layout_progressbar = 2131362402;
    public static final int layout_top1 = 2131362403;
    /**
     * layout_top10 is 2131362404, between layout_top1 (2131362403) and layout_top2 (2131362405),
     * so the ten layout_top values run 1, 10, 2, ..., 9. To reach the entry for rank n, pick the
     * name from n, for instance through an array that lists layout_top1 to layout_top10 in rank
     * order. Adding n - 1 to layout_top1 fails: for n = 10 it gives 2131362412, which is
     * layout_top9.
     */
    public static final int layout_top10 = 2131362404;
    public static final int layout_top2 = 2131362405;
    public static final int layout_top3 = 2131362406;
    public static final int layout_top4 = 2131362407;
    public static final int layout_top5 = 2131362408;
    public static final int layout_top6 = 2131362409;
    public static final int layout_top7 = 2131362410;
    public static final int layout_top8 = 2131362411;
    public static final int layout_top9 = 2131362412;
    /**
     * The lbl_ entries form one unbroken run of forty-two values, from 2131362413 for
     * lbl_accumulate_point to 2131362454 for lbl_your_voucher. A range check over them holds only
     * while no other name sorts between lbl_ and left.
     */
    public static final int lbl_accumulate_point = 2131362413;
    public static final int lbl_accumulated_brand = 2131362414;
    public static final int lbl_all_accumulated_brand = 2131362415;
    public static final int lbl_all_challenge_game = 2131362416;
    public static final int lbl_all_hot_voucher = 2131362417;
    public static final int lbl_all_new = 2131362418;
    public static final int lbl_all_refund_brand = 2131362419;
    public static final int lbl_all_voucher = 2131362420;
    public static final int lbl_card_type = 2131362421;
    public static final int lbl_category_name = 2131362422;
    public static final int lbl_challenge_game = 2131362423;
    public static final int lbl_choose_bank = 2131362424;
    public static final int lbl_content = 2131362425;
    public static final int lbl_earn_point = 2131362426;
    public static final int lbl_favourite_category = 2131362427;
    public static final int lbl_hot_brand = 2131362428;
    public static final int lbl_hot_voucher = 2131362429;
    public static final int lbl_image = 2131362430;
    public static final int lbl_intro = 2131362431;
    public static final int lbl_invite = 2131362432;
    public static final int lbl_location_permission = 2131362433;
    public static final int lbl_member_benefit = 2131362434;
    public static final int lbl_membership_level = 2131362435;
    public static final int lbl_merchant = 2131362436;
    public static final int lbl_my_point = 2131362437;
    public static final int lbl_no_account = 2131362438;
    public static final int lbl_point = 2131362439;
    public static final int lbl_prepaid_topup = 2131362440;
    public static final int lbl_quantity = 2131362441;
    public static final int lbl_refund = 2131362442;
    public static final int lbl_refund_brand = 2131362443;
    public static final int lbl_register = 2131362444;
    public static final int lbl_store_direction = 2131362445;
    public static final int lbl_success = 2131362446;
    public static final int lbl_suggestion = 2131362447;
    public static final int lbl_time = 2131362448;
    public static final int lbl_title = 2131362449;
    public static final int lbl_topup = 2131362450;
    public static final int lbl_topup_mobile = 2131362451;
    public static final int lbl_transaction_id = 2131362452;
    public static final int lbl_transaction_type = 2131362453;
    public static final int lbl_your_voucher = 2131362454;
    public static final int left = 2131362455;
    public static final int left_to_right = 2131362456;
    public static final int level_icon = 2131362457;
    public static final int light = 2131362458;
    public static final int line1 = 2131362459;
    public static final int line3 = 2131362460;
    public static final int linear = 2131362461;
    public static final int linearlayout_phone_number = 2131362462;
    public static final int linearlayout_select_phone = 2131362463;
    public static final int list = 2131362464;
    public static final int listMode = 2131362465;
    public static final int list_item = 2131362466;
    public static final int llEdit = 2131362467;
    public static final int llInputContainer = 2131362468;
    public static final int llPointAmount = 2131362469;
    public static final int llReceiverInfo = 2131362470;
    public static final int llSearchView = 2131362471;
    public static final int llUserInfo = 2131362472;
    public static final int ll_content = 2131362473;
    public static final int lnLoginContent = 2131362474;
    public static final int load_footer_view = 2131362475;
    public static final int loading = 2131362476;
    /**
     * The five loadmore_ values, 2131362477 to 2131362481, follow plain text order: empty_text,
     * failed_button, failed_group, failed_text, progress_view. The three failed_ names are
     * adjacent only because they share that prefix.
     */
    public static final int loadmore_empty_text = 2131362477;
    public static final int loadmore_failed_button = 2131362478;
    public static final int loadmore_failed_group = 2131362479;
    public static final int loadmore_failed_text = 2131362480;
    public static final int loadmore_progress_view = 2131362481;
    public static final int lvApplyStores = 2131362482;
    public static final int main_content = 2131362483;
    public static final int masked = 2131362484;
    public static final int media_actions = 2131362485;
    public static final int member_badge = 2131362486;
    public static final int member_title = 2131362487;
    public static final int membership_content = 2131362488;
    public static final int membership_description = 2131362489;
    public static final int membership_point = 2131362490;
    public static final int membership_tos = 2131362491;
    public static final int merchantBannerLayout = 2131362492;
    public static final int merchant_detail_open_link = 2131362493;
    public static final int message = 2131362494;
    public static final int messenger_send_button = 2131362495;
    /**
     * meta is 2131362496, 699 above META at 2131361797. The two share a spelling but not a value,
     * and the capitalised one sits with the other upper-case names at the start of the list.
     */
    public static final int meta = 2131362496;
    public static final int method = 2131362497;
    public static final int mid = 2131362498;
    public static final int middle = 2131362499;
    public static final int mini = 2131362500;
    public static final int mirror = 2131362501;
    public static final int mobile_plan_name = 2131362502;
    public static final int mobile_plan_price = 2131362503;
    public static final int mobiphoneCardView = 2131362504;
    public static final int mode_bar = 2131362505;
    public static final int mode_nonbar = 2131362506;
    public static final int moeRichLandingWebView = 2131362507;
    public static final int mono = 2131362508;
    public static final int monthFirst = 2131362509;
    public static final int month_grid = 2131362510;
    public static final int month_navigation_bar = 2131362511;
    public static final int month_navigation_fragment_toggle = 2131362512;
    public static final int month_navigation_next = 2131362513;
    public static final int month_navigation_previous = 2131362514;
    public static final int month_title = 2131362515;
    public static final int motion_base = 2131362516;
    /**
     * The twenty mtrl_ entries fill 2131362517 to 2131362536 without a gap, from
     * mtrl_calendar_day_selector_frame to mtrl_picker_title_text. Within them the mtrl_calendar_
     * names come before mtrl_card_ because 'l' sorts before 'r'.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362517;
    public static final int mtrl_calendar_days_of_week = 2131362518;
    public static final int mtrl_calendar_frame = 2131362519;
    public static final int mtrl_calendar_main_pane = 2131362520;
    public static final int mtrl_calendar_months = 2131362521;
    public static final int mtrl_calendar_selection_frame = 2131362522;
    public static final int mtrl_calendar_text_input_frame = 2131362523;
    public static final int mtrl_calendar_year_selector_frame = 2131362524;
    public static final int mtrl_card_checked_layer_id = 2131362525;
    public static final int mtrl_child_content_container = 2131362526;
    public static final int mtrl_internal_children_alpha_tag = 2131362527;
    public static final int mtrl_picker_fullscreen = 2131362528;
    public static final int mtrl_picker_header = 2131362529;
    public static final int mtrl_picker_header_selection_text = 2131362530;
    public static final int mtrl_picker_header_title_and_selection = 2131362531;
    public static final int mtrl_picker_header_toggle = 2131362532;
    public static final int mtrl_picker_text_input_date = 2131362533;
    public static final int mtrl_picker_text_input_range_end = 2131362534;
    public static final int mtrl_picker_text_input_range_start = 2131362535;
    public static final int mtrl_picker_title_text = 2131362536;
    public static final int multiply = 2131362537;
    public static final int myVoucherViewPager = 2131362538;
    public static final int name = 2131362539;
    public static final int nav_view = 2131362540;
    /**
     * navigation_account (2131362541) and navigation_home (2131362543) have
     * navigation_header_container (2131362542) between them, because the 'e' in header sorts
     * before the 'o' in home. Values in this area are ordered by spelling, not grouped by meaning.
     */
    public static final int navigation_account = 2131362541;
    public static final int navigation_header_container = 2131362542;
    public static final int navigation_home = 2131362543;
    public static final int navigation_merchant = 2131362544;
    public static final int navigation_voucher = 2131362545;
    public static final int never = 2131362546;
    public static final int never_display = 2131362547;
    public static final int news_image = 2131362548;
    public static final int nickNameEdittext = 2131362549;
    public static final int nickNameLayout = 2131362550;
    public static final int noScroll = 2131362551;
    public static final int none = 2131362552;
    public static final int normal = 2131362553;
    public static final int notification_background = 2131362554;
    public static final int notification_badge = 2131362555;
    public static final int notification_content = 2131362556;
    public static final int notification_icon = 2131362557;
    public static final int notification_main_column = 2131362558;
    public static final int notification_main_column_container = 2131362559;
    public static final int notification_title = 2131362560;
    public static final int off = 2131362561;
    public static final int on = 2131362562;
    public static final int open_graph = 2131362563;
    public static final int outline = 2131362564;
    public static final int packed = 2131362565;
    public static final int page = 2131362566;
    public static final int parallax = 2131362567;
    public static final int parent = 2131362568;
    public static final int parentPanel = 2131362569;
    public static final int parentRelative = 2131362570;
    public static final int parent_matrix = 2131362571;
    public static final int password_toggle = 2131362572;
    public static final int path = 2131362573;
    public static final int pathRelative = 2131362574;
    public static final int peekHeight = 2131362575;
    public static final int percent = 2131362576;
    public static final int permissionCheck = 2131362577;
    public static final int picker_month = 2131362578;
    public static final int picker_year = 2131362579;
    public static final int picture = 2131362580;
    public static final int pin = 2131362581;
    public static final int pointStatusTextView = 2131362582;
    public static final int point_back_info = 2131362583;
    public static final int point_back_mypoint_layout = 2131362584;
    /**
     * The seven point_back_state_ entries run from 2131362585 to 2131362591 in alphabetical order
     * only. point_back_state_mypoint, _mypoint_receive and _mypoint_title are consecutive because
     * of the shared prefix, not because of any ordering among them.
     * item_point_back_state_merchant_logo, at 2131362324, is a separate value far from this run.
     */
    public static final int point_back_state_canceled = 2131362585;
    public static final int point_back_state_mypoint = 2131362586;
    public static final int point_back_state_mypoint_receive = 2131362587;
    public static final int point_back_state_mypoint_title = 2131362588;
    public static final int point_back_state_order_id = 2131362589;
    public static final int point_back_state_price = 2131362590;
    public static final int point_back_state_time = 2131362591;
    public static final int point_expire_list_layout = 2131362592;
    public static final int point_needed = 2131362593;
    public static final int popup_container = 2131362594;
    public static final int position = 2131362595;
    public static final int postLayout = 2131362596;
    /**
     * progressBarDetail and progress_bar are adjacent, 2131362597 and 2131362598, because 'B'
     * sorts before '_'. They are separate fields, as are progress_circular, progress_horizontal
     * and progress_loading right after them.
     */
    public static final int progressBarDetail = 2131362597;
    public static final int progress_bar = 2131362598;
    public static final int progress_circular = 2131362599;
    public static final int progress_horizontal = 2131362600;
    public static final int progress_loading = 2131362601;
    public static final int progressshape = 2131362602;
    public static final int protocol = 2131362603;
    public static final int pull_out = 2131362604;
    public static final int quick_access = 2131362605;
    public static final int radial = 2131362606;
    public static final int radio = 2131362607;
    public static final int radio_atm = 2131362608;
    public static final int radio_vitapay = 2131362609;
    public static final int rating = 2131362610;
    public static final int rating_review = 2131362611;
    public static final int ratio = 2131362612;
    public static final int rcVoucher = 2131362613;
    public static final int rectangles = 2131362614;
    /**
     * recyclerView, recyclerViewBrand and recyclerViewTelecom take 2131362615 to 2131362617.
     * recyclerview_expire follows at 2131362618 because the capital V of the first three sorts
     * before the lower-case v. The two spellings are easy to mix up, and either one compiles.
     */
    public static final int recyclerView = 2131362615;
    public static final int recyclerViewBrand = 2131362616;
    public static final int recyclerViewTelecom = 2131362617;
    public static final int recyclerview_expire = 2131362618;
    public static final int refresh = 2131362619;
    public static final int registerTextView = 2131362620;
    public static final int repeat = 2131362621;
    public static final int request_permission = 2131362622;
    public static final int request_size = 2131362623;
    public static final int request_time = 2131362624;
    public static final int response = 2131362625;
    public static final int response_size = 2131362626;
    public static final int response_time = 2131362627;
    public static final int restart = 2131362628;
    public static final int reverse = 2131362629;
    public static final int reverseSawtooth = 2131362630;
    public static final int review_collapsed = 2131362631;
    public static final int review_expanded = 2131362632;
    public static final int right = 2131362633;
    public static final int right_icon = 2131362634;
    public static final int right_side = 2131362635;
    public static final int right_to_left = 2131362636;
    public static final int rl_title = 2131362637;
    public static final int root = 2131362638;
    public static final int rounded = 2131362639;
    public static final int row_index_key = 2131362640;
    /**
     * The rv names with a capital, from rvFriendList at 2131362641 to rvVoucherUsed at 2131362646,
     * come before the twenty-nine rv_ names that run from rv_accumulated_brand (2131362647) to
     * rv_voucher (2131362675). rvProvince (2131362642) and rv_province (2131362669) are therefore
     * 27 apart and unrelated.
     */
    public static final int rvFriendList = 2131362641;
    public static final int rvProvince = 2131362642;
    public static final int rvSearchContent = 2131362643;
    public static final int rvStoredVoucher = 2131362644;
    public static final int rvVoucherFilter = 2131362645;
    public static final int rvVoucherUsed = 2131362646;
    public static final int rv_accumulated_brand = 2131362647;
    public static final int rv_achievement = 2131362648;
    public static final int rv_all_voucher = 2131362649;
    public static final int rv_banner = 2131362650;
    public static final int rv_brands = 2131362651;
    public static final int rv_card = 2131362652;
    public static final int rv_carrier = 2131362653;
    public static final int rv_category = 2131362654;
    public static final int rv_category_indicator = 2131362655;
    public static final int rv_challenge_game = 2131362656;
    public static final int rv_check_in_box = 2131362657;
    public static final int rv_chips = 2131362658;
    public static final int rv_hot_brand = 2131362659;
    public static final int rv_hot_voucher = 2131362660;
    public static final int rv_images = 2131362661;
    public static final int rv_items = 2131362662;
    public static final int rv_main = 2131362663;
    public static final int rv_mobile_plan = 2131362664;
    public static final int rv_my_joining = 2131362665;
    public static final int rv_news_content = 2131362666;
    public static final int rv_notification = 2131362667;
    public static final int rv_page_link = 2131362668;
    public static final int rv_province = 2131362669;
    public static final int rv_ranking = 2131362670;
    public static final int rv_refund_brand = 2131362671;
    public static final int rv_store = 2131362672;
    public static final int rv_suggestion = 2131362673;
    public static final int rv_transactions = 2131362674;
    public static final int rv_voucher = 2131362675;
    public static final int save_non_transition_alpha = 2131362676;
    public static final int save_overlay_view = 2131362677;
    public static final int sawtooth = 2131362678;
    public static final int scContainer = 2131362679;
    public static final int scale = 2131362680;
    public static final int screen = 2131362681;
    public static final int scroll = 2131362682;
    public static final int scrollIndicatorDown = 2131362683;
    public static final int scrollIndicatorUp = 2131362684;
    public static final int scrollView = 2131362685;
    public static final int scrollable = 2131362686;
    public static final int scrollviewScore = 2131362687;
    public static final int search = 2131362688;
    public static final int search_badge = 2131362689;
    public static final int search_bar = 2131362690;
    public static final int search_button = 2131362691;
    public static final int search_close_btn = 2131362692;
    public static final int search_edit_frame = 2131362693;
    public static final int search_go_btn = 2131362694;
    public static final int search_mag_icon = 2131362695;
    public static final int search_plate = 2131362696;
    public static final int search_src_text = 2131362697;
    public static final int search_voice_btn = 2131362698;
    public static final int seekBar = 2131362699;
    public static final int seekbar_point = 2131362700;
    public static final int select_dialog_listview = 2131362701;
    public static final int selected = 2131362702;
    public static final int separate = 2131362703;
    public static final int share_curl = 2131362704;
    public static final int share_text = 2131362705;
    public static final int shimmer_view_container = 2131362706;
    public static final int shortcut = 2131362707;
    public static final int showCustom = 2131362708;
    public static final int showHome = 2131362709;
    public static final int showTitle = 2131362710;
    public static final int sin = 2131362711;
    public static final int size = 2131362712;
    public static final int skipCollapsed = 2131362713;
    public static final int slide = 2131362714;
    public static final int small = 2131362715;
    public static final int smallLabel = 2131362716;
    public static final int snackbar_action = 2131362717;
    public static final int snackbar_text = 2131362718;
    public static final int snap = 2131362719;
    public static final int snapMargins = 2131362720;
    public static final int spacer = 2131362721;
    public static final int special_effects_controller_view_tag = 2131362722;
    /**
     * spinner__month, spelled with two underscores, sorts before spinner_bank because its second
     * underscore (95) is below 'b' (98). It holds 2131362723 and must be referenced with both
     * underscores.
     */
    public static final int spinner__month = 2131362723;
    public static final int spinner_bank = 2131362724;
    public static final int spinner_province = 2131362725;
    public static final int spline = 2131362726;
    public static final int split_action_bar = 2131362727;
    public static final int spread = 2131362728;
    public static final int spread_inside = 2131362729;
    public static final int square = 2131362730;
    public static final int src_atop = 2131362731;
    public static final int src_in = 2131362732;
    public static final int src_over = 2131362733;
    public static final int ssl = 2131362734;
    public static final int standard = 2131362735;
    public static final int start = 2131362736;
    public static final int startHorizontal = 2131362737;
    public static final int startVertical = 2131362738;
    public static final int state_progress = 2131362739;
    public static final int state_text = 2131362740;
    public static final int staticLayout = 2131362741;
    public static final int staticPostLayout = 2131362742;
    public static final int status = 2131362743;
    public static final int status_bar_latest_event_content = 2131362744;
    public static final int stereo = 2131362745;
    public static final int stop = 2131362746;
    public static final int storeLocationImage = 2131362747;
    public static final int stretch = 2131362748;
    public static final int submenuarrow = 2131362749;
    public static final int submit_area = 2131362750;
    public static final int suggestionTextView = 2131362751;
    public static final int surface = 2131362752;
    public static final int surface_view = 2131362753;
    public static final int surface_view_root = 2131362754;
    /**
     * swipeRefresh (2131362755) and swipe_refresh_layout (2131362756) are neighbours only through
     * sorting. They are two fields with two values, so code that handles one does not cover the
     * other.
     */
    public static final int swipeRefresh = 2131362755;
    public static final int swipe_refresh_layout = 2131362756;
    public static final int tabMode = 2131362757;
    public static final int tab_qr = 2131362758;
    public static final int tablayout_membership = 2131362759;
    public static final int tablayout_pointback_state = 2131362760;
    public static final int tabs = 2131362761;
    /**
     * The eight tag_ entries span 2131362762 to 2131362769. Within them the tag_accessibility_
     * names come first, then tag_screen_reader_focusable, tag_transition_group and the two
     * tag_unhandled_ names, by the usual text order.
     */
    public static final int tag_accessibility_actions = 2131362762;
    public static final int tag_accessibility_clickable_spans = 2131362763;
    public static final int tag_accessibility_heading = 2131362764;
    public static final int tag_accessibility_pane_title = 2131362765;
    public static final int tag_screen_reader_focusable = 2131362766;
    public static final int tag_transition_group = 2131362767;
    public static final int tag_unhandled_key_event_manager = 2131362768;
    public static final int tag_unhandled_key_listeners = 2131362769;
    public static final int takePicture = 2131362770;
    public static final int test_checkbox_android_button_tint = 2131362771;
    public static final int test_checkbox_app_button_tint = 2131362772;
    /**
     * text starts a run that shows every ordering rule at once: a prefix before its extensions,
     * digits before capitals, capitals before the underscore. text is 2131362773, text2 is
     * 2131362774, textEnd is 2131362775, then come the textSpacer names, textStart, textView at
     * 2131362779, textView2 and textView3, and only then text_confirm at 2131362782.
     */
    public static final int text = 2131362773;
    public static final int text2 = 2131362774;
    public static final int textEnd = 2131362775;
    public static final int textSpacerNoButtons = 2131362776;
    public static final int textSpacerNoTitle = 2131362777;
    public static final int textStart = 2131362778;
    public static final int textView = 2131362779;
    public static final int textView2 = 2131362780;
    public static final int textView3 = 2131362781;
    public static final int text_confirm = 2131362782;
    public static final int text_input_end_icon = 2131362783;
    public static final int text_input_start_icon = 2131362784;
    public static final int text_terms_conditions = 2131362785;
    public static final int text_title = 2131362786;
    public static final int textinput_counter = 2131362787;
    public static final int textinput_error = 2131362788;
    public static final int textinput_helper_text = 2131362789;
    public static final int textinput_placeholder = 2131362790;
    public static final int textinput_prefix_text = 2131362791;
    public static final int textinput_suffix_text = 2131362792;
    public static final int texture = 2131362793;
    public static final int texture_view = 2131362794;
    public static final int textviewEnterphone = 2131362795;
    public static final int textviewNickname = 2131362796;
    /**
     * The eleven textviewNicknametop entries take 2131362797 to 2131362807 in the order 1, 10, 11,
     * 2, 3, ..., 9, so textviewNicknametop2 is 2131362800, three above top1. Picking one by rank
     * needs the name or an explicit table, never top1 + (rank - 1).
     */
    public static final int textviewNicknametop1 = 2131362797;
    public static final int textviewNicknametop10 = 2131362798;
    public static final int textviewNicknametop11 = 2131362799;
    public static final int textviewNicknametop2 = 2131362800;
    public static final int textviewNicknametop3 = 2131362801;
    public static final int textviewNicknametop4 = 2131362802;
    public static final int textviewNicknametop5 = 2131362803;
    public static final int textviewNicknametop6 = 2131362804;
    public static final int textviewNicknametop7 = 2131362805;
    public static final int textviewNicknametop8 = 2131362806;
    public static final int textviewNicknametop9 = 2131362807;
    /**
     * The textviewUsernametop entries repeat the same eleven suffixes in the same order directly
     * after the Nickname ones. For each suffix the Username value is therefore exactly 11 above
     * the Nickname value: 2131362808 - 2131362797 = 11 for top1. That offset comes only from
     * sorting and would change if a name were inserted between the two runs.
     */
    public static final int textviewUsernametop1 = 2131362808;
    public static final int textviewUsernametop10 = 2131362809;
    public static final int textviewUsernametop11 = 2131362810;
    public static final int textviewUsernametop2 = 2131362811;
    public static final int textviewUsernametop3 = 2131362812;
    public static final int textviewUsernametop4 = 2131362813;
    public static final int textviewUsernametop5 = 2131362814;
    public static final int textviewUsernametop6 = 2131362815;
    public static final int textviewUsernametop7 = 2131362816;
    public static final int textviewUsernametop8 = 2131362817;
    public static final int textviewUsernametop9 = 2131362818;
    public static final int textview_change_tele = 2131362819;
    public static final int textview_content = 2131362820;
    public static final int textview_name = 2131362821;
    public static final int textview_name_top = 2131362822;
    /**
     * The textview_score_top entries use the same eleven suffixes again, but four other textview_
     * names sit before them. Each score value is therefore 15 above the matching Username value:
     * textview_score_top1 is 2131362823 against 2131362808. The gap depends on unrelated
     * neighbours, so code should not compute one of these values from another.
     */
    public static final int textview_score_top1 = 2131362823;
    public static final int textview_score_top10 = 2131362824;
    public static final int textview_score_top11 = 2131362825;
    public static final int textview_score_top2 = 2131362826;
    public static final int textview_score_top3 = 2131362827;
    public static final int textview_score_top4 = 2131362828;
    public static final int textview_score_top5 = 2131362829;
    public static final int textview_score_top6 = 2131362830;
    public static final int textview_score_top7 = 2131362831;
    public static final int textview_score_top8 = 2131362832;
    public static final int textview_score_top9 = 2131362833;
    public static final int textview_vitapay = 2131362834;
    public static final int textviewpoint_reward = 2131362835;
    public static final int thumbnail = 2131362836;
    public static final int til_search = 2131362837;
    public static final int time = 2131362838;
    /**
     * The nine tip_ entries cover 2131362839 to 2131362847. tip_pin (2131362843) comes directly
     * before tip_pin_code (2131362844) because a name sorts before any longer name that begins
     * with it.
     */
    public static final int tip_confirm_pin_code = 2131362839;
    public static final int tip_content = 2131362840;
    public static final int tip_otp = 2131362841;
    public static final int tip_phone_number = 2131362842;
    public static final int tip_pin = 2131362843;
    public static final int tip_pin_code = 2131362844;
    public static final int tip_referral_code = 2131362845;
    public static final int tip_review = 2131362846;
    public static final int tip_title = 2131362847;
    public static final int title = 2131362848;
    public static final int titleDividerNoCustom = 2131362849;
    public static final int title_template = 2131362850;
    public static final int tlFavourite = 2131362851;
    public static final int toggle = 2131362852;
    public static final int toolbar = 2131362853;
    public static final int toolbarContainer = 2131362854;
    public static final int toolbar_title = 2131362855;
    public static final int top = 2131362856;
    public static final int topPanel = 2131362857;
    public static final int top_to_bottom = 2131362858;
    public static final int torch = 2131362859;
    public static final int total_size = 2131362860;
    public static final int touch_outside = 2131362861;
    public static final int transaction_header = 2131362862;
    /**
     * transitionToEnd and transitionToStart (2131362863 and 2131362864) come before the five
     * transition_ names at 2131362865 to 2131362869, capitals again sorting ahead of the
     * underscore.
     */
    public static final int transitionToEnd = 2131362863;
    public static final int transitionToStart = 2131362864;
    public static final int transition_current_scene = 2131362865;
    public static final int transition_layout_save = 2131362866;
    public static final int transition_position = 2131362867;
    public static final int transition_scene_layoutid_cache = 2131362868;
    public static final int transition_transform = 2131362869;
    public static final int triangle = 2131362870;
    /**
     * tv2, at 2131362871, is the first of the tv names and comes ahead of tvAccountPoint at
     * 2131362872, because a digit sorts before any letter.
     */
    public static final int tv2 = 2131362871;
    public static final int tvAccountPoint = 2131362872;
    public static final int tvAddress = 2131362873;
    public static final int tvAddress_City = 2131362874;
    public static final int tvAddress_District = 2131362875;
    public static final int tvApplyPlacesTitle = 2131362876;
    public static final int tvBrandCategory = 2131362877;
    public static final int tvBrandName = 2131362878;
    public static final int tvBrandSupport = 2131362879;
    public static final int tvCardCode = 2131362880;
    public static final int tvCardSerial = 2131362881;
    public static final int tvCategoryName = 2131362882;
    public static final int tvChangePinCode = 2131362883;
    public static final int tvChangePoint = 2131362884;
    public static final int tvCharts = 2131362885;
    public static final int tvCheckIn = 2131362886;
    public static final int tvCity = 2131362887;
    public static final int tvClearAll = 2131362888;
    public static final int tvCommonAddress = 2131362889;
    public static final int tvConstrainContent = 2131362890;
    public static final int tvConstrainTitle = 2131362891;
    public static final int tvContent = 2131362892;
    public static final int tvDOB = 2131362893;
    public static final int tvDOBValue = 2131362894;
    public static final int tvDetailContent = 2131362895;
    public static final int tvDetailTitle = 2131362896;
    public static final int tvDuration = 2131362897;
    public static final int tvEdit = 2131362898;
    public static final int tvEmail = 2131362899;
    public static final int tvError = 2131362900;
    public static final int tvExpiredDate = 2131362901;
    public static final int tvExpiredDateValue = 2131362902;
    public static final int tvFavourite = 2131362903;
    public static final int tvFemaleSelection = 2131362904;
    public static final int tvFilterItem = 2131362905;
    /**
     * tvForgetPassword (2131362906) and tvForgotPassword (2131362907) differ by one letter and by
     * one value. Both exist, so a slip between the two spellings still compiles.
     */
    public static final int tvForgetPassword = 2131362906;
    public static final int tvForgotPassword = 2131362907;
    public static final int tvFriendInviteMessage = 2131362908;
    public static final int tvFriendName = 2131362909;
    public static final int tvFriendPhoneNumber = 2131362910;
    public static final int tvGender = 2131362911;
    public static final int tvGenderValue = 2131362912;
    public static final int tvGetPoint = 2131362913;
    public static final int tvGivePoint = 2131362914;
    public static final int tvGivePointAmount = 2131362915;
    public static final int tvGivePointMessage = 2131362916;
    public static final int tvGivePointTitle = 2131362917;
    public static final int tvInputPinMessage = 2131362918;
    public static final int tvInputReferral = 2131362919;
    public static final int tvInterestedCategory = 2131362920;
    public static final int tvInviteCodeTitle = 2131362921;
    public static final int tvInviteFriend = 2131362922;
    public static final int tvInviteFriendGuide = 2131362923;
    public static final int tvLabel = 2131362924;
    public static final int tvLocationFilter = 2131362925;
    public static final int tvLoginSuggest = 2131362926;
    public static final int tvLoginWithAnotherAccount = 2131362927;
    public static final int tvLogout = 2131362928;
    public static final int tvMailSupport = 2131362929;
    public static final int tvMaleSelection = 2131362930;
    public static final int tvMarkAllRead = 2131362931;
    public static final int tvMyPointIntro = 2131362932;
    public static final int tvMyVoucher = 2131362933;
    public static final int tvNameTitle = 2131362934;
    public static final int tvNickName = 2131362935;
    public static final int tvNotificationSetting = 2131362936;
    public static final int tvNumStep = 2131362937;
    public static final int tvOtherSelection = 2131362938;
    public static final int tvPhoneNumber = 2131362939;
    public static final int tvPhoneNumberSupport = 2131362940;
    public static final int tvPointAccumulationRate = 2131362941;
    public static final int tvPointChangeHistory = 2131362942;
    public static final int tvPointRanking = 2131362943;
    public static final int tvPrice = 2131362944;
    public static final int tvProvince = 2131362945;
    public static final int tvReadMore = 2131362946;
    public static final int tvReceiverTitle = 2131362947;
    public static final int tvReferralMessage = 2131362948;
    public static final int tvSecurity = 2131362949;
    public static final int tvSetting = 2131362950;
    public static final int tvSkip = 2131362951;
    public static final int tvStep = 2131362952;
    public static final int tvStoreAddress = 2131362953;
    public static final int tvStoreName = 2131362954;
    public static final int tvStoreRating = 2131362955;
    public static final int tvSupport = 2131362956;
    public static final int tvSupportMessage = 2131362957;
    public static final int tvSupportTitle = 2131362958;
    /**
     * tvTitle (2131362959) and tv_title (2131363065) are 106 apart. Both are separate from title
     * (2131362848), toolbar_title (2131362855) and text_title (2131362786).
     */
    public static final int tvTitle = 2131362959;
    public static final int tvTryAgain = 2131362960;
    public static final int tvTypeCard = 2131362961;
    public static final int tvUserID = 2131362962;
    public static final int tvUserName = 2131362963;
    public static final int tvVoucherDuration = 2131362964;
    public static final int tvVoucherExpire = 2131362965;
    public static final int tvVoucherFilter = 2131362966;
    public static final int tvVoucherFilterTitle = 2131362967;
    public static final int tvVoucherPoint = 2131362968;
    public static final int tvVoucherStatus = 2131362969;
    public static final int tvVoucherTitle = 2131362970;
    public static final int tvWelcome = 2131362971;
    public static final int tvWelcomeContent = 2131362972;
    public static final int tvWelcomeTitle = 2131362973;
    public static final int tvYourReferralCode = 2131362974;
    /**
     * tv_account_name, at 2131362975, opens the tv_ group right after tvYourReferralCode at
     * 2131362974, the last of the capitalised tv names. tv_account_name_min follows at 2131362976
     * by the prefix rule, and the group runs on to tv_voucher_point at 2131363080.
     */
    public static final int tv_account_name = 2131362975;
    public static final int tv_account_name_min = 2131362976;
    public static final int tv_account_point = 2131362977;
    public static final int tv_account_point_min = 2131362978;
    public static final int tv_accumulated_rate = 2131362979;
    public static final int tv_achievement_point = 2131362980;
    public static final int tv_achievement_subtitle = 2131362981;
    public static final int tv_achievement_title = 2131362982;
    public static final int tv_bank_name = 2131362983;
    public static final int tv_body_message = 2131362984;
    public static final int tv_brand_category = 2131362985;
    public static final int tv_card_code = 2131362986;
    public static final int tv_category_name = 2131362987;
    public static final int tv_change_theme = 2131362988;
    public static final int tv_check_in_rule = 2131362989;
    public static final int tv_clear_filter = 2131362990;
    public static final int tv_current_month = 2131362991;
    public static final int tv_customer_name = 2131362992;
    public static final int tv_customer_point = 2131362993;
    public static final int tv_date = 2131362994;
    public static final int tv_des = 2131362995;
    public static final int tv_earn_point_rate = 2131362996;
    public static final int tv_empty = 2131362997;
    public static final int tv_empty_sub = 2131362998;
    public static final int tv_exchange_mobile_plan = 2131362999;
    public static final int tv_exchange_prepaid_card = 2131363000;
    public static final int tv_grade = 2131363001;
    public static final int tv_greeting = 2131363002;
    public static final int tv_help = 2131363003;
    public static final int tv_level = 2131363004;
    public static final int tv_level_title = 2131363005;
    public static final int tv_location = 2131363006;
    public static final int tv_merchant_category_name = 2131363007;
    public static final int tv_merchant_category_rate = 2131363008;
    public static final int tv_merchant_detail = 2131363009;
    public static final int tv_merchant_name = 2131363010;
    public static final int tv_merchant_point_back_done = 2131363011;
    public static final int tv_merchant_point_back_rate = 2131363012;
    public static final int tv_message = 2131363013;
    public static final int tv_mobile_plan_desc = 2131363014;
    public static final int tv_money = 2131363015;
    public static final int tv_my_point = 2131363016;
    public static final int tv_news_date = 2131363017;
    public static final int tv_news_sub = 2131363018;
    public static final int tv_news_sub_2 = 2131363019;
    public static final int tv_news_title = 2131363020;
    public static final int tv_no_internet = 2131363021;
    public static final int tv_not_login_sub_title = 2131363022;
    public static final int tv_not_login_sub_title_max = 2131363023;
    public static final int tv_not_login_title = 2131363024;
    public static final int tv_not_login_title_max = 2131363025;
    public static final int tv_notification_date = 2131363026;
    public static final int tv_notification_sub_title = 2131363027;
    public static final int tv_notification_title = 2131363028;
    public static final int tv_notification_type = 2131363029;
    public static final int tv_out_of_stock = 2131363030;
    public static final int tv_point = 2131363031;
    public static final int tv_point_available = 2131363032;
    public static final int tv_point_available_des = 2131363033;
    public static final int tv_point_available_title = 2131363034;
    public static final int tv_point_back_help = 2131363035;
    public static final int tv_point_back_month_year = 2131363036;
    public static final int tv_point_back_state = 2131363037;
    public static final int tv_point_back_total = 2131363038;
    public static final int tv_point_change = 2131363039;
    public static final int tv_point_expire_less = 2131363040;
    public static final int tv_point_expire_less_time = 2131363041;
    public static final int tv_point_expire_less_title = 2131363042;
    public static final int tv_point_expire_soon_title = 2131363043;
    public static final int tv_point_policy = 2131363044;
    public static final int tv_point_total_year = 2131363045;
    public static final int tv_point_total_year_des = 2131363046;
    public static final int tv_point_total_year_title = 2131363047;
    public static final int tv_prepaid_syntax = 2131363048;
    public static final int tv_qr_desc = 2131363049;
    public static final int tv_question = 2131363050;
    public static final int tv_rank = 2131363051;
    public static final int tv_rate = 2131363052;
    public static final int tv_review_content = 2131363053;
    public static final int tv_review_created_date = 2131363054;
    public static final int tv_search_result = 2131363055;
    public static final int tv_store_address = 2131363056;
    public static final int tv_store_distance = 2131363057;
    public static final int tv_store_name = 2131363058;
    public static final int tv_store_phone = 2131363059;
    public static final int tv_store_phone_number = 2131363060;
    public static final int tv_sub_title = 2131363061;
    public static final int tv_support = 2131363062;
    public static final int tv_syntax = 2131363063;
    public static final int tv_time = 2131363064;
    public static final int tv_title = 2131363065;
    public static final int tv_topup_mobile = 2131363066;
    public static final int tv_transaction_brand = 2131363067;
    public static final int tv_transaction_date = 2131363068;
    public static final int tv_transaction_id = 2131363069;
    public static final int tv_transaction_point = 2131363070;
    public static final int tv_transaction_title = 2131363071;
    public static final int tv_transaction_type = 2131363072;
    public static final int tv_unread_count = 2131363073;
    public static final int tv_username = 2131363074;
    public static final int tv_voucher_brand = 2131363075;
    public static final int tv_voucher_code = 2131363076;
    public static final int tv_voucher_discount = 2131363077;
    public static final int tv_voucher_distance = 2131363078;
    public static final int tv_voucher_name = 2131363079;
    public static final int tv_voucher_point = 2131363080;
    /**
     * unchecked is 2131363081 while checked is 2131362024. Despite the paired names, nothing here
     * relates the two values; their difference of 1057 only counts the names that sort between
     * them.
     */
    public static final int unchecked = 2131363081;
    public static final int uniform = 2131363082;
    public static final int unknown = 2131363083;
    public static final int unlabeled = 2131363084;
    public static final int up = 2131363085;
    public static final int updateInfoTitleTextView = 2131363086;
    public static final int updateProfileButton = 2131363087;
    public static final int url = 2131363088;
    public static final int useLogo = 2131363089;
    /**
     * vAbove through vSearch (2131363090 to 2131363096) come before v_account_logged at
     * 2131363097. vertical follows at 2131363098 because '_' sorts before 'e'.
     */
    public static final int vAbove = 2131363090;
    public static final int vBelow = 2131363091;
    public static final int vDivider = 2131363092;
    public static final int vHeader = 2131363093;
    public static final int vNoData = 2131363094;
    public static final int vRoot = 2131363095;
    public static final int vSearch = 2131363096;
    public static final int v_account_logged = 2131363097;
    public static final int vertical = 2131363098;
    public static final int vertifyView = 2131363099;
    public static final int video = 2131363100;
    public static final int view_finder = 2131363101;
    public static final int view_offset_helper = 2131363102;
    /**
     * view_pager is 2131363103 while viewpager is 2131363107. The underscore in view_ sorts before
     * the p of viewpager, so every view_ name, including the three view_tree_ ones, comes first,
     * and viewpager_point_back_state follows viewpager at 2131363108.
     */
    public static final int view_pager = 2131363103;
    public static final int view_tree_lifecycle_owner = 2131363104;
    public static final int view_tree_saved_state_registry_owner = 2131363105;
    public static final int view_tree_view_model_store_owner = 2131363106;
    public static final int viewpager = 2131363107;
    public static final int viewpager_point_back_state = 2131363108;
    public static final int visible = 2131363109;
    public static final int visible_removing_fragment_view_tag = 2131363110;
    /**
     * voucherBrandNameTextView, voucherPointTextView and voucherTitleTextView (2131363111 to
     * 2131363113) come before voucher_badge and voucher_badge_min (2131363114 and 2131363115), the
     * same capital-before-underscore split seen with btn and iv.
     */
    public static final int voucherBrandNameTextView = 2131363111;
    public static final int voucherPointTextView = 2131363112;
    public static final int voucherTitleTextView = 2131363113;
    public static final int voucher_badge = 2131363114;
    public static final int voucher_badge_min = 2131363115;
    /**
     * vpOnBoarding (2131363116) comes before vp_banner and vp_result (2131363117 and 2131363118)
     * for the same reason. vp_banner and rv_banner (2131362650) are unrelated values.
     */
    public static final int vpOnBoarding = 2131363116;
    public static final int vp_banner = 2131363117;
    public static final int vp_result = 2131363118;
    /**
     * webView is 2131363119 and webview is 2131363120, with the capital V sorting first. Either
     * spelling compiles, so mixing them up gives a valid but different number.
     */
    public static final int webView = 2131363119;
    public static final int webview = 2131363120;
    public static final int wide = 2131363121;
    /**
     * withText (2131363122) comes before withinBounds (2131363123) because the capital 'T' is
     * below the lower-case 'i' that follows the shared with.
     */
    public static final int withText = 2131363122;
    public static final int withinBounds = 2131363123;
    /**
     * wrap (2131363124) and wrap_content (2131363125) are adjacent because a name sorts directly
     * before its own underscore extension when nothing else shares the prefix.
     */
    public static final int wrap = 2131363124;
    public static final int wrap_content = 2131363125;
    /**
     * Last and highest value, 2131363126, which is 2131361792 + 1334 and so confirms 1335 entries.
     * A new last name would take 2131363127, still well below Integer.MAX_VALUE (2147483647). The
     * headroom is 16120521 values, so appending can go on a long way before the sequence would
     * overflow an int.
     */
    public static final int zoom = 2131363126;
}
