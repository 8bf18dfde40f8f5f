/*
 * Holds one int constant per drawable, all public static final fields on a single holder class, so
 * other classes can refer to a drawable by a field name instead of a raw number. Every value shown
 * starts with 0x7f08, and the numbers are not contiguous: some neighbouring names skip values
 * between them. Because each field is a compile-time constant, javac copies the number into every
 * class that reads it rather than linking to this class at run time. Changing a value here
 * therefore only reaches callers when they are recompiled as well. No state is shared and no call
 * order applies: the class has no methods or mutable fields, and its private constructor rules out
 * instances.
 */
package com.evnoto.component.base;

/**
 * Declared final so no subclass can add or shadow constants. Its only members are the static
 * constants and a private constructor, so it works purely as a namespace. Because every field is
 * static, references compile to plain constant loads, and no instance is ever needed or possible.
 */
public final class R$drawable {
  /**
   * Each field is a constant expression, so it can be used where Java demands one, such as a
   * switch case label or an annotation argument. Two fields with equal values would make such a
   * switch fail to compile, but every name shown here has its own number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08018e;

  public static final int abc_action_bar_item_background_material=0x7f08018f;

  public static final int abc_btn_borderless_material=0x7f080190;

  public static final int abc_btn_check_material=0x7f080191;

  public static final int abc_btn_check_material_anim=0x7f080192;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f080193;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f080194;

  public static final int abc_btn_colored_material=0x7f080195;

  public static final int abc_btn_default_mtrl_shape=0x7f080196;

  public static final int abc_btn_radio_material=0x7f080197;

  public static final int abc_btn_radio_material_anim=0x7f080198;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080199;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f08019a;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08019b;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08019c;

  public static final int abc_cab_background_internal_bg=0x7f08019d;

  public static final int abc_cab_background_top_material=0x7f08019e;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f08019f;

  public static final int abc_control_background_material=0x7f0801a0;

  public static final int abc_dialog_material_background=0x7f0801a1;

  public static final int abc_edit_text_material=0x7f0801a2;

  public static final int abc_ic_ab_back_material=0x7f0801a3;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0801a4;

  public static final int abc_ic_clear_material=0x7f0801a5;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0801a6;

  public static final int abc_ic_go_search_api_material=0x7f0801a7;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0801a8;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0801a9;

  public static final int abc_ic_menu_overflow_material=0x7f0801aa;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0801ab;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0801ac;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0801ad;

  public static final int abc_ic_search_api_material=0x7f0801ae;

  public static final int abc_ic_voice_search_api_material=0x7f0801af;

  public static final int abc_item_background_holo_dark=0x7f0801b0;

  public static final int abc_item_background_holo_light=0x7f0801b1;

  public static final int abc_list_divider_material=0x7f0801b2;

  public static final int abc_list_divider_mtrl_alpha=0x7f0801b3;

  public static final int abc_list_focused_holo=0x7f0801b4;

  public static final int abc_list_longpressed_holo=0x7f0801b5;

  public static final int abc_list_pressed_holo_dark=0x7f0801b6;

  public static final int abc_list_pressed_holo_light=0x7f0801b7;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f0801b8;

  public static final int abc_list_selector_background_transition_holo_light=0x7f0801b9;

  public static final int abc_list_selector_disabled_holo_dark=0x7f0801ba;

  public static final int abc_list_selector_disabled_holo_light=0x7f0801bb;

  public static final int abc_list_selector_holo_dark=0x7f0801bc;

  public static final int abc_list_selector_holo_light=0x7f0801bd;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0801be;

  public static final int abc_popup_background_mtrl_mult=0x7f0801bf;

  public static final int abc_ratingbar_indicator_material=0x7f0801c0;

  public static final int abc_ratingbar_material=0x7f0801c1;

  public static final int abc_ratingbar_small_material=0x7f0801c2;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0801c3;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0801c4;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0801c5;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f0801c6;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f0801c7;

  public static final int abc_seekbar_thumb_material=0x7f0801c8;

  public static final int abc_seekbar_tick_mark_material=0x7f0801c9;

  public static final int abc_seekbar_track_material=0x7f0801ca;

  public static final int abc_spinner_mtrl_am_alpha=0x7f0801cb;

  public static final int abc_spinner_textfield_background_material=0x7f0801cc;

  public static final int abc_star_black_48dp=0x7f0801cd;

  public static final int abc_star_half_black_48dp=0x7f0801ce;

  public static final int abc_switch_thumb_material=0x7f0801cf;

  public static final int abc_switch_track_mtrl_alpha=0x7f0801d0;

  public static final int abc_tab_indicator_material=0x7f0801d1;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f0801d2;

  public static final int abc_text_cursor_material=0x7f0801d3;

  public static final int abc_text_select_handle_left_mtrl=0x7f0801d4;

  public static final int abc_text_select_handle_middle_mtrl=0x7f0801d5;

  public static final int abc_text_select_handle_right_mtrl=0x7f0801d6;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f0801d7;

  public static final int abc_textfield_default_mtrl_alpha=0x7f0801d8;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0801d9;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f0801da;

  public static final int abc_textfield_search_material=0x7f0801db;

  public static final int abc_vector_test=0x7f0801dc;

  public static final int about_logo_dark=0x7f0801dd;

  public static final int about_logo_light=0x7f0801de;

  /**
   * The numbering has a hole here: about_logo_light is 0x7f0801de and addcircle is 0x7f0801e0,
   * with 0x7f0801df belonging to no field. Any code that adds or subtracts offsets to move from
   * one name to the next therefore cannot rely on a step of one.
   */
  public static final int addcircle=0x7f0801e0;

  public static final int alert_warning_icon_14dp=0x7f0801e1;

  public static final int all_bg_fillcontainer_corner_16dp=0x7f0801e2;

  public static final int all_bg_fillcontainer_corner_4dp=0x7f0801e3;

  public static final int all_bg_fillsegmentcontainer_corner_4dp=0x7f0801e4;

  public static final int all_bg_fillsegmentselected_corner_4dp=0x7f0801e5;

  public static final int all_bg_load_img_fail=0x7f0801e6;

  public static final int all_bg_mask_dark=0x7f0801e7;

  public static final int all_bg_mask_light=0x7f0801e8;

  public static final int all_bg_primary_corner_4dp=0x7f0801e9;

  public static final int all_bg_secondary_corner_2dp=0x7f0801ea;

  public static final int all_bg_secondary_corner_4dp=0x7f0801eb;

  public static final int all_bg_secondary_corner_8dp=0x7f0801ec;

  public static final int all_bg_secondary_corner_top_16dp=0x7f0801ed;

  public static final int all_bg_secondary_corner_top_8dp=0x7f0801ee;

  public static final int all_bg_tertiary_corner_16dp=0x7f0801ef;

  public static final int all_bg_tertiary_corner_2dp=0x7f0801f0;

  public static final int all_bg_tertiary_corner_4dp=0x7f0801f1;

  public static final int all_bg_tertiary_corner_8dp=0x7f0801f2;

  public static final int all_bg_tertiary_corner_bottom_2dp=0x7f0801f3;

  public static final int all_bg_warning_container_corner_4dp=0x7f0801f4;

  public static final int all_big_banner_placeholder=0x7f0801f5;

  public static final int all_blue_logo_with_text=0x7f0801f6;

  public static final int all_circle_item_placeholder_30dp=0x7f0801f7;

  public static final int all_custom_service_toolbar_logo=0x7f0801f8;

  public static final int all_filled_caret_down=0x7f0801f9;

  public static final int all_filled_caret_down_12dp=0x7f0801fa;

  public static final int all_filled_check=0x7f0801fb;

  public static final int all_filled_close=0x7f0801fc;

  public static final int all_filled_error_secondary_corner_top_8dp=0x7f0801fd;

  public static final int all_filled_hide=0x7f0801fe;

  public static final int all_filled_info=0x7f0801ff;

  public static final int all_filled_info_tertiary_16dp=0x7f080200;

  public static final int all_filled_show=0x7f080201;

  public static final int all_icon_info_24dp=0x7f080202;

  public static final int all_icon_share=0x7f080203;

  public static final int all_outlined_arrow_left=0x7f080204;

  public static final int all_outlined_close=0x7f080205;

  public static final int all_outlined_direction_left=0x7f080206;

  public static final int all_outlined_direction_left_12dp=0x7f080207;

  public static final int all_outlined_direction_right=0x7f080208;

  public static final int all_outlined_direction_right_12dp=0x7f080209;

  public static final int all_outlined_direction_right_16dp=0x7f08020a;

  public static final int all_outlined_fileup=0x7f08020b;

  public static final int all_outlined_filter=0x7f08020c;

  public static final int all_outlined_list=0x7f08020d;

  public static final int all_outlined_list_16dp=0x7f08020e;

  public static final int all_outlined_list_18dp=0x7f08020f;

  public static final int all_outlined_list_20dp=0x7f080210;

  public static final int all_outlined_withdraw=0x7f080211;

  public static final int all_rectangle_item_placeholder=0x7f080212;

  public static final int all_red_point_6dp=0x7f080213;

  public static final int all_video_play_60dp=0x7f080214;

  public static final int all_watermark_logo_with_text=0x7f080215;

  public static final int all_white_logo_with_white_text=0x7f080216;

  public static final int app_guide_pic_1=0x7f080217;

  public static final int app_guide_pic_2=0x7f080218;

  public static final int app_guide_pic_3=0x7f080219;

  public static final int app_guide_pic_4=0x7f08021a;

  public static final int app_maintenance_icon=0x7f08021b;

  public static final int app_maintenance_icon_dark=0x7f08021c;

  public static final int app_toast_close_icon=0x7f08021d;

  public static final int app_widget_add_icon=0x7f08021e;

  public static final int app_widget_icon=0x7f08021f;

  public static final int app_widget_refresh_icon=0x7f080220;

  public static final int app_widget_setting_icon=0x7f080221;

  public static final int app_widget_tab_bg=0x7f080222;

  /**
   * There is another gap here: app_widget_tab_bg is 0x7f080222 and arrowdown is 0x7f080225, so
   * 0x7f080223 and 0x7f080224 have no name in this class.
   */
  public static final int arrowdown=0x7f080225;

  public static final int arrowright=0x7f080226;

  public static final int arrowright2=0x7f080227;

  public static final int arrowtriangle=0x7f080228;

  public static final int arrowup=0x7f080229;

  public static final int askicon=0x7f08022a;

  public static final int asset_ic_fait=0x7f08022b;

  public static final int asset_ic_futures=0x7f08022c;

  public static final int asset_ic_spot=0x7f08022d;

  public static final int assetscloseeye=0x7f08022e;

  public static final int assetsopeneye=0x7f08022f;

  public static final int assetstransfer=0x7f080230;

  public static final int auth_google_116dp=0x7f080231;

  public static final int avd_hide_password=0x7f080232;

  public static final int avd_show_password=0x7f080233;

  public static final int banner_place_holder_dark=0x7f080234;

  public static final int banner_place_holder_light=0x7f080235;

  public static final int barchart_selected_state=0x7f080236;

  public static final int bell=0x7f080237;

  public static final int bg_account_order_shape=0x7f080238;

  public static final int bg_asset_trend_chart=0x7f080239;

  public static final int bg_asset_trend_chart_down=0x7f08023a;

  /**
   * bg_asset_trend_chart_down ends at 0x7f08023a and this entry starts at 0x7f08023c. That leaves
   * 0x7f08023b without a field, one more sign that the values are sparse.
   */
  public static final int bg_chart_guid_popup=0x7f08023c;

