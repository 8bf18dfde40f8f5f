/*
 * Holds a flat table of int identifiers, one public static final constant per name, which other
 * code reads by name rather than by number. The class has no methods and no mutable state, so
 * there is no call order to follow and nothing to set up first. Reading the values top to bottom,
 * each is exactly one more than the one before it, and the names run in ascending ASCII order. So,
 * within this class, each name maps to a distinct value, and a name's position in the listing
 * fixes its number.
 */
package com.evnoto.client;

/**
 * The class is final, so it cannot be extended, and it declares no constructor, so Java supplies a
 * public no-argument one. An instance would carry no fields, so the constants are reached through
 * the class name. Each field is static final and initialised with an int literal, which makes it a
 * compile-time constant. The Java compiler copies such values into every class that refers to
 * them, so changing a value here does not reach a referring class until that class is recompiled.
 * Being constants, they can also serve as case labels in a switch statement.
 */
public final class R$id {
	/**
	 * First and lowest value in the table: 0x7f0a0d94 is 2131365268 in decimal, the form a log or
	 * debugger may print instead of hex. The leading byte 0x7f keeps the sign bit clear, so every
	 * value here is a positive int below Integer.MAX_VALUE (0x7fffffff). Signed comparisons and
	 * plain int arithmetic on these identifiers therefore behave as expected.
	 */
	public static final int tv_entry_price_label = 0x7f0a0d94;
	public static final int tv_err = 0x7f0a0d95;
	/**
	 * A name that is a prefix of another sorts first, so tv_err (0x7f0a0d95) precedes tv_error
	 * (0x7f0a0d96), which precedes tv_error_text (0x7f0a0d97). Because the numbering follows that
	 * order, the gap between two identifiers equals their distance in the listing. For example,
	 * tv_error_text minus tv_entry_price_label is 3, since three names sit between them.
	 */
	public static final int tv_error = 0x7f0a0d96;
	public static final int tv_error_text = 0x7f0a0d97;
	public static final int tv_est_pnl_info = 0x7f0a0d98;
	public static final int tv_est_pnl_title = 0x7f0a0d99;
	public static final int tv_est_title = 0x7f0a0d9a;
	public static final int tv_est_value = 0x7f0a0d9b;
	public static final int tv_estimate_force_close_price = 0x7f0a0d9c;
	public static final int tv_estimate_force_close_price_hint = 0x7f0a0d9d;
	public static final int tv_etf_tag = 0x7f0a0d9e;
	public static final int tv_event_tip = 0x7f0a0d9f;
	public static final int tv_exchange_fee = 0x7f0a0da0;
	public static final int tv_exchange_fee_title = 0x7f0a0da1;
	public static final int tv_exchange_fees = 0x7f0a0da2;
	public static final int tv_exchange_fees_title = 0x7f0a0da3;
	public static final int tv_exchange_kcex_num = 0x7f0a0da4;
	public static final int tv_exchange_kcex_num_title = 0x7f0a0da5;
	public static final int tv_exchange_worth = 0x7f0a0da6;
	public static final int tv_exchange_worth_title = 0x7f0a0da7;
	/**
	 * A base name is followed directly by its _title form when no other name falls between them:
	 * tv_fair_price is 0x7f0a0da8 and tv_fair_price_title is 0x7f0a0da9. The same holds for
	 * tv_fast_login, which comes next at 0x7f0a0daa. This adjacency is only a side effect of the
	 * ordering, so no rule here ties a value to its title partner.
	 */
	public static final int tv_fair_price = 0x7f0a0da8;
	public static final int tv_fair_price_title = 0x7f0a0da9;
	public static final int tv_fast_login = 0x7f0a0daa;
	public static final int tv_favorites = 0x7f0a0dab;
	public static final int tv_feature = 0x7f0a0dac;
	public static final int tv_file_path = 0x7f0a0dad;
	public static final int tv_filled_title = 0x7f0a0dae;
	public static final int tv_filled_value = 0x7f0a0daf;
	public static final int tv_filter_statement = 0x7f0a0db0;
	/**
	 * The ordering is case-sensitive byte order, not dictionary order that ignores case. Uppercase
	 * 'P' (0x50) is below '_' (0x5f), so tv_floatingPL (0x7f0a0db1) and tv_floatingPL_title
	 * (0x7f0a0db2) both come before tv_floating_window (0x7f0a0db3). A case-insensitive sort would
	 * put them in a different order.
	 */
	public static final int tv_floatingPL = 0x7f0a0db1;
	public static final int tv_floatingPL_title = 0x7f0a0db2;
	public static final int tv_floating_window = 0x7f0a0db3;
	public static final int tv_fok_order = 0x7f0a0db4;
	public static final int tv_force_close_price = 0x7f0a0db5;
	public static final int tv_force_close_price_title = 0x7f0a0db6;
	public static final int tv_freeze_account_reason_title = 0x7f0a0db7;
	public static final int tv_frequency = 0x7f0a0db8;
	public static final int tv_frequency_title = 0x7f0a0db9;
	public static final int tv_frozen = 0x7f0a0dba;
	public static final int tv_frozen_value = 0x7f0a0dbb;
	public static final int tv_full_stop = 0x7f0a0dbc;
	public static final int tv_function = 0x7f0a0dbd;
	public static final int tv_funding_countdown = 0x7f0a0dbe;
	public static final int tv_funding_fees = 0x7f0a0dbf;
	public static final int tv_funding_fees_result = 0x7f0a0dc0;
	public static final int tv_funding_rate = 0x7f0a0dc1;
	public static final int tv_funding_rate_title = 0x7f0a0dc2;
	public static final int tv_funding_slash = 0x7f0a0dc3;
	public static final int tv_future_balance = 0x7f0a0dc4;
	public static final int tv_future_fee_discount = 0x7f0a0dc5;
	public static final int tv_future_maker_taker = 0x7f0a0dc6;
	public static final int tv_future_or = 0x7f0a0dc7;
	public static final int tv_future_tip = 0x7f0a0dc8;
	public static final int tv_future_title = 0x7f0a0dc9;
	public static final int tv_future_trade_vol = 0x7f0a0dca;
	public static final int tv_futures_type = 0x7f0a0dcb;
	public static final int tv_gain_legend = 0x7f0a0dcc;
	public static final int tv_general = 0x7f0a0dcd;
	public static final int tv_go_trade = 0x7f0a0dce;
	public static final int tv_google_code_title = 0x7f0a0dcf;
	public static final int tv_google_title = 0x7f0a0dd0;
	public static final int tv_greater_or_equal = 0x7f0a0dd1;
	public static final int tv_group_name = 0x7f0a0dd2;
	public static final int tv_group_title = 0x7f0a0dd3;
	public static final int tv_guide = 0x7f0a0dd4;
	public static final int tv_head_bar = 0x7f0a0dd5;
	public static final int tv_help = 0x7f0a0dd6;
	public static final int tv_helpful = 0x7f0a0dd7;
	public static final int tv_high = 0x7f0a0dd8;
	public static final int tv_high_value = 0x7f0a0dd9;
	public static final int tv_highlight_tip = 0x7f0a0dda;
	/**
	 * The six tv_history names form an unbroken run from 0x7f0a0ddb to 0x7f0a0de0, so tv_history_1
	 * + 5 equals tv_history_6 for these literals. Nothing in the class enforces that run, though.
	 * Code that steps through the run by arithmetic instead of by name relies on every value
	 * staying exactly as written here.
	 */
	public static final int tv_history_1 = 0x7f0a0ddb;
	public static final int tv_history_2 = 0x7f0a0ddc;
	public static final int tv_history_3 = 0x7f0a0ddd;
	public static final int tv_history_4 = 0x7f0a0dde;
	public static final int tv_history_5 = 0x7f0a0ddf;
	public static final int tv_history_6 = 0x7f0a0de0;
	public static final int tv_hold_position_avg_price = 0x7f0a0de1;
	public static final int tv_hold_position_avg_price_title = 0x7f0a0de2;
	public static final int tv_hold_qty_unit = 0x7f0a0de3;
	public static final int tv_hold_quantity = 0x7f0a0de4;
	public static final int tv_hold_vol = 0x7f0a0de5;
	public static final int tv_hold_vol_title = 0x7f0a0de6;
	public static final int tv_icon_close = 0x7f0a0de7;
	public static final int tv_icon_collected = 0x7f0a0de8;
	public static final int tv_icon_market_sort_down = 0x7f0a0de9;
	public static final int tv_icon_market_sort_up = 0x7f0a0dea;
	public static final int tv_icon_ok = 0x7f0a0deb;
	public static final int tv_icon_point = 0x7f0a0dec;
	public static final int tv_icon_price_sort_down = 0x7f0a0ded;
	public static final int tv_icon_price_sort_up = 0x7f0a0dee;
	public static final int tv_icon_rate_sort_down = 0x7f0a0def;
	public static final int tv_icon_rate_sort_up = 0x7f0a0df0;
	public static final int tv_icon_search = 0x7f0a0df1;
	public static final int tv_icon_sort_down = 0x7f0a0df2;
	public static final int tv_icon_sort_up = 0x7f0a0df3;
	public static final int tv_icon_vol_sort_down = 0x7f0a0df4;
	public static final int tv_icon_vol_sort_up = 0x7f0a0df5;
	public static final int tv_illustration = 0x7f0a0df6;
	public static final int tv_illustration_desc1 = 0x7f0a0df7;
	public static final int tv_illustration_desc2 = 0x7f0a0df8;
	public static final int tv_illustration_desc3 = 0x7f0a0df9;
	public static final int tv_illustration_title = 0x7f0a0dfa;
	public static final int tv_important = 0x7f0a0dfb;
	public static final int tv_increase_rate = 0x7f0a0dfc;
	public static final int tv_indent0 = 0x7f0a0dfd;
	public static final int tv_index = 0x7f0a0dfe;
	/**
	 * The low byte wraps here: tv_indicators is 0x7f0a0dff and the next constant, tv_inflow_title,
	 * is 0x7f0a0e00. The step is still exactly one, with the carry going into the next hex digit.
	 * So no value is skipped and the sequence stays contiguous across the boundary.
	 */
	public static final int tv_indicators = 0x7f0a0dff;
	public static final int tv_inflow_title = 0x7f0a0e00;
	public static final int tv_inflow_usdt_value = 0x7f0a0e01;
	public static final int tv_inflow_value = 0x7f0a0e02;
	public static final int tv_inflow_vol = 0x7f0a0e03;
	public static final int tv_initial = 0x7f0a0e04;
	public static final int tv_initial_tag = 0x7f0a0e05;
	public static final int tv_interval_setting = 0x7f0a0e06;
	public static final int tv_invite_code = 0x7f0a0e07;
	public static final int tv_invite_slogan = 0x7f0a0e08;
	public static final int tv_ioc_order = 0x7f0a0e09;
	public static final int tv_ip_content = 0x7f0a0e0a;
	public static final int tv_ip_title = 0x7f0a0e0b;
	public static final int tv_ip_value = 0x7f0a0e0c;
	public static final int tv_isolated_margin_tip = 0x7f0a0e0d;
	public static final int tv_isolated_margin_title = 0x7f0a0e0e;
	/**
	 * Numbered names are not always consecutive. tv_item1 is 0x7f0a0e0f and tv_item2 is
	 * 0x7f0a0e10, but tv_item3 is 0x7f0a0e12, two above tv_item2, because tv_item2_desc sorts
	 * between them at 0x7f0a0e11. The _desc names break the run, so tv_item1 + 2 gives
	 * tv_item2_desc, not tv_item3.
	 */
	public static final int tv_item1 = 0x7f0a0e0f;
	public static final int tv_item2 = 0x7f0a0e10;
	public static final int tv_item2_desc = 0x7f0a0e11;
	public static final int tv_item3 = 0x7f0a0e12;
	public static final int tv_item3_desc = 0x7f0a0e13;
	public static final int tv_item_action_title = 0x7f0a0e14;
	public static final int tv_item_desc = 0x7f0a0e15;
	public static final int tv_item_rules_title = 0x7f0a0e16;
	public static final int tv_item_symbol_title = 0x7f0a0e17;
	public static final int tv_kickback = 0x7f0a0e18;
	public static final int tv_kyc_birthday_date = 0x7f0a0e19;
	public static final int tv_kyc_birthday_date_value = 0x7f0a0e1a;
	public static final int tv_kyc_info = 0x7f0a0e1b;
	public static final int tv_kyc_time = 0x7f0a0e1c;
	public static final int tv_kyc_time_value = 0x7f0a0e1d;
	public static final int tv_label = 0x7f0a0e1e;
	public static final int tv_large_order = 0x7f0a0e1f;
	public static final int tv_large_order_summary = 0x7f0a0e20;
	public static final int tv_large_order_tip = 0x7f0a0e21;
	/**
	 * Suffixes order alphabetically after the shared stem. tv_last_price (0x7f0a0e22) is followed
	 * by tv_last_price_title (0x7f0a0e23) and then tv_last_price_value (0x7f0a0e24), because
	 * "_title" sorts below "_value". Under this ordering, a stem with both a title and a value
	 * name always lists the title first.
	 */
	public static final int tv_last_price = 0x7f0a0e22;
	public static final int tv_last_price_title = 0x7f0a0e23;
	public static final int tv_last_price_value = 0x7f0a0e24;
	public static final int tv_last_updated_time = 0x7f0a0e25;
	public static final int tv_last_updated_time_title = 0x7f0a0e26;
	public static final int tv_last_used = 0x7f0a0e27;
	public static final int tv_launch = 0x7f0a0e28;
	public static final int tv_left = 0x7f0a0e29;
	public static final int tv_level_title = 0x7f0a0e2a;
	public static final int tv_leverage = 0x7f0a0e2b;
	public static final int tv_leverage_over_tips = 0x7f0a0e2c;
	public static final int tv_leverage_title = 0x7f0a0e2d;
	public static final int tv_limit_order = 0x7f0a0e2e;
	public static final int tv_limit_order_qty = 0x7f0a0e2f;
	public static final int tv_limit_order_qty_value = 0x7f0a0e30;
	public static final int tv_link_delay = 0x7f0a0e31;
	public static final int tv_link_name = 0x7f0a0e32;
	public static final int tv_liq_order = 0x7f0a0e33;
	public static final int tv_liq_price = 0x7f0a0e34;
	public static final int tv_liq_price_title = 0x7f0a0e35;
	public static final int tv_loading = 0x7f0a0e36;
	public static final int tv_location_title = 0x7f0a0e37;
	public static final int tv_location_value = 0x7f0a0e38;
	public static final int tv_login = 0x7f0a0e39;
	public static final int tv_login_date_title = 0x7f0a0e3a;
	public static final int tv_long_lever = 0x7f0a0e3b;
	public static final int tv_loss_legend = 0x7f0a0e3c;
	public static final int tv_low = 0x7f0a0e3d;
	public static final int tv_low_value = 0x7f0a0e3e;
	public static final int tv_mail_title = 0x7f0a0e3f;
	public static final int tv_mail_verfy_title = 0x7f0a0e40;
	public static final int tv_margin_balance = 0x7f0a0e41;
	public static final int tv_margin_count = 0x7f0a0e42;
	public static final int tv_margin_mode = 0x7f0a0e43;
	public static final int tv_margin_mode_tip = 0x7f0a0e44;
	public static final int tv_margin_mode_title = 0x7f0a0e45;
	public static final int tv_margin_or_quality_prefix = 0x7f0a0e46;
	public static final int tv_margin_ratio_title = 0x7f0a0e47;
	public static final int tv_market = 0x7f0a0e48;
	public static final int tv_market_filter = 0x7f0a0e49;
	public static final int tv_market_order = 0x7f0a0e4a;
	public static final int tv_market_order_qty = 0x7f0a0e4b;
	public static final int tv_market_order_qty_value = 0x7f0a0e4c;
	public static final int tv_market_partially_deal = 0x7f0a0e4d;
	public static final int tv_market_price = 0x7f0a0e4e;
	public static final int tv_market_price_hint = 0x7f0a0e4f;
	public static final int tv_market_title = 0x7f0a0e50;
	/**
	 * Names sharing a stem stay grouped, but their subgroups interleave by spelling. tv_max_open
	 * (0x7f0a0e57) is followed by tv_max_open_coin (0x7f0a0e58) and tv_max_open_usdt (0x7f0a0e59).
	 * Only after those does tv_max_sell come, at 0x7f0a0e5a. So the block for a stem has no fixed
	 * size; it grows with every name that extends the stem.
	 */
	public static final int tv_max = 0x7f0a0e51;
	public static final int tv_max_amount_tip = 0x7f0a0e52;
	public static final int tv_max_buy = 0x7f0a0e53;
	public static final int tv_max_buy_hint = 0x7f0a0e54;
	public static final int tv_max_closable = 0x7f0a0e55;
	public static final int tv_max_closable_title = 0x7f0a0e56;
	public static final int tv_max_open = 0x7f0a0e57;
	public static final int tv_max_open_coin = 0x7f0a0e58;
	public static final int tv_max_open_usdt = 0x7f0a0e59;
	public static final int tv_max_sell = 0x7f0a0e5a;
	public static final int tv_max_sell_hint = 0x7f0a0e5b;
	public static final int tv_max_vol = 0x7f0a0e5c;
	public static final int tv_maximum_open_orders = 0x7f0a0e5d;
	public static final int tv_maximum_open_orders_value = 0x7f0a0e5e;
	public static final int tv_memo = 0x7f0a0e5f;
	public static final int tv_memo_warning_hint = 0x7f0a0e60;
	public static final int tv_mini_kline_position = 0x7f0a0e61;
	public static final int tv_mini_kline_position_type = 0x7f0a0e62;
	public static final int tv_mini_order_amt = 0x7f0a0e63;
	public static final int tv_mini_order_amt_value = 0x7f0a0e64;
	public static final int tv_mobile_code_title = 0x7f0a0e65;
	public static final int tv_mobile_title = 0x7f0a0e66;
	public static final int tv_mobile_verfy_title = 0x7f0a0e67;
	public static final int tv_month_time_title = 0x7f0a0e68;
	public static final int tv_msg = 0x7f0a0e69;
	public static final int tv_multiplier = 0x7f0a0e6a;
	public static final int tv_multiplier_value = 0x7f0a0e6b;
	public static final int tv_name = 0x7f0a0e6c;
	public static final int tv_name_value = 0x7f0a0e6d;
	public static final int tv_negative = 0x7f0a0e6e;
	public static final int tv_net_worth = 0x7f0a0e6f;
	public static final int tv_network_err = 0x7f0a0e70;
	public static final int tv_new_info = 0x7f0a0e71;
	public static final int tv_new_pwd_title = 0x7f0a0e72;
	public static final int tv_new_tag = 0x7f0a0e73;
	public static final int tv_new_version = 0x7f0a0e74;
	public static final int tv_nickname = 0x7f0a0e75;
	public static final int tv_no = 0x7f0a0e76;
	public static final int tv_no_alert = 0x7f0a0e77;
	public static final int tv_note = 0x7f0a0e78;
	public static final int tv_note_title = 0x7f0a0e79;
	public static final int tv_notice_content = 0x7f0a0e7a;
	public static final int tv_notice_title = 0x7f0a0e7b;
	public static final int tv_novice_title = 0x7f0a0e7c;
	public static final int tv_num = 0x7f0a0e7d;
	public static final int tv_oco_limit_fiat = 0x7f0a0e7e;
	public static final int tv_oco_limit_price = 0x7f0a0e7f;
	public static final int tv_oco_limit_price_tip = 0x7f0a0e80;
	public static final int tv_oco_limit_price_value = 0x7f0a0e81;
	public static final int tv_oco_limit_title = 0x7f0a0e82;
	public static final int tv_oco_order = 0x7f0a0e83;
	public static final int tv_oco_stop_limit_title = 0x7f0a0e84;
	public static final int tv_oco_trigger_price_tip = 0x7f0a0e85;
	public static final int tv_official = 0x7f0a0e86;
	public static final int tv_official_link = 0x7f0a0e87;
	public static final int tv_old_mobile_verfy_title = 0x7f0a0e88;
	public static final int tv_old_pwd_title = 0x7f0a0e89;
	public static final int tv_open = 0x7f0a0e8a;
	public static final int tv_open_order_tips = 0x7f0a0e8b;
	public static final int tv_open_price = 0x7f0a0e8c;
	public static final int tv_open_time = 0x7f0a0e8d;
	public static final int tv_open_time_value = 0x7f0a0e8e;
	public static final int tv_operate = 0x7f0a0e8f;
	/**
	 * Only two order entries are numbered: tv_order_1 is 0x7f0a0e90 and tv_order_2 is 0x7f0a0e91.
	 * They differ by one, like the history run, and are followed directly by tv_order_center at
	 * 0x7f0a0e92.
	 */
	public static final int tv_order_1 = 0x7f0a0e90;
	public static final int tv_order_2 = 0x7f0a0e91;
	public static final int tv_order_center = 0x7f0a0e92;
	public static final int tv_order_display = 0x7f0a0e93;
	public static final int tv_order_edit = 0x7f0a0e94;
	public static final int tv_origin_info = 0x7f0a0e95;
	public static final int tv_other_function = 0x7f0a0e96;
	public static final int tv_outflow_title = 0x7f0a0e97;
	public static final int tv_outflow_usdt_value = 0x7f0a0e98;
	public static final int tv_outflow_value = 0x7f0a0e99;
	public static final int tv_pair = 0x7f0a0e9a;
	public static final int tv_password_hint = 0x7f0a0e9b;
	public static final int tv_past_info = 0x7f0a0e9c;
	public static final int tv_people = 0x7f0a0e9d;
	public static final int tv_people_title = 0x7f0a0e9e;
	public static final int tv_period = 0x7f0a0e9f;
	public static final int tv_period_end = 0x7f0a0ea0;
	public static final int tv_period_start = 0x7f0a0ea1;
	public static final int tv_period_tips = 0x7f0a0ea2;
	public static final int tv_period_title = 0x7f0a0ea3;
	public static final int tv_picture = 0x7f0a0ea4;
	public static final int tv_place_order_title = 0x7f0a0ea5;
	public static final int tv_pnl = 0x7f0a0ea6;
	public static final int tv_pnl_analysis_rate = 0x7f0a0ea7;
	public static final int tv_pnl_rate = 0x7f0a0ea8;
	public static final int tv_pnl_rate_label = 0x7f0a0ea9;
	public static final int tv_pnl_rate_title = 0x7f0a0eaa;
	public static final int tv_pnl_rate_value = 0x7f0a0eab;
	public static final int tv_pnl_title = 0x7f0a0eac;
	public static final int tv_pnl_value = 0x7f0a0ead;
	public static final int tv_popup_content = 0x7f0a0eae;
	public static final int tv_popup_window = 0x7f0a0eaf;
	public static final int tv_position_detail = 0x7f0a0eb0;
	public static final int tv_positive = 0x7f0a0eb1;
	public static final int tv_post_only_order = 0x7f0a0eb2;
	public static final int tv_preferences = 0x7f0a0eb3;
	public static final int tv_preview = 0x7f0a0eb4;
	public static final int tv_preview_tips = 0x7f0a0eb5;
	public static final int tv_price = 0x7f0a0eb6;
	public static final int tv_price_cap = 0x7f0a0eb7;
	public static final int tv_price_cap_value = 0x7f0a0eb8;
	public static final int tv_price_cny = 0x7f0a0eb9;
	public static final int tv_price_currency_value = 0x7f0a0eba;
	public static final int tv_price_diff = 0x7f0a0ebb;
	public static final int tv_price_fiat_unit = 0x7f0a0ebc;
	public static final int tv_price_fiat_value = 0x7f0a0ebd;
	public static final int tv_price_label = 0x7f0a0ebe;
	public static final int tv_price_switch = 0x7f0a0ebf;
	public static final int tv_price_tip = 0x7f0a0ec0;
	public static final int tv_price_title = 0x7f0a0ec1;
	public static final int tv_price_type = 0x7f0a0ec2;
	public static final int tv_price_type_title = 0x7f0a0ec3;
	public static final int tv_price_unit = 0x7f0a0ec4;
	public static final int tv_price_value = 0x7f0a0ec5;
	public static final int tv_primary_certification = 0x7f0a0ec6;
	public static final int tv_prize = 0x7f0a0ec7;
	public static final int tv_prize_currency = 0x7f0a0ec8;
	public static final int tv_prize_title = 0x7f0a0ec9;
	public static final int tv_prompt = 0x7f0a0eca;
	public static final int tv_proportion = 0x7f0a0ecb;
	public static final int tv_pwd = 0x7f0a0ecc;
	public static final int tv_pwd_level = 0x7f0a0ecd;
	public static final int tv_pwd_level_title = 0x7f0a0ece;
	public static final int tv_qty_title = 0x7f0a0ecf;
	public static final int tv_qty_value = 0x7f0a0ed0;
	public static final int tv_quantity = 0x7f0a0ed1;
	public static final int tv_quantity_title = 0x7f0a0ed2;
	public static final int tv_quote_change = 0x7f0a0ed3;
	public static final int tv_radio_scroller_h = 0x7f0a0ed4;
	public static final int tv_radio_utc = 0x7f0a0ed5;
	public static final int tv_range = 0x7f0a0ed6;
	public static final int tv_rate = 0x7f0a0ed7;
	public static final int tv_re_pwd_title = 0x7f0a0ed8;
	public static final int tv_real_address = 0x7f0a0ed9;
	public static final int tv_real_time_funding_rate = 0x7f0a0eda;
	public static final int tv_real_time_funding_rate_tips = 0x7f0a0edb;
	public static final int tv_reason = 0x7f0a0edc;
	public static final int tv_reason_content = 0x7f0a0edd;
	public static final int tv_reason_title = 0x7f0a0ede;
	public static final int tv_receipt_time_title = 0x7f0a0edf;
	public static final int tv_receipt_time_value = 0x7f0a0ee0;
	public static final int tv_recent_contract_pnl_rate = 0x7f0a0ee1;
	public static final int tv_recent_contract_pnl_title = 0x7f0a0ee2;
	public static final int tv_recent_contract_pnl_value = 0x7f0a0ee3;
	public static final int tv_recent_pnl_rate = 0x7f0a0ee4;
	public static final int tv_recent_pnl_title = 0x7f0a0ee5;
	public static final int tv_recent_pnl_value = 0x7f0a0ee6;
	public static final int tv_recent_spot_pnl_rate = 0x7f0a0ee7;
	public static final int tv_recent_spot_pnl_title = 0x7f0a0ee8;
	public static final int tv_recent_spot_pnl_value = 0x7f0a0ee9;
	public static final int tv_recharge_address_verification = 0x7f0a0eea;
	public static final int tv_record_time_title = 0x7f0a0eeb;
	public static final int tv_record_time_value = 0x7f0a0eec;
	public static final int tv_red_up_blue_down = 0x7f0a0eed;
	public static final int tv_referral_code = 0x7f0a0eee;
	public static final int tv_referral_id = 0x7f0a0eef;
	public static final int tv_refresh_timing = 0x7f0a0ef0;
	public static final int tv_register_address = 0x7f0a0ef1;
	public static final int tv_register_address_value = 0x7f0a0ef2;
	public static final int tv_register_discount = 0x7f0a0ef3;
	public static final int tv_register_name = 0x7f0a0ef4;
	public static final int tv_register_name_value = 0x7f0a0ef5;
	public static final int tv_register_number = 0x7f0a0ef6;
	public static final int tv_register_number_value = 0x7f0a0ef7;
	public static final int tv_register_real_address = 0x7f0a0ef8;
	public static final int tv_register_real_address_value = 0x7f0a0ef9;
	public static final int tv_register_title = 0x7f0a0efa;
	public static final int tv_release = 0x7f0a0efb;
	public static final int tv_release_desc = 0x7f0a0efc;
	public static final int tv_reminder = 0x7f0a0efd;
	public static final int tv_remove_device = 0x7f0a0efe;
	/**
	 * A second carry happens at this pair: tv_resource_content is 0x7f0a0eff and tv_resource_title
	 * is 0x7f0a0f00. As at the earlier boundary, the increment stays at one. So subtracting any
	 * two identifiers in this class still gives the number of positions between their names.
	 */
	public static final int tv_resource_content = 0x7f0a0eff;
	public static final int tv_resource_title = 0x7f0a0f00;
	public static final int tv_result_text = 0x7f0a0f01;
	public static final int tv_return_address_title = 0x7f0a0f02;
	public static final int tv_return_address_value = 0x7f0a0f03;
	public static final int tv_return_rate = 0x7f0a0f04;
	public static final int tv_return_time_title = 0x7f0a0f05;
	public static final int tv_return_time_value = 0x7f0a0f06;
	public static final int tv_return_txid_title = 0x7f0a0f07;
	public static final int tv_return_txid_value = 0x7f0a0f08;
	public static final int tv_return_value = 0x7f0a0f09;
	public static final int tv_returned_amount_title = 0x7f0a0f0a;
	public static final int tv_returned_amount_value = 0x7f0a0f0b;
	public static final int tv_reverse_tip = 0x7f0a0f0c;
	public static final int tv_review_time_prefix = 0x7f0a0f0d;
	public static final int tv_review_time_suffix = 0x7f0a0f0e;
	public static final int tv_revoke = 0x7f0a0f0f;
	public static final int tv_right = 0x7f0a0f10;
	public static final int tv_risk_content = 0x7f0a0f11;
	public static final int tv_risk_limit_tip_content = 0x7f0a0f12;
	public static final int tv_risk_tips_content = 0x7f0a0f13;
	/**
	 * The tv_row_name run starts from zero and covers 0x7f0a0f14 to 0x7f0a0f17, four values. A
	 * zero-based index i therefore maps to tv_row_name0 + i, while the tv_history run starts from
	 * one and needs tv_history_1 + (n - 1). Mixing up the two bases lands on the neighbouring
	 * identifier rather than causing an error.
	 */
	public static final int tv_row_name0 = 0x7f0a0f14;
	public static final int tv_row_name1 = 0x7f0a0f15;
	public static final int tv_row_name2 = 0x7f0a0f16;
	public static final int tv_row_name3 = 0x7f0a0f17;
	public static final int tv_save_qr_code = 0x7f0a0f18;
	public static final int tv_security = 0x7f0a0f19;
	public static final int tv_security_count_title = 0x7f0a0f1a;
	public static final int tv_security_tip = 0x7f0a0f1b;
	public static final int tv_security_tips = 0x7f0a0f1c;
	public static final int tv_select = 0x7f0a0f1d;
	public static final int tv_select_account = 0x7f0a0f1e;
	public static final int tv_select_account_title = 0x7f0a0f1f;
	public static final int tv_select_optional = 0x7f0a0f20;
	public static final int tv_select_symbol = 0x7f0a0f21;
	public static final int tv_selected_position = 0x7f0a0f22;
	/**
	 * tv_sell_deposit (0x7f0a0f23) and tv_sell_deposit_hint (0x7f0a0f24) open the sell block, and
	 * tv_sell_value at 0x7f0a0f28 closes it, five values later. Within the block, tv_sell_price,
	 * tv_sell_qty and tv_sell_title follow in spelling order, not in any order of display or use.
	 */
	public static final int tv_sell_deposit = 0x7f0a0f23;
	public static final int tv_sell_deposit_hint = 0x7f0a0f24;
	public static final int tv_sell_price = 0x7f0a0f25;
	public static final int tv_sell_qty = 0x7f0a0f26;
	public static final int tv_sell_title = 0x7f0a0f27;
	public static final int tv_sell_value = 0x7f0a0f28;
	public static final int tv_send_mobile_title = 0x7f0a0f29;
	public static final int tv_sensors_id_content = 0x7f0a0f2a;
	public static final int tv_sensors_id_title = 0x7f0a0f2b;
	/**
	 * These are plain int constants, so Java only rejects duplicate names, which fail to compile;
	 * it does not reject duplicate values. If two constants here ever shared a value, nothing in
	 * this class would report it. A switch using both as case labels would then fail with a
	 * duplicate case label error, and any lookup by value could no longer tell them apart.
	 */
	public static final int tv_sensors_report = 0x7f0a0f2c;
	public static final int tv_sensors_report_desc = 0x7f0a0f2d;
	public static final int tv_set_price_title = 0x7f0a0f2e;
	public static final int tv_share = 0x7f0a0f2f;
	/**
	 * Last and highest value: 0x7f0a0f30 is 2131365680 in decimal. Its distance from the first
	 * constant, 0x7f0a0d94, is 0x19c, which is 412, so the table holds 413 constants with no gaps.
	 * Any added constant must take a value that none of these literals already uses, because
	 * distinctness rests entirely on the written numbers.
	 */
	public static final int tv_share_contract_direction = 0x7f0a0f30;
}
