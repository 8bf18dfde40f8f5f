/*
 * Maps names to int constants, one public field per named string entry, in a final class that
 * cannot be instantiated or subclassed. Callers read a field and pass the int on. No method here
 * looks anything up, so the class keeps no state beyond the constants and needs no call order. The
 * values rise strictly in declaration order, which follows the alphabetical order of the names,
 * but they are not contiguous, so code must not assume that the next or previous integer is also
 * declared here.
 */
package com.evnoto.component.base;

/**
 * The class is final and its only constructor is private, so its sole use is as a holder of static
 * constants. Each field is static final with a constant initializer, which makes it a compile-time
 * constant: the Java compiler copies the number into every class that reads it. If a value here
 * changes, classes compiled against the old value keep the old number until they are recompiled
 * too.
 */
public final class R$string {
  /**
   * Because every field is a compile-time constant and no two share a value, any set of these
   * fields can serve as case labels in one switch statement. If two fields ever held the same
   * number, that switch would no longer compile.
   */
  public static final int abc_action_bar_home_description = 0x7f130004;

  public static final int abc_action_bar_up_description = 0x7f130005;

  public static final int abc_action_menu_overflow_description = 0x7f130006;

  public static final int abc_action_mode_done = 0x7f130007;

  public static final int abc_activity_chooser_view_see_all = 0x7f130008;

  public static final int abc_activitychooserview_choose_application = 0x7f130009;

  public static final int abc_capital_off = 0x7f13000a;

  public static final int abc_capital_on = 0x7f13000b;

  public static final int abc_menu_alt_shortcut_label = 0x7f13000c;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f13000d;

  public static final int abc_menu_delete_shortcut_label = 0x7f13000e;

  public static final int abc_menu_enter_shortcut_label = 0x7f13000f;

  public static final int abc_menu_function_shortcut_label = 0x7f130010;

  public static final int abc_menu_meta_shortcut_label = 0x7f130011;

  public static final int abc_menu_shift_shortcut_label = 0x7f130012;

  public static final int abc_menu_space_shortcut_label = 0x7f130013;

  public static final int abc_menu_sym_shortcut_label = 0x7f130014;

  public static final int abc_prepend_shortcut_label = 0x7f130015;

  public static final int abc_search_hint = 0x7f130016;

  public static final int abc_searchview_description_clear = 0x7f130017;

  public static final int abc_searchview_description_query = 0x7f130018;

  public static final int abc_searchview_description_search = 0x7f130019;

  public static final int abc_searchview_description_submit = 0x7f13001a;

  public static final int abc_searchview_description_voice = 0x7f13001b;

  public static final int abc_shareactionprovider_share_with = 0x7f13001c;

  public static final int abc_shareactionprovider_share_with_application = 0x7f13001d;

  /**
   * This is the last of the abc_ prefixed run, which occupies the unbroken block from 0x7f130004
   * through 0x7f13001e, so that block has no gaps.
   */
  public static final int abc_toolbar_collapse_description = 0x7f13001e;

  /**
   * The step from 0x7f13001e to 0x7f130022 is 4, so the three integers in between match no field
   * in this class. The same holds at every other jump below, so looping over a numeric range of
   * these values will reach numbers with no name here.
   */
  public static final int app_name = 0x7f130022;

  public static final int appbar_scrolling_view_behavior = 0x7f130023;

  public static final int bottom_sheet_behavior = 0x7f130026;

  public static final int bottomsheet_action_collapse = 0x7f130027;

  public static final int bottomsheet_action_expand = 0x7f130028;

  public static final int bottomsheet_action_expand_halfway = 0x7f130029;

  public static final int bottomsheet_drag_handle_clicked = 0x7f13002a;

  public static final int bottomsheet_drag_handle_content_description = 0x7f13002b;

  public static final int character_counter_content_description = 0x7f130037;

  public static final int character_counter_overflowed_content_description = 0x7f130038;

  public static final int character_counter_pattern = 0x7f130039;

  public static final int clear_text_end_icon_content_description = 0x7f13003a;

  public static final int custom_font_avenir_vi_regular = 0x7f13004f;

  public static final int custom_font_bold = 0x7f130050;

  public static final int custom_font_impact = 0x7f130051;

  public static final int custom_font_medium = 0x7f130052;

  public static final int custom_font_regular = 0x7f130053;

  public static final int data_parsing_error = 0x7f130054;

  public static final int error_a11y_label = 0x7f130057;

  public static final int error_icon_content_description = 0x7f130058;