  public static final int bg_chart_guid_popup_dark=0x7f08023d;

  public static final int bg_contract_share_position_down=0x7f08023e;

  public static final int bg_contract_share_position_up=0x7f08023f;

  public static final int bg_custom_toast=0x7f080240;

  public static final int bg_customer_bubble=0x7f080241;

  public static final int bg_draw_list_popup_dark=0x7f080242;

  public static final int bg_draw_list_popup_light=0x7f080243;

  public static final int bg_draw_point_tools=0x7f080244;

  public static final int bg_draw_point_tools_dark=0x7f080245;

  public static final int bg_draw_point_tools_popup=0x7f080246;

  public static final int bg_draw_point_tools_popup_dark=0x7f080247;

  public static final int bg_future_pnl_analysis=0x7f080249;

  public static final int bg_future_pnl_rate_analysis=0x7f08024a;

  public static final int bg_gradient_kline_holding_chart=0x7f08024b;

  public static final int bg_gray_toast_corners_shape=0x7f08024c;

  public static final int bg_indicator_color_select_popup_dark=0x7f08024d;

  public static final int bg_indicator_color_select_popup_light=0x7f08024e;

  public static final int bg_indicator_width_select_popup_dark=0x7f08024f;

  public static final int bg_indicator_width_select_popup_light=0x7f080250;

  public static final int bg_kcex_toast=0x7f080251;

  public static final int bg_kchart_load_more=0x7f080252;

  public static final int bg_kyc_pending=0x7f080253;

  public static final int bg_marquee_left_shadow=0x7f080255;

  public static final int bg_marquee_right_shadow=0x7f080256;

  public static final int bg_network_state_red=0x7f080257;

  public static final int bg_network_state_yellow=0x7f080258;

  public static final int bg_pnl_char_calendar_button_corner_4dp=0x7f080259;

  public static final int bg_radius4_primary=0x7f08025a;

  public static final int bg_ring_app_switch_container=0x7f08025b;

  public static final int bg_seekbar_indicator=0x7f08025c;

  public static final int bg_share_gain1=0x7f08025d;

  public static final int bg_share_gain2=0x7f08025e;

  public static final int bg_share_gain3=0x7f08025f;

  public static final int bg_share_gain4=0x7f080260;

  public static final int bg_share_loss1=0x7f080261;

  public static final int bg_share_loss2=0x7f080262;

  public static final int bg_share_loss3=0x7f080263;

  public static final int bg_share_loss4=0x7f080264;

  public static final int bg_video_close=0x7f080266;

  public static final int btn_checkbox_checked_mtrl=0x7f080269;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08026a;

  public static final int btn_checkbox_unchecked_mtrl=0x7f08026b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08026c;

  public static final int btn_radio_off_mtrl=0x7f08026d;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08026e;

  public static final int btn_radio_on_mtrl=0x7f08026f;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080270;

  public static final int calendar_selected_state=0x7f080272;

  public static final int check=0x7f080273;

  public static final int checkbox_checked=0x7f080275;

  public static final int checkbox_checked_small=0x7f080276;

  public static final int checkbox_default=0x7f080277;

  public static final int checkbox_default_small=0x7f080278;

  public static final int checkbox_default_small_white=0x7f080279;

  public static final int checkbox_disable=0x7f08027a;

  public static final int checkbox_disable_checked=0x7f08027b;

  public static final int checkbox_disable_checked_small=0x7f08027c;

  public static final int checkbox_disable_small=0x7f08027d;

  public static final int circle=0x7f08027e;

  public static final int close=0x7f08027f;

  /**
   * This is a larger gap: close is 0x7f08027f and commonadd is 0x7f080296. The 22 values from
   * 0x7f080280 to 0x7f080295 have no field in this class, so looking up a number in that range
   * here finds nothing.
   */
  public static final int commonadd=0x7f080296;

  public static final int commoncopy=0x7f080297;

  public static final int commoncut=0x7f080298;

  public static final int commonedit=0x7f080299;

  public static final int commonhistory=0x7f08029a;

  public static final int commoninfo=0x7f08029b;

  public static final int commonshare=0x7f08029c;

  public static final int commontop=0x7f08029d;

  public static final int contract=0x7f0802a0;

  public static final int contract_icon_demo_trading_bonus_scale=0x7f0802a1;

  public static final int contract_icon_filter_16dp=0x7f0802a2;

  public static final int contract_icon_menu_demo_trading=0x7f0802a3;

  public static final int contract_position_mode_guide_dark=0x7f0802a4;

  public static final int contract_position_mode_guide_light=0x7f0802a5;

  public static final int customservice=0x7f0802a8;

  /**
   * The light counterpart of this entry appears much further down at 0x7f080586. The class only
   * pairs them by name and holds no logic that picks one, so callers choose which ID to pass.
   */
  public static final int dark=0x7f0802a9;

  public static final int decrease=0x7f0802aa;

  public static final int delete=0x7f0802ab;

  public static final int delete_14x18=0x7f0802ac;

  public static final int design_fab_background=0x7f0802ad;

  public static final int design_ic_visibility=0x7f0802ae;

  public static final int design_ic_visibility_off=0x7f0802af;

  public static final int design_password_eye=0x7f0802b0;

  public static final int design_snackbar_background=0x7f0802b1;

  public static final int desktop_widget_add_step1=0x7f0802b2;

  public static final int desktop_widget_add_step2=0x7f0802b3;

  public static final int desktop_widget_add_step3=0x7f0802b4;

  public static final int desktop_widget_add_step4=0x7f0802b5;

  public static final int desktop_widget_guide_img=0x7f0802b6;

  public static final int drag=0x7f0802b8;

  public static final int editpen=0x7f0802c1;

  public static final int email=0x7f0802c2;

  public static final int exchange=0x7f0802c5;

  /**
   * The widest gap in the list sits just before this entry: exchange is 0x7f0802c5 and
   * flat_animal_icons_01 is 0x7f080317, leaving 81 numbers unnamed. The nine flat_animal_icons
   * entries that follow do run one apart, 0x7f080317 to 0x7f08031f. Arithmetic such as adding i to
   * the first one holds only for that run as listed here, and a gap like the one above it would
   * break it.
   */
  public static final int flat_animal_icons_01=0x7f080317;

  public static final int flat_animal_icons_02=0x7f080318;

  public static final int flat_animal_icons_03=0x7f080319;

  public static final int flat_animal_icons_04=0x7f08031a;

  public static final int flat_animal_icons_05=0x7f08031b;

  public static final int flat_animal_icons_06=0x7f08031c;

  public static final int flat_animal_icons_07=0x7f08031d;

  public static final int flat_animal_icons_08=0x7f08031e;

  public static final int flat_animal_icons_09=0x7f08031f;

  public static final int gesture_guidance=0x7f080320;

  public static final int guide_agreement_top=0x7f080323;

  public static final int home_activity_banner_arrow_right_12dp=0x7f080324;

  public static final int home_activity_card_gift_14dp=0x7f080325;

  public static final int home_activity_card_seekbar_thumb=0x7f080326;

  public static final int home_activity_card_trophy_15dp=0x7f080327;

  public static final int home_broadcast_14dp=0x7f080328;

  public static final int home_feature_dot_16dp=0x7f080329;

  public static final int home_feature_tag_30_percent=0x7f08032a;

  public static final int home_feature_tag_30_percent_turkey=0x7f08032b;

  public static final int home_feature_tag_hot=0x7f08032c;

  public static final int home_feature_tag_new=0x7f08032d;

  public static final int home_recommend_cade_trade=0x7f08032e;

  public static final int home_toolbar_new_internal_dot=0x7f08032f;

  public static final int home_toolbar_new_internal_dot_collapse=0x7f080330;

  public static final int home_toolbar_news_internal=0x7f080331;

  public static final int home_toolbar_scan=0x7f080332;

  public static final int home_toolbar_search=0x7f080333;

  public static final int home_toolbar_ucenter=0x7f080334;

  public static final int home_toolbar_ucenter_collapse=0x7f080335;

  public static final int home_toolbar_ucenter_dot=0x7f080336;

  public static final int home_toolbar_ucenter_dot_collapse=0x7f080337;

  public static final int ic_account_show_dark=0x7f080338;

  public static final int ic_account_show_light=0x7f080339;

  public static final int ic_advance_search_gold=0x7f08033c;

  public static final int ic_advance_search_unselected=0x7f08033d;

  public static final int ic_arrow_down=0x7f08033e;

  /**
   * These eight point entries also step by one, 0x7f08033f through 0x7f080346. Their numeric
   * suffix and their offset from point1 match (point5 is 0x7f08033f + 4 = 0x7f080343), but that
   * match holds only for the values as listed.
   */
  public static final int ic_assets_distribution_point1=0x7f08033f;

  public static final int ic_assets_distribution_point2=0x7f080340;

  public static final int ic_assets_distribution_point3=0x7f080341;

  public static final int ic_assets_distribution_point4=0x7f080342;

  public static final int ic_assets_distribution_point5=0x7f080343;

  public static final int ic_assets_distribution_point6=0x7f080344;

  public static final int ic_assets_distribution_point7=0x7f080345;

  public static final int ic_assets_distribution_point8=0x7f080346;

  public static final int ic_assets_distribution_share=0x7f080347;

  public static final int ic_chart_logo_kcex_light=0x7f08034e;

  public static final int ic_clean_letter_disable=0x7f080350;

  public static final int ic_clean_letter_enable=0x7f080351;

  public static final int ic_clock_black_24dp=0x7f080352;

  public static final int ic_close_dark=0x7f080353;

  public static final int ic_close_light=0x7f080354;

  public static final int ic_customer_service=0x7f080359;

  /**
   * Dialog icons come in _dark and _light pairs, and each member of a pair has its own number
   * (error_dark 0x7f08035e, error_light 0x7f08035f). Nothing here switches between them, so
   * swapping one field for the other changes which drawable a caller gets.
   */
  public static final int ic_dialog_error_dark=0x7f08035e;

  public static final int ic_dialog_error_light=0x7f08035f;

  public static final int ic_dialog_info_dark=0x7f080360;

  public static final int ic_dialog_info_light=0x7f080361;

  public static final int ic_dialog_success_dark=0x7f080362;

  public static final int ic_dialog_success_light=0x7f080363;

  public static final int ic_dialog_warn_dark=0x7f080364;

  public static final int ic_dialog_warn_light=0x7f080365;

  public static final int ic_down_arrow_dark=0x7f080366;

  public static final int ic_down_arrow_light=0x7f080367;

  public static final int ic_etf_rate=0x7f080368;

  public static final int ic_fingerprint=0x7f08036b;

  public static final int ic_follow_app=0x7f08036c;

  public static final int ic_future_pnl_analysis=0x7f08036d;

  public static final int ic_future_pnl_analysis_alpha30=0x7f08036e;

  public static final int ic_future_pnl_analysis_blue=0x7f08036f;

  public static final int ic_future_pnl_analysis_blue3=0x7f080370;

  public static final int ic_future_pnl_analysis_down_color=0x7f080371;

  public static final int ic_future_pnl_analysis_green=0x7f080372;

  public static final int ic_future_pnl_analysis_up_color=0x7f080373;

  public static final int ic_future_pnl_analysis_yellow4=0x7f080374;

  public static final int ic_google_play=0x7f080377;

  public static final int ic_history_record=0x7f080379;

  public static final int ic_home_item_future=0x7f08037a;

  public static final int ic_home_item_invite_rebate=0x7f08037b;

