package com.bravirel.utolibs;

/**
 * Resource constant.
 *
 */
public final class R {

  public static final class drawable {

    public static final int abc_ab_share_pack_mtrl_alpha = 2131231118;

    public static final int abc_action_bar_item_background_material = 2131231119;

    public static final int abc_btn_borderless_material = 2131231120;

    public static final int abc_btn_check_material = 2131231121;

    public static final int abc_btn_check_material_anim = 2131231122;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131231123;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231124;

    public static final int abc_btn_colored_material = 2131231125;

    public static final int abc_btn_default_mtrl_shape = 2131231126;

    public static final int abc_btn_radio_material = 2131231127;

    public static final int abc_btn_radio_material_anim = 2131231128;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231129;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231130;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231131;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231132;

    public static final int abc_cab_background_internal_bg = 2131231133;

    public static final int abc_cab_background_top_material = 2131231134;

    public static final int abc_cab_background_top_mtrl_alpha = 2131231135;

    public static final int abc_control_background_material = 2131231136;

    public static final int abc_dialog_material_background = 2131231137;

    public static final int abc_edit_text_material = 2131231138;

    public static final int abc_ic_ab_back_material = 2131231139;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231140;

    public static final int abc_ic_clear_material = 2131231141;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231142;

    public static final int abc_ic_go_search_api_material = 2131231143;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231144;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231145;

    public static final int abc_ic_menu_overflow_material = 2131231146;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231147;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231148;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231149;

    public static final int abc_ic_search_api_material = 2131231150;

    public static final int abc_ic_voice_search_api_material = 2131231151;

    public static final int abc_item_background_holo_dark = 2131231152;

    public static final int abc_item_background_holo_light = 2131231153;

    public static final int abc_list_divider_material = 2131231154;

    public static final int abc_list_divider_mtrl_alpha = 2131231155;

    public static final int abc_list_focused_holo = 2131231156;

    public static final int abc_list_longpressed_holo = 2131231157;

    public static final int abc_list_pressed_holo_dark = 2131231158;

    public static final int abc_list_pressed_holo_light = 2131231159;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231160;

    public static final int abc_list_selector_background_transition_holo_light = 2131231161;

    public static final int abc_list_selector_disabled_holo_dark = 2131231162;

    public static final int abc_list_selector_disabled_holo_light = 2131231163;

    public static final int abc_list_selector_holo_dark = 2131231164;

    public static final int abc_list_selector_holo_light = 2131231165;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231166;

    public static final int abc_popup_background_mtrl_mult = 2131231167;

    public static final int abc_ratingbar_indicator_material = 2131231168;

    public static final int abc_ratingbar_material = 2131231169;

    public static final int abc_ratingbar_small_material = 2131231170;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231171;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231172;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231173;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231174;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231175;

    public static final int abc_seekbar_thumb_material = 2131231176;

    public static final int abc_seekbar_tick_mark_material = 2131231177;

    public static final int abc_seekbar_track_material = 2131231178;

    public static final int abc_spinner_mtrl_am_alpha = 2131231179;

    public static final int abc_spinner_textfield_background_material = 2131231180;

    public static final int abc_star_black_48dp = 2131231181;

    public static final int abc_star_half_black_48dp = 2131231182;

    public static final int abc_switch_thumb_material = 2131231183;

    public static final int abc_switch_track_mtrl_alpha = 2131231184;

    public static final int abc_tab_indicator_material = 2131231185;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231186;

    public static final int abc_text_cursor_material = 2131231187;

    public static final int abc_text_select_handle_left_mtrl = 2131231188;

    public static final int abc_text_select_handle_middle_mtrl = 2131231189;

    public static final int abc_text_select_handle_right_mtrl = 2131231190;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231191;

    public static final int abc_textfield_default_mtrl_alpha = 2131231192;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231193;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231194;

    public static final int abc_textfield_search_material = 2131231195;

    public static final int abc_vector_test = 2131231196;

    public static final int about_logo_dark = 2131231197;

    public static final int about_logo_light = 2131231198;

    public static final int addcircle = 2131231200;

    public static final int alert_warning_icon_14dp = 2131231201;

    public static final int all_bg_fillcontainer_corner_16dp = 2131231202;

    public static final int all_bg_fillcontainer_corner_4dp = 2131231203;

    public static final int all_bg_fillsegmentcontainer_corner_4dp = 2131231204;

    public static final int all_bg_fillsegmentselected_corner_4dp = 2131231205;

    public static final int all_bg_load_img_fail = 2131231206;

    public static final int all_bg_mask_dark = 2131231207;

    public static final int all_bg_mask_light = 2131231208;

    public static final int all_bg_primary_corner_4dp = 2131231209;

    public static final int all_bg_secondary_corner_2dp = 2131231210;

    public static final int all_bg_secondary_corner_4dp = 2131231211;

    public static final int all_bg_secondary_corner_8dp = 2131231212;

    public static final int all_bg_secondary_corner_top_16dp = 2131231213;

    public static final int all_bg_secondary_corner_top_8dp = 2131231214;

    public static final int all_bg_tertiary_corner_16dp = 2131231215;

    public static final int all_bg_tertiary_corner_2dp = 2131231216;

    public static final int all_bg_tertiary_corner_4dp = 2131231217;

    public static final int all_bg_tertiary_corner_8dp = 2131231218;

    public static final int all_bg_tertiary_corner_bottom_2dp = 2131231219;

    public static final int all_bg_warning_container_corner_4dp = 2131231220;

    public static final int all_big_banner_placeholder = 2131231221;

    public static final int all_blue_logo_with_text = 2131231222;

    public static final int all_circle_item_placeholder_30dp = 2131231223;

    public static final int all_custom_service_toolbar_logo = 2131231224;

    public static final int all_filled_caret_down = 2131231225;

    public static final int all_filled_caret_down_12dp = 2131231226;

    public static final int all_filled_check = 2131231227;

    public static final int all_filled_close = 2131231228;

    public static final int all_filled_error_secondary_corner_top_8dp = 2131231229;

    public static final int all_filled_hide = 2131231230;

    public static final int all_filled_info = 2131231231;

    public static final int all_filled_info_tertiary_16dp = 2131231232;

    public static final int all_filled_show = 2131231233;

    public static final int all_icon_info_24dp = 2131231234;

    public static final int all_icon_share = 2131231235;

    public static final int all_outlined_arrow_left = 2131231236;

    public static final int all_outlined_close = 2131231237;

    public static final int all_outlined_direction_left = 2131231238;

    public static final int all_outlined_direction_left_12dp = 2131231239;

    public static final int all_outlined_direction_right = 2131231240;

    public static final int all_outlined_direction_right_12dp = 2131231241;

    public static final int all_outlined_direction_right_16dp = 2131231242;

    public static final int all_outlined_fileup = 2131231243;

    public static final int all_outlined_filter = 2131231244;

    public static final int all_outlined_list = 2131231245;

    public static final int all_outlined_list_16dp = 2131231246;

    public static final int all_outlined_list_18dp = 2131231247;

    public static final int all_outlined_list_20dp = 2131231248;

    public static final int all_outlined_withdraw = 2131231249;

    public static final int all_rectangle_item_placeholder = 2131231250;

    public static final int all_red_point_6dp = 2131231251;

    public static final int all_video_play_60dp = 2131231252;

    public static final int all_watermark_logo_with_text = 2131231253;

    public static final int all_white_logo_with_white_text = 2131231254;

    public static final int app_guide_pic_1 = 2131231255;

    public static final int app_guide_pic_2 = 2131231256;

    public static final int app_guide_pic_3 = 2131231257;

    public static final int app_guide_pic_4 = 2131231258;

    public static final int app_maintenance_icon = 2131231259;

    public static final int app_maintenance_icon_dark = 2131231260;

    public static final int app_toast_close_icon = 2131231261;

    public static final int app_widget_add_icon = 2131231262;

    public static final int app_widget_icon = 2131231263;

    public static final int app_widget_refresh_icon = 2131231264;

    public static final int app_widget_setting_icon = 2131231265;

    public static final int app_widget_tab_bg = 2131231266;

    public static final int arrowdown = 2131231269;

    public static final int arrowright = 2131231270;

    public static final int arrowright2 = 2131231271;

    public static final int arrowtriangle = 2131231272;

    public static final int arrowup = 2131231273;

    public static final int askicon = 2131231274;

    public static final int asset_ic_fait = 2131231275;

    public static final int asset_ic_futures = 2131231276;

    public static final int asset_ic_spot = 2131231277;

    public static final int assetscloseeye = 2131231278;

    public static final int assetsopeneye = 2131231279;

    public static final int assetstransfer = 2131231280;

    public static final int auth_google_116dp = 2131231281;

    public static final int avd_hide_password = 2131231282;

    public static final int avd_show_password = 2131231283;

    public static final int banner_place_holder_dark = 2131231284;

    public static final int banner_place_holder_light = 2131231285;

    public static final int barchart_selected_state = 2131231286;

    public static final int bell = 2131231287;

    public static final int bg_account_order_shape = 2131231288;

    public static final int bg_asset_trend_chart = 2131231289;

    public static final int bg_asset_trend_chart_down = 2131231290;

    public static final int bg_chart_guid_popup = 2131231292;

    public static final int bg_chart_guid_popup_dark = 2131231293;

    public static final int bg_contract_share_position_down = 2131231294;

    public static final int bg_contract_share_position_up = 2131231295;

    public static final int bg_custom_toast = 2131231296;

    public static final int bg_customer_bubble = 2131231297;

    public static final int bg_draw_list_popup_dark = 2131231298;

    public static final int bg_draw_list_popup_light = 2131231299;

    public static final int bg_draw_point_tools = 2131231300;

    public static final int bg_draw_point_tools_dark = 2131231301;

    public static final int bg_draw_point_tools_popup = 2131231302;

    public static final int bg_draw_point_tools_popup_dark = 2131231303;

    public static final int bg_future_pnl_analysis = 2131231305;

    public static final int bg_future_pnl_rate_analysis = 2131231306;

    public static final int bg_gradient_kline_holding_chart = 2131231307;

    public static final int bg_gray_toast_corners_shape = 2131231308;

    public static final int bg_indicator_color_select_popup_dark = 2131231309;

    public static final int bg_indicator_color_select_popup_light = 2131231310;

    public static final int bg_indicator_width_select_popup_dark = 2131231311;

