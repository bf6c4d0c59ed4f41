/*
 * Fixed integer ids, one public static final int per name. Each is a compile-time constant, so
 * javac copies its value into every class that reads it, and a changed value takes effect there
 * only after those classes are recompiled. Every value is distinct. Apart from the last four,
 * entries are sorted by name in character-code order, and their values rise strictly with that
 * order, though with gaps.
 */
package unnamed;

public final class ResourceIds {
    /**
     * accessibility_action_clickable_span and the 32 custom actions take the unbroken run
     * 2131361811 to 2131361843.
     */
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * Suffixes sort as strings, not numbers, so the id of action N cannot be computed as action_0
     * plus N. For example, action_0 plus 2 gives 2131361814, which is
     * accessibility_custom_action_10, while accessibility_custom_action_2 is 2131361824.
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
     * _2 follows _19 because of the same string ordering; likewise _3 follows _29 and _4 follows
     * _31.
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
     * Value 2131361844 is skipped before action_bar, so neighbouring names need not differ by one,
     * and an id must be read from its own constant.
     */
    public static final int action_bar = 2131361845;
    /**
     * action_bar through activity_chooser_view_content form an unbroken run from 2131361845 to
     * 2131361863.
     */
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
    /**
     * From add onward the gaps widen; bottom at 2131361896 and buttonPanel at 2131361992 are 96
     * apart.
     */
    public static final int add = 2131361865;
    public static final int alertTitle = 2131361868;
    public static final int async = 2131361879;
    public static final int auto = 2131361880;
    public static final int blocking = 2131361893;
    public static final int bottom = 2131361896;
    public static final int buttonPanel = 2131361992;
    public static final int cancel_button = 2131362001;
    public static final int center = 2131362009;
    public static final int checkbox = 2131362022;
    public static final int checked = 2131362024;
    public static final int chip = 2131362025;
    /**
     * chip comes first, then chip1 to chip3, then chip_group, because the digits have lower
     * character codes than '_'; together the five take 2131362025 to 2131362029.
     */
    public static final int chip1 = 2131362026;
    public static final int chip2 = 2131362027;
    public static final int chip3 = 2131362028;
    public static final int chip_group = 2131362029;
    public static final int chronometer = 2131362031;
    public static final int clear_text = 2131362040;
    public static final int confirm_button = 2131362059;
    public static final int container = 2131362068;
    public static final int content = 2131362069;
    public static final int contentPanel = 2131362070;
    public static final int coordinator = 2131362072;
    public static final int custom = 2131362082;
    public static final int customPanel = 2131362083;
    public static final int cut = 2131362084;
    public static final int date_picker_actions = 2131362088;
    public static final int decor_content_parent = 2131362093;
    public static final int default_activity_button = 2131362094;
    public static final int design_bottom_sheet = 2131362096;
    public static final int design_menu_item_action_area = 2131362097;
    public static final int design_menu_item_action_area_stub = 2131362098;
    public static final int design_menu_item_text = 2131362099;
    public static final int design_navigation_view = 2131362100;
    public static final int dialog_button = 2131362113;
    public static final int dropdown_menu = 2131362133;
    public static final int edit_query = 2131362139;
    public static final int end = 2131362171;
    public static final int expand_activities_button = 2131362176;
    public static final int expanded_menu = 2131362177;
    public static final int fade = 2131362179;
    public static final int fill = 2131362185;
    public static final int filled = 2131362188;
    public static final int fixed = 2131362193;
    public static final int floating = 2131362195;
    public static final int forever = 2131362199;
    public static final int ghost_view = 2131362204;
    public static final int ghost_view_holder = 2131362205;
    public static final int gone = 2131362209;
    public static final int group_divider = 2131362214;
    public static final int home = 2131362241;
    public static final int icon = 2131362251;
    public static final int icon_group = 2131362252;
    public static final int image = 2131362258;
    public static final int info = 2131362318;
    public static final int italic = 2131362323;
    public static final int item_touch_helper_previous_elevation = 2131362326;
    public static final int labeled = 2131362383;
    public static final int largeLabel = 2131362385;
    public static final int left = 2131362455;
    public static final int line1 = 2131362459;
    public static final int line3 = 2131362460;
    /**
     * listMode sorts before list_item because 'M' has a lower character code than '_'.
     */
    public static final int listMode = 2131362465;
    public static final int list_item = 2131362466;
    public static final int masked = 2131362484;
    public static final int message = 2131362494;
    public static final int mini = 2131362500;
    /**
     * month_grid through month_title hold 2131362510 to 2131362515, and 2131362516 is skipped
     * before the mtrl_ entries.
     */
    public static final int month_grid = 2131362510;
    public static final int month_navigation_bar = 2131362511;
    public static final int month_navigation_fragment_toggle = 2131362512;
    public static final int month_navigation_next = 2131362513;
    public static final int month_navigation_previous = 2131362514;
    public static final int month_title = 2131362515;
    /**
     * The twenty mtrl_ entries run without gaps from 2131362517 to 2131362536, and multiply
     * continues the run at 2131362537.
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
    public static final int navigation_header_container = 2131362542;
    /**
     * none, normal and notification_background are consecutive from 2131362552 to 2131362554;
     * notification_main_column then skips three values.
     */
    public static final int none = 2131362552;
    public static final int normal = 2131362553;
    public static final int notification_background = 2131362554;
    public static final int notification_main_column = 2131362558;
    public static final int notification_main_column_container = 2131362559;
    public static final int off = 2131362561;
    public static final int on = 2131362562;
    public static final int outline = 2131362564;
    public static final int parallax = 2131362567;
    public static final int parentPanel = 2131362569;
    public static final int parent_matrix = 2131362571;
    public static final int password_toggle = 2131362572;
    public static final int pin = 2131362581;
    public static final int progress_circular = 2131362599;
    public static final int progress_horizontal = 2131362600;
    public static final int radio = 2131362607;
    public static final int right = 2131362633;
    public static final int right_icon = 2131362634;
    public static final int right_side = 2131362635;
    public static final int rounded = 2131362639;
    public static final int row_index_key = 2131362640;
    public static final int save_non_transition_alpha = 2131362676;
    public static final int save_overlay_view = 2131362677;
    public static final int scale = 2131362680;
    public static final int screen = 2131362681;
    /**
     * Uppercase letters sort before lowercase, so scrollIndicatorDown, scrollIndicatorUp and
     * scrollView come before scrollable, with values 2131362683 to 2131362686.
     */
    public static final int scrollIndicatorDown = 2131362683;
    public static final int scrollIndicatorUp = 2131362684;
    public static final int scrollView = 2131362685;
    public static final int scrollable = 2131362686;
    /**
     * The ten search_ entries span 2131362689 to 2131362698 with no gaps.
     */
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
    public static final int select_dialog_listview = 2131362701;
    public static final int selected = 2131362702;
    public static final int shortcut = 2131362707;
    public static final int slide = 2131362714;
    public static final int smallLabel = 2131362716;
    public static final int snackbar_action = 2131362717;
    public static final int snackbar_text = 2131362718;
    public static final int spacer = 2131362721;
    public static final int split_action_bar = 2131362727;
    public static final int src_atop = 2131362731;
    public static final int src_in = 2131362732;
    public static final int src_over = 2131362733;
    public static final int start = 2131362736;
    public static final int stretch = 2131362748;
    public static final int submenuarrow = 2131362749;
    public static final int submit_area = 2131362750;
    public static final int tabMode = 2131362757;
    /**
     * The eight tag_ entries take the consecutive values 2131362762 to 2131362769.
     */
    public static final int tag_accessibility_actions = 2131362762;
    public static final int tag_accessibility_clickable_spans = 2131362763;
    public static final int tag_accessibility_heading = 2131362764;
    public static final int tag_accessibility_pane_title = 2131362765;
    public static final int tag_screen_reader_focusable = 2131362766;
    public static final int tag_transition_group = 2131362767;
    public static final int tag_unhandled_key_event_manager = 2131362768;
    public static final int tag_unhandled_key_listeners = 2131362769;
    public static final int test_checkbox_android_button_tint = 2131362771;
    public static final int test_checkbox_app_button_tint = 2131362772;
    public static final int text = 2131362773;
    public static final int text2 = 2131362774;
    /**
     * text2 and then textSpacerNoButtons and textSpacerNoTitle sort before text_input_end_icon,
     * because '2' and 'S' both have lower character codes than '_'.
     */
    public static final int textSpacerNoButtons = 2131362776;
    public static final int textSpacerNoTitle = 2131362777;
    public static final int text_input_end_icon = 2131362783;
    public static final int text_input_start_icon = 2131362784;
    /**
     * The six textinput_ entries run from 2131362787 to 2131362792.
     */
    public static final int textinput_counter = 2131362787;
    public static final int textinput_error = 2131362788;
    public static final int textinput_helper_text = 2131362789;
    public static final int textinput_placeholder = 2131362790;
    public static final int textinput_prefix_text = 2131362791;
    public static final int textinput_suffix_text = 2131362792;
    public static final int time = 2131362838;
    /**
     * title, titleDividerNoCustom and title_template take 2131362848 to 2131362850, and the bare
     * name sorts first because it is a prefix of the other two.
     */
    public static final int title = 2131362848;
    public static final int titleDividerNoCustom = 2131362849;
    public static final int title_template = 2131362850;
    public static final int top = 2131362856;
    public static final int topPanel = 2131362857;
    public static final int touch_outside = 2131362861;
    /**
     * The transition_ entries take five consecutive values, 2131362865 to 2131362869.
     */
    public static final int transition_current_scene = 2131362865;
    public static final int transition_layout_save = 2131362866;
    public static final int transition_position = 2131362867;
    public static final int transition_scene_layoutid_cache = 2131362868;
    public static final int transition_transform = 2131362869;
    /**
     * The gap between transition_transform at 2131362869 and unchecked at 2131363081 is 212, the
     * widest in the list.
     */
    public static final int unchecked = 2131363081;
    public static final int uniform = 2131363082;
    public static final int unlabeled = 2131363084;
    public static final int up = 2131363085;
    public static final int view_offset_helper = 2131363102;
    public static final int visible = 2131363109;
    public static final int withinBounds = 2131363123;
    public static final int wrap_content = 2131363125;
    /**
     * TOP_END, BOTTOM_START, TOP_START and BOTTOM_END break both orders. They come last and are
     * not alphabetical, yet they hold the four smallest values, between 2131361793 and 2131361805,
     * all below accessibility_action_clickable_span.
     */
    public static final int TOP_END = 2131361804;
    public static final int BOTTOM_START = 2131361794;
    public static final int TOP_START = 2131361805;
    public static final int BOTTOM_END = 2131361793;
}