  public static final int ic_home_item_novice_activities=0x7f08037c;

  public static final int ic_home_item_recharge=0x7f08037d;

  public static final int ic_icon_margin_info=0x7f08037e;

  public static final int ic_keyboard_black_24dp=0x7f08037f;

  public static final int ic_kline_drawing_five_waves=0x7f080380;

  public static final int ic_kline_drawing_waves=0x7f080381;

  public static final int ic_kline_guide=0x7f080382;

  public static final int ic_kyc_photo_add=0x7f080384;

  public static final int ic_kyc_right_arrow=0x7f080385;

  public static final int ic_kyc_status_check_error_dark=0x7f080386;

  public static final int ic_kyc_status_check_error_light=0x7f080387;

  public static final int ic_kyc_status_check_progress_dark=0x7f080388;

  public static final int ic_kyc_status_check_progress_light=0x7f080389;

  public static final int ic_kyc_tips_item_dot=0x7f08038b;

  public static final int ic_kyc_upload_picture_example=0x7f08038d;

  public static final int ic_kyc_upload_picture_example_dark=0x7f08038e;

  public static final int ic_letter_notice=0x7f08038f;

  public static final int ic_letter_unread=0x7f080390;

  public static final int ic_m3_chip_check=0x7f080393;

  public static final int ic_m3_chip_checked_circle=0x7f080394;

  public static final int ic_m3_chip_close=0x7f080395;

  public static final int ic_manage_account_arrow=0x7f080396;

  public static final int ic_mtrl_checked_circle=0x7f080397;

  public static final int ic_mtrl_chip_checked_black=0x7f080398;

  public static final int ic_mtrl_chip_checked_circle=0x7f080399;

  public static final int ic_mtrl_chip_close_circle=0x7f08039a;

  public static final int ic_multi_language=0x7f08039b;

  public static final int ic_net_state_arrow=0x7f08039c;

  public static final int ic_net_state_error=0x7f08039d;

  public static final int ic_net_state_warn=0x7f08039e;

  public static final int ic_no_remind=0x7f08039f;

  public static final int ic_nodata_dark=0x7f0803a0;

  public static final int ic_nodata_light=0x7f0803a1;

  public static final int ic_order_check_box_selected=0x7f0803a3;

  public static final int ic_position_type_buy=0x7f0803aa;

  public static final int ic_position_type_buy_sell=0x7f0803ab;

  public static final int ic_position_type_sell=0x7f0803ac;

  public static final int ic_radio_button_gold_checked=0x7f0803ad;

  public static final int ic_radio_checked_default=0x7f0803ae;

  public static final int ic_radio_checked_disabled_default=0x7f0803af;

  public static final int ic_radio_checked_disabled_small=0x7f0803b0;

  public static final int ic_radio_checked_small=0x7f0803b1;

  public static final int ic_radio_unchecked_default=0x7f0803b2;

  public static final int ic_radio_unchecked_disabled_default=0x7f0803b3;

  public static final int ic_radio_unchecked_disabled_small=0x7f0803b4;

  public static final int ic_radio_unchecked_small=0x7f0803b5;

  public static final int ic_reward_center=0x7f0803ba;

  public static final int ic_reward_center_in_pop=0x7f0803bb;

  public static final int ic_reward_center_second_color=0x7f0803bc;

  public static final int ic_right_arrow_gray2_size_10=0x7f0803bd;

  public static final int ic_scan_frame=0x7f0803be;

  public static final int ic_scanning_line=0x7f0803bf;

  public static final int ic_security_warning_dark=0x7f0803c2;

  public static final int ic_security_warning_light=0x7f0803c3;

  public static final int ic_seekbar_selected_track_step=0x7f0803c4;

  public static final int ic_seekbar_thumb=0x7f0803c5;

  public static final int ic_seekbar_track_step=0x7f0803c6;

  public static final int ic_server_upgrade_dark=0x7f0803c7;

  public static final int ic_server_upgrade_light=0x7f0803c8;

  public static final int ic_share=0x7f0803c9;

  public static final int ic_share_color=0x7f0803ca;

  public static final int ic_spot_oco_buy_illustration_dark=0x7f0803cb;

  public static final int ic_spot_oco_buy_illustration_light=0x7f0803cc;

  public static final int ic_spot_oco_sell_illustration_dark=0x7f0803cd;

  public static final int ic_spot_oco_sell_illustration_light=0x7f0803ce;

  public static final int ic_spot_order_label_text_primary=0x7f0803cf;

  public static final int ic_spot_order_label_theme_primary=0x7f0803d0;

  public static final int ic_star_solid_gray3_18dp=0x7f0803d1;

  public static final int ic_star_solid_main_green_18dp=0x7f0803d2;

  public static final int ic_statement=0x7f0803d3;

  public static final int ic_switch_next=0x7f0803d4;

  public static final int ic_toast_top_img=0x7f0803d5;

  public static final int ic_touch_id=0x7f0803d6;

  public static final int ic_trade_marquee_close=0x7f0803d7;

  public static final int ic_trade_marquee_horn=0x7f0803d8;

  public static final int ic_transfer=0x7f0803d9;

  public static final int ic_ucenter_about_svg_normal=0x7f0803da;

  public static final int ic_ucenter_mail_svg_normal=0x7f0803e0;

  public static final int ic_ucenter_service_join_community_diamond=0x7f0803e2;

  public static final int ic_ucenter_service_join_community_gold=0x7f0803e3;

  public static final int ic_ucenter_service_join_community_normal=0x7f0803e4;

  public static final int ic_ucenter_service_svg_normal=0x7f0803e5;

  public static final int ic_user_default_avatar=0x7f0803ed;

  public static final int ic_user_login_google=0x7f0803ee;

  public static final int ic_user_login_google2=0x7f0803ef;

  public static final int ic_user_login_google_v3=0x7f0803f0;

  public static final int ic_user_login_telegram=0x7f0803f2;

  public static final int ic_vector_add=0x7f0803f3;

  public static final int ic_vector_address_list=0x7f0803f7;

  public static final int ic_vector_arrow_down=0x7f0803f9;

  public static final int ic_vector_arrow_down_dark=0x7f0803fa;

  public static final int ic_vector_arrow_down_light=0x7f0803fb;

  public static final int ic_vector_arrow_right=0x7f0803fc;

  public static final int ic_vector_arrow_small=0x7f0803fd;

  public static final int ic_vector_asset_pause_prompt_dark=0x7f0803fe;

  public static final int ic_vector_asset_pause_prompt_light=0x7f0803ff;

  public static final int ic_vector_assets_hide_dark=0x7f080400;

  public static final int ic_vector_assets_hide_light=0x7f080401;

  public static final int ic_vector_assets_show_dark=0x7f080402;

  public static final int ic_vector_assets_show_light=0x7f080403;

  public static final int ic_vector_back=0x7f080404;

  public static final int ic_vector_back_white=0x7f080405;

  public static final int ic_vector_batch_move=0x7f080406;

  public static final int ic_vector_blockchain=0x7f080407;

  public static final int ic_vector_buy_coin_dark=0x7f080408;

  public static final int ic_vector_buy_coin_light=0x7f080409;

  public static final int ic_vector_checkbox_normal=0x7f08040a;

  public static final int ic_vector_clear_edit=0x7f08040b;

  public static final int ic_vector_close=0x7f08040c;

  public static final int ic_vector_close_12dp=0x7f08040d;

  public static final int ic_vector_close_24dp=0x7f08040e;

  public static final int ic_vector_close_dark1=0x7f08040f;

  public static final int ic_vector_close_full_screen_dark=0x7f080410;

  public static final int ic_vector_close_full_screen_light=0x7f080411;

  public static final int ic_vector_common_delete=0x7f080412;

  public static final int ic_vector_common_icon_add=0x7f080413;

  public static final int ic_vector_common_return=0x7f080414;

  public static final int ic_vector_connect_arrow=0x7f080415;

  public static final int ic_vector_continuous_draw=0x7f080416;

  public static final int ic_vector_copy_12dp=0x7f080417;

  public static final int ic_vector_copy_16dp=0x7f080418;

  public static final int ic_vector_copy_18dp=0x7f080419;

  public static final int ic_vector_copy_trade_dark=0x7f08041a;

  public static final int ic_vector_copy_trade_light=0x7f08041b;

  public static final int ic_vector_correct=0x7f08041c;

  public static final int ic_vector_country_select=0x7f08041d;

  public static final int ic_vector_custom_service_close=0x7f08041e;

  public static final int ic_vector_custom_service_zoom_in=0x7f08041f;

  public static final int ic_vector_default_recharge_qrcode_dark=0x7f080420;

  public static final int ic_vector_default_recharge_qrcode_light=0x7f080421;

  public static final int ic_vector_delete=0x7f080422;

  public static final int ic_vector_delete1=0x7f080423;

  public static final int ic_vector_delete1_20dp=0x7f080424;

  public static final int ic_vector_delete2=0x7f080425;

  public static final int ic_vector_delete_light=0x7f080426;

  public static final int ic_vector_delete_white=0x7f080427;

  public static final int ic_vector_deposit=0x7f080428;

  public static final int ic_vector_distribution=0x7f080429;

  public static final int ic_vector_distribution_disable=0x7f08042a;

  public static final int ic_vector_drag=0x7f08042b;

  public static final int ic_vector_draw_clean=0x7f08042c;

  public static final int ic_vector_draw_exit=0x7f08042d;

  public static final int ic_vector_draw_hide=0x7f08042e;

  public static final int ic_vector_draw_open=0x7f08042f;

  public static final int ic_vector_draw_point_color_preview=0x7f080430;

  public static final int ic_vector_draw_share=0x7f080431;

  public static final int ic_vector_draw_show=0x7f080432;

  public static final int ic_vector_draw_tools_delete=0x7f080433;

  public static final int ic_vector_draw_tools_locked=0x7f080434;

  public static final int ic_vector_draw_tools_move=0x7f080435;

  public static final int ic_vector_draw_tools_unlock=0x7f080436;

  public static final int ic_vector_draw_tools_view_more=0x7f080437;

  public static final int ic_vector_draw_type_view_more=0x7f080438;

  public static final int ic_vector_driving_license=0x7f080439;

  public static final int ic_vector_edit=0x7f08043a;

  public static final int ic_vector_edit1=0x7f08043b;

  public static final int ic_vector_edit2=0x7f08043c;

  public static final int ic_vector_edit4=0x7f08043d;

  public static final int ic_vector_edit_clear_dark=0x7f08043f;

  public static final int ic_vector_edit_clear_light=0x7f080440;

  public static final int ic_vector_edit_text_add=0x7f080441;

  public static final int ic_vector_edit_text_minus=0x7f080442;

  public static final int ic_vector_email=0x7f080443;

  public static final int ic_vector_enabled=0x7f080444;

  public static final int ic_vector_error=0x7f080445;

  public static final int ic_vector_fast_yellow=0x7f080446;

  public static final int ic_vector_favorites_star_normal_18dp=0x7f080447;

  public static final int ic_vector_favorites_star_selected_18dp=0x7f080448;

  public static final int ic_vector_feature_calculator_24dp=0x7f080449;

  public static final int ic_vector_feature_calculator_30dp=0x7f08044a;

  public static final int ic_vector_feature_contract_alert_30dp=0x7f08044b;

  public static final int ic_vector_feature_contract_tutorial_30dp=0x7f08044c;

  public static final int ic_vector_feature_deposit_30dp=0x7f08044d;

  public static final int ic_vector_feature_fee_30dp=0x7f08044e;