    public static final int bg_indicator_width_select_popup_light = 2131231312;

    public static final int bg_kcex_toast = 2131231313;

    public static final int bg_kchart_load_more = 2131231314;

    public static final int bg_kyc_pending = 2131231315;

    public static final int bg_marquee_left_shadow = 2131231317;

    public static final int bg_marquee_right_shadow = 2131231318;

    public static final int bg_network_state_red = 2131231319;

    public static final int bg_network_state_yellow = 2131231320;

    public static final int bg_pnl_char_calendar_button_corner_4dp = 2131231321;

    public static final int bg_radius4_primary = 2131231322;

    public static final int bg_ring_app_switch_container = 2131231323;

    public static final int bg_seekbar_indicator = 2131231324;

    public static final int bg_share_gain1 = 2131231325;

    public static final int bg_share_gain2 = 2131231326;

    public static final int bg_share_gain3 = 2131231327;

    public static final int bg_share_gain4 = 2131231328;

    public static final int bg_share_loss1 = 2131231329;

    public static final int bg_share_loss2 = 2131231330;

    public static final int bg_share_loss3 = 2131231331;

    public static final int bg_share_loss4 = 2131231332;

    public static final int bg_video_close = 2131231334;

    public static final int brvah_sample_footer_loading = 2131231335;

    public static final int brvah_sample_footer_loading_progress = 2131231336;

    public static final int btn_checkbox_checked_mtrl = 2131231337;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231338;

    public static final int btn_checkbox_unchecked_mtrl = 2131231339;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231340;

    public static final int btn_radio_off_mtrl = 2131231341;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231342;

    public static final int btn_radio_on_mtrl = 2131231343;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231344;

    public static final int calendar_selected_state = 2131231346;

    public static final int check = 2131231347;

    public static final int checkbox_checked = 2131231349;

    public static final int checkbox_checked_small = 2131231350;

    public static final int checkbox_default = 2131231351;

    public static final int checkbox_default_small = 2131231352;

    public static final int checkbox_default_small_white = 2131231353;

    public static final int checkbox_disable = 2131231354;

    public static final int checkbox_disable_checked = 2131231355;

    public static final int checkbox_disable_checked_small = 2131231356;

    public static final int checkbox_disable_small = 2131231357;

    public static final int circle = 2131231358;

    public static final int close = 2131231359;

    public static final int commonadd = 2131231382;

    public static final int commoncopy = 2131231383;

    public static final int commoncut = 2131231384;

    public static final int commonedit = 2131231385;

    public static final int commonhistory = 2131231386;

    public static final int commoninfo = 2131231387;

    public static final int commonshare = 2131231388;

    public static final int commontop = 2131231389;

    public static final int contract = 2131231392;

    public static final int contract_icon_demo_trading_bonus_scale = 2131231393;

    public static final int contract_icon_filter_16dp = 2131231394;

    public static final int contract_icon_menu_demo_trading = 2131231395;

    public static final int contract_position_mode_guide_dark = 2131231396;

    public static final int contract_position_mode_guide_light = 2131231397;

    public static final int customservice = 2131231400;

    public static final int dark = 2131231401;

    public static final int decrease = 2131231402;

    public static final int delete = 2131231403;

    public static final int delete_14x18 = 2131231404;

    public static final int design_fab_background = 2131231405;

    public static final int design_ic_visibility = 2131231406;

    public static final int design_ic_visibility_off = 2131231407;

    public static final int design_password_eye = 2131231408;

    public static final int design_snackbar_background = 2131231409;

    public static final int desktop_widget_add_step1 = 2131231410;

    public static final int desktop_widget_add_step2 = 2131231411;

    public static final int desktop_widget_add_step3 = 2131231412;

    public static final int desktop_widget_add_step4 = 2131231413;

    public static final int desktop_widget_guide_img = 2131231414;

    public static final int drag = 2131231416;

    public static final int editpen = 2131231425;

    public static final int email = 2131231426;

    public static final int exchange = 2131231429;

    public static final int flat_animal_icons_01 = 2131231511;

    public static final int flat_animal_icons_02 = 2131231512;

    public static final int flat_animal_icons_03 = 2131231513;

    public static final int flat_animal_icons_04 = 2131231514;

    public static final int flat_animal_icons_05 = 2131231515;

    public static final int flat_animal_icons_06 = 2131231516;

    public static final int flat_animal_icons_07 = 2131231517;

    public static final int flat_animal_icons_08 = 2131231518;

    public static final int flat_animal_icons_09 = 2131231519;

    public static final int gesture_guidance = 2131231520;

    public static final int guide_agreement_top = 2131231523;

    public static final int home_activity_banner_arrow_right_12dp = 2131231524;

    public static final int home_activity_card_gift_14dp = 2131231525;

    public static final int home_activity_card_seekbar_thumb = 2131231526;

    public static final int home_activity_card_trophy_15dp = 2131231527;

    public static final int home_broadcast_14dp = 2131231528;

    public static final int home_feature_dot_16dp = 2131231529;

    public static final int home_feature_tag_30_percent = 2131231530;

    public static final int home_feature_tag_30_percent_turkey = 2131231531;

    public static final int home_feature_tag_hot = 2131231532;

    public static final int home_feature_tag_new = 2131231533;

    public static final int home_recommend_cade_trade = 2131231534;

    public static final int home_toolbar_new_internal_dot = 2131231535;

    public static final int home_toolbar_new_internal_dot_collapse = 2131231536;

    public static final int home_toolbar_news_internal = 2131231537;

    public static final int home_toolbar_scan = 2131231538;

    public static final int home_toolbar_search = 2131231539;

    public static final int home_toolbar_ucenter = 2131231540;

    public static final int home_toolbar_ucenter_collapse = 2131231541;

    public static final int home_toolbar_ucenter_dot = 2131231542;

    public static final int home_toolbar_ucenter_dot_collapse = 2131231543;

    public static final int ic_account_show_dark = 2131231544;

    public static final int ic_account_show_light = 2131231545;

    public static final int ic_advance_search_gold = 2131231548;

    public static final int ic_advance_search_unselected = 2131231549;

    public static final int ic_arrow_down = 2131231550;

    public static final int ic_assets_distribution_point1 = 2131231551;

    public static final int ic_assets_distribution_point2 = 2131231552;

    public static final int ic_assets_distribution_point3 = 2131231553;

    public static final int ic_assets_distribution_point4 = 2131231554;

    public static final int ic_assets_distribution_point5 = 2131231555;

    public static final int ic_assets_distribution_point6 = 2131231556;

    public static final int ic_assets_distribution_point7 = 2131231557;

    public static final int ic_assets_distribution_point8 = 2131231558;

    public static final int ic_assets_distribution_share = 2131231559;

    public static final int ic_chart_logo_kcex_light = 2131231566;

    public static final int ic_clean_letter_disable = 2131231568;

    public static final int ic_clean_letter_enable = 2131231569;

    public static final int ic_clock_black_24dp = 2131231570;

    public static final int ic_close_dark = 2131231571;

    public static final int ic_close_light = 2131231572;

    public static final int ic_customer_service = 2131231577;

    public static final int ic_dialog_error_dark = 2131231582;

    public static final int ic_dialog_error_light = 2131231583;

    public static final int ic_dialog_info_dark = 2131231584;

    public static final int ic_dialog_info_light = 2131231585;

    public static final int ic_dialog_success_dark = 2131231586;

    public static final int ic_dialog_success_light = 2131231587;

    public static final int ic_dialog_warn_dark = 2131231588;

    public static final int ic_dialog_warn_light = 2131231589;

    public static final int ic_down_arrow_dark = 2131231590;

    public static final int ic_down_arrow_light = 2131231591;

    public static final int ic_etf_rate = 2131231592;

    public static final int ic_fingerprint = 2131231595;

    public static final int ic_follow_app = 2131231596;

    public static final int ic_future_pnl_analysis = 2131231597;

    public static final int ic_future_pnl_analysis_alpha30 = 2131231598;

    public static final int ic_future_pnl_analysis_blue = 2131231599;

    public static final int ic_future_pnl_analysis_blue3 = 2131231600;

    public static final int ic_future_pnl_analysis_down_color = 2131231601;

    public static final int ic_future_pnl_analysis_green = 2131231602;

    public static final int ic_future_pnl_analysis_up_color = 2131231603;

    public static final int ic_future_pnl_analysis_yellow4 = 2131231604;

    public static final int ic_google_play = 2131231607;

    public static final int ic_history_record = 2131231609;

    public static final int ic_home_item_future = 2131231610;

    public static final int ic_home_item_invite_rebate = 2131231611;

    public static final int ic_home_item_novice_activities = 2131231612;

    public static final int ic_home_item_recharge = 2131231613;

    public static final int ic_icon_margin_info = 2131231614;

    public static final int ic_keyboard_black_24dp = 2131231615;

    public static final int ic_kline_drawing_five_waves = 2131231616;

    public static final int ic_kline_drawing_waves = 2131231617;

    public static final int ic_kline_guide = 2131231618;

    public static final int ic_kyc_photo_add = 2131231620;

    public static final int ic_kyc_right_arrow = 2131231621;

    public static final int ic_kyc_status_check_error_dark = 2131231622;

    public static final int ic_kyc_status_check_error_light = 2131231623;

    public static final int ic_kyc_status_check_progress_dark = 2131231624;

    public static final int ic_kyc_status_check_progress_light = 2131231625;

    public static final int ic_kyc_tips_item_dot = 2131231627;

    public static final int ic_kyc_upload_picture_example = 2131231629;

    public static final int ic_kyc_upload_picture_example_dark = 2131231630;

    public static final int ic_letter_notice = 2131231631;

    public static final int ic_letter_unread = 2131231632;

    public static final int ic_m3_chip_check = 2131231635;

    public static final int ic_m3_chip_checked_circle = 2131231636;

    public static final int ic_m3_chip_close = 2131231637;

    public static final int ic_manage_account_arrow = 2131231638;

    public static final int ic_mtrl_checked_circle = 2131231639;

    public static final int ic_mtrl_chip_checked_black = 2131231640;

    public static final int ic_mtrl_chip_checked_circle = 2131231641;

    public static final int ic_mtrl_chip_close_circle = 2131231642;

    public static final int ic_multi_language = 2131231643;

    public static final int ic_net_state_arrow = 2131231644;

