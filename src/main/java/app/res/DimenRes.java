/*
 * Holds a flat table of named int identifiers, one per public static final field, that other code
 * can refer to by name instead of by literal number. Most fields get their value from a constant
 * initializer on the same line. The rest are blank finals that the static block at the end fills
 * in when the class is initialized. Across both groups the fields run in name order, the values
 * rise along that order, and no value repeats, so the two groups interleave without clashing.
 * There are no methods and no mutable state, and the JVM runs the static block before any blank
 * final can be read.
 */
package app.res;

/**
 * Marked final so it cannot be subclassed. No constructor is declared, so Java supplies the
 * default public one, but every member is static and is reached through the class name.
 */
public final class DimenRes {
        /**
         * Every value here is a hex int literal starting with 0x7f07, and only the low digits
         * change from field to field. For example, 0x7f070005 is 0x7f000000 (2130706432) plus
         * 0x070000 (458752) plus 5, which is 2131165189 in decimal. That is below
         * Integer.MAX_VALUE, so all these values are positive ints and sorting or comparing them
         * needs no sign handling.
         */
        public static final int abc_action_bar_content_inset_material=0x7f070005;
        /**
         * A static final int with a constant initializer is a constant variable, so javac copies
         * its number straight into every class that reads it. If a number changes here, callers
         * keep the old value until they are recompiled too.
         */
        public static final int abc_action_bar_content_inset_with_nav=0x7f070006;
        public static final int abc_action_bar_default_height_material=0x7f070007;
        public static final int abc_action_bar_default_padding_end_material=0x7f070008;
        public static final int abc_action_bar_default_padding_start_material=0x7f070009;
        public static final int abc_action_bar_elevation_material=0x7f07000a;
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f07000b;
        public static final int abc_action_bar_overflow_padding_end_material=0x7f07000c;
        public static final int abc_action_bar_overflow_padding_start_material=0x7f07000d;
        public static final int abc_action_bar_stacked_max_height=0x7f07000e;
        public static final int abc_action_bar_stacked_tab_max_width=0x7f07000f;
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f070010;
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f070011;
        public static final int abc_action_button_min_height_material=0x7f070012;
        public static final int abc_action_button_min_width_material=0x7f070013;
        public static final int abc_action_button_min_width_overflow_material=0x7f070014;
        public static final int abc_alert_dialog_button_bar_height=0x7f070015;
        public static final int abc_alert_dialog_button_dimen=0x7f070016;
        public static final int abc_button_inset_horizontal_material=0x7f070017;
        public static final int abc_button_inset_vertical_material=0x7f070018;
        public static final int abc_button_padding_horizontal_material=0x7f070019;
        public static final int abc_button_padding_vertical_material=0x7f07001a;
        public static final int abc_cascading_menus_min_smallest_width=0x7f07001b;
        public static final int abc_config_prefDialogWidth=0x7f07001c;
        public static final int abc_control_corner_material=0x7f07001d;
        public static final int abc_control_inset_material=0x7f07001e;
        public static final int abc_control_padding_material=0x7f07001f;
        public static final int abc_dialog_corner_radius_material=0x7f070020;
        public static final int abc_dialog_fixed_height_major=0x7f070021;
        public static final int abc_dialog_fixed_height_minor=0x7f070022;
        public static final int abc_dialog_fixed_width_major=0x7f070023;
        public static final int abc_dialog_fixed_width_minor=0x7f070024;
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070025;
        public static final int abc_dialog_list_padding_top_no_title=0x7f070026;
        public static final int abc_dialog_min_width_major=0x7f070027;
        public static final int abc_dialog_min_width_minor=0x7f070028;
        public static final int abc_dialog_padding_material=0x7f070029;
        public static final int abc_dialog_padding_top_material=0x7f07002a;
        public static final int abc_dialog_title_divider_material=0x7f07002b;
        /**
         * These two have look-alike fields without the abc_ prefix further down, at 0x7f0700b5 and
         * 0x7f0700b6. Different names carry different values, so a prefixed field and its
         * unprefixed twin cannot be swapped.
         */
        public static final int abc_disabled_alpha_material_dark=0x7f07002c;
        public static final int abc_disabled_alpha_material_light=0x7f07002d;
        public static final int abc_dropdownitem_icon_width=0x7f07002e;
        public static final int abc_dropdownitem_text_padding_left=0x7f07002f;
        public static final int abc_dropdownitem_text_padding_right=0x7f070030;
        public static final int abc_edit_text_inset_bottom_material=0x7f070031;
        public static final int abc_edit_text_inset_horizontal_material=0x7f070032;
        public static final int abc_edit_text_inset_top_material=0x7f070033;
        public static final int abc_floating_window_z=0x7f070034;
        public static final int abc_list_item_height_large_material=0x7f070035;
        public static final int abc_list_item_height_material=0x7f070036;
        public static final int abc_list_item_height_small_material=0x7f070037;
        public static final int abc_list_item_padding_horizontal_material=0x7f070038;
        public static final int abc_panel_menu_list_width=0x7f070039;
        public static final int abc_progress_bar_height_material=0x7f07003a;
        public static final int abc_search_view_preferred_height=0x7f07003b;
        public static final int abc_search_view_preferred_width=0x7f07003c;
        public static final int abc_seekbar_track_background_height_material=0x7f07003d;
        public static final int abc_seekbar_track_progress_height_material=0x7f07003e;
        public static final int abc_select_dialog_padding_start_material=0x7f07003f;
        public static final int abc_switch_padding=0x7f070040;
        public static final int abc_text_size_body_1_material=0x7f070041;
        public static final int abc_text_size_body_2_material=0x7f070042;
        public static final int abc_text_size_button_material=0x7f070043;
        public static final int abc_text_size_caption_material=0x7f070044;
        public static final int abc_text_size_display_1_material=0x7f070045;
        public static final int abc_text_size_display_2_material=0x7f070046;
        public static final int abc_text_size_display_3_material=0x7f070047;
        public static final int abc_text_size_display_4_material=0x7f070048;
        public static final int abc_text_size_headline_material=0x7f070049;
        public static final int abc_text_size_large_material=0x7f07004a;
        public static final int abc_text_size_medium_material=0x7f07004b;
        public static final int abc_text_size_menu_header_material=0x7f07004c;
        public static final int abc_text_size_menu_material=0x7f07004d;
        public static final int abc_text_size_small_material=0x7f07004e;
        public static final int abc_text_size_subhead_material=0x7f07004f;
        public static final int abc_text_size_subtitle_material_toolbar=0x7f070050;
        public static final int abc_text_size_title_material=0x7f070051;
        public static final int abc_text_size_title_material_toolbar=0x7f070052;
        /**
         * The values are not contiguous: the field above ends at 0x7f070052 and this one jumps to
         * 0x7f07005c, a step of 10. Each identifier has to be read from its own field, not worked
         * out by adding an offset to a neighbour or used as a dense array index.
         */
        public static final int action_bar_size=0x7f07005c;
        public static final int appcompat_dialog_background_inset=0x7f07005e;
        /**
         * Another step here, from 0x7f07005e to 0x7f07006d, then three consecutive values for the
         * cardview fields.
         */
        public static final int cardview_compat_inset_shadow=0x7f07006d;
        public static final int cardview_default_elevation=0x7f07006e;
        public static final int cardview_default_radius=0x7f07006f;
        public static final int compat_button_inset_horizontal_material=0x7f070071;
        public static final int compat_button_inset_vertical_material=0x7f070072;
        public static final int compat_button_padding_horizontal_material=0x7f070073;
        public static final int compat_button_padding_vertical_material=0x7f070074;
        public static final int compat_control_corner_material=0x7f070075;
        public static final int compat_notification_large_icon_max_height=0x7f070076;
        public static final int compat_notification_large_icon_max_width=0x7f070077;
        public static final int default_dimension=0x7f070086;
        /**
         * This is the first blank final: it has no initializer here and gets 0x7f070087 in the
         * static block. That fits exactly between default_dimension (0x7f070086) and the next
         * field (0x7f070088), so value order still follows name order across both forms. Because
         * it is not a constant variable, other classes read it at run time, and it cannot serve as
         * a switch case label or an annotation element.
         */
        public static final int design_appbar_elevation;
        public static final int design_bottom_navigation_active_item_max_width=0x7f070088;
        public static final int design_bottom_navigation_active_item_min_width=0x7f070089;
        public static final int design_bottom_navigation_active_text_size=0x7f07008a;
        public static final int design_bottom_navigation_elevation=0x7f07008b;
        public static final int design_bottom_navigation_height=0x7f07008c;
        public static final int design_bottom_navigation_icon_size=0x7f07008d;
        public static final int design_bottom_navigation_item_max_width=0x7f07008e;
        public static final int design_bottom_navigation_item_min_width=0x7f07008f;
        public static final int design_bottom_navigation_margin=0x7f070090;
        public static final int design_bottom_navigation_shadow_height=0x7f070091;
        public static final int design_bottom_navigation_text_size=0x7f070092;
        public static final int design_bottom_sheet_elevation=0x7f070093;
        public static final int design_bottom_sheet_modal_elevation=0x7f070094;
        /**
         * A blank final set to 0x7f070095, the one value between its neighbours 0x7f070094 and
         * 0x7f070096. It may be assigned only once, and only in the static block. Adding an
         * initializer here without deleting the assignment there is a compile error.
         */
        public static final int design_bottom_sheet_peek_height_min;
        public static final int design_fab_border_width=0x7f070096;
        public static final int design_fab_elevation=0x7f070097;
        public static final int design_fab_image_size=0x7f070098;
        /**
         * This field and the next are adjacent blank finals, filled with 0x7f070099 and
         * 0x7f07009a. Both assignments must stay in the static block.
         */
        public static final int design_fab_size_mini;
        public static final int design_fab_size_normal;
        public static final int design_fab_translation_z_hovered_focused=0x7f07009b;
        public static final int design_fab_translation_z_pressed=0x7f07009c;
        public static final int design_navigation_elevation=0x7f07009d;
        public static final int design_navigation_icon_padding=0x7f07009e;
        public static final int design_navigation_icon_size;
        public static final int design_navigation_item_horizontal_padding=0x7f0700a0;
        public static final int design_navigation_item_icon_padding=0x7f0700a1;
        public static final int design_navigation_max_width=0x7f0700a2;
        public static final int design_navigation_padding_bottom=0x7f0700a3;
        public static final int design_navigation_separator_vertical_padding;
        public static final int design_snackbar_action_inline_max_width=0x7f0700a5;
        public static final int design_snackbar_action_text_color_alpha=0x7f0700a6;
        public static final int design_snackbar_background_corner_radius=0x7f0700a7;
        public static final int design_snackbar_elevation=0x7f0700a8;
        public static final int design_snackbar_extra_spacing_horizontal=0x7f0700a9;
        public static final int design_snackbar_max_width=0x7f0700aa;
        public static final int design_snackbar_min_width=0x7f0700ab;
        public static final int design_snackbar_padding_horizontal=0x7f0700ac;
        /**
         * Two blank finals in a row, set to 0x7f0700ad and 0x7f0700ae. The _2lines name sorts
         * after the plain one, in step with the rising values.
         */
        public static final int design_snackbar_padding_vertical;
        public static final int design_snackbar_padding_vertical_2lines;
        public static final int design_snackbar_text_size=0x7f0700af;
        public static final int design_tab_max_width=0x7f0700b0;
        public static final int design_tab_scrollable_min_width;
        public static final int design_tab_text_size=0x7f0700b2;
        public static final int design_tab_text_size_2line;
        public static final int design_textinput_caption_translate_y;
        /**
         * The unprefixed twins of the abc_ fields above. Their values, 0x7f0700b5 and 0x7f0700b6,
         * follow on from design_textinput_caption_translate_y at 0x7f0700b4.
         */
        public static final int disabled_alpha_material_dark=0x7f0700b5;
        public static final int disabled_alpha_material_light=0x7f0700b6;
        /**
         * The values jump here from 0x7f0700b6 to 0x7f0700d3, a step of 29. Because the
         * identifiers are sparse, a range test such as first <= id <= last does not show that an
         * int equals one of these fields.
         */
        public static final int fastscroll_default_thickness=0x7f0700d3;
        public static final int fastscroll_margin=0x7f0700d4;
        public static final int fastscroll_minimum_range=0x7f0700d5;
        public static final int highlight_alpha_material_colored=0x7f0700e3;
        public static final int highlight_alpha_material_dark=0x7f0700e4;
        public static final int highlight_alpha_material_light=0x7f0700e5;
        public static final int hint_alpha_material_dark=0x7f0700e6;
        public static final int hint_alpha_material_light=0x7f0700e7;
        /**
         * The step from 0x7f0700e7 to 0x7f0700ea skips two values, so hint_alpha and
         * hint_pressed_alpha are not adjacent numbers even though their names are.
         */
        public static final int hint_pressed_alpha_material_dark=0x7f0700ea;
        public static final int hint_pressed_alpha_material_light=0x7f0700eb;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0700ed;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0700ee;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f0700ef;
        /**
         * The step from 0x7f0700ef to 0x7f0700f6 comes before this run of five consecutive
         * constants.
         */
        public static final int material_emphasis_disabled=0x7f0700f6;
        public static final int material_emphasis_high_type=0x7f0700f7;
        public static final int material_emphasis_medium=0x7f0700f8;
        /**
         * These test-named fields, and test_mtrl_calendar_day_cornerSize later on, are public
         * constants like the rest. Nothing in this class sets them apart from the others.
         */
        public static final int material_text_view_test_line_height=0x7f0700f9;
        public static final int material_text_view_test_line_height_override=0x7f0700fa;
        /**
         * The step before this line, from 0x7f0700fa to 0x7f070136, is 60, the widest in the
         * table.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom=0x7f070136;
        public static final int mtrl_alert_dialog_background_inset_end=0x7f070137;
        public static final int mtrl_alert_dialog_background_inset_start=0x7f070138;
        public static final int mtrl_alert_dialog_background_inset_top=0x7f070139;
        public static final int mtrl_alert_dialog_picker_background_inset=0x7f07013a;
        /**
         * Four blank finals open the badge group, from 0x7f07013b to 0x7f07013e. The next field,
         * mtrl_badge_text_size, is a constant at 0x7f07013f, and mtrl_badge_with_text_radius goes
         * back to the static block at 0x7f070140. Nothing in the names marks which form a field
         * uses, so check the static block before using one of these in a case label.
         */
        public static final int mtrl_badge_horizontal_edge_offset;
        public static final int mtrl_badge_long_text_horizontal_padding;
        public static final int mtrl_badge_radius;
        public static final int mtrl_badge_text_horizontal_edge_offset;
        public static final int mtrl_badge_text_size=0x7f07013f;
        public static final int mtrl_badge_with_text_radius;
        /**
         * The name fabOffsetEndMode sorts before fab_bottom_margin because 'O' comes before '_' in
         * ASCII. That is why 0x7f070141 comes before the blank final's 0x7f070142; a new name must
         * be placed by the same byte order.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f070141;
        public static final int mtrl_bottomappbar_fab_bottom_margin;
        public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f070143;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f070144;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f070145;
        public static final int mtrl_bottomappbar_height=0x7f070146;
        /**
         * The button group, from 0x7f070147 to 0x7f07015c, is one unbroken run of 22 constants
         * with consecutive values.
         */
        public static final int mtrl_btn_corner_radius=0x7f070147;
        public static final int mtrl_btn_dialog_btn_min_width=0x7f070148;
        public static final int mtrl_btn_disabled_elevation=0x7f070149;
        public static final int mtrl_btn_disabled_z=0x7f07014a;
        public static final int mtrl_btn_elevation=0x7f07014b;
        public static final int mtrl_btn_focused_z=0x7f07014c;
        public static final int mtrl_btn_hovered_z=0x7f07014d;
        public static final int mtrl_btn_icon_btn_padding_left=0x7f07014e;
        public static final int mtrl_btn_icon_padding=0x7f07014f;
        public static final int mtrl_btn_inset=0x7f070150;
        public static final int mtrl_btn_letter_spacing=0x7f070151;
        public static final int mtrl_btn_padding_bottom=0x7f070152;
        public static final int mtrl_btn_padding_left=0x7f070153;
        public static final int mtrl_btn_padding_right=0x7f070154;
        public static final int mtrl_btn_padding_top=0x7f070155;
        public static final int mtrl_btn_pressed_z=0x7f070156;
        public static final int mtrl_btn_stroke_size=0x7f070157;
        public static final int mtrl_btn_text_btn_icon_padding=0x7f070158;
        public static final int mtrl_btn_text_btn_padding_left=0x7f070159;
        public static final int mtrl_btn_text_btn_padding_right=0x7f07015a;
        public static final int mtrl_btn_text_size=0x7f07015b;
        public static final int mtrl_btn_z=0x7f07015c;
        public static final int mtrl_calendar_action_height=0x7f07015d;
        public static final int mtrl_calendar_action_padding=0x7f07015e;
        /**
         * The calendar fields mix the two forms heavily. Eleven of them, from here down to
         * mtrl_calendar_navigation_top_padding, are blank finals whose numbers live only in the
         * static block.
         */
        public static final int mtrl_calendar_bottom_padding;
        public static final int mtrl_calendar_content_padding;
        public static final int mtrl_calendar_day_corner=0x7f070161;
        /**
         * A blank final at 0x7f070162, between the constant day_corner (0x7f070161) and
         * day_horizontal_padding (0x7f070163).
         */
        public static final int mtrl_calendar_day_height;
        public static final int mtrl_calendar_day_horizontal_padding=0x7f070163;
        public static final int mtrl_calendar_day_today_stroke=0x7f070164;
        public static final int mtrl_calendar_day_vertical_padding=0x7f070165;
        /**
         * This field and the next two take 0x7f070166 to 0x7f070168 from the static block.
         * day_width sorts before days_of_week because '_' comes before 's'.
         */
        public static final int mtrl_calendar_day_width;
        public static final int mtrl_calendar_days_of_week_height;
        public static final int mtrl_calendar_dialog_background_inset;
        public static final int mtrl_calendar_header_content_padding=0x7f070169;
        public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f07016a;
        public static final int mtrl_calendar_header_divider_thickness=0x7f07016b;
        public static final int mtrl_calendar_header_height=0x7f07016c;
        public static final int mtrl_calendar_header_height_fullscreen=0x7f07016d;
        public static final int mtrl_calendar_header_selection_line_height=0x7f07016e;
        public static final int mtrl_calendar_header_text_padding=0x7f07016f;
        public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f070170;
        public static final int mtrl_calendar_header_toggle_margin_top=0x7f070171;
        public static final int mtrl_calendar_landscape_header_width=0x7f070172;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f070173;
        /**
         * These five blank finals take the consecutive values 0x7f070174 to 0x7f070178. They sit
         * between mtrl_calendar_maximum_default_fullscreen_minor_axis at 0x7f070173 and
         * mtrl_calendar_pre_l_text_clip_padding at 0x7f070179.
         */
        public static final int mtrl_calendar_month_horizontal_padding;
        public static final int mtrl_calendar_month_vertical_padding;
        public static final int mtrl_calendar_navigation_bottom_padding;
        public static final int mtrl_calendar_navigation_height;
        public static final int mtrl_calendar_navigation_top_padding;
        public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f070179;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f07017a;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f07017b;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f07017c;
        public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f07017d;
        public static final int mtrl_calendar_text_input_padding_top=0x7f07017e;
        public static final int mtrl_calendar_title_baseline_to_top=0x7f07017f;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f070180;
        public static final int mtrl_calendar_year_corner=0x7f070181;
        public static final int mtrl_calendar_year_height=0x7f070182;
        public static final int mtrl_calendar_year_horizontal_padding=0x7f070183;
        public static final int mtrl_calendar_year_vertical_padding=0x7f070184;
        public static final int mtrl_calendar_year_width=0x7f070185;
        public static final int mtrl_card_checked_icon_margin=0x7f070186;
        public static final int mtrl_card_checked_icon_size=0x7f070187;
        public static final int mtrl_card_corner_radius=0x7f070188;
        public static final int mtrl_card_dragged_z=0x7f070189;
        public static final int mtrl_card_elevation=0x7f07018a;
        public static final int mtrl_card_spacing=0x7f07018b;
        public static final int mtrl_chip_pressed_translation_z=0x7f07018c;
        public static final int mtrl_chip_text_size=0x7f07018d;
        /**
         * The constant 0x7f07018f on the next line sits between two blank finals set to 0x7f07018e
         * and 0x7f070190. Even within one prefix, a neighbour's form says nothing about a field's
         * own.
         */
        public static final int mtrl_exposed_dropdown_menu_popup_elevation;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f07018f;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
        /**
         * The extended FAB group, from 0x7f070191 to 0x7f0701a1, is a run of 17 consecutive
         * constants.
         */
        public static final int mtrl_extended_fab_bottom_padding=0x7f070191;
        public static final int mtrl_extended_fab_corner_radius=0x7f070192;
        public static final int mtrl_extended_fab_disabled_elevation=0x7f070193;
        public static final int mtrl_extended_fab_disabled_translation_z=0x7f070194;
        public static final int mtrl_extended_fab_elevation=0x7f070195;
        public static final int mtrl_extended_fab_end_padding=0x7f070196;
        public static final int mtrl_extended_fab_end_padding_icon=0x7f070197;
        public static final int mtrl_extended_fab_icon_size=0x7f070198;
        public static final int mtrl_extended_fab_icon_text_spacing=0x7f070199;
        public static final int mtrl_extended_fab_min_height=0x7f07019a;
        public static final int mtrl_extended_fab_min_width=0x7f07019b;
        public static final int mtrl_extended_fab_start_padding=0x7f07019c;
        public static final int mtrl_extended_fab_start_padding_icon=0x7f07019d;
        public static final int mtrl_extended_fab_top_padding=0x7f07019e;
        public static final int mtrl_extended_fab_translation_z_base=0x7f07019f;
        public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f0701a0;
        public static final int mtrl_extended_fab_translation_z_pressed=0x7f0701a1;
        public static final int mtrl_fab_elevation=0x7f0701a2;
        public static final int mtrl_fab_min_touch_target=0x7f0701a3;
        public static final int mtrl_fab_translation_z_hovered_focused=0x7f0701a4;
        public static final int mtrl_fab_translation_z_pressed=0x7f0701a5;
        /**
         * Two parallel sets, high and low, each with default, focused, hovered and pressed entries
         * in that name order. The high set uses 0x7f0701a6 to 0x7f0701a9 and the low set
         * 0x7f0701ab to 0x7f0701ae. mtrl_large_touch_target falls between them because 'large'
         * sorts between 'high' and 'low'.
         */
        public static final int mtrl_high_ripple_default_alpha=0x7f0701a6;
        public static final int mtrl_high_ripple_focused_alpha=0x7f0701a7;
        public static final int mtrl_high_ripple_hovered_alpha=0x7f0701a8;
        public static final int mtrl_high_ripple_pressed_alpha=0x7f0701a9;
        public static final int mtrl_large_touch_target=0x7f0701aa;
        public static final int mtrl_low_ripple_default_alpha=0x7f0701ab;
        public static final int mtrl_low_ripple_focused_alpha=0x7f0701ac;
        public static final int mtrl_low_ripple_hovered_alpha=0x7f0701ad;
        public static final int mtrl_low_ripple_pressed_alpha=0x7f0701ae;
        public static final int mtrl_min_touch_target_size=0x7f0701af;
        public static final int mtrl_navigation_elevation=0x7f0701b0;
        public static final int mtrl_navigation_item_horizontal_padding=0x7f0701b1;
        public static final int mtrl_navigation_item_icon_padding=0x7f0701b2;
        public static final int mtrl_navigation_item_icon_size=0x7f0701b3;
        public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f0701b4;
        public static final int mtrl_navigation_item_shape_vertical_margin=0x7f0701b5;
        public static final int mtrl_shape_corner_size_large_component=0x7f0701b6;
        public static final int mtrl_shape_corner_size_medium_component=0x7f0701b7;
        /**
         * The only blank final among the three shape corner sizes. Its value, 0x7f0701b8, follows
         * the medium one at 0x7f0701b7 because 'small' sorts after 'medium'.
         */
        public static final int mtrl_shape_corner_size_small_component;
        public static final int mtrl_snackbar_action_text_color_alpha=0x7f0701b9;
        /**
         * A blank final at 0x7f0701ba, between two snackbar constants at 0x7f0701b9 and
         * 0x7f0701bb.
         */
        public static final int mtrl_snackbar_background_corner_radius;
        public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f0701bb;
        public static final int mtrl_snackbar_margin=0x7f0701bc;
        public static final int mtrl_switch_thumb_elevation=0x7f0701bd;
        public static final int mtrl_textinput_box_corner_radius_medium=0x7f0701be;
        public static final int mtrl_textinput_box_corner_radius_small=0x7f0701bf;
        /**
         * Three consecutive blank finals, 0x7f0701c0 to 0x7f0701c2, the last run the static block
         * fills.
         */
        public static final int mtrl_textinput_box_label_cutout_padding;
        public static final int mtrl_textinput_box_stroke_width_default;
        public static final int mtrl_textinput_box_stroke_width_focused;
        public static final int mtrl_textinput_end_icon_margin_start=0x7f0701c3;
        public static final int mtrl_textinput_outline_box_expanded_padding=0x7f0701c4;
        public static final int mtrl_textinput_start_icon_margin_end=0x7f0701c5;
        public static final int mtrl_toolbar_default_height=0x7f0701c6;
        /**
         * The step from mtrl_toolbar_default_height at 0x7f0701c6 is 2, so no field in this class
         * holds 0x7f0701c7. The notification fields that follow are all consecutive constants up
         * to 0x7f0701d6.
         */
        public static final int notification_action_icon_size=0x7f0701c8;
        public static final int notification_action_text_size=0x7f0701c9;
        public static final int notification_big_circle_margin=0x7f0701ca;
        public static final int notification_content_margin_start=0x7f0701cb;
        public static final int notification_large_icon_height=0x7f0701cc;
        public static final int notification_large_icon_width=0x7f0701cd;
        public static final int notification_main_column_padding_top=0x7f0701ce;
        public static final int notification_media_narrow_margin=0x7f0701cf;
        public static final int notification_right_icon_size=0x7f0701d0;
        public static final int notification_right_side_padding_top=0x7f0701d1;
        public static final int notification_small_icon_background_padding=0x7f0701d2;
        public static final int notification_small_icon_size_as_large=0x7f0701d3;
        public static final int notification_subtext_size=0x7f0701d4;
        public static final int notification_top_pad=0x7f0701d5;
        public static final int notification_top_pad_large_text=0x7f0701d6;
        /**
         * The step from 0x7f0701d6 to 0x7f070201 is 43, and the tooltip group that follows starts
         * after a further step of 10.
         */
        public static final int test_mtrl_calendar_day_cornerSize=0x7f070201;
        public static final int tooltip_corner_radius=0x7f07020b;
        public static final int tooltip_horizontal_padding=0x7f07020c;
        public static final int tooltip_margin=0x7f07020d;
        public static final int tooltip_precise_anchor_extra_offset=0x7f07020e;
        public static final int tooltip_precise_anchor_threshold=0x7f07020f;
        public static final int tooltip_vertical_padding=0x7f070210;
        public static final int tooltip_y_offset_non_touch=0x7f070211;
        /**
         * This is the highest value in the class, 0x7f070212, which is 2131165184 plus 530, or
         * 2131165714. The table spans 2131165189 to 2131165714, which is 526 numbers, but holds
         * fewer fields than that, which is why a range test is not a membership test.
         */
        public static final int tooltip_y_offset_touch=0x7f070212;