  public static final int ic_vector_feature_guide_30dp=0x7f08044f;

  public static final int ic_vector_feature_info_30dp=0x7f080450;

  public static final int ic_vector_feature_settings_30dp=0x7f080451;

  public static final int ic_vector_feature_transfer_30dp=0x7f080452;

  public static final int ic_vector_fibonacci=0x7f080453;

  public static final int ic_vector_floating_window=0x7f080454;

  public static final int ic_vector_full_screen=0x7f080455;

  public static final int ic_vector_full_screen_dark=0x7f080456;

  public static final int ic_vector_futures_kline_price_switch=0x7f080457;

  public static final int ic_vector_gallery_next=0x7f080458;

  public static final int ic_vector_gallery_previous=0x7f080459;

  public static final int ic_vector_general_address=0x7f08045a;

  public static final int ic_vector_handle_success=0x7f08045b;

  public static final int ic_vector_help_center=0x7f08045c;

  public static final int ic_vector_horizontal_line=0x7f08045d;

  public static final int ic_vector_hot=0x7f08045e;

  public static final int ic_vector_id_card=0x7f08045f;

  public static final int ic_vector_import_position=0x7f080460;

  public static final int ic_vector_indicators_info=0x7f080461;

  public static final int ic_vector_info=0x7f080462;

  public static final int ic_vector_info2=0x7f080463;

  public static final int ic_vector_info_dark=0x7f080464;

  public static final int ic_vector_info_light=0x7f080465;

  public static final int ic_vector_item_selected=0x7f080466;

  public static final int ic_vector_join_community_dark=0x7f080467;

  public static final int ic_vector_join_community_light=0x7f080468;

  public static final int ic_vector_k_line=0x7f080469;

  public static final int ic_vector_k_line_action_checked=0x7f08046a;

  public static final int ic_vector_k_line_action_unchecked=0x7f08046b;

  public static final int ic_vector_k_line_fast_trade_contract=0x7f08046c;

  public static final int ic_vector_kchart_index_setting=0x7f08046d;

  public static final int ic_vector_kchart_order_sign_hide=0x7f08046e;

  public static final int ic_vector_kchart_order_sign_show=0x7f08046f;

  public static final int ic_vector_kchart_settings_checked_dark=0x7f080470;

  public static final int ic_vector_kchart_settings_checked_light=0x7f080471;

  public static final int ic_vector_kchart_settings_dark=0x7f080472;

  public static final int ic_vector_kchart_settings_light=0x7f080473;

  public static final int ic_vector_list_back_top=0x7f080474;

  public static final int ic_vector_list_dark=0x7f080475;

  public static final int ic_vector_list_light=0x7f080476;

  public static final int ic_vector_little_asset_order=0x7f080477;

  public static final int ic_vector_loading_dark=0x7f080478;

  public static final int ic_vector_loading_light=0x7f080479;

  public static final int ic_vector_location=0x7f08047a;

  public static final int ic_vector_ma_width_preview1=0x7f08047b;

  public static final int ic_vector_ma_width_preview2=0x7f08047c;

  public static final int ic_vector_ma_width_preview3=0x7f08047d;

  public static final int ic_vector_margin=0x7f08047e;

  public static final int ic_vector_mastercard=0x7f08047f;

  public static final int ic_vector_menu_dark=0x7f080480;

  public static final int ic_vector_menu_light=0x7f080481;

  public static final int ic_vector_menu_transfer=0x7f080482;

  public static final int ic_vector_more_dark=0x7f080483;

  public static final int ic_vector_more_light=0x7f080484;

  public static final int ic_vector_more_oper=0x7f080485;

  public static final int ic_vector_more_oper_dark=0x7f080486;

  public static final int ic_vector_more_oper_light=0x7f080487;

  public static final int ic_vector_more_solid_text_secondary_color=0x7f080488;

  public static final int ic_vector_move_top=0x7f080489;

  public static final int ic_vector_msg2=0x7f08048a;

  public static final int ic_vector_msg3=0x7f08048b;

  public static final int ic_vector_msg_dark=0x7f08048c;

  public static final int ic_vector_msg_light=0x7f08048d;

  public static final int ic_vector_my_ad_dark=0x7f08048e;

  public static final int ic_vector_my_ad_light=0x7f08048f;

  public static final int ic_vector_next_gray_dark=0x7f080490;

  public static final int ic_vector_next_gray_light=0x7f080491;

  public static final int ic_vector_no_support_add_coin_addr_dark=0x7f080492;

  public static final int ic_vector_no_support_add_coin_addr_light=0x7f080493;

  public static final int ic_vector_notice=0x7f080494;

  public static final int ic_vector_novice_video=0x7f080495;

  public static final int ic_vector_official_website=0x7f080496;

  public static final int ic_vector_open_drawer2=0x7f080497;

  public static final int ic_vector_open_drawer_dark=0x7f080498;

  public static final int ic_vector_open_drawer_light=0x7f080499;

  public static final int ic_vector_open_full_screen_dark=0x7f08049a;

  public static final int ic_vector_open_full_screen_light=0x7f08049b;

  public static final int ic_vector_open_order_indicator_up=0x7f08049c;

  public static final int ic_vector_operation_point2=0x7f08049d;

  /**
   * ic_vector_operation_point2 is 0x7f08049d and this entry is 0x7f08049f, so 0x7f08049e is one
   * more value with no name in the class.
   */
  public static final int ic_vector_outside_circle_deposit=0x7f08049f;

  public static final int ic_vector_outside_circle_transfer=0x7f0804a0;

  public static final int ic_vector_p2p_dark=0x7f0804a1;

  public static final int ic_vector_p2p_light=0x7f0804a2;

  public static final int ic_vector_parallel=0x7f0804a3;

  public static final int ic_vector_parallelogram=0x7f0804a4;

  public static final int ic_vector_passport=0x7f0804a5;

  public static final int ic_vector_phone=0x7f0804a6;

  public static final int ic_vector_popup_indicator_down=0x7f0804a7;

  public static final int ic_vector_popup_indicator_right=0x7f0804a8;

  public static final int ic_vector_popup_indicator_up=0x7f0804a9;

  public static final int ic_vector_positions_sort=0x7f0804aa;

  public static final int ic_vector_poster_selected=0x7f0804ab;

  public static final int ic_vector_preferences_dark=0x7f0804ac;

  public static final int ic_vector_preferences_light=0x7f0804ad;

  public static final int ic_vector_price_line=0x7f0804ae;

  public static final int ic_vector_processing=0x7f0804af;

  public static final int ic_vector_publish=0x7f0804b0;

  public static final int ic_vector_publish_ad_dark=0x7f0804b1;

  public static final int ic_vector_publish_ad_light=0x7f0804b2;

  public static final int ic_vector_pwd_invisible_dark=0x7f0804b3;

  public static final int ic_vector_pwd_invisible_light=0x7f0804b4;

  public static final int ic_vector_pwd_visible_dark=0x7f0804b5;

  public static final int ic_vector_pwd_visible_light=0x7f0804b6;

  public static final int ic_vector_question_circle_14dp=0x7f0804b7;

  public static final int ic_vector_question_circle_16dp=0x7f0804b8;

  public static final int ic_vector_question_circle_20dp=0x7f0804b9;

  public static final int ic_vector_radio_checkbox_checked=0x7f0804ba;

  public static final int ic_vector_radio_checkbox_unchecked=0x7f0804bb;

  public static final int ic_vector_rate_down=0x7f0804bc;

  public static final int ic_vector_rate_down_disable=0x7f0804bd;

  public static final int ic_vector_rate_up=0x7f0804be;

  public static final int ic_vector_rate_up_disable=0x7f0804bf;

  public static final int ic_vector_ray_line=0x7f0804c0;

  public static final int ic_vector_rectangle=0x7f0804c1;

  public static final int ic_vector_remove=0x7f0804c3;

  public static final int ic_vector_reverse=0x7f0804c6;

  public static final int ic_vector_reverse_fail=0x7f0804c7;

  public static final int ic_vector_reverse_success=0x7f0804c8;

  public static final int ic_vector_reward_light=0x7f0804c9;

  public static final int ic_vector_reward_night=0x7f0804ca;

  public static final int ic_vector_right=0x7f0804cb;

  public static final int ic_vector_right_arrow_dark=0x7f0804cc;

  public static final int ic_vector_right_arrow_light=0x7f0804cd;

  public static final int ic_vector_right_in2=0x7f0804ce;

  public static final int ic_vector_right_in_1_dark=0x7f0804cf;

  public static final int ic_vector_right_in_1_light=0x7f0804d0;

  public static final int ic_vector_right_in_2=0x7f0804d1;

  public static final int ic_vector_right_in_2_alpha30=0x7f0804d2;

  public static final int ic_vector_risk_center=0x7f0804d3;

  public static final int ic_vector_risk_left=0x7f0804d4;

  public static final int ic_vector_risk_right=0x7f0804d5;

  public static final int ic_vector_rw_record_complete_16dp=0x7f0804d6;

  public static final int ic_vector_scan_qr_dark=0x7f0804d7;

  public static final int ic_vector_scan_qr_light=0x7f0804d8;

  public static final int ic_vector_search_dark=0x7f0804d9;

  public static final int ic_vector_search_light=0x7f0804da;

  public static final int ic_vector_security_verify=0x7f0804db;

  public static final int ic_vector_select_tab_left_gray_light=0x7f0804dc;

  public static final int ic_vector_select_tab_left_gray_modal_light=0x7f0804dd;

  public static final int ic_vector_select_tab_left_up_color=0x7f0804de;

  public static final int ic_vector_select_tab_right_down_color=0x7f0804df;

  public static final int ic_vector_select_tab_right_gray_light=0x7f0804e0;

  public static final int ic_vector_select_tab_right_gray_modal_light=0x7f0804e1;

  public static final int ic_vector_share=0x7f0804e2;

  public static final int ic_vector_share_no_mirror=0x7f0804e3;

  public static final int ic_vector_simple_doc=0x7f0804e4;

  public static final int ic_vector_solid_add=0x7f0804e5;

  public static final int ic_vector_solid_remove_18dp=0x7f0804e6;

  public static final int ic_vector_sort_down_dark=0x7f0804e7;

  public static final int ic_vector_sort_down_green=0x7f0804e8;

  public static final int ic_vector_sort_down_light=0x7f0804e9;

  public static final int ic_vector_sort_up_dark=0x7f0804ea;

  public static final int ic_vector_sort_up_green=0x7f0804eb;

  public static final int ic_vector_sort_up_light=0x7f0804ec;

  public static final int ic_vector_star=0x7f0804f1;

  public static final int ic_vector_star_checked=0x7f0804f2;

  public static final int ic_vector_star_unchecked=0x7f0804f3;

  public static final int ic_vector_steps_checked_16dp=0x7f0804f4;

  public static final int ic_vector_steps_unchecked_16dp=0x7f0804f5;

  public static final int ic_vector_success=0x7f0804f6;

  public static final int ic_vector_tag_square_up_color=0x7f0804f7;

  public static final int ic_vector_text_edit=0x7f0804f8;

  public static final int ic_vector_tips=0x7f0804f9;

  public static final int ic_vector_toast_err=0x7f0804fa;

  public static final int ic_vector_trade_kchart_close_dark=0x7f0804fb;

  public static final int ic_vector_trade_kchart_close_light=0x7f0804fc;

  public static final int ic_vector_trade_kchart_open_dark=0x7f0804fd;

  public static final int ic_vector_trade_kchart_open_light=0x7f0804fe;