    public static final int ic_net_state_error = 2131231645;

    public static final int ic_net_state_warn = 2131231646;

    public static final int ic_no_remind = 2131231647;

    public static final int ic_nodata_dark = 2131231648;

    public static final int ic_nodata_light = 2131231649;

    public static final int ic_order_check_box_selected = 2131231651;

    public static final int ic_position_type_buy = 2131231658;

    public static final int ic_position_type_buy_sell = 2131231659;

    public static final int ic_position_type_sell = 2131231660;

    public static final int ic_radio_button_gold_checked = 2131231661;

    public static final int ic_radio_checked_default = 2131231662;

    public static final int ic_radio_checked_disabled_default = 2131231663;

    public static final int ic_radio_checked_disabled_small = 2131231664;

    public static final int ic_radio_checked_small = 2131231665;

    public static final int ic_radio_unchecked_default = 2131231666;

    public static final int ic_radio_unchecked_disabled_default = 2131231667;

    public static final int ic_radio_unchecked_disabled_small = 2131231668;

    public static final int ic_radio_unchecked_small = 2131231669;

    public static final int ic_reward_center = 2131231674;

    public static final int ic_reward_center_in_pop = 2131231675;

    public static final int ic_reward_center_second_color = 2131231676;

    public static final int ic_right_arrow_gray2_size_10 = 2131231677;

    public static final int ic_scan_frame = 2131231678;

    public static final int ic_scanning_line = 2131231679;

    public static final int ic_security_warning_dark = 2131231682;

    public static final int ic_security_warning_light = 2131231683;

    public static final int ic_seekbar_selected_track_step = 2131231684;

    public static final int ic_seekbar_thumb = 2131231685;

    public static final int ic_seekbar_track_step = 2131231686;

    public static final int ic_server_upgrade_dark = 2131231687;

    public static final int ic_server_upgrade_light = 2131231688;

    public static final int ic_share = 2131231689;

    public static final int ic_share_color = 2131231690;

    public static final int ic_spot_oco_buy_illustration_dark = 2131231691;

    public static final int ic_spot_oco_buy_illustration_light = 2131231692;

    public static final int ic_spot_oco_sell_illustration_dark = 2131231693;

    public static final int ic_spot_oco_sell_illustration_light = 2131231694;

    public static final int ic_spot_order_label_text_primary = 2131231695;

    public static final int ic_spot_order_label_theme_primary = 2131231696;

    public static final int ic_star_solid_gray3_18dp = 2131231697;

    public static final int ic_star_solid_main_green_18dp = 2131231698;

    public static final int ic_statement = 2131231699;

    public static final int ic_switch_next = 2131231700;

    public static final int ic_toast_top_img = 2131231701;

    public static final int ic_touch_id = 2131231702;

    public static final int ic_trade_marquee_close = 2131231703;

    public static final int ic_trade_marquee_horn = 2131231704;

    public static final int ic_transfer = 2131231705;

    public static final int ic_ucenter_about_svg_normal = 2131231706;

    public static final int ic_ucenter_mail_svg_normal = 2131231712;

    public static final int ic_ucenter_service_join_community_diamond = 2131231714;

    public static final int ic_ucenter_service_join_community_gold = 2131231715;

    public static final int ic_ucenter_service_join_community_normal = 2131231716;

    public static final int ic_ucenter_service_svg_normal = 2131231717;

    public static final int ic_user_default_avatar = 2131231725;

    public static final int ic_user_login_google = 2131231726;

    public static final int ic_user_login_google2 = 2131231727;

    public static final int ic_user_login_google_v3 = 2131231728;

    public static final int ic_user_login_telegram = 2131231730;

    public static final int ic_vector_add = 2131231731;

    public static final int ic_vector_address_list = 2131231735;

    public static final int ic_vector_arrow_down = 2131231737;

    public static final int ic_vector_arrow_down_dark = 2131231738;

    public static final int ic_vector_arrow_down_light = 2131231739;

    public static final int ic_vector_arrow_right = 2131231740;

    public static final int ic_vector_arrow_small = 2131231741;

    public static final int ic_vector_asset_pause_prompt_dark = 2131231742;

    public static final int ic_vector_asset_pause_prompt_light = 2131231743;

    public static final int ic_vector_assets_hide_dark = 2131231744;

    public static final int ic_vector_assets_hide_light = 2131231745;

    public static final int ic_vector_assets_show_dark = 2131231746;

    public static final int ic_vector_assets_show_light = 2131231747;

    public static final int ic_vector_back = 2131231748;

    public static final int ic_vector_back_white = 2131231749;

    public static final int ic_vector_batch_move = 2131231750;

    public static final int ic_vector_blockchain = 2131231751;

    public static final int ic_vector_buy_coin_dark = 2131231752;

    public static final int ic_vector_buy_coin_light = 2131231753;

    public static final int ic_vector_checkbox_normal = 2131231754;

    public static final int ic_vector_clear_edit = 2131231755;

    public static final int ic_vector_close = 2131231756;

    public static final int ic_vector_close_12dp = 2131231757;

    public static final int ic_vector_close_24dp = 2131231758;

    public static final int ic_vector_close_dark1 = 2131231759;

    public static final int ic_vector_close_full_screen_dark = 2131231760;

    public static final int ic_vector_close_full_screen_light = 2131231761;

    public static final int ic_vector_common_delete = 2131231762;

    public static final int ic_vector_common_icon_add = 2131231763;

    public static final int ic_vector_common_return = 2131231764;

    public static final int ic_vector_connect_arrow = 2131231765;

    public static final int ic_vector_continuous_draw = 2131231766;

    public static final int ic_vector_copy_12dp = 2131231767;

    public static final int ic_vector_copy_16dp = 2131231768;

    public static final int ic_vector_copy_18dp = 2131231769;

    public static final int ic_vector_copy_trade_dark = 2131231770;

    public static final int ic_vector_copy_trade_light = 2131231771;

    public static final int ic_vector_correct = 2131231772;

    public static final int ic_vector_country_select = 2131231773;

    public static final int ic_vector_custom_service_close = 2131231774;

    public static final int ic_vector_custom_service_zoom_in = 2131231775;

    public static final int ic_vector_default_recharge_qrcode_dark = 2131231776;

    public static final int ic_vector_default_recharge_qrcode_light = 2131231777;

    public static final int ic_vector_delete = 2131231778;

    public static final int ic_vector_delete1 = 2131231779;

    public static final int ic_vector_delete1_20dp = 2131231780;

    public static final int ic_vector_delete2 = 2131231781;

    public static final int ic_vector_delete_light = 2131231782;

    public static final int ic_vector_delete_white = 2131231783;

    public static final int ic_vector_deposit = 2131231784;

    public static final int ic_vector_distribution = 2131231785;

    public static final int ic_vector_distribution_disable = 2131231786;

    public static final int ic_vector_drag = 2131231787;

    public static final int ic_vector_draw_clean = 2131231788;

    public static final int ic_vector_draw_exit = 2131231789;

    public static final int ic_vector_draw_hide = 2131231790;

    public static final int ic_vector_draw_open = 2131231791;

    public static final int ic_vector_draw_point_color_preview = 2131231792;

    public static final int ic_vector_draw_share = 2131231793;

    public static final int ic_vector_draw_show = 2131231794;

    public static final int ic_vector_draw_tools_delete = 2131231795;

    public static final int ic_vector_draw_tools_locked = 2131231796;

    public static final int ic_vector_draw_tools_move = 2131231797;

    public static final int ic_vector_draw_tools_unlock = 2131231798;

    public static final int ic_vector_draw_tools_view_more = 2131231799;

    public static final int ic_vector_draw_type_view_more = 2131231800;

    public static final int ic_vector_driving_license = 2131231801;

    public static final int ic_vector_edit = 2131231802;

    public static final int ic_vector_edit1 = 2131231803;

    public static final int ic_vector_edit2 = 2131231804;

    public static final int ic_vector_edit4 = 2131231805;

    public static final int ic_vector_edit_clear_dark = 2131231807;

    public static final int ic_vector_edit_clear_light = 2131231808;

    public static final int ic_vector_edit_text_add = 2131231809;

    public static final int ic_vector_edit_text_minus = 2131231810;

    public static final int ic_vector_email = 2131231811;

    public static final int ic_vector_enabled = 2131231812;

    public static final int ic_vector_error = 2131231813;

    public static final int ic_vector_fast_yellow = 2131231814;

    public static final int ic_vector_favorites_star_normal_18dp = 2131231815;

    public static final int ic_vector_favorites_star_selected_18dp = 2131231816;

    public static final int ic_vector_feature_calculator_24dp = 2131231817;

    public static final int ic_vector_feature_calculator_30dp = 2131231818;

    public static final int ic_vector_feature_contract_alert_30dp = 2131231819;

    public static final int ic_vector_feature_contract_tutorial_30dp = 2131231820;

    public static final int ic_vector_feature_deposit_30dp = 2131231821;

    public static final int ic_vector_feature_fee_30dp = 2131231822;

    public static final int ic_vector_feature_guide_30dp = 2131231823;

    public static final int ic_vector_feature_info_30dp = 2131231824;

    public static final int ic_vector_feature_settings_30dp = 2131231825;

    public static final int ic_vector_feature_transfer_30dp = 2131231826;

    public static final int ic_vector_fibonacci = 2131231827;

    public static final int ic_vector_floating_window = 2131231828;

    public static final int ic_vector_full_screen = 2131231829;

    public static final int ic_vector_full_screen_dark = 2131231830;

    public static final int ic_vector_futures_kline_price_switch = 2131231831;

    public static final int ic_vector_gallery_next = 2131231832;

    public static final int ic_vector_gallery_previous = 2131231833;

    public static final int ic_vector_general_address = 2131231834;

    public static final int ic_vector_handle_success = 2131231835;

    public static final int ic_vector_help_center = 2131231836;

    public static final int ic_vector_horizontal_line = 2131231837;

    public static final int ic_vector_hot = 2131231838;

    public static final int ic_vector_id_card = 2131231839;

    public static final int ic_vector_import_position = 2131231840;

    public static final int ic_vector_indicators_info = 2131231841;

    public static final int ic_vector_info = 2131231842;

    public static final int ic_vector_info2 = 2131231843;

    public static final int ic_vector_info_dark = 2131231844;

