/*
 * Holds integer IDs for drawable resources as compile-time constants, one per drawable name. Code
 * refers to drawables by these names instead of raw numbers. Because the fields are static final
 * ints set to literals, the compiler copies their values into the code that uses them, so a
 * changed value here reaches other classes only after they are recompiled. Values rise with the
 * names in alphabetical order. They come in runs of consecutive numbers, with gaps between the
 * runs.
 */
package unnamed;

public final class DrawableIds {
    /**
     * The abc_ constants form one unbroken run of 86 consecutive IDs, from 2131230956 to
     * 2131231041.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230956;

    public static final int abc_action_bar_item_background_material = 2131230957;

    public static final int abc_btn_borderless_material = 2131230958;

    public static final int abc_btn_check_material = 2131230959;

    public static final int abc_btn_check_material_anim = 2131230960;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230961;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230962;

    public static final int abc_btn_colored_material = 2131230963;

    public static final int abc_btn_default_mtrl_shape = 2131230964;

    public static final int abc_btn_radio_material = 2131230965;

    public static final int abc_btn_radio_material_anim = 2131230966;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230967;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230968;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230969;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230970;

    public static final int abc_cab_background_internal_bg = 2131230971;

    public static final int abc_cab_background_top_material = 2131230972;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230973;

    public static final int abc_control_background_material = 2131230974;

    public static final int abc_dialog_material_background = 2131230975;

    public static final int abc_edit_text_material = 2131230976;

    public static final int abc_ic_ab_back_material = 2131230977;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230978;

    public static final int abc_ic_clear_material = 2131230979;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230980;

    public static final int abc_ic_go_search_api_material = 2131230981;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230982;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230983;

    public static final int abc_ic_menu_overflow_material = 2131230984;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230985;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230986;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230987;

    public static final int abc_ic_search_api_material = 2131230988;

    public static final int abc_ic_star_black_16dp = 2131230989;

    public static final int abc_ic_star_black_36dp = 2131230990;

    public static final int abc_ic_star_black_48dp = 2131230991;

    public static final int abc_ic_star_half_black_16dp = 2131230992;

    public static final int abc_ic_star_half_black_36dp = 2131230993;

    public static final int abc_ic_star_half_black_48dp = 2131230994;

    public static final int abc_ic_voice_search_api_material = 2131230995;

    public static final int abc_item_background_holo_dark = 2131230996;

    public static final int abc_item_background_holo_light = 2131230997;

    public static final int abc_list_divider_material = 2131230998;

    public static final int abc_list_divider_mtrl_alpha = 2131230999;

    public static final int abc_list_focused_holo = 2131231000;

    public static final int abc_list_longpressed_holo = 2131231001;

    public static final int abc_list_pressed_holo_dark = 2131231002;

    public static final int abc_list_pressed_holo_light = 2131231003;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231004;

    public static final int abc_list_selector_background_transition_holo_light = 2131231005;

    public static final int abc_list_selector_disabled_holo_dark = 2131231006;

    public static final int abc_list_selector_disabled_holo_light = 2131231007;

    public static final int abc_list_selector_holo_dark = 2131231008;

    public static final int abc_list_selector_holo_light = 2131231009;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231010;

    public static final int abc_popup_background_mtrl_mult = 2131231011;

    public static final int abc_ratingbar_indicator_material = 2131231012;

    public static final int abc_ratingbar_material = 2131231013;

    public static final int abc_ratingbar_small_material = 2131231014;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231015;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231016;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231017;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231018;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231019;

    public static final int abc_seekbar_thumb_material = 2131231020;

    public static final int abc_seekbar_tick_mark_material = 2131231021;

    public static final int abc_seekbar_track_material = 2131231022;

    public static final int abc_spinner_mtrl_am_alpha = 2131231023;

    public static final int abc_spinner_textfield_background_material = 2131231024;

    public static final int abc_switch_thumb_material = 2131231025;

    public static final int abc_switch_track_mtrl_alpha = 2131231026;

    public static final int abc_tab_indicator_material = 2131231027;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231028;

    public static final int abc_text_cursor_material = 2131231029;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131231030;

    public static final int abc_text_select_handle_left_mtrl_light = 2131231031;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231032;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131231033;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131231034;

    public static final int abc_text_select_handle_right_mtrl_light = 2131231035;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231036;

    public static final int abc_textfield_default_mtrl_alpha = 2131231037;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231038;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231039;

    public static final int abc_textfield_search_material = 2131231040;

    public static final int abc_vector_test = 2131231041;

    /**
     * A gap follows the abc_ run. The four btn_checkbox IDs run from 2131231112 to 2131231115.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231112;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231113;

    public static final int btn_checkbox_unchecked_mtrl = 2131231114;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231115;

    /**
     * The four btn_radio IDs run from 2131231128 to 2131231131, after a gap from the checkbox run.
     */
    public static final int btn_radio_off_mtrl = 2131231128;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231129;

    public static final int btn_radio_on_mtrl = 2131231130;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231131;

    /**
     * The notification and notify IDs form a run of twelve, from 2131231641 to 2131231652.
     */
    public static final int notification_action_background = 2131231641;

    public static final int notification_bg = 2131231642;

    public static final int notification_bg_low = 2131231643;

    public static final int notification_bg_low_normal = 2131231644;

    public static final int notification_bg_low_pressed = 2131231645;

    public static final int notification_bg_normal = 2131231646;

    public static final int notification_bg_normal_pressed = 2131231647;

    public static final int notification_icon_background = 2131231648;

    public static final int notification_template_icon_bg = 2131231649;

    public static final int notification_template_icon_low_bg = 2131231650;

    public static final int notification_tile_bg = 2131231651;

    public static final int notify_panel_notification_icon_bg = 2131231652;

    /**
     * The two tooltip frame IDs are consecutive: 2131231713 and 2131231714.
     */
    public static final int tooltip_frame_dark = 2131231713;

    public static final int tooltip_frame_light = 2131231714;
}