  public static final int ic_vector_transfer=0x7f0804ff;

  public static final int ic_vector_transfer_exchange=0x7f080500;

  public static final int ic_vector_trend_line=0x7f080501;

  public static final int ic_vector_triangle_down_dark=0x7f080502;

  public static final int ic_vector_triangle_down_light=0x7f080503;

  public static final int ic_vector_triangle_down_order_dark=0x7f080504;

  public static final int ic_vector_triangle_down_order_filter=0x7f080505;

  public static final int ic_vector_triangle_down_white=0x7f080506;

  public static final int ic_vector_us_tips=0x7f080507;

  public static final int ic_vector_vertical_line=0x7f080508;

  public static final int ic_vector_vertical_switch=0x7f080509;

  public static final int ic_vector_view_more=0x7f08050a;

  public static final int ic_vector_view_more2=0x7f08050b;

  public static final int ic_vector_view_more4=0x7f08050c;

  public static final int ic_vector_view_more5=0x7f08050d;

  public static final int ic_vector_view_more_no_bg=0x7f08050e;

  public static final int ic_vector_visa=0x7f08050f;

  public static final int ic_vector_warning=0x7f080510;

  public static final int ic_vector_warning_icon_dark=0x7f080511;

  public static final int ic_vector_warning_icon_light=0x7f080512;

  public static final int ic_vector_warning_yellow=0x7f080513;

  public static final int ic_vector_window_exit=0x7f080514;

  public static final int ic_vector_window_scale_max=0x7f080515;

  public static final int ic_vector_window_scale_min=0x7f080516;

  public static final int ic_vector_withdraw_addr_no_data_dark=0x7f080517;

  public static final int ic_vector_withdraw_addr_no_data_light=0x7f080518;

  public static final int ic_vector_yellow_view_more=0x7f080519;

  public static final int ic_vector_zoom_in=0x7f08051b;

  public static final int ic_vertor_record=0x7f08051c;

  public static final int icon_arrow_close=0x7f08051f;

  public static final int icon_arrow_open=0x7f080520;

  public static final int icon_close=0x7f080522;

  public static final int illustrate=0x7f080523;

  public static final int image_download=0x7f080524;

  public static final int img_home_top_circle=0x7f080525;

  public static final int img_horn=0x7f080526;

  public static final int increase=0x7f080529;

  public static final int input_clean_18dp=0x7f08052a;

  public static final int input_clean_20dp=0x7f08052b;

  public static final int inputclear=0x7f08052c;

  public static final int invisibleeye=0x7f08052d;

  public static final int isb_indicator_rounded_corners=0x7f08052e;

  public static final int isb_indicator_square_corners=0x7f08052f;

  public static final int kcex_toast_error_icon=0x7f080530;

  public static final int kcex_toast_loading_icon=0x7f080531;

  public static final int kcex_toast_success_icon=0x7f080532;

  public static final int kchart_countdown_timer_preview_green_up_red_down=0x7f080534;

  public static final int kchart_countdown_timer_preview_green_up_red_down_dark=0x7f080535;

  public static final int kchart_countdown_timer_preview_red_up_green_down=0x7f080536;

  public static final int kchart_countdown_timer_preview_red_up_green_down_dark=0x7f080537;

  public static final int kchart_preview_no_popup_green_dark=0x7f080538;

  public static final int kchart_preview_no_popup_green_light=0x7f080539;

  public static final int kchart_preview_no_popup_red_dark=0x7f08053a;

  public static final int kchart_preview_no_popup_red_light=0x7f08053b;

  public static final int kchart_preview_popup_green_dark=0x7f08053c;

  public static final int kchart_preview_popup_green_light=0x7f08053d;

  public static final int kchart_preview_popup_red_dark=0x7f08053e;

  public static final int kchart_preview_popup_red_light=0x7f08053f;

  public static final int kchart_preview_top_popup_green_dark=0x7f080540;

  public static final int kchart_preview_top_popup_green_light=0x7f080541;

  public static final int kchart_preview_top_popup_red_dark=0x7f080542;

  public static final int kchart_preview_top_popup_red_light=0x7f080543;

  public static final int kline_liq_preview_blue_dark=0x7f080544;

  public static final int kline_liq_preview_blue_light=0x7f080545;

  public static final int kline_liq_preview_green_dark=0x7f080546;

  public static final int kline_liq_preview_green_light=0x7f080547;

  public static final int kline_liq_preview_red_dark=0x7f080548;

  public static final int kline_liq_preview_red_light=0x7f080549;

  public static final int kline_settings_drawing=0x7f08054a;

  public static final int kline_settings_indicators=0x7f08054b;

  public static final int kline_settings_popup_tip=0x7f08054c;

  public static final int klinearrowdown=0x7f08054d;

  public static final int klinearrowdrawtleft=0x7f08054e;

  public static final int klinearrowdrawtright=0x7f08054f;

  public static final int klinearrowleftprice=0x7f080550;

  public static final int klinearrowrightprice=0x7f080551;

  public static final int klinearrowup=0x7f080552;

  public static final int klineclean=0x7f080553;

  public static final int klinedrawdel=0x7f080554;

  public static final int klinedrawlock=0x7f080555;

  public static final int klinedrawmove=0x7f080556;

  public static final int klinedrawunlock=0x7f080557;

  public static final int klineexit=0x7f080558;

  public static final int klinefibonacci=0x7f080559;

  public static final int klinefivewaves=0x7f08055a;

  public static final int klinefullscreen=0x7f08055b;

  public static final int klinehidedraw=0x7f08055c;

  public static final int klinehorizontalline=0x7f08055d;

  public static final int klineicon=0x7f08055e;

  public static final int klineparallelchannel=0x7f08055f;

  public static final int klineparallelogram=0x7f080560;

  public static final int klinepriceline=0x7f080561;

  public static final int klineradialline=0x7f080562;

  public static final int klinerectangle=0x7f080563;

  public static final int klinerepeatdraw=0x7f080564;

  public static final int klinesegmentline=0x7f080565;

  public static final int klineset=0x7f080566;

  public static final int klineshare=0x7f080567;

  public static final int klineshowdraw=0x7f080568;

  public static final int klinethreewaves=0x7f080569;

  public static final int klinetimelineangle=0x7f08056a;

  public static final int klinetype=0x7f08056b;

  public static final int klineverticalline=0x7f08056c;

  public static final int know=0x7f08056d;

  /**
   * The kyc entries come in light and dark pairs for each document side: back, front and hand, for
   * driving licence, ID card and passports. In each pair the _dark value is one above the plain
   * one, for example 0x7f08056e and 0x7f08056f.
   */
  public static final int kyc_drivinglicense_back=0x7f08056e;

  public static final int kyc_drivinglicense_back_dark=0x7f08056f;

  public static final int kyc_drivinglicense_front=0x7f080570;

  public static final int kyc_drivinglicense_front_dark=0x7f080571;

  public static final int kyc_drivinglicense_hand=0x7f080572;

  public static final int kyc_drivinglicense_hand_dark=0x7f080573;

  public static final int kyc_idcard_back=0x7f080574;

  public static final int kyc_idcard_back_dark=0x7f080575;

  public static final int kyc_idcard_front=0x7f080576;

  public static final int kyc_idcard_front_dark=0x7f080577;

  public static final int kyc_idcard_hand=0x7f080578;

  public static final int kyc_idcard_hand_dark=0x7f080579;

  public static final int kyc_passports_back=0x7f08057a;

  public static final int kyc_passports_back_dark=0x7f08057b;

  public static final int kyc_passports_front=0x7f08057c;

  public static final int kyc_passports_front_dark=0x7f08057d;

  public static final int kyc_passports_hand=0x7f08057e;

  public static final int kyc_passports_hand_dark=0x7f08057f;

  public static final int kyc_upload_img_dark=0x7f080580;

  public static final int kyc_upload_img_light=0x7f080581;

  public static final int letter_notice_close_icon=0x7f080583;

  public static final int letter_push_notice_bg_dark=0x7f080584;

  public static final int letter_push_notice_bg_light=0x7f080585;

  public static final int light=0x7f080586;

  public static final int linearrowright=0x7f080587;

  public static final int list=0x7f080588;

  public static final int logoicon=0x7f080589;

  public static final int m3_appbar_background=0x7f08058a;

  public static final int m3_popupmenu_background_overlay=0x7f08058b;

  public static final int m3_radiobutton_ripple=0x7f08058c;

  public static final int m3_selection_control_ripple=0x7f08058d;

  public static final int m3_tabs_background=0x7f08058e;

  public static final int m3_tabs_line_indicator=0x7f08058f;

  public static final int m3_tabs_rounded_line_indicator=0x7f080590;

  public static final int m3_tabs_transparent_background=0x7f080591;

  public static final int main_progressbar_background=0x7f080592;

  public static final int marker_bg_tooltip_corner_6dp=0x7f080593;

  public static final int market_floating_window_small_logo=0x7f080594;

  public static final int market_floating_window_small_logo_end=0x7f080595;

  public static final int market_floating_window_small_logo_start=0x7f080596;

  public static final int material_cursor_drawable=0x7f080597;

  public static final int material_ic_calendar_black_24dp=0x7f080598;

  public static final int material_ic_clear_black_24dp=0x7f080599;

  public static final int material_ic_edit_black_24dp=0x7f08059a;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08059b;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08059c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08059d;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08059e;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08059f;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0805a0;

  public static final int menutradecalculator=0x7f0805a1;

  public static final int menutradecontractinfo=0x7f0805a2;

  public static final int menutradedepoist=0x7f0805a3;

  public static final int menutradenewuserguide=0x7f0805a4;

  public static final int menutraderatio=0x7f0805a5;

  public static final int menutraderewardcenter=0x7f0805a6;

  public static final int menutradesetting=0x7f0805a7;

  public static final int menutradetransfer=0x7f0805a8;

  public static final int mini_kline_position_bottom_preview_blue_dark=0x7f0805a9;

  public static final int mini_kline_position_bottom_preview_blue_light=0x7f0805aa;

  public static final int mini_kline_position_bottom_preview_green_dark=0x7f0805ab;

  public static final int mini_kline_position_bottom_preview_green_light=0x7f0805ac;

  public static final int mini_kline_position_bottom_preview_red_dark=0x7f0805ad;

  public static final int mini_kline_position_bottom_preview_red_light=0x7f0805ae;

  public static final int mini_kline_position_top_preview_blue_dark=0x7f0805af;

  public static final int mini_kline_position_top_preview_blue_light=0x7f0805b0;

  public static final int mini_kline_position_top_preview_green_dark=0x7f0805b1;

  public static final int mini_kline_position_top_preview_green_light=0x7f0805b2;

  public static final int mini_kline_position_top_preview_red_dark=0x7f0805b3;

  public static final int mini_kline_position_top_preview_red_light=0x7f0805b4;

  public static final int more_feature_add_16dp=0x7f0805b5;

  public static final int more_feature_add_disable_16dp=0x7f0805b6;

  public static final int more_feature_edit_32dp=0x7f0805b7;

  public static final int more_feature_empty_item_32dp=0x7f0805b8;

  public static final int more_feature_reset_30dp=0x7f0805b9;

  public static final int more_feature_sub_16dp=0x7f0805ba;

  public static final int moreoption=0x7f0805bb;

  public static final int mtrl_bottomsheet_drag_handle=0x7f0805bd;

  public static final int mtrl_checkbox_button=0x7f0805be;

  public static final int mtrl_checkbox_button_checked_unchecked=0x7f0805bf;