    public static final int ic_vector_info_light = 2131231845;

    public static final int ic_vector_item_selected = 2131231846;

    public static final int ic_vector_join_community_dark = 2131231847;

    public static final int ic_vector_join_community_light = 2131231848;

    public static final int ic_vector_k_line = 2131231849;

    public static final int ic_vector_k_line_action_checked = 2131231850;

    public static final int ic_vector_k_line_action_unchecked = 2131231851;

    public static final int ic_vector_k_line_fast_trade_contract = 2131231852;

    public static final int ic_vector_kchart_index_setting = 2131231853;

    public static final int ic_vector_kchart_order_sign_hide = 2131231854;

    public static final int ic_vector_kchart_order_sign_show = 2131231855;

    public static final int ic_vector_kchart_settings_checked_dark = 2131231856;

    public static final int ic_vector_kchart_settings_checked_light = 2131231857;

    public static final int ic_vector_kchart_settings_dark = 2131231858;

    public static final int ic_vector_kchart_settings_light = 2131231859;

    public static final int ic_vector_list_back_top = 2131231860;

    public static final int ic_vector_list_dark = 2131231861;

    public static final int ic_vector_list_light = 2131231862;

    public static final int ic_vector_little_asset_order = 2131231863;

    public static final int ic_vector_loading_dark = 2131231864;

    public static final int ic_vector_loading_light = 2131231865;

    public static final int ic_vector_location = 2131231866;

    public static final int ic_vector_ma_width_preview1 = 2131231867;

    public static final int ic_vector_ma_width_preview2 = 2131231868;

    public static final int ic_vector_ma_width_preview3 = 2131231869;

    public static final int ic_vector_margin = 2131231870;

    public static final int ic_vector_mastercard = 2131231871;

    public static final int ic_vector_menu_dark = 2131231872;

    public static final int ic_vector_menu_light = 2131231873;

    public static final int ic_vector_menu_transfer = 2131231874;

    public static final int ic_vector_more_dark = 2131231875;

    public static final int ic_vector_more_light = 2131231876;

    public static final int ic_vector_more_oper = 2131231877;

    public static final int ic_vector_more_oper_dark = 2131231878;

    public static final int ic_vector_more_oper_light = 2131231879;

    public static final int ic_vector_more_solid_text_secondary_color = 2131231880;

    public static final int ic_vector_move_top = 2131231881;

    public static final int ic_vector_msg2 = 2131231882;

    public static final int ic_vector_msg3 = 2131231883;

    public static final int ic_vector_msg_dark = 2131231884;

    public static final int ic_vector_msg_light = 2131231885;

    public static final int ic_vector_my_ad_dark = 2131231886;

    public static final int ic_vector_my_ad_light = 2131231887;

    public static final int ic_vector_next_gray_dark = 2131231888;

    public static final int ic_vector_next_gray_light = 2131231889;

    public static final int ic_vector_no_support_add_coin_addr_dark = 2131231890;

    public static final int ic_vector_no_support_add_coin_addr_light = 2131231891;

    public static final int ic_vector_notice = 2131231892;

    public static final int ic_vector_novice_video = 2131231893;

    public static final int ic_vector_official_website = 2131231894;

    public static final int ic_vector_open_drawer2 = 2131231895;

    public static final int ic_vector_open_drawer_dark = 2131231896;

    public static final int ic_vector_open_drawer_light = 2131231897;

    public static final int ic_vector_open_full_screen_dark = 2131231898;

    public static final int ic_vector_open_full_screen_light = 2131231899;

    public static final int ic_vector_open_order_indicator_up = 2131231900;

    public static final int ic_vector_operation_point2 = 2131231901;

    public static final int ic_vector_outside_circle_deposit = 2131231903;

    public static final int ic_vector_outside_circle_transfer = 2131231904;

    public static final int ic_vector_p2p_dark = 2131231905;

    public static final int ic_vector_p2p_light = 2131231906;

    public static final int ic_vector_parallel = 2131231907;

    public static final int ic_vector_parallelogram = 2131231908;

    public static final int ic_vector_passport = 2131231909;

    public static final int ic_vector_phone = 2131231910;

    public static final int ic_vector_popup_indicator_down = 2131231911;

    public static final int ic_vector_popup_indicator_right = 2131231912;

    public static final int ic_vector_popup_indicator_up = 2131231913;

    public static final int ic_vector_positions_sort = 2131231914;

    public static final int ic_vector_poster_selected = 2131231915;

    public static final int ic_vector_preferences_dark = 2131231916;

    public static final int ic_vector_preferences_light = 2131231917;

    public static final int ic_vector_price_line = 2131231918;

    public static final int ic_vector_processing = 2131231919;

    public static final int ic_vector_publish = 2131231920;

    public static final int ic_vector_publish_ad_dark = 2131231921;

    public static final int ic_vector_publish_ad_light = 2131231922;

    public static final int ic_vector_pwd_invisible_dark = 2131231923;

    public static final int ic_vector_pwd_invisible_light = 2131231924;

    public static final int ic_vector_pwd_visible_dark = 2131231925;

    public static final int ic_vector_pwd_visible_light = 2131231926;

    public static final int ic_vector_question_circle_14dp = 2131231927;

    public static final int ic_vector_question_circle_16dp = 2131231928;

    public static final int ic_vector_question_circle_20dp = 2131231929;

    public static final int ic_vector_radio_checkbox_checked = 2131231930;

    public static final int ic_vector_radio_checkbox_unchecked = 2131231931;

    public static final int ic_vector_rate_down = 2131231932;

    public static final int ic_vector_rate_down_disable = 2131231933;

    public static final int ic_vector_rate_up = 2131231934;

    public static final int ic_vector_rate_up_disable = 2131231935;

    public static final int ic_vector_ray_line = 2131231936;

    public static final int ic_vector_rectangle = 2131231937;

    public static final int ic_vector_remove = 2131231939;

    public static final int ic_vector_reverse = 2131231942;

    public static final int ic_vector_reverse_fail = 2131231943;

    public static final int ic_vector_reverse_success = 2131231944;

    public static final int ic_vector_reward_light = 2131231945;

    public static final int ic_vector_reward_night = 2131231946;

    public static final int ic_vector_right = 2131231947;

    public static final int ic_vector_right_arrow_dark = 2131231948;

    public static final int ic_vector_right_arrow_light = 2131231949;

    public static final int ic_vector_right_in2 = 2131231950;

    public static final int ic_vector_right_in_1_dark = 2131231951;

    public static final int ic_vector_right_in_1_light = 2131231952;

    public static final int ic_vector_right_in_2 = 2131231953;

    public static final int ic_vector_right_in_2_alpha30 = 2131231954;

    public static final int ic_vector_risk_center = 2131231955;

    public static final int ic_vector_risk_left = 2131231956;

    public static final int ic_vector_risk_right = 2131231957;

    public static final int ic_vector_rw_record_complete_16dp = 2131231958;

    public static final int ic_vector_scan_qr_dark = 2131231959;

    public static final int ic_vector_scan_qr_light = 2131231960;

    public static final int ic_vector_search_dark = 2131231961;

    public static final int ic_vector_search_light = 2131231962;

    public static final int ic_vector_security_verify = 2131231963;

    public static final int ic_vector_select_tab_left_gray_light = 2131231964;

    public static final int ic_vector_select_tab_left_gray_modal_light = 2131231965;

    public static final int ic_vector_select_tab_left_up_color = 2131231966;

    public static final int ic_vector_select_tab_right_down_color = 2131231967;

    public static final int ic_vector_select_tab_right_gray_light = 2131231968;

    public static final int ic_vector_select_tab_right_gray_modal_light = 2131231969;

    public static final int ic_vector_share = 2131231970;

    public static final int ic_vector_share_no_mirror = 2131231971;

    public static final int ic_vector_simple_doc = 2131231972;

    public static final int ic_vector_solid_add = 2131231973;

    public static final int ic_vector_solid_remove_18dp = 2131231974;

    public static final int ic_vector_sort_down_dark = 2131231975;

    public static final int ic_vector_sort_down_green = 2131231976;

    public static final int ic_vector_sort_down_light = 2131231977;

    public static final int ic_vector_sort_up_dark = 2131231978;

    public static final int ic_vector_sort_up_green = 2131231979;

    public static final int ic_vector_sort_up_light = 2131231980;

    public static final int ic_vector_star = 2131231985;

    public static final int ic_vector_star_checked = 2131231986;

    public static final int ic_vector_star_unchecked = 2131231987;

    public static final int ic_vector_steps_checked_16dp = 2131231988;

    public static final int ic_vector_steps_unchecked_16dp = 2131231989;

    public static final int ic_vector_success = 2131231990;

    public static final int ic_vector_tag_square_up_color = 2131231991;

    public static final int ic_vector_text_edit = 2131231992;

    public static final int ic_vector_tips = 2131231993;

    public static final int ic_vector_toast_err = 2131231994;

    public static final int ic_vector_trade_kchart_close_dark = 2131231995;

    public static final int ic_vector_trade_kchart_close_light = 2131231996;

    public static final int ic_vector_trade_kchart_open_dark = 2131231997;

    public static final int ic_vector_trade_kchart_open_light = 2131231998;

    public static final int ic_vector_transfer = 2131231999;

    public static final int ic_vector_transfer_exchange = 2131232000;

    public static final int ic_vector_trend_line = 2131232001;

    public static final int ic_vector_triangle_down_dark = 2131232002;

    public static final int ic_vector_triangle_down_light = 2131232003;

    public static final int ic_vector_triangle_down_order_dark = 2131232004;

    public static final int ic_vector_triangle_down_order_filter = 2131232005;

    public static final int ic_vector_triangle_down_white = 2131232006;

    public static final int ic_vector_us_tips = 2131232007;

    public static final int ic_vector_vertical_line = 2131232008;

    public static final int ic_vector_vertical_switch = 2131232009;

    public static final int ic_vector_view_more = 2131232010;

    public static final int ic_vector_view_more2 = 2131232011;

    public static final int ic_vector_view_more4 = 2131232012;

    public static final int ic_vector_view_more5 = 2131232013;

    public static final int ic_vector_view_more_no_bg = 2131232014;

    public static final int ic_vector_visa = 2131232015;

    public static final int ic_vector_warning = 2131232016;

    public static final int ic_vector_warning_icon_dark = 2131232017;