  /**
   * This value follows 0x7f130058 two fields earlier with a jump of 0x36, which is 54, leaving 53
   * integers without a field. Ordering by name still holds: error_icon... sorts before exposed_...
   * because 'r' comes before 'x'.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f13008e;

  public static final int fab_transformation_scrim_behavior = 0x7f13008f;

  public static final int fab_transformation_sheet_behavior = 0x7f130090;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1300ab;

  public static final int icon_content_description = 0x7f1300ca;

  /**
   * The jump from 0x7f1300ca to 0x7f130196 is 0xcc, which is 204, the widest gap before the srl_
   * group. Nothing in this class spans those 203 skipped integers.
   */
  public static final int item_view_role_description = 0x7f130196;

  public static final int loading = 0x7f13019f;

  public static final int loading_tip = 0x7f1301a0;

  /**
   * The m3_sys_motion_easing_ entries run without gaps from 0x7f1301a1 to 0x7f1301ab, eleven
   * values in name order, and the loading entries just above end at 0x7f1301a0. So from loading
   * through the end of this run the numbers are unbroken.
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f1301a1;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1301a2;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1301a3;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1301a4;

  public static final int m3_sys_motion_easing_legacy = 0x7f1301a5;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1301a6;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1301a7;

  public static final int m3_sys_motion_easing_linear = 0x7f1301a8;

  public static final int m3_sys_motion_easing_standard = 0x7f1301a9;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1301aa;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1301ab;

  /**
   * From here to mtrl_timepicker_confirm at 0x7f130202 every integer from 0x7f1301b6 upward has
   * exactly one field. That long unbroken stretch is where adding or removing an entry would shift
   * the most neighbouring values.
   */
  public static final int material_clock_display_divider = 0x7f1301b6;

  public static final int material_clock_toggle_content_description = 0x7f1301b7;

  public static final int material_hour_selection = 0x7f1301b8;

  public static final int material_hour_suffix = 0x7f1301b9;

  public static final int material_minute_selection = 0x7f1301ba;

  public static final int material_minute_suffix = 0x7f1301bb;

  public static final int material_motion_easing_accelerated = 0x7f1301bc;

  public static final int material_motion_easing_decelerated = 0x7f1301bd;

  public static final int material_motion_easing_emphasized = 0x7f1301be;

  public static final int material_motion_easing_linear = 0x7f1301bf;

  public static final int material_motion_easing_standard = 0x7f1301c0;

  public static final int material_slider_range_end = 0x7f1301c1;

  public static final int material_slider_range_start = 0x7f1301c2;

  public static final int material_timepicker_am = 0x7f1301c3;

  public static final int material_timepicker_clock_mode_description = 0x7f1301c4;

  public static final int material_timepicker_hour = 0x7f1301c5;

  public static final int material_timepicker_minute = 0x7f1301c6;

  public static final int material_timepicker_pm = 0x7f1301c7;

  public static final int material_timepicker_select_time = 0x7f1301c8;

  public static final int material_timepicker_text_input_mode_description = 0x7f1301c9;

  public static final int mc_widget_desc_content = 0x7f1301ca;

  public static final int mtrl_badge_numberless_content_description = 0x7f1301cb;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301cc;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301cd;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301ce;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301cf;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1301d0;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301d1;

  public static final int mtrl_checkbox_button_path_name = 0x7f1301d2;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301d3;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1301d4;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301d5;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301d6;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1301d7;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301d8;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301d9;

  public static final int mtrl_picker_a11y_next_month = 0x7f1301da;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1301db;

  public static final int mtrl_picker_announce_current_selection = 0x7f1301dc;

  public static final int mtrl_picker_cancel = 0x7f1301dd;

  public static final int mtrl_picker_confirm = 0x7f1301de;

  public static final int mtrl_picker_date_header_selected = 0x7f1301df;

  public static final int mtrl_picker_date_header_title = 0x7f1301e0;

  public static final int mtrl_picker_date_header_unselected = 0x7f1301e1;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301e2;

  public static final int mtrl_picker_invalid_format = 0x7f1301e3;

  public static final int mtrl_picker_invalid_format_example = 0x7f1301e4;

  public static final int mtrl_picker_invalid_format_use = 0x7f1301e5;

  public static final int mtrl_picker_invalid_range = 0x7f1301e6;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1301e7;

  public static final int mtrl_picker_out_of_range = 0x7f1301e8;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301e9;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301ea;

  public static final int mtrl_picker_range_header_selected = 0x7f1301eb;

  public static final int mtrl_picker_range_header_title = 0x7f1301ec;

  public static final int mtrl_picker_range_header_unselected = 0x7f1301ed;

  public static final int mtrl_picker_save = 0x7f1301ee;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1301ef;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301f0;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301f1;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1301f2;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1301f3;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1301f4;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301f5;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301f6;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301f7;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301f8;