  public static final int mtrl_checkbox_button_icon=0x7f0805c0;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f0805c1;

  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f0805c2;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f0805c3;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f0805c4;

  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f0805c5;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f0805c6;

  public static final int mtrl_checkbox_button_unchecked_checked=0x7f0805c7;

  public static final int mtrl_dialog_background=0x7f0805c8;

  public static final int mtrl_dropdown_arrow=0x7f0805c9;

  public static final int mtrl_ic_arrow_drop_down=0x7f0805ca;

  public static final int mtrl_ic_arrow_drop_up=0x7f0805cb;

  public static final int mtrl_ic_cancel=0x7f0805cc;

  public static final int mtrl_ic_check_mark=0x7f0805cd;

  public static final int mtrl_ic_checkbox_checked=0x7f0805ce;

  public static final int mtrl_ic_checkbox_unchecked=0x7f0805cf;

  public static final int mtrl_ic_error=0x7f0805d0;

  public static final int mtrl_ic_indeterminate=0x7f0805d1;

  public static final int mtrl_navigation_bar_item_background=0x7f0805d2;

  public static final int mtrl_popupmenu_background=0x7f0805d3;

  public static final int mtrl_popupmenu_background_overlay=0x7f0805d4;

  public static final int mtrl_switch_thumb=0x7f0805d5;

  public static final int mtrl_switch_thumb_checked=0x7f0805d6;

  public static final int mtrl_switch_thumb_checked_pressed=0x7f0805d7;

  public static final int mtrl_switch_thumb_checked_unchecked=0x7f0805d8;

  public static final int mtrl_switch_thumb_pressed=0x7f0805d9;

  public static final int mtrl_switch_thumb_pressed_checked=0x7f0805da;

  public static final int mtrl_switch_thumb_pressed_unchecked=0x7f0805db;

  public static final int mtrl_switch_thumb_unchecked=0x7f0805dc;

  public static final int mtrl_switch_thumb_unchecked_checked=0x7f0805dd;

  public static final int mtrl_switch_thumb_unchecked_pressed=0x7f0805de;

  public static final int mtrl_switch_track=0x7f0805df;

  public static final int mtrl_switch_track_decoration=0x7f0805e0;

  public static final int mtrl_tabs_default_indicator=0x7f0805e1;

  public static final int navigation_empty_icon=0x7f0805e2;

  public static final int notification_action_background=0x7f0805e3;

  public static final int notification_bg=0x7f0805e4;

  public static final int notification_bg_low=0x7f0805e5;

  public static final int notification_bg_low_normal=0x7f0805e6;

  public static final int notification_bg_low_pressed=0x7f0805e7;

  public static final int notification_bg_normal=0x7f0805e8;

  public static final int notification_bg_normal_pressed=0x7f0805e9;

  public static final int notification_icon_background=0x7f0805eb;

  public static final int notification_template_icon_bg=0x7f0805ed;

  public static final int notification_template_icon_low_bg=0x7f0805ee;

  public static final int notification_tile_bg=0x7f0805ef;

  public static final int notification_tip_logo_80dp=0x7f0805f0;

  public static final int notify_panel_notification_icon_bg=0x7f0805f1;

  public static final int order_filter_selected_sub=0x7f0805f2;

  public static final int phone=0x7f0805f3;

  public static final int pic_entrust_limit_buy_dark=0x7f0805f4;

  public static final int pic_entrust_limit_buy_light=0x7f0805f5;

  public static final int pic_entrust_limit_sell_dark=0x7f0805f6;

  public static final int pic_entrust_limit_sell_light=0x7f0805f7;

  public static final int pic_entrust_market_dark=0x7f0805f8;

  public static final int pic_entrust_market_light=0x7f0805f9;

  public static final int pic_entrust_trigger_dark=0x7f0805fa;

  public static final int pic_entrust_trigger_light=0x7f0805fb;

  public static final int pic_login_top_bg_dark=0x7f0805fc;

  public static final int pic_login_top_bg_light=0x7f0805fd;

  public static final int placeholder_pop=0x7f0805fe;

  public static final int placeholder_pop_logo=0x7f0805ff;

  /**
   * Here the numbering skips from placeholder_pop_logo at 0x7f0805ff to 0x7f080606. That leaves
   * the six values 0x7f080600 to 0x7f080605 without a field.
   */
  public static final int recharge_qr_code_default_dark=0x7f080606;

  public static final int recharge_qr_code_default_light=0x7f080607;

  public static final int rsb_default_thumb=0x7f080608;

  public static final int search=0x7f080609;

  public static final int security_icon_email_36dp_dark=0x7f08060a;

  public static final int security_icon_email_36dp_light=0x7f08060b;

  public static final int security_icon_google_36dp_dark=0x7f08060c;

  public static final int security_icon_google_36dp_light=0x7f08060d;

  public static final int security_icon_google_58dp_dark=0x7f08060e;

  public static final int security_icon_google_58dp_light=0x7f08060f;

  public static final int security_icon_mobile_36dp_dark=0x7f080610;

  public static final int security_icon_mobile_36dp_light=0x7f080611;

  public static final int security_status_selected_20dp=0x7f080612;

  public static final int security_status_uncheck_20dp=0x7f080613;

  public static final int seekbar_vi=0x7f080614;

  public static final int selector_button_base_danger=0x7f08061b;

  public static final int selector_button_base_primary=0x7f08061c;

  public static final int selector_button_base_primary_corner_2=0x7f08061d;

  public static final int selector_button_base_primary_dark=0x7f08061e;

  public static final int selector_button_base_primary_ellipse=0x7f08061f;

  public static final int selector_button_base_secondary=0x7f080620;

  public static final int selector_button_base_secondary_ellipse=0x7f080621;

  public static final int selector_button_base_tonal=0x7f080622;

  public static final int selector_button_border_2dp=0x7f080623;

  public static final int selector_button_border_fill_primary_corner_2dp=0x7f080624;

  public static final int selector_button_elevated=0x7f080625;

  public static final int selector_button_fill_secondary_corner_2dp=0x7f080626;

  public static final int selector_button_fill_secondary_corner_4dp=0x7f080627;

  public static final int selector_button_ghost_danger=0x7f080628;

  public static final int selector_button_ghost_primary=0x7f080629;

  public static final int selector_button_ghost_secondary=0x7f08062a;

  public static final int selector_button_ghost_secondary_black=0x7f08062b;

  public static final int selector_button_ghost_secondary_white=0x7f08062c;

  public static final int selector_button_gift_open_green=0x7f08062d;

  public static final int selector_button_main_color_capsule=0x7f08062e;

  public static final int selector_button_primary_corner_2dp=0x7f08062f;

  public static final int selector_button_primary_red=0x7f080630;

  public static final int selector_button_secondary_corner_2dp=0x7f080631;

  public static final int selector_button_stroke_radio=0x7f080632;

  public static final int selector_button_tertiary_corner_2dp=0x7f080633;

  public static final int selector_button_text_transparent_bg=0x7f080634;

  public static final int selector_button_white_corner_2dp=0x7f080635;

  public static final int selector_capsule_button_secondary=0x7f080636;

  public static final int selector_checkbox_toggle=0x7f080637;

  public static final int selector_checkbox_toggle_small=0x7f080638;

  public static final int selector_checkbox_toggle_small_white=0x7f080639;

  public static final int selector_delete_red_20dp=0x7f08063a;

  public static final int selector_depth_down_color=0x7f08063b;

  public static final int selector_depth_up_color=0x7f08063c;

  public static final int selector_down_color_radius_2dp=0x7f08063d;

  public static final int selector_down_color_radius_4dp=0x7f08063e;

  public static final int selector_down_color_right_radius_2dp=0x7f08063f;

  public static final int selector_enable_green_2dp_dark=0x7f080640;

  public static final int selector_enable_green_2dp_light=0x7f080641;

  public static final int selector_favorites_star_18dp=0x7f080643;

  public static final int selector_future_pnl_analysis=0x7f080644;

  public static final int selector_green_2dp_dark=0x7f080645;

  public static final int selector_green_2dp_light=0x7f080646;

  public static final int selector_input_box_bg_corner_180dp=0x7f080647;

  public static final int selector_input_box_bg_corner_2dp=0x7f080648;

  public static final int selector_input_box_bg_corner_4dp=0x7f080649;

  public static final int selector_k_line_action_favorites=0x7f08064a;

  public static final int selector_kakao_login=0x7f08064b;

  public static final int selector_lever_seekbar_tick_long=0x7f08064c;

  public static final int selector_lever_seekbar_tick_short=0x7f08064d;

  public static final int selector_market_menu_favorites=0x7f08064e;

  public static final int selector_modal_input_box_bg_corner_2dp=0x7f08064f;

  public static final int selector_more_add=0x7f080650;

  public static final int selector_order_filter_item_bg_dark=0x7f080651;

  public static final int selector_order_filter_item_bg_light=0x7f080652;

  public static final int selector_poster_state=0x7f080653;

  public static final int selector_pwd_show_hide=0x7f080654;

  public static final int selector_radio_background=0x7f080655;

  public static final int selector_radio_checkbox=0x7f080656;

  public static final int selector_radio_default=0x7f080657;

  public static final int selector_radio_origin_default=0x7f080658;

  public static final int selector_radio_origin_small=0x7f080659;

  public static final int selector_radio_small=0x7f08065a;

  public static final int selector_radius_button_base_primary=0x7f08065b;

  public static final int selector_radius_button_ghost_secondary=0x7f08065c;

  public static final int selector_right_in_2_alpha30=0x7f08065e;

  public static final int selector_security_state=0x7f08065f;

  public static final int selector_spinner_arrow_14dp=0x7f080662;

  public static final int selector_spinner_arrow_boss_favorite_color=0x7f080663;

  public static final int selector_spot_history_filter_18dp=0x7f080664;

  public static final int selector_star_solid_green_with_gray3_18dp=0x7f080665;

  public static final int selector_stroke_grey_solid_white_2dp_dark=0x7f080666;

  public static final int selector_stroke_grey_solid_white_2dp_light=0x7f080667;

  public static final int selector_stroke_main_color_2dp_dark=0x7f080668;

  public static final int selector_stroke_main_color_2dp_light=0x7f080669;

  public static final int selector_stroke_main_color_background_dark=0x7f08066a;

  public static final int selector_stroke_main_color_background_light=0x7f08066b;

  public static final int selector_switch_thumb=0x7f08066c;

  public static final int selector_switch_thumb_small=0x7f08066d;

  public static final int selector_switch_track_dark=0x7f08066e;

  public static final int selector_switch_track_light=0x7f08066f;

  public static final int selector_switch_track_small=0x7f080670;

  public static final int selector_tab1_left_up_color=0x7f080671;

  public static final int selector_tab1_right_down_color=0x7f080672;

  public static final int selector_tab2_left_up_color=0x7f080673;

  public static final int selector_tab2_right_down_color=0x7f080674;

  public static final int selector_tab_concept_bg=0x7f080675;

  public static final int selector_tab_level_3_bg=0x7f080676;

  public static final int selector_tab_level_4_bg=0x7f080677;

  public static final int selector_tag_default_outside=0x7f080678;

  public static final int selector_tag_default_primary=0x7f080679;

  public static final int selector_tag_default_secondary=0x7f08067a;

  public static final int selector_tag_error_outside=0x7f08067b;

  public static final int selector_tag_error_primary=0x7f08067c;

  public static final int selector_tag_error_secondary=0x7f08067d;

  public static final int selector_tag_success_outside=0x7f08067e;

  public static final int selector_tag_success_primary=0x7f08067f;

