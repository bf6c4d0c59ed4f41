/*
 * Holds int constants, one per dimension name, so other code can refer to each value by name
 * instead of writing the number. As static final compile-time constants they are inlined wherever
 * they are used, so a changed value only reaches code that is recompiled. Each value must match
 * the identifier the resource system assigns to that name.
 */
package unnamed;

public final class DimenIds {
    /**
     * Each constant name is the same as the identifier it stands for, so lookups by name and by
     * value stay in line.
     */
    public static final int compat_button_inset_horizontal_material = 2131165292;
    public static final int compat_button_inset_vertical_material = 2131165293;
    public static final int compat_button_padding_horizontal_material = 2131165294;
    public static final int compat_button_padding_vertical_material = 2131165295;
    public static final int compat_control_corner_material = 2131165296;
    public static final int compat_notification_large_icon_max_height = 2131165297;
    public static final int compat_notification_large_icon_max_width = 2131165298;
    public static final int notification_action_icon_size = 2131165588;
    public static final int notification_action_text_size = 2131165589;
    public static final int notification_big_circle_margin = 2131165590;
    public static final int notification_content_margin_start = 2131165591;
    public static final int notification_large_icon_height = 2131165592;
    public static final int notification_large_icon_width = 2131165593;
    public static final int notification_main_column_padding_top = 2131165595;
    public static final int notification_media_narrow_margin = 2131165596;
    public static final int notification_right_icon_size = 2131165597;
    public static final int notification_right_side_padding_top = 2131165598;
    public static final int notification_small_icon_background_padding = 2131165599;
    public static final int notification_small_icon_size_as_large = 2131165600;
    public static final int notification_subtext_size = 2131165601;
    public static final int notification_top_pad = 2131165602;
    public static final int notification_top_pad_large_text = 2131165603;
}