  public static final int mtrl_switch_thumb_group_name = 0x7f1301f9;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1301fa;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1301fb;

  public static final int mtrl_switch_thumb_path_name = 0x7f1301fc;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1301fd;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1301fe;

  public static final int mtrl_switch_track_decoration_path = 0x7f1301ff;

  public static final int mtrl_switch_track_path = 0x7f130200;

  public static final int mtrl_timepicker_cancel = 0x7f130201;

  public static final int mtrl_timepicker_confirm = 0x7f130202;

  public static final int no_data = 0x7f130203;

  public static final int no_wifi = 0x7f130204;

  public static final int password_toggle_content_description = 0x7f130205;

  public static final int path_password_eye = 0x7f130206;

  public static final int path_password_eye_mask_strike_through = 0x7f130207;

  public static final int path_password_eye_mask_visible = 0x7f130208;

  public static final int path_password_strike_through = 0x7f130209;

  /**
   * These four names contain capital letters, but the sorted order still holds. After the shared
   * "pro" prefix the next letter is 'g', which sorts after "pa" and "pat" and before "r" of
   * request_error, so case never decides the position.
   */
  public static final int progressActivityEmptyContentPlaceholder = 0x7f13020a;

  public static final int progressActivityEmptyTitlePlaceholder = 0x7f13020b;

  public static final int progressActivityErrorButton = 0x7f13020c;

  public static final int progressActivityErrorContentPlaceholder = 0x7f13020d;

  /**
   * 0x7f13020e is skipped between the last progressActivity value, 0x7f13020d, and this one. Like
   * every gap, it means that no field in this class resolves to that integer.
   */
  public static final int request_error = 0x7f13020f;

  public static final int request_time_out_check_network = 0x7f130210;

  public static final int retry = 0x7f130211;

  /**
   * 0x7f130212 is skipped here, in the same way as 0x7f13020e above.
   */
  public static final int search_menu_title = 0x7f130213;

  public static final int seekbar_have_pop = 0x7f130214;

  public static final int seekbar_have_tick_text = 0x7f130215;

  public static final int seekbar_no_tick_text = 0x7f130216;

  /**
   * The step from 0x7f130216 to 0x7f13027f is 0x69, which is 105, so 104 integers in between have
   * no field here. After this jump the srl_, status_bar and ucrop_ entries run unbroken up to
   * 0x7f130299.
   */
  public static final int srl_component_falsify = 0x7f13027f;

  public static final int srl_content_empty = 0x7f130280;

  public static final int srl_footer_failed = 0x7f130281;

  public static final int srl_footer_finish = 0x7f130282;

  public static final int srl_footer_loading = 0x7f130283;

  public static final int srl_footer_nothing = 0x7f130284;

  public static final int srl_footer_pulling = 0x7f130285;

  public static final int srl_footer_refreshing = 0x7f130286;

  public static final int srl_footer_release = 0x7f130287;

  public static final int srl_header_failed = 0x7f130288;

  public static final int srl_header_finish = 0x7f130289;

  public static final int srl_header_loading = 0x7f13028a;

  public static final int srl_header_pulling = 0x7f13028b;

  public static final int srl_header_refreshing = 0x7f13028c;

  public static final int srl_header_release = 0x7f13028d;

  /**
   * The srl_ names sort by suffix within each group: the footer_ entries come first, then header_,
   * with failed, finish, loading, pulling, refreshing, release, secondary and update in
   * alphabetical order. The values simply follow that order, one apart.
   */
  public static final int srl_header_secondary = 0x7f13028e;

  public static final int srl_header_update = 0x7f13028f;

  public static final int status_bar_notification_info_overflow = 0x7f130290;

  public static final int ucrop_crop = 0x7f130291;

  public static final int ucrop_error_input_data_is_absent = 0x7f130292;

  public static final int ucrop_label_edit_photo = 0x7f130293;

  public static final int ucrop_label_original = 0x7f130294;

  public static final int ucrop_menu_crop = 0x7f130295;

  public static final int ucrop_mutate_exception_hint = 0x7f130296;

  public static final int ucrop_rotate = 0x7f130297;

  public static final int ucrop_scale = 0x7f130298;

  /**
   * This is the highest value in the class. A check that treats numbers above 0x7f130299 as
   * outside this set holds only for the fields declared here.
   */
  public static final int unknown_host_exception = 0x7f130299;

  /**
   * Being private and empty, this constructor blocks instances from outside the class and leaves
   * the implicit public one undeclared. Nothing inside the class calls it, so no object of this
   * type ever exists.
   */
  private R$string() {}
}