  public static final int selector_tag_success_secondary=0x7f080680;

  public static final int selector_tag_warning_outside=0x7f080681;

  public static final int selector_tag_warning_primary=0x7f080682;

  public static final int selector_tag_warning_secondary=0x7f080683;

  public static final int selector_up_color_left_radius_2dp=0x7f080684;

  public static final int selector_up_color_radius_2dp=0x7f080685;

  public static final int selector_up_color_radius_4dp=0x7f080686;

  public static final int send_red_envelopse_bg=0x7f080687;

  public static final int shape_5percent_alpha_solid_green_corner=0x7f080688;

  public static final int shape_asset_card_solid_bg1_corner8dp_dark=0x7f080689;

  public static final int shape_asset_withdraw_selected_address_bg=0x7f08068b;

  public static final int shape_background_radius2_fillcolor3=0x7f08068c;

  public static final int shape_background_radius4_warning_container=0x7f08068d;

  public static final int shape_background_radius4_yellow1=0x7f08068e;

  public static final int shape_banner_normal=0x7f08068f;

  public static final int shape_banner_selected=0x7f080690;

  public static final int shape_bg_popup_content=0x7f080693;

  public static final int shape_bg_tertiary_corner_4dp=0x7f080694;

  public static final int shape_bg_tertiary_corner_4dp_stroke=0x7f080695;

  public static final int shape_black_transparent30_radius20=0x7f080696;

  public static final int shape_border_secondary_corner_4dp=0x7f08069a;

  public static final int shape_bottom_dialog_bg=0x7f08069b;

  public static final int shape_bottom_dialog_bg_corner_10=0x7f08069c;

  public static final int shape_bottom_dialog_bg_corner_20=0x7f08069d;

  public static final int shape_btn_background1=0x7f08069e;

  public static final int shape_btn_gift_open=0x7f08069f;

  public static final int shape_button_disable=0x7f0806a0;

  public static final int shape_button_disable_2dp=0x7f0806a1;

  public static final int shape_button_item_selected=0x7f0806a2;

  public static final int shape_button_stroke_disable=0x7f0806a3;

  public static final int shape_circle_solid_color_modal_search_box=0x7f0806a5;

  public static final int shape_circle_solid_color_search_box=0x7f0806a6;

  public static final int shape_circle_solid_color_search_box_fill_1=0x7f0806a7;

  public static final int shape_circle_solid_tints_blue_smooth_32dp=0x7f0806a8;

  public static final int shape_corner_4dp=0x7f0806aa;

  public static final int shape_current_version_point_red=0x7f0806ab;

  public static final int shape_cycle_fill_segment=0x7f0806ac;

  public static final int shape_dark_app_background=0x7f0806ad;

  public static final int shape_dark_button_gradient_bg=0x7f0806ae;

  public static final int shape_dash_line_horizontal=0x7f0806af;

  public static final int shape_dialog_bg_corner_10=0x7f0806b0;

  public static final int shape_dialog_bg_corner_4dp=0x7f0806b1;

  public static final int shape_dialog_bottom_bg_corner_10=0x7f0806b2;

  public static final int shape_dialog_left_bg_corner_10=0x7f0806b3;

  public static final int shape_dialog_right_bg_corner_10=0x7f0806b4;

  public static final int shape_dialog_top_bg_corner_10=0x7f0806b5;

  public static final int shape_envelopes_expired_time=0x7f0806b8;

  public static final int shape_etf_mark_dark=0x7f0806ba;

  public static final int shape_etf_mark_light=0x7f0806bb;

  public static final int shape_fast_close_background=0x7f0806bc;

  public static final int shape_fill_container_conner_4dp=0x7f0806bd;

  public static final int shape_fill_container_conner_8dp=0x7f0806be;

  public static final int shape_fill_default_container_with_stroke=0x7f0806bf;

  public static final int shape_google_login_background=0x7f0806c3;

  public static final int shape_gray_circle_radius_3_dark=0x7f0806c4;

  public static final int shape_gray_circle_radius_3_light=0x7f0806c5;

  public static final int shape_home_function_banner_normal_dark=0x7f0806c7;

  public static final int shape_home_function_banner_normal_light=0x7f0806c8;

  public static final int shape_home_function_banner_selected_dark=0x7f0806c9;

  public static final int shape_home_function_banner_selected_light=0x7f0806ca;

  public static final int shape_input_disable_corner_2dp=0x7f0806cb;

  public static final int shape_item_selected=0x7f0806cc;

  public static final int shape_item_selected_background=0x7f0806cd;

  public static final int shape_item_unselected=0x7f0806ce;

  public static final int shape_item_unselected_background=0x7f0806cf;

  public static final int shape_kakao_login_bg=0x7f0806d0;

  public static final int shape_kakao_login_press_bg=0x7f0806d1;

  public static final int shape_kline_guid_step_indicator=0x7f0806d6;

  public static final int shape_kyc_failed_background=0x7f0806d7;

  public static final int shape_kyc_switch_background=0x7f0806d8;

  public static final int shape_lever_multiple_indicator_thumb_down_color=0x7f0806d9;

  public static final int shape_lever_multiple_indicator_thumb_up_color=0x7f0806da;

  public static final int shape_lever_tag=0x7f0806db;

  public static final int shape_light_bottom_dialog_bg=0x7f0806dc;

  public static final int shape_light_solid_white_coner20=0x7f0806dd;

  public static final int shape_light_solid_white_topleft_and_topright_coner20=0x7f0806de;

  public static final int shape_little_title_bg=0x7f0806e0;

  public static final int shape_long_primary_color_green_light=0x7f0806e1;

  public static final int shape_margin_tag_background=0x7f0806e2;

  public static final int shape_message_box_bg=0x7f0806e3;

  public static final int shape_news_background=0x7f0806e6;

  public static final int shape_news_important=0x7f0806e7;

  public static final int shape_news_label=0x7f0806e8;

  public static final int shape_no_pay_oval_bg=0x7f0806e9;

  public static final int shape_order_filter_bg=0x7f0806ec;

  public static final int shape_order_list_item_bg=0x7f0806ed;

  public static final int shape_oval=0x7f0806ee;

  public static final int shape_oval_brand=0x7f0806ef;

  public static final int shape_oval_layer3_dark=0x7f0806f0;

  public static final int shape_oval_layer3_light=0x7f0806f1;

  public static final int shape_placeholder_14dp=0x7f0806f2;

  public static final int shape_popup_bg_dark=0x7f0806f3;

  public static final int shape_popup_bg_light=0x7f0806f4;

  public static final int shape_popup_window_background=0x7f0806f5;

  public static final int shape_post_fore_blur=0x7f0806f6;

  public static final int shape_primary_bg_corner_8dp=0x7f0806f7;

  public static final int shape_progress_mark_4dp=0x7f0806f8;

  public static final int shape_pwd_level_zero=0x7f0806f9;

  public static final int shape_rec_tints_blue_6dp=0x7f0806fa;

  public static final int shape_scroll_vertical_thumb=0x7f0806fb;

  public static final int shape_search_edit_bg_dark=0x7f0806fc;

  public static final int shape_search_edit_bg_light=0x7f0806fd;

  public static final int shape_seekbar_thumb_brand_color=0x7f0806fe;

  public static final int shape_seekbar_thumb_disable=0x7f0806ff;

  public static final int shape_seekbar_thumb_main=0x7f080700;

  public static final int shape_seekbar_thumb_main_down_color=0x7f080701;

  public static final int shape_seekbar_thumb_main_up_color=0x7f080702;

  public static final int shape_seekbar_tick_brand_color=0x7f080703;

  public static final int shape_seekbar_tick_disable_color=0x7f080704;

  public static final int shape_seekbar_tick_main=0x7f080705;

  public static final int shape_seekbar_tick_main_down_color=0x7f080706;

  public static final int shape_seekbar_tick_main_up_color=0x7f080707;

  public static final int shape_shadow_etf_share_green=0x7f080708;

  public static final int shape_shadow_etf_share_red=0x7f080709;

  public static final int shape_shadow_etf_share_title_green=0x7f08070a;

  public static final int shape_short_stroke_color_dark=0x7f08070e;

  public static final int shape_short_stroke_color_light=0x7f08070f;

  public static final int shape_solid_background_etf_rebase=0x7f080710;

  public static final int shape_solid_color_gray12_2dp_dark=0x7f080711;

  public static final int shape_solid_color_gray12_2dp_light=0x7f080712;

  public static final int shape_solid_color_gray3_2dp_dark=0x7f080713;

  public static final int shape_solid_color_gray3_2dp_light=0x7f080714;

  public static final int shape_solid_color_gray3_4dp_dark=0x7f080715;

  public static final int shape_solid_color_gray3_4dp_light=0x7f080716;

  public static final int shape_solid_color_gray4_4dp_dark=0x7f080717;

  public static final int shape_solid_color_gray4_4dp_light=0x7f080718;

  public static final int shape_solid_color_gray8_4dp_dark=0x7f080719;

  public static final int shape_solid_color_gray8_4dp_light=0x7f08071a;

  public static final int shape_solid_down_color_2dp=0x7f08071b;

  public static final int shape_solid_fill_modal_button_default_corner_2dp=0x7f08071c;

  public static final int shape_solid_fill_modal_button_default_corner_4dp=0x7f08071d;

  public static final int shape_solid_gold1_corner=0x7f08071e;

  public static final int shape_solid_gold_corner=0x7f08071f;

  public static final int shape_solid_green_btn_4dp=0x7f080720;

  public static final int shape_solid_green_no_transpant_10_corner_2dp=0x7f080721;

  public static final int shape_solid_green_right_corner_2dp=0x7f080722;

  public static final int shape_solid_layer1_left_corner_13dp=0x7f080723;

  public static final int shape_solid_layer2_4dp_dark=0x7f080724;

  public static final int shape_solid_layer2_4dp_light=0x7f080725;

  public static final int shape_solid_layer2_dark=0x7f080726;

  public static final int shape_solid_layer2_light=0x7f080727;

  public static final int shape_solid_layer3=0x7f080728;

  public static final int shape_solid_layer3_left_top_corner_2dp=0x7f080729;

  public static final int shape_solid_layer3_right_top_corner_2dp=0x7f08072a;

  public static final int shape_solid_layer4_corner2_dark=0x7f08072b;

  public static final int shape_solid_layer4_corner2_light=0x7f08072c;

  public static final int shape_solid_layer_color5_dark=0x7f08072d;

  public static final int shape_solid_layer_color5_light=0x7f08072e;

  public static final int shape_solid_main_background_color_2dp_dark=0x7f08072f;

  public static final int shape_solid_main_background_color_2dp_light=0x7f080730;

  public static final int shape_solid_main_background_color_4dp_dark=0x7f080731;

  public static final int shape_solid_main_background_color_4dp_light=0x7f080732;

  public static final int shape_solid_radius4_trade_tab_color=0x7f080734;

  public static final int shape_solid_red2_corner_2dp=0x7f080735;

  public static final int shape_solid_secondary_button_2dp=0x7f080736;

  public static final int shape_solid_seekbar_vi_thumb=0x7f080737;

  public static final int shape_solid_up_color_2dp=0x7f080738;

  public static final int shape_solid_vi_color_corner_16dp=0x7f080739;

  public static final int shape_solid_vi_color_corner_2dp=0x7f08073a;

  public static final int shape_solid_white_30dp_with_start_conner_15dp=0x7f08073c;

  public static final int shape_solid_white_corner_4dp=0x7f08073d;