    public static final int ic_vector_warning_icon_light = 2131232018;

    public static final int ic_vector_warning_yellow = 2131232019;

    public static final int ic_vector_window_exit = 2131232020;

    public static final int ic_vector_window_scale_max = 2131232021;

    public static final int ic_vector_window_scale_min = 2131232022;

    public static final int ic_vector_withdraw_addr_no_data_dark = 2131232023;

    public static final int ic_vector_withdraw_addr_no_data_light = 2131232024;

    public static final int ic_vector_yellow_view_more = 2131232025;

    public static final int ic_vector_zoom_customer_light = 2131232026;

    public static final int ic_vector_zoom_in = 2131232027;

    public static final int ic_vertor_record = 2131232028;

    public static final int icon_arrow_close = 2131232031;

    public static final int icon_arrow_open = 2131232032;

    public static final int icon_close = 2131232034;

    public static final int illustrate = 2131232035;

    public static final int image_download = 2131232036;

    public static final int img_home_top_circle = 2131232037;

    public static final int img_horn = 2131232038;

    public static final int increase = 2131232041;

    public static final int input_clean_18dp = 2131232042;

    public static final int input_clean_20dp = 2131232043;

    public static final int inputclear = 2131232044;

    public static final int invisibleeye = 2131232045;

    public static final int isb_indicator_rounded_corners = 2131232046;

    public static final int isb_indicator_square_corners = 2131232047;

    public static final int kcex_toast_error_icon = 2131232048;

    public static final int kcex_toast_loading_icon = 2131232049;

    public static final int kcex_toast_success_icon = 2131232050;

    public static final int kchart_countdown_timer_preview_green_up_red_down = 2131232052;

    public static final int kchart_countdown_timer_preview_green_up_red_down_dark = 2131232053;

    public static final int kchart_countdown_timer_preview_red_up_green_down = 2131232054;

    public static final int kchart_countdown_timer_preview_red_up_green_down_dark = 2131232055;

    public static final int kchart_preview_no_popup_green_dark = 2131232056;

    public static final int kchart_preview_no_popup_green_light = 2131232057;

    public static final int kchart_preview_no_popup_red_dark = 2131232058;

    public static final int kchart_preview_no_popup_red_light = 2131232059;

    public static final int kchart_preview_popup_green_dark = 2131232060;

    public static final int kchart_preview_popup_green_light = 2131232061;

    public static final int kchart_preview_popup_red_dark = 2131232062;

    public static final int kchart_preview_popup_red_light = 2131232063;

    public static final int kchart_preview_top_popup_green_dark = 2131232064;

    public static final int kchart_preview_top_popup_green_light = 2131232065;

    public static final int kchart_preview_top_popup_red_dark = 2131232066;

    public static final int kchart_preview_top_popup_red_light = 2131232067;

    public static final int kline_liq_preview_blue_dark = 2131232068;

    public static final int kline_liq_preview_blue_light = 2131232069;

    public static final int kline_liq_preview_green_dark = 2131232070;

    public static final int kline_liq_preview_green_light = 2131232071;

    public static final int kline_liq_preview_red_dark = 2131232072;

    public static final int kline_liq_preview_red_light = 2131232073;

    public static final int kline_settings_drawing = 2131232074;

    public static final int kline_settings_indicators = 2131232075;

    public static final int kline_settings_popup_tip = 2131232076;

    public static final int klinearrowdown = 2131232077;

    public static final int klinearrowdrawtleft = 2131232078;

    public static final int klinearrowdrawtright = 2131232079;

    public static final int klinearrowleftprice = 2131232080;

    public static final int klinearrowrightprice = 2131232081;

    public static final int klinearrowup = 2131232082;

    public static final int klineclean = 2131232083;

    public static final int klinedrawdel = 2131232084;

    public static final int klinedrawlock = 2131232085;

    public static final int klinedrawmove = 2131232086;

    public static final int klinedrawunlock = 2131232087;

    public static final int klineexit = 2131232088;

    public static final int klinefibonacci = 2131232089;

    public static final int klinefivewaves = 2131232090;

    public static final int klinefullscreen = 2131232091;

    public static final int klinehidedraw = 2131232092;

    public static final int klinehorizontalline = 2131232093;

    public static final int klineicon = 2131232094;

    public static final int klineparallelchannel = 2131232095;

    public static final int klineparallelogram = 2131232096;

    public static final int klinepriceline = 2131232097;

    public static final int klineradialline = 2131232098;

    public static final int klinerectangle = 2131232099;

    public static final int klinerepeatdraw = 2131232100;

    public static final int klinesegmentline = 2131232101;

    public static final int klineset = 2131232102;

    public static final int klineshare = 2131232103;

    public static final int klineshowdraw = 2131232104;

    public static final int klinethreewaves = 2131232105;

    public static final int klinetimelineangle = 2131232106;

    public static final int klinetype = 2131232107;

    public static final int klineverticalline = 2131232108;

    public static final int know = 2131232109;

    public static final int kyc_drivinglicense_back = 2131232110;

    public static final int kyc_drivinglicense_back_dark = 2131232111;

    public static final int kyc_drivinglicense_front = 2131232112;

    public static final int kyc_drivinglicense_front_dark = 2131232113;

    public static final int kyc_drivinglicense_hand = 2131232114;

    public static final int kyc_drivinglicense_hand_dark = 2131232115;

    public static final int kyc_idcard_back = 2131232116;

    public static final int kyc_idcard_back_dark = 2131232117;

    public static final int kyc_idcard_front = 2131232118;

    public static final int kyc_idcard_front_dark = 2131232119;

    public static final int kyc_idcard_hand = 2131232120;

    public static final int kyc_idcard_hand_dark = 2131232121;

    public static final int kyc_passports_back = 2131232122;

    public static final int kyc_passports_back_dark = 2131232123;

    public static final int kyc_passports_front = 2131232124;

    public static final int kyc_passports_front_dark = 2131232125;

    public static final int kyc_passports_hand = 2131232126;

    public static final int kyc_passports_hand_dark = 2131232127;

    public static final int kyc_upload_img_dark = 2131232128;

    public static final int kyc_upload_img_light = 2131232129;

    public static final int letter_notice_close_icon = 2131232131;

    public static final int letter_push_notice_bg_dark = 2131232132;

    public static final int letter_push_notice_bg_light = 2131232133;

    public static final int light = 2131232134;

    public static final int linearrowright = 2131232135;

    public static final int list = 2131232136;

    public static final int logoicon = 2131232137;

    public static final int m3_appbar_background = 2131232138;

    public static final int m3_popupmenu_background_overlay = 2131232139;

    public static final int m3_radiobutton_ripple = 2131232140;

    public static final int m3_selection_control_ripple = 2131232141;

    public static final int m3_tabs_background = 2131232142;

    public static final int m3_tabs_line_indicator = 2131232143;

    public static final int m3_tabs_rounded_line_indicator = 2131232144;

    public static final int m3_tabs_transparent_background = 2131232145;

    public static final int main_progressbar_background = 2131232146;

    public static final int marker_bg_tooltip_corner_6dp = 2131232147;

    public static final int market_floating_window_small_logo = 2131232148;

    public static final int market_floating_window_small_logo_end = 2131232149;

    public static final int market_floating_window_small_logo_start = 2131232150;

    public static final int material_cursor_drawable = 2131232151;

    public static final int material_ic_calendar_black_24dp = 2131232152;

    public static final int material_ic_clear_black_24dp = 2131232153;

    public static final int material_ic_edit_black_24dp = 2131232154;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232155;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232156;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232157;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232158;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232159;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232160;

    public static final int menutradecalculator = 2131232161;

    public static final int menutradecontractinfo = 2131232162;

    public static final int menutradedepoist = 2131232163;

    public static final int menutradenewuserguide = 2131232164;

    public static final int menutraderatio = 2131232165;

    public static final int menutraderewardcenter = 2131232166;

    public static final int menutradesetting = 2131232167;

    public static final int menutradetransfer = 2131232168;

    public static final int mini_kline_position_bottom_preview_blue_dark = 2131232169;

    public static final int mini_kline_position_bottom_preview_blue_light = 2131232170;

    public static final int mini_kline_position_bottom_preview_green_dark = 2131232171;

    public static final int mini_kline_position_bottom_preview_green_light = 2131232172;

    public static final int mini_kline_position_bottom_preview_red_dark = 2131232173;

    public static final int mini_kline_position_bottom_preview_red_light = 2131232174;

    public static final int mini_kline_position_top_preview_blue_dark = 2131232175;

    public static final int mini_kline_position_top_preview_blue_light = 2131232176;

    public static final int mini_kline_position_top_preview_green_dark = 2131232177;

    public static final int mini_kline_position_top_preview_green_light = 2131232178;

    public static final int mini_kline_position_top_preview_red_dark = 2131232179;

    public static final int mini_kline_position_top_preview_red_light = 2131232180;

    public static final int more_feature_add_16dp = 2131232181;

    public static final int more_feature_add_disable_16dp = 2131232182;

    public static final int more_feature_edit_32dp = 2131232183;

    public static final int more_feature_empty_item_32dp = 2131232184;

    public static final int more_feature_reset_30dp = 2131232185;

    public static final int more_feature_sub_16dp = 2131232186;

    public static final int moreoption = 2131232187;

    public static final int mtrl_bottomsheet_drag_handle = 2131232189;

    public static final int mtrl_checkbox_button = 2131232190;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131232191;

    public static final int mtrl_checkbox_button_icon = 2131232192;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232193;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232194;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232195;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232196;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232197;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232198;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131232199;

    public static final int mtrl_dialog_background = 2131232200;

    public static final int mtrl_dropdown_arrow = 2131232201;

    public static final int mtrl_ic_arrow_drop_down = 2131232202;

    public static final int mtrl_ic_arrow_drop_up = 2131232203;

    public static final int mtrl_ic_cancel = 2131232204;

    public static final int mtrl_ic_check_mark = 2131232205;

    public static final int mtrl_ic_checkbox_checked = 2131232206;

    public static final int mtrl_ic_checkbox_unchecked = 2131232207;

    public static final int mtrl_ic_error = 2131232208;

    public static final int mtrl_ic_indeterminate = 2131232209;

    public static final int mtrl_navigation_bar_item_background = 2131232210;

    public static final int mtrl_popupmenu_background = 2131232211;