        static {
                // Runs once, when the JVM initializes the class, which happens on the first read
                // of any field assigned here. Reading a constant field elsewhere does not trigger
                // it, since javac inlines those values. Each blank final above must be assigned
                // exactly once in this block, and the assignments do not depend on each other;
                // their order only mirrors the ascending values.
                design_appbar_elevation=0x7f070087;
                design_bottom_sheet_peek_height_min=0x7f070095;
                design_fab_size_mini=0x7f070099;
                design_fab_size_normal=0x7f07009a;
                design_navigation_icon_size=0x7f07009f;
                design_navigation_separator_vertical_padding=0x7f0700a4;
                design_snackbar_padding_vertical=0x7f0700ad;
                design_snackbar_padding_vertical_2lines=0x7f0700ae;
                design_tab_scrollable_min_width=0x7f0700b1;
                design_tab_text_size_2line=0x7f0700b3;
                design_textinput_caption_translate_y=0x7f0700b4;
                // The badge assignments skip 0x7f07013f, which belongs to the constant
                // mtrl_badge_text_size declared above, so the values in this block are not
                // contiguous either.
                mtrl_badge_horizontal_edge_offset=0x7f07013b;
                mtrl_badge_long_text_horizontal_padding=0x7f07013c;
                mtrl_badge_radius=0x7f07013d;
                mtrl_badge_text_horizontal_edge_offset=0x7f07013e;
                mtrl_badge_with_text_radius=0x7f070140;
                mtrl_bottomappbar_fab_bottom_margin=0x7f070142;
                // The calendar assignments come in three clusters: 0x7f07015f to 0x7f070160, then
                // 0x7f070162, then 0x7f070166 to 0x7f070168 and 0x7f070174 to 0x7f070178. Each
                // cluster fills the holes left between the calendar constants declared above.
                mtrl_calendar_bottom_padding=0x7f07015f;
                mtrl_calendar_content_padding=0x7f070160;
                mtrl_calendar_day_height=0x7f070162;
                mtrl_calendar_day_width=0x7f070166;
                mtrl_calendar_days_of_week_height=0x7f070167;
                mtrl_calendar_dialog_background_inset=0x7f070168;
                mtrl_calendar_month_horizontal_padding=0x7f070174;
                mtrl_calendar_month_vertical_padding=0x7f070175;
                mtrl_calendar_navigation_bottom_padding=0x7f070176;
                mtrl_calendar_navigation_height=0x7f070177;
                mtrl_calendar_navigation_top_padding=0x7f070178;
                // These two values, 0x7f07018e and 0x7f070190, sit on either side of the constant
                // vertical_offset field at 0x7f07018f.
                mtrl_exposed_dropdown_menu_popup_elevation=0x7f07018e;
                mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f070190;
                // The single values 0x7f0701b8 and 0x7f0701ba each fill one hole between constants
                // declared above.
                mtrl_shape_corner_size_small_component=0x7f0701b8;
                mtrl_snackbar_background_corner_radius=0x7f0701ba;
                mtrl_textinput_box_label_cutout_padding=0x7f0701c0;
                mtrl_textinput_box_stroke_width_default=0x7f0701c1;
                // This is the last assignment. After it the class is fully initialized, and
                // because final forbids any later write, every field in either form keeps its
                // value for the rest of the run.
                mtrl_textinput_box_stroke_width_focused=0x7f0701c2;
        }
}
