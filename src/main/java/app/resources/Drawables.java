/*
 * Maps drawable names to fixed int identifiers, one public static final constant per name, so
 * other code can refer to an entry by a symbolic name instead of a literal number. Every value
 * shares the upper half 0x7f07 and differs only in its low 16 bits, and no two constants hold the
 * same value. The class has no methods and no mutable state; callers only read its fields. Because
 * each field is a compile-time constant, javac copies its value into every class that reads it, so
 * changing a number here has no effect on already-compiled callers until they are rebuilt too.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. Any new entry must take a low half that no other
 * constant here already uses, because code that compares identifiers could not tell apart two
 * names that share one value.
 */
public final class Drawables {
    /**
     * This entry is listed first although its value 0x7f07005B is the highest of the abc_ group,
     * one above abc_textfield_search_material at 0x7f07005A. Apart from this entry, the order by
     * name in this class matches ascending order by value.
     */
    public static final int abc_vector_test = 0x7f07005B;
    /**
     * From here through abc_textfield_search_material the low halves rise by one per line with no
     * gaps, from 0x0006 to 0x005A, so this run holds 85 constants. For example,
     * abc_btn_borderless_material is 0x0008, two steps after this one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000A;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000B;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000C;
    public static final int abc_btn_colored_material = 0x7f07000D;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000E;
    public static final int abc_btn_radio_material = 0x7f07000F;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001A;
    public static final int abc_ic_ab_back_material = 0x7f07001B;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001C;
    public static final int abc_ic_clear_material = 0x7f07001D;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001E;
    public static final int abc_ic_go_search_api_material = 0x7f07001F;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002A;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002B;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002C;
    public static final int abc_ic_voice_search_api_material = 0x7f07002D;
    public static final int abc_item_background_holo_dark = 0x7f07002E;
    public static final int abc_item_background_holo_light = 0x7f07002F;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003A;
    public static final int abc_list_selector_holo_light = 0x7f07003B;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003C;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003D;
    public static final int abc_ratingbar_indicator_material = 0x7f07003E;
    public static final int abc_ratingbar_material = 0x7f07003F;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004A;
    public static final int abc_switch_thumb_material = 0x7f07004B;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004C;
    public static final int abc_tab_indicator_material = 0x7f07004D;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004E;
    public static final int abc_text_cursor_material = 0x7f07004F;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005A;
    /**
     * The values jump here from 0x7f07005B to 0x7f070085, so no constant in this class uses the
     * low halves 0x005C through 0x0084. The eight btn_ entries that follow run consecutively from
     * 0x0085 to 0x008C.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070085;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070086;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070087;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070088;
    public static final int btn_radio_off_mtrl = 0x7f070089;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07008A;
    public static final int btn_radio_on_mtrl = 0x7f07008B;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008C;
    /**
     * The values jump again, from 0x008C to 0x00D1. The twelve entries from here through
     * notify_panel_notification_icon_bg take 0x00D1 through 0x00DC in name order.
     */
    public static final int notification_action_background = 0x7f0700D1;
    public static final int notification_bg = 0x7f0700D2;
    public static final int notification_bg_low = 0x7f0700D3;
    public static final int notification_bg_low_normal = 0x7f0700D4;
    public static final int notification_bg_low_pressed = 0x7f0700D5;
    public static final int notification_bg_normal = 0x7f0700D6;
    public static final int notification_bg_normal_pressed = 0x7f0700D7;
    public static final int notification_icon_background = 0x7f0700D8;
    public static final int notification_template_icon_bg = 0x7f0700D9;
    public static final int notification_template_icon_low_bg = 0x7f0700DA;
    public static final int notification_tile_bg = 0x7f0700DB;
    public static final int notify_panel_notification_icon_bg = 0x7f0700DC;
    /**
     * The sequence skips 0x7f0700DD between notify_panel_notification_icon_bg and this entry. The
     * last constant, tooltip_frame_light at 0x7f0700DF, holds the largest value in the class.
     */
    public static final int tooltip_frame_dark = 0x7f0700DE;
    public static final int tooltip_frame_light = 0x7f0700DF;
}