    public static final int mtrl_popupmenu_background_overlay = 2131232212;

    public static final int mtrl_switch_thumb = 2131232213;

    public static final int mtrl_switch_thumb_checked = 2131232214;

    public static final int mtrl_switch_thumb_checked_pressed = 2131232215;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131232216;

    public static final int mtrl_switch_thumb_pressed = 2131232217;

    public static final int mtrl_switch_thumb_pressed_checked = 2131232218;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232219;

    public static final int mtrl_switch_thumb_unchecked = 2131232220;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131232221;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232222;

    public static final int mtrl_switch_track = 2131232223;

    public static final int mtrl_switch_track_decoration = 2131232224;

    public static final int mtrl_tabs_default_indicator = 2131232225;

    public static final int navigation_empty_icon = 2131232226;

    public static final int notification_action_background = 2131232227;

    public static final int notification_bg = 2131232228;

    public static final int notification_bg_low = 2131232229;

    public static final int notification_bg_low_normal = 2131232230;

    public static final int notification_bg_low_pressed = 2131232231;

    public static final int notification_bg_normal = 2131232232;

    public static final int notification_bg_normal_pressed = 2131232233;

    public static final int notification_icon_background = 2131232235;

    public static final int notification_template_icon_bg = 2131232237;

    public static final int notification_template_icon_low_bg = 2131232238;

    public static final int notification_tile_bg = 2131232239;

    public static final int notification_tip_logo_80dp = 2131232240;

    public static final int notify_panel_notification_icon_bg = 2131232241;

    public static final int order_filter_selected_sub = 2131232242;

    public static final int phone = 2131232243;

    public static final int pic_entrust_limit_buy_dark = 2131232244;

    public static final int pic_entrust_limit_buy_light = 2131232245;

    public static final int pic_entrust_limit_sell_dark = 2131232246;

    public static final int pic_entrust_limit_sell_light = 2131232247;

    public static final int pic_entrust_market_dark = 2131232248;

    public static final int pic_entrust_market_light = 2131232249;

    public static final int pic_entrust_trigger_dark = 2131232250;

    public static final int pic_entrust_trigger_light = 2131232251;

    public static final int pic_login_top_bg_dark = 2131232252;

    public static final int pic_login_top_bg_light = 2131232253;

    public static final int placeholder_pop = 2131232254;

    public static final int placeholder_pop_logo = 2131232255;

    public static final int recharge_qr_code_default_dark = 2131232262;

    public static final int recharge_qr_code_default_light = 2131232263;

    public static final int rsb_default_thumb = 2131232264;

    public static final int search = 2131232265;

    public static final int security_icon_email_36dp_dark = 2131232266;

    public static final int security_icon_email_36dp_light = 2131232267;

    public static final int security_icon_google_36dp_dark = 2131232268;

    public static final int security_icon_google_36dp_light = 2131232269;

    public static final int security_icon_google_58dp_dark = 2131232270;

    public static final int security_icon_google_58dp_light = 2131232271;

    public static final int security_icon_mobile_36dp_dark = 2131232272;

    public static final int security_icon_mobile_36dp_light = 2131232273;

    public static final int security_status_selected_20dp = 2131232274;

    public static final int security_status_uncheck_20dp = 2131232275;

    public static final int seekbar_vi = 2131232276;

    public static final int selector_button_base_danger = 2131232283;

    public static final int selector_button_base_primary = 2131232284;

    public static final int selector_button_base_primary_corner_2 = 2131232285;

    public static final int selector_button_base_primary_dark = 2131232286;

    public static final int selector_button_base_primary_ellipse = 2131232287;

    public static final int selector_button_base_secondary = 2131232288;

    public static final int selector_button_base_secondary_ellipse = 2131232289;

    public static final int selector_button_base_tonal = 2131232290;

    public static final int selector_button_border_2dp = 2131232291;

    public static final int selector_button_border_fill_primary_corner_2dp = 2131232292;

    public static final int selector_button_elevated = 2131232293;

    public static final int selector_button_fill_secondary_corner_2dp = 2131232294;

    public static final int selector_button_fill_secondary_corner_4dp = 2131232295;

    public static final int selector_button_ghost_danger = 2131232296;

    public static final int selector_button_ghost_primary = 2131232297;

    public static final int selector_button_ghost_secondary = 2131232298;

    public static final int selector_button_ghost_secondary_black = 2131232299;

    public static final int selector_button_ghost_secondary_white = 2131232300;

    public static final int selector_button_gift_open_green = 2131232301;

    public static final int selector_button_main_color_capsule = 2131232302;

    public static final int selector_button_primary_corner_2dp = 2131232303;

    public static final int selector_button_primary_red = 2131232304;

    public static final int selector_button_secondary_corner_2dp = 2131232305;

    public static final int selector_button_stroke_radio = 2131232306;

    public static final int selector_button_tertiary_corner_2dp = 2131232307;

    public static final int selector_button_text_transparent_bg = 2131232308;

    public static final int selector_button_white_corner_2dp = 2131232309;

    public static final int selector_capsule_button_secondary = 2131232310;

    public static final int selector_checkbox_toggle = 2131232311;

    public static final int selector_checkbox_toggle_small = 2131232312;

    public static final int selector_checkbox_toggle_small_white = 2131232313;

    public static final int selector_delete_red_20dp = 2131232314;

    public static final int selector_depth_down_color = 2131232315;

    public static final int selector_depth_up_color = 2131232316;

    public static final int selector_down_color_radius_2dp = 2131232317;

    public static final int selector_down_color_radius_4dp = 2131232318;

    public static final int selector_down_color_right_radius_2dp = 2131232319;

    public static final int selector_enable_green_2dp_dark = 2131232320;

    public static final int selector_enable_green_2dp_light = 2131232321;

    public static final int selector_favorites_star_18dp = 2131232323;

    public static final int selector_future_pnl_analysis = 2131232324;

    public static final int selector_green_2dp_dark = 2131232325;

    public static final int selector_green_2dp_light = 2131232326;

    public static final int selector_input_box_bg_corner_180dp = 2131232327;

    public static final int selector_input_box_bg_corner_2dp = 2131232328;

    public static final int selector_input_box_bg_corner_4dp = 2131232329;

    public static final int selector_k_line_action_favorites = 2131232330;

    public static final int selector_kakao_login = 2131232331;

    public static final int selector_lever_seekbar_tick_long = 2131232332;

    public static final int selector_lever_seekbar_tick_short = 2131232333;

    public static final int selector_market_menu_favorites = 2131232334;

    public static final int selector_modal_input_box_bg_corner_2dp = 2131232335;

    public static final int selector_more_add = 2131232336;

    public static final int selector_order_filter_item_bg_dark = 2131232337;

    public static final int selector_order_filter_item_bg_light = 2131232338;

    public static final int selector_poster_state = 2131232339;

    public static final int selector_pwd_show_hide = 2131232340;

    public static final int selector_radio_background = 2131232341;

    public static final int selector_radio_checkbox = 2131232342;

    public static final int selector_radio_default = 2131232343;

    public static final int selector_radio_origin_default = 2131232344;

    public static final int selector_radio_origin_small = 2131232345;

    public static final int selector_radio_small = 2131232346;

    public static final int selector_radius_button_base_primary = 2131232347;

    public static final int selector_radius_button_ghost_secondary = 2131232348;

    public static final int selector_right_in_2_alpha30 = 2131232350;

    public static final int selector_security_state = 2131232351;

    public static final int selector_spinner_arrow_14dp = 2131232354;

    public static final int selector_spinner_arrow_boss_favorite_color = 2131232355;

    public static final int selector_spot_history_filter_18dp = 2131232356;

    public static final int selector_star_solid_green_with_gray3_18dp = 2131232357;

    public static final int selector_stroke_grey_solid_white_2dp_dark = 2131232358;

    public static final int selector_stroke_grey_solid_white_2dp_light = 2131232359;

    public static final int selector_stroke_main_color_2dp_dark = 2131232360;

    public static final int selector_stroke_main_color_2dp_light = 2131232361;

    public static final int selector_stroke_main_color_background_dark = 2131232362;

    public static final int selector_stroke_main_color_background_light = 2131232363;

    public static final int selector_switch_thumb = 2131232364;

    public static final int selector_switch_thumb_small = 2131232365;

    public static final int selector_switch_track_dark = 2131232366;

    public static final int selector_switch_track_light = 2131232367;

    public static final int selector_switch_track_small = 2131232368;

    public static final int selector_tab1_left_up_color = 2131232369;

    public static final int selector_tab1_right_down_color = 2131232370;

    public static final int selector_tab2_left_up_color = 2131232371;

    public static final int selector_tab2_right_down_color = 2131232372;

    public static final int selector_tab_concept_bg = 2131232373;

    public static final int selector_tab_level_3_bg = 2131232374;

    public static final int selector_tab_level_4_bg = 2131232375;

    public static final int selector_tag_default_outside = 2131232376;

    public static final int selector_tag_default_primary = 2131232377;

    public static final int selector_tag_default_secondary = 2131232378;

    public static final int selector_tag_error_outside = 2131232379;

    public static final int selector_tag_error_primary = 2131232380;

    public static final int selector_tag_error_secondary = 2131232381;

    public static final int selector_tag_success_outside = 2131232382;

    public static final int selector_tag_success_primary = 2131232383;

    public static final int selector_tag_success_secondary = 2131232384;

    public static final int selector_tag_warning_outside = 2131232385;

    public static final int selector_tag_warning_primary = 2131232386;

    public static final int selector_tag_warning_secondary = 2131232387;

    public static final int selector_up_color_left_radius_2dp = 2131232388;

    public static final int selector_up_color_radius_2dp = 2131232389;

    public static final int selector_up_color_radius_4dp = 2131232390;

    public static final int send_red_envelopse_bg = 2131232391;

    public static final int shape_5percent_alpha_solid_green_corner = 2131232392;

    public static final int shape_asset_card_solid_bg1_corner8dp_dark = 2131232393;

    public static final int shape_asset_withdraw_selected_address_bg = 2131232395;

    public static final int shape_background_radius2_fillcolor3 = 2131232396;

    public static final int shape_background_radius4_warning_container = 2131232397;

    public static final int shape_background_radius4_yellow1 = 2131232398;

    public static final int shape_banner_normal = 2131232399;

    public static final int shape_banner_selected = 2131232400;

