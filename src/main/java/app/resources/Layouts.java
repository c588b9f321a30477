/*
 * Maps layout names to fixed int identifiers in the same way as the drawable constants. Each value
 * is a compile-time constant with the shared upper half 0x7f0c and its own low half, and ascending
 * names match ascending values from the first entry to the last.
 */
package app.resources;

/**
 * Declared final and holding only constants. Because javac inlines constant fields into the
 * classes that read them, a changed value reaches compiled callers only after they are recompiled.
 */
public final class Layouts {
    /**
     * The abc_ entries start at 0x7f0c0000 and run without gaps to abc_tooltip at 0x7f0c001B, 28
     * constants in all.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0000;
    public static final int abc_action_bar_up_container = 0x7f0c0001;
    public static final int abc_action_menu_item_layout = 0x7f0c0002;
    public static final int abc_action_menu_layout = 0x7f0c0003;
    public static final int abc_action_mode_bar = 0x7f0c0004;
    public static final int abc_action_mode_close_item_material = 0x7f0c0005;
    public static final int abc_activity_chooser_view = 0x7f0c0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
    public static final int abc_alert_dialog_material = 0x7f0c0009;
    public static final int abc_alert_dialog_title_material = 0x7f0c000A;
    public static final int abc_cascading_menu_item_layout = 0x7f0c000B;
    public static final int abc_dialog_title_material = 0x7f0c000C;
    public static final int abc_expanded_menu_layout = 0x7f0c000D;
    public static final int abc_list_menu_item_checkbox = 0x7f0c000E;
    public static final int abc_list_menu_item_icon = 0x7f0c000F;
    public static final int abc_list_menu_item_layout = 0x7f0c0010;
    public static final int abc_list_menu_item_radio = 0x7f0c0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0012;
    public static final int abc_popup_menu_item_layout = 0x7f0c0013;
    public static final int abc_screen_content_include = 0x7f0c0014;
    public static final int abc_screen_simple = 0x7f0c0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0016;
    public static final int abc_screen_toolbar = 0x7f0c0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0018;
    public static final int abc_search_view = 0x7f0c0019;
    public static final int abc_select_dialog_material = 0x7f0c001A;
    public static final int abc_tooltip = 0x7f0c001B;
    /**
     * After abc_tooltip the values skip from 0x001B to 0x002E, and the entries below are spaced
     * unevenly, for example 0x0046 to 0x004D and 0x004E to 0x0052. A new name therefore can't
     * simply take the number after its neighbour without first checking that no other constant
     * here already uses that value.
     */
    public static final int custom_dialog = 0x7f0c002E;
    public static final int notification_action = 0x7f0c0045;
    public static final int notification_action_tombstone = 0x7f0c0046;
    public static final int notification_template_custom_big = 0x7f0c004D;
    public static final int notification_template_icon_group = 0x7f0c004E;
    public static final int notification_template_part_chronometer = 0x7f0c0052;
    public static final int notification_template_part_time = 0x7f0c0053;
    /**
     * The last four entries run consecutively from 0x0055 to 0x0058, after
     * notification_template_part_time at 0x0053; no constant here uses 0x0054.
     */
    public static final int select_dialog_item_material = 0x7f0c0055;
    public static final int select_dialog_multichoice_material = 0x7f0c0056;
    public static final int select_dialog_singlechoice_material = 0x7f0c0057;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0058;
}