  public static final int shape_solid_yellow_color_radius_lr=0x7f08073e;

  public static final int shape_status_order_drop=0x7f08073f;

  public static final int shape_status_order_rise=0x7f080740;

  public static final int shape_stroke_color_default_dark=0x7f080741;

  public static final int shape_stroke_color_default_dashed_divider_dark=0x7f080742;

  public static final int shape_stroke_color_default_dashed_divider_light=0x7f080743;

  public static final int shape_stroke_color_default_light=0x7f080744;

  public static final int shape_stroke_color_divilder_dark=0x7f080745;

  public static final int shape_stroke_color_divilder_light=0x7f080746;

  public static final int shape_stroke_color_gray4_2dp_dark=0x7f080747;

  public static final int shape_stroke_color_gray4_2dp_light=0x7f080748;

  public static final int shape_stroke_color_gray5_0dp_dark=0x7f080749;

  public static final int shape_stroke_color_gray5_0dp_light=0x7f08074a;

  public static final int shape_stroke_color_gray5_8dp=0x7f08074b;

  public static final int shape_stroke_color_main=0x7f08074c;

  public static final int shape_stroke_font_tab_tag_corner_2dp=0x7f08074d;

  public static final int shape_stroke_gray_2dp=0x7f08074e;

  public static final int shape_stroke_green_corner14dp_dark=0x7f08074f;

  public static final int shape_stroke_green_corner14dp_light=0x7f080750;

  public static final int shape_stroke_green_corner_2dp=0x7f080751;

  public static final int shape_stroke_green_corner_5dp=0x7f080752;

  public static final int shape_stroke_green_cry_detail_trading_pair_bg=0x7f080753;

  public static final int shape_stroke_grey_solid_white_2dp_dark=0x7f080754;

  public static final int shape_stroke_grey_solid_white_2dp_light=0x7f080755;

  public static final int shape_stroke_low_button_color_4dp=0x7f080756;

  public static final int shape_stroke_primary_color_4dp=0x7f080757;

  public static final int shape_stroke_primary_color_green_light=0x7f080758;

  public static final int shape_stroke_radius2_color_gray5=0x7f080759;

  public static final int shape_stroke_radius2_main_color_green=0x7f08075a;

  public static final int shape_stroke_radius4_color_gray5=0x7f08075b;

  public static final int shape_stroke_red_envelopes_qr_code=0x7f08075c;

  public static final int shape_stroke_shadow_solid_layer2_corner_dark=0x7f08075d;

  public static final int shape_stroke_shadow_solid_layer2_corner_light=0x7f08075e;

  public static final int shape_stroke_tins_error_2dp=0x7f08075f;

  public static final int shape_switch_thumb_off=0x7f080760;

  public static final int shape_switch_thumb_off_small=0x7f080761;

  public static final int shape_switch_thumb_on=0x7f080762;

  public static final int shape_switch_thumb_on_small=0x7f080763;

  public static final int shape_switch_track_checked_disable=0x7f080764;

  public static final int shape_switch_track_checked_disable_small=0x7f080765;

  public static final int shape_switch_track_disable=0x7f080766;

  public static final int shape_switch_track_disable_small=0x7f080767;

  public static final int shape_switch_track_off=0x7f080768;

  public static final int shape_switch_track_off_small=0x7f080769;

  public static final int shape_switch_track_on=0x7f08076a;

  public static final int shape_switch_track_on_small=0x7f08076b;

  public static final int shape_tab_layout_bg_segmented=0x7f08076c;

  public static final int shape_tab_layout_bg_segmented2=0x7f08076d;

  public static final int shape_tag_outlined_blue=0x7f08076f;

  public static final int shape_tag_primary_blue=0x7f080770;

  public static final int shape_tag_secondary_blue=0x7f080771;

  public static final int shape_text_color_header_point_dark=0x7f080772;

  public static final int shape_text_color_header_point_light=0x7f080773;

  public static final int shape_toast_background=0x7f080774;

  public static final int shape_toast_bg=0x7f080775;

  public static final int shape_toast_opera_background=0x7f080776;

  public static final int shape_top_dialog_bg=0x7f080777;

  public static final int shape_top_tips_bg=0x7f080778;

  public static final int shape_up_down_tag_down_bg_radius_2dp=0x7f08077f;

  public static final int shape_up_down_tag_up_bg_radius_2dp=0x7f080780;

  public static final int shape_update_version_bg=0x7f080782;

  public static final int shape_warning_container_bg=0x7f080784;

  public static final int shape_widget_new_tag=0x7f080785;

  public static final int share_info_top_banner_bg=0x7f080787;

  public static final int sort=0x7f08078a;

  public static final int sortdown=0x7f08078b;

  public static final int sortup=0x7f08078c;

  public static final int spinner_arrow_down_14dp=0x7f08078d;

  public static final int spinner_arrow_down_boss_favorite_color=0x7f08078e;

  public static final int spinner_arrow_up_14dp=0x7f08078f;

  public static final int splash_bg=0x7f080790;

  public static final int splash_logo=0x7f080791;

  public static final int spot=0x7f080792;

  public static final int spot_history_filter_18dp=0x7f080793;

  public static final int spot_history_filter_selected_18dp=0x7f080794;

  public static final int starfav=0x7f080796;

  public static final int starunfav=0x7f080797;

  public static final int status_add_item_dark=0x7f080798;

  public static final int status_add_item_light=0x7f080799;

  public static final int status_item_empty_dark=0x7f08079a;

  public static final int status_item_empty_light=0x7f08079b;

  public static final int status_maintenance_dark=0x7f08079c;

  public static final int status_maintenance_light=0x7f08079d;

  public static final int status_not_logged_dark=0x7f08079e;

  public static final int status_not_logged_light=0x7f08079f;

  public static final int status_search_not_found_dark=0x7f0807a0;

  public static final int status_search_not_found_light=0x7f0807a1;

  public static final int status_system_busy_dark=0x7f0807a2;

  public static final int status_system_busy_light=0x7f0807a3;

  public static final int tab_indicator2_medium=0x7f0807a4;

  public static final int tab_indicator2_small_dark=0x7f0807a5;

  public static final int tab_indicator2_small_light=0x7f0807a6;

  public static final int tab_indicator_segmented=0x7f0807a7;

  public static final int tab_indicator_w36_h2_green=0x7f0807a8;

  public static final int tab_shape_primary_bg_corner_16dp=0x7f0807a9;

  public static final int tablecellarrow=0x7f0807aa;

  public static final int tag_default_outside_bg=0x7f0807ab;

  public static final int tag_default_primary_bg=0x7f0807ac;

  public static final int tag_default_secondary_bg=0x7f0807ad;

  public static final int tag_disable_outside_bg=0x7f0807ae;

  public static final int tag_disable_primary_bg=0x7f0807af;

  public static final int tag_disable_secondary_bg=0x7f0807b0;

  public static final int tag_error_outside_bg=0x7f0807b1;

  public static final int tag_error_primary_bg=0x7f0807b2;

  public static final int tag_error_secondary_bg=0x7f0807b3;

  public static final int tag_success_outside_bg=0x7f0807b4;

  public static final int tag_success_primary_bg=0x7f0807b5;

  public static final int tag_success_secondary_bg=0x7f0807b6;

  public static final int tag_warning_outside_bg=0x7f0807b7;

  public static final int tag_warning_primary_bg=0x7f0807b8;

  public static final int tag_warning_secondary_bg=0x7f0807b9;

  public static final int test_level_drawable=0x7f0807ba;

  public static final int tipclose=0x7f0807bb;

  public static final int tips1=0x7f0807bc;

  public static final int tips2=0x7f0807bd;

  public static final int toggle_checkbox_check_to_unchecked=0x7f0807c0;

  public static final int toggle_checkbox_check_to_unchecked_small=0x7f0807c1;

  public static final int toggle_checkbox_check_to_unchecked_small_white=0x7f0807c2;

  public static final int toggle_checkbox_uncheck_to_checked=0x7f0807c3;

  public static final int toggle_checkbox_uncheck_to_checked_small=0x7f0807c4;

  public static final int toggle_radio_selected_to_unselected=0x7f0807c5;

  public static final int toggle_radio_selected_to_unselected_small=0x7f0807c6;

  public static final int toggle_radio_unselected_to_selected=0x7f0807c7;

  public static final int toggle_radio_unselected_to_selected_small=0x7f0807c8;

  public static final int tooltip_container_bg=0x7f0807c9;

  public static final int tooltip_frame_dark=0x7f0807ca;

  public static final int tooltip_frame_light=0x7f0807cb;

  public static final int tooltip_indicator_bottom=0x7f0807cc;

  public static final int tooltip_indicator_end=0x7f0807cd;

  public static final int tooltip_indicator_start=0x7f0807ce;

  public static final int tooltip_indicator_top=0x7f0807cf;

  public static final int transfer_icon_c2c_14dp=0x7f0807d0;

  public static final int transfer_icon_future_14dp=0x7f0807d1;

  public static final int transfer_icon_margin_14dp=0x7f0807d2;

  public static final int transfer_icon_spot_14dp=0x7f0807d3;

  public static final int trigger_tip_empty_square=0x7f0807d4;

  public static final int txt_selected_market_tab_selector=0x7f0807d5;

  public static final int ucenter_icon_api_24dp=0x7f0807d6;

  public static final int ucenter_icon_help=0x7f0807d7;

  public static final int ucenter_icon_rate=0x7f0807d8;

  public static final int ucenter_icon_referral=0x7f0807d9;

  public static final int ucenter_icon_safety=0x7f0807da;

  public static final int ucenter_icon_setting=0x7f0807db;

  public static final int ucenter_icon_transactions=0x7f0807dc;

  public static final int ucenter_icon_year_summary=0x7f0807dd;

  public static final int ucenter_nomal_dark=0x7f0807de;

  public static final int ucenter_nomal_light=0x7f0807df;

  public static final int ucrop_crop=0x7f0807e0;

  public static final int ucrop_ic_angle=0x7f0807e1;

  public static final int ucrop_ic_crop=0x7f0807e2;

  public static final int ucrop_ic_crop_unselected=0x7f0807e3;

  public static final int ucrop_ic_cross=0x7f0807e4;

  public static final int ucrop_ic_done=0x7f0807e5;

  public static final int ucrop_ic_next=0x7f0807e6;

  public static final int ucrop_ic_reset=0x7f0807e7;

  public static final int ucrop_ic_rotate=0x7f0807e8;

  public static final int ucrop_ic_rotate_unselected=0x7f0807e9;

  public static final int ucrop_ic_scale=0x7f0807ea;

  public static final int ucrop_ic_scale_unselected=0x7f0807eb;

  public static final int ucrop_rotate=0x7f0807ec;

  public static final int ucrop_scale=0x7f0807ed;

  public static final int ucrop_shadow_upside=0x7f0807ee;

  public static final int ucrop_vector_ic_crop=0x7f0807ef;

  public static final int ucrop_vector_loader=0x7f0807f0;

  public static final int ucrop_vector_loader_animated=0x7f0807f1;

  public static final int ucrop_wrapper_controls_shape=0x7f0807f2;

  public static final int update_version_logo=0x7f0807f3;

  public static final int usdt=0x7f0807f4;

  public static final int vertical_dotted_line=0x7f0807f5;

  public static final int visibleeye=0x7f0807f6;

  /**
   * A private no-argument constructor is the only constructor, so no code outside this class can
   * create an instance. Together with the final class modifier, this means the static fields are
   * the only way to use the class.
   */
  private R$drawable() {}
}