    public static final int shape_bg_popup_content = 2131232403;

    public static final int shape_bg_tertiary_corner_4dp = 2131232404;

    public static final int shape_bg_tertiary_corner_4dp_stroke = 2131232405;

    public static final int shape_black_transparent30_radius20 = 2131232406;

    public static final int shape_border_secondary_corner_4dp = 2131232410;

    public static final int shape_bottom_dialog_bg = 2131232411;

    public static final int shape_bottom_dialog_bg_corner_10 = 2131232412;

    public static final int shape_bottom_dialog_bg_corner_20 = 2131232413;

    public static final int shape_btn_background1 = 2131232414;

    public static final int shape_btn_gift_open = 2131232415;

    public static final int shape_button_disable = 2131232416;

    public static final int shape_button_disable_2dp = 2131232417;

    public static final int shape_button_item_selected = 2131232418;

    public static final int shape_button_stroke_disable = 2131232419;

    public static final int shape_circle_solid_color_modal_search_box = 2131232421;

    public static final int shape_circle_solid_color_search_box = 2131232422;

    public static final int shape_circle_solid_color_search_box_fill_1 = 2131232423;

    public static final int shape_circle_solid_tints_blue_smooth_32dp = 2131232424;

    public static final int shape_corner_4dp = 2131232426;

    public static final int shape_current_version_point_red = 2131232427;

    public static final int shape_cycle_fill_segment = 2131232428;

    public static final int shape_dark_app_background = 2131232429;

    public static final int shape_dark_button_gradient_bg = 2131232430;

    public static final int shape_dash_line_horizontal = 2131232431;

    public static final int shape_dialog_bg_corner_10 = 2131232432;

    public static final int shape_dialog_bg_corner_4dp = 2131232433;

    public static final int shape_dialog_bottom_bg_corner_10 = 2131232434;

    public static final int shape_dialog_left_bg_corner_10 = 2131232435;

    public static final int shape_dialog_right_bg_corner_10 = 2131232436;

    public static final int shape_dialog_top_bg_corner_10 = 2131232437;

    public static final int shape_divilder_transapant_10dp = 2131232438;

    public static final int shape_envelopes_expired_time = 2131232440;

    public static final int shape_etf_mark_dark = 2131232442;

    public static final int shape_etf_mark_light = 2131232443;

    public static final int shape_fast_close_background = 2131232444;

    public static final int shape_fill_container_conner_4dp = 2131232445;

    public static final int shape_fill_container_conner_8dp = 2131232446;

    public static final int shape_fill_default_container_with_stroke = 2131232447;

    public static final int shape_google_login_background = 2131232451;

    public static final int shape_gray_circle_radius_3_dark = 2131232452;

    public static final int shape_gray_circle_radius_3_light = 2131232453;

    public static final int shape_home_function_banner_normal_dark = 2131232455;

    public static final int shape_home_function_banner_normal_light = 2131232456;

    public static final int shape_home_function_banner_selected_dark = 2131232457;

    public static final int shape_home_function_banner_selected_light = 2131232458;

    public static final int shape_input_disable_corner_2dp = 2131232459;

    public static final int shape_item_selected = 2131232460;

    public static final int shape_item_selected_background = 2131232461;

    public static final int shape_item_unselected = 2131232462;

    public static final int shape_item_unselected_background = 2131232463;

    public static final int shape_kakao_login_bg = 2131232464;

    public static final int shape_kakao_login_press_bg = 2131232465;

    public static final int shape_kline_guid_step_indicator = 2131232470;

    public static final int shape_kyc_failed_background = 2131232471;

    public static final int shape_kyc_switch_background = 2131232472;

    public static final int shape_lever_multiple_indicator_thumb_down_color = 2131232473;

    public static final int shape_lever_multiple_indicator_thumb_up_color = 2131232474;

    public static final int shape_lever_tag = 2131232475;

    public static final int shape_light_bottom_dialog_bg = 2131232476;

    public static final int shape_light_solid_white_coner20 = 2131232477;

    public static final int shape_light_solid_white_topleft_and_topright_coner20 = 2131232478;

    public static final int shape_little_title_bg = 2131232480;

    public static final int shape_long_primary_color_green_light = 2131232481;

    public static final int shape_margin_tag_background = 2131232482;

    public static final int shape_message_box_bg = 2131232483;

    public static final int shape_news_background = 2131232486;

    public static final int shape_news_important = 2131232487;

    public static final int shape_news_label = 2131232488;

    public static final int shape_no_pay_oval_bg = 2131232489;

    public static final int shape_order_filter_bg = 2131232492;

    public static final int shape_order_list_item_bg = 2131232493;

    public static final int shape_oval = 2131232494;

    public static final int shape_oval_brand = 2131232495;

    public static final int shape_oval_layer3_dark = 2131232496;

    public static final int shape_oval_layer3_light = 2131232497;

    public static final int shape_placeholder_14dp = 2131232498;

    public static final int shape_popup_bg_dark = 2131232499;

    public static final int shape_popup_bg_light = 2131232500;

    public static final int shape_popup_window_background = 2131232501;

    public static final int shape_post_fore_blur = 2131232502;

    public static final int shape_primary_bg_corner_8dp = 2131232503;

    public static final int shape_progress_mark_4dp = 2131232504;

    public static final int shape_pwd_level_zero = 2131232505;

    public static final int shape_rec_tints_blue_6dp = 2131232506;

    public static final int shape_scroll_vertical_thumb = 2131232507;

    public static final int shape_search_edit_bg_dark = 2131232508;

    public static final int shape_search_edit_bg_light = 2131232509;

    public static final int shape_seekbar_thumb_brand_color = 2131232510;

    public static final int shape_seekbar_thumb_disable = 2131232511;

    public static final int shape_seekbar_thumb_main = 2131232512;

    public static final int shape_seekbar_thumb_main_down_color = 2131232513;

    public static final int shape_seekbar_thumb_main_up_color = 2131232514;

    public static final int shape_seekbar_tick_brand_color = 2131232515;

    public static final int shape_seekbar_tick_disable_color = 2131232516;

    public static final int shape_seekbar_tick_main = 2131232517;

    public static final int shape_seekbar_tick_main_down_color = 2131232518;

    public static final int shape_seekbar_tick_main_up_color = 2131232519;

    public static final int shape_shadow_etf_share_green = 2131232520;

    public static final int shape_shadow_etf_share_red = 2131232521;

    public static final int shape_shadow_etf_share_title_green = 2131232522;

    public static final int shape_short_stroke_color_dark = 2131232526;

    public static final int shape_short_stroke_color_light = 2131232527;

    public static final int shape_solid_background_etf_rebase = 2131232528;

    public static final int shape_solid_color_gray12_2dp_dark = 2131232529;

    public static final int shape_solid_color_gray12_2dp_light = 2131232530;

    public static final int shape_solid_color_gray3_2dp_dark = 2131232531;

    public static final int shape_solid_color_gray3_2dp_light = 2131232532;

    public static final int shape_solid_color_gray3_4dp_dark = 2131232533;

    public static final int shape_solid_color_gray3_4dp_light = 2131232534;

    public static final int shape_solid_color_gray4_4dp_dark = 2131232535;

    public static final int shape_solid_color_gray4_4dp_light = 2131232536;

    public static final int shape_solid_color_gray8_4dp_dark = 2131232537;

    public static final int shape_solid_color_gray8_4dp_light = 2131232538;

    public static final int shape_solid_down_color_2dp = 2131232539;

    public static final int shape_solid_fill_modal_button_default_corner_2dp = 2131232540;

    public static final int shape_solid_fill_modal_button_default_corner_4dp = 2131232541;

    public static final int shape_solid_gold1_corner = 2131232542;

    public static final int shape_solid_gold_corner = 2131232543;

    public static final int shape_solid_green_btn_4dp = 2131232544;

    public static final int shape_solid_green_no_transpant_10_corner_2dp = 2131232545;

    public static final int shape_solid_green_right_corner_2dp = 2131232546;

    public static final int shape_solid_layer1_left_corner_13dp = 2131232547;

    public static final int shape_solid_layer2_4dp_dark = 2131232548;

    public static final int shape_solid_layer2_4dp_light = 2131232549;

    public static final int shape_solid_layer2_dark = 2131232550;

    public static final int shape_solid_layer2_light = 2131232551;

    public static final int shape_solid_layer3 = 2131232552;

    public static final int shape_solid_layer3_left_top_corner_2dp = 2131232553;

    public static final int shape_solid_layer3_right_top_corner_2dp = 2131232554;

    public static final int shape_solid_layer4_corner2_dark = 2131232555;

    public static final int shape_solid_layer4_corner2_light = 2131232556;

    public static final int shape_solid_layer_color5_dark = 2131232557;

    public static final int shape_solid_layer_color5_light = 2131232558;

    public static final int shape_solid_main_background_color_2dp_dark = 2131232559;

    public static final int shape_solid_main_background_color_2dp_light = 2131232560;

    public static final int shape_solid_main_background_color_4dp_dark = 2131232561;

    public static final int shape_solid_main_background_color_4dp_light = 2131232562;

    public static final int shape_solid_main_color_corner_100dp = 2131232563;

    public static final int shape_solid_radius4_trade_tab_color = 2131232564;

    public static final int shape_solid_red2_corner_2dp = 2131232565;

    public static final int shape_solid_secondary_button_2dp = 2131232566;

    public static final int shape_solid_seekbar_vi_thumb = 2131232567;

    public static final int shape_solid_up_color_2dp = 2131232568;

    public static final int shape_solid_vi_color_corner_16dp = 2131232569;

    public static final int shape_solid_vi_color_corner_2dp = 2131232570;

    public static final int shape_solid_white_30dp_with_start_conner_15dp = 2131232572;

    public static final int shape_solid_white_corner_4dp = 2131232573;

    public static final int shape_solid_yellow_color_radius_lr = 2131232574;

    public static final int shape_status_order_drop = 2131232575;

    public static final int shape_status_order_rise = 2131232576;

    public static final int shape_stroke_color_default_dark = 2131232577;

    public static final int shape_stroke_color_default_dashed_divider_dark = 2131232578;

    public static final int shape_stroke_color_default_dashed_divider_light = 2131232579;

    public static final int shape_stroke_color_default_light = 2131232580;

    public static final int shape_stroke_color_divilder_dark = 2131232581;

    public static final int shape_stroke_color_divilder_light = 2131232582;

    public static final int shape_stroke_color_gray4_2dp_dark = 2131232583;

    public static final int shape_stroke_color_gray4_2dp_light = 2131232584;

    public static final int shape_stroke_color_gray5_0dp_dark = 2131232585;

    public static final int shape_stroke_color_gray5_0dp_light = 2131232586;

    public static final int shape_stroke_color_gray5_8dp = 2131232587;

    public static final int shape_stroke_color_main = 2131232588;

    public static final int shape_stroke_font_tab_tag_corner_2dp = 2131232589;

    public static final int shape_stroke_gray_2dp = 2131232590;

    public static final int shape_stroke_green_corner14dp_dark = 2131232591;

    public static final int shape_stroke_green_corner14dp_light = 2131232592;

    public static final int shape_stroke_green_corner_2dp = 2131232593;

    public static final int shape_stroke_green_corner_5dp = 2131232594;

    public static final int shape_stroke_green_cry_detail_trading_pair_bg = 2131232595;

    public static final int shape_stroke_grey_solid_white_2dp_dark = 2131232596;

    public static final int shape_stroke_grey_solid_white_2dp_light = 2131232597;

    public static final int shape_stroke_low_button_color_4dp = 2131232598;

    public static final int shape_stroke_primary_color_4dp = 2131232599;

    public static final int shape_stroke_primary_color_green_light = 2131232600;

    public static final int shape_stroke_radius2_color_gray5 = 2131232601;

    public static final int shape_stroke_radius2_main_color_green = 2131232602;

    public static final int shape_stroke_radius4_color_gray5 = 2131232603;

    public static final int shape_stroke_red_envelopes_qr_code = 2131232604;

    public static final int shape_stroke_shadow_solid_layer2_corner_dark = 2131232605;

    public static final int shape_stroke_shadow_solid_layer2_corner_light = 2131232606;

    public static final int shape_stroke_tins_error_2dp = 2131232607;

    public static final int shape_switch_thumb_off = 2131232608;

    public static final int shape_switch_thumb_off_small = 2131232609;

    public static final int shape_switch_thumb_on = 2131232610;

    public static final int shape_switch_thumb_on_small = 2131232611;

    public static final int shape_switch_track_checked_disable = 2131232612;

    public static final int shape_switch_track_checked_disable_small = 2131232613;

    public static final int shape_switch_track_disable = 2131232614;

    public static final int shape_switch_track_disable_small = 2131232615;

    public static final int shape_switch_track_off = 2131232616;

    public static final int shape_switch_track_off_small = 2131232617;

    public static final int shape_switch_track_on = 2131232618;

    public static final int shape_switch_track_on_small = 2131232619;

    public static final int shape_tab_layout_bg_segmented = 2131232620;

    public static final int shape_tab_layout_bg_segmented2 = 2131232621;

    public static final int shape_tag_outlined_blue = 2131232623;

    public static final int shape_tag_primary_blue = 2131232624;

    public static final int shape_tag_secondary_blue = 2131232625;

    public static final int shape_text_color_header_point_dark = 2131232626;

    public static final int shape_text_color_header_point_light = 2131232627;

    public static final int shape_toast_background = 2131232628;

    public static final int shape_toast_bg = 2131232629;

    public static final int shape_toast_opera_background = 2131232630;

    public static final int shape_top_dialog_bg = 2131232631;

    public static final int shape_top_tips_bg = 2131232632;

    public static final int shape_up_down_tag_down_bg_radius_2dp = 2131232639;

    public static final int shape_up_down_tag_up_bg_radius_2dp = 2131232640;

    public static final int shape_update_version_bg = 2131232642;

    public static final int shape_warning_container_bg = 2131232644;

    public static final int shape_widget_new_tag = 2131232645;

    public static final int share_info_top_banner_bg = 2131232647;

    public static final int sort = 2131232650;

    public static final int sortdown = 2131232651;

    public static final int sortup = 2131232652;

    public static final int spinner_arrow_down_14dp = 2131232653;

    public static final int spinner_arrow_down_boss_favorite_color = 2131232654;

    public static final int spinner_arrow_up_14dp = 2131232655;

    public static final int splash_bg = 2131232656;

    public static final int splash_logo = 2131232657;

    public static final int spot = 2131232658;

    public static final int spot_history_filter_18dp = 2131232659;

    public static final int spot_history_filter_selected_18dp = 2131232660;

    public static final int starfav = 2131232662;

    public static final int starunfav = 2131232663;

    public static final int status_add_item_dark = 2131232664;

    public static final int status_add_item_light = 2131232665;

    public static final int status_item_empty_dark = 2131232666;

    public static final int status_item_empty_light = 2131232667;

    public static final int status_maintenance_dark = 2131232668;

    public static final int status_maintenance_light = 2131232669;

    public static final int status_not_logged_dark = 2131232670;

    public static final int status_not_logged_light = 2131232671;

    public static final int status_search_not_found_dark = 2131232672;

    public static final int status_search_not_found_light = 2131232673;

    public static final int status_system_busy_dark = 2131232674;

    public static final int status_system_busy_light = 2131232675;

    public static final int tab_indicator2_medium = 2131232676;

    public static final int tab_indicator2_small_dark = 2131232677;

    public static final int tab_indicator2_small_light = 2131232678;

    public static final int tab_indicator_segmented = 2131232679;

    public static final int tab_indicator_w36_h2_green = 2131232680;

    public static final int tab_shape_primary_bg_corner_16dp = 2131232681;

    public static final int tablecellarrow = 2131232682;

    public static final int tag_default_outside_bg = 2131232683;

    public static final int tag_default_primary_bg = 2131232684;

    public static final int tag_default_secondary_bg = 2131232685;

    public static final int tag_disable_outside_bg = 2131232686;

    public static final int tag_disable_primary_bg = 2131232687;

    public static final int tag_disable_secondary_bg = 2131232688;

    public static final int tag_error_outside_bg = 2131232689;

    public static final int tag_error_primary_bg = 2131232690;

    public static final int tag_error_secondary_bg = 2131232691;

    public static final int tag_success_outside_bg = 2131232692;

    public static final int tag_success_primary_bg = 2131232693;

    public static final int tag_success_secondary_bg = 2131232694;

    public static final int tag_warning_outside_bg = 2131232695;

    public static final int tag_warning_primary_bg = 2131232696;

    public static final int tag_warning_secondary_bg = 2131232697;

    public static final int test_level_drawable = 2131232698;

    public static final int tipclose = 2131232699;

    public static final int tips1 = 2131232700;

    public static final int tips2 = 2131232701;

    public static final int toggle_checkbox_check_to_unchecked = 2131232704;

    public static final int toggle_checkbox_check_to_unchecked_small = 2131232705;

    public static final int toggle_checkbox_check_to_unchecked_small_white = 2131232706;

    public static final int toggle_checkbox_uncheck_to_checked = 2131232707;

    public static final int toggle_checkbox_uncheck_to_checked_small = 2131232708;

    public static final int toggle_radio_selected_to_unselected = 2131232709;

    public static final int toggle_radio_selected_to_unselected_small = 2131232710;

    public static final int toggle_radio_unselected_to_selected = 2131232711;

    public static final int toggle_radio_unselected_to_selected_small = 2131232712;

    public static final int tooltip_container_bg = 2131232713;

    public static final int tooltip_frame_dark = 2131232714;

    public static final int tooltip_frame_light = 2131232715;

    public static final int tooltip_indicator_bottom = 2131232716;

    public static final int tooltip_indicator_end = 2131232717;

    public static final int tooltip_indicator_start = 2131232718;

    public static final int tooltip_indicator_top = 2131232719;

    public static final int transfer_icon_c2c_14dp = 2131232720;

    public static final int transfer_icon_future_14dp = 2131232721;

    public static final int transfer_icon_margin_14dp = 2131232722;

    public static final int transfer_icon_spot_14dp = 2131232723;

    public static final int trigger_tip_empty_square = 2131232724;

    public static final int txt_selected_market_tab_selector = 2131232725;

    public static final int ucenter_icon_api_24dp = 2131232726;

    public static final int ucenter_icon_help = 2131232727;

    public static final int ucenter_icon_rate = 2131232728;

    public static final int ucenter_icon_referral = 2131232729;

    public static final int ucenter_icon_safety = 2131232730;

    public static final int ucenter_icon_setting = 2131232731;

    public static final int ucenter_icon_transactions = 2131232732;

    public static final int ucenter_icon_year_summary = 2131232733;

    public static final int ucenter_nomal_dark = 2131232734;

    public static final int ucenter_nomal_light = 2131232735;

    public static final int ucrop_crop = 2131232736;

    public static final int ucrop_ic_angle = 2131232737;

    public static final int ucrop_ic_crop = 2131232738;

    public static final int ucrop_ic_crop_unselected = 2131232739;

    public static final int ucrop_ic_cross = 2131232740;

    public static final int ucrop_ic_done = 2131232741;

    public static final int ucrop_ic_next = 2131232742;

    public static final int ucrop_ic_reset = 2131232743;

    public static final int ucrop_ic_rotate = 2131232744;

    public static final int ucrop_ic_rotate_unselected = 2131232745;

    public static final int ucrop_ic_scale = 2131232746;

    public static final int ucrop_ic_scale_unselected = 2131232747;

    public static final int ucrop_rotate = 2131232748;

    public static final int ucrop_scale = 2131232749;

    public static final int ucrop_shadow_upside = 2131232750;

    public static final int ucrop_vector_ic_crop = 2131232751;

    public static final int ucrop_vector_loader = 2131232752;

    public static final int ucrop_vector_loader_animated = 2131232753;

    public static final int ucrop_wrapper_controls_shape = 2131232754;

    public static final int update_version_logo = 2131232755;

    public static final int usdt = 2131232756;

    public static final int vertical_dotted_line = 2131232757;

    public static final int visibleeye = 2131232758;

    private drawable() {
    }
  }

  /*
   * Read by com.elmevio.floatingview.CustomerFloatingView; the numbers are pinned in
   * res/values/public.xml.
   */
  public static final class id {

    public static final int tv_bubble = 0x7f0a10d2;

    private id() {
    }
  }

  public static final class layout {

    public static final int layout_customer_img = 0x7f0e0000;

    private layout() {
    }
  }
}
