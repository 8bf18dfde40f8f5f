/*
 * Holds int identifiers, one per image name, listed in ascending order of value, which here is
 * also alphabetical order of name. Many images come as pairs with a _dark suffix and a _light or
 * plain partner, and within each pair the two values sit exactly one apart, as with ic_nodata_dark
 * and ic_nodata_light.
 */
package com.evnoto.res;

/**
 * The class is final and its constructor private, so it only groups static constants and can be
 * neither created nor extended.
 */
public final class R$drawable {

    /**
     * Each field is a static final int with a constant initializer, so Java copies its value into
     * every class that reads it at compile time, and a changed number here reaches callers only
     * after they are recompiled.
     */
    public static final int flat_animal_icons_01 = 2131231511;

    public static final int flat_animal_icons_02 = 2131231512;

    public static final int flat_animal_icons_03 = 2131231513;

    public static final int flat_animal_icons_04 = 2131231514;

    public static final int flat_animal_icons_05 = 2131231515;

    public static final int flat_animal_icons_06 = 2131231516;

    public static final int flat_animal_icons_07 = 2131231517;

    public static final int flat_animal_icons_08 = 2131231518;

    public static final int flat_animal_icons_09 = 2131231519;

    /**
     * The eight distribution point images carry consecutive values in the order of their suffixes,
     * point1 through point8.
     */
    public static final int ic_assets_distribution_point1 = 2131231551;

    public static final int ic_assets_distribution_point2 = 2131231552;

    public static final int ic_assets_distribution_point3 = 2131231553;

    public static final int ic_assets_distribution_point4 = 2131231554;

    public static final int ic_assets_distribution_point5 = 2131231555;

    public static final int ic_assets_distribution_point6 = 2131231556;

    public static final int ic_assets_distribution_point7 = 2131231557;

    public static final int ic_assets_distribution_point8 = 2131231558;

    public static final int ic_etf_rate = 2131231592;

    public static final int ic_fingerprint = 2131231595;

    public static final int ic_kyc_upload_picture_example = 2131231629;

    /**
     * This dark variant is one above ic_kyc_upload_picture_example, the plain name acting as its
     * light partner.
     */
    public static final int ic_kyc_upload_picture_example_dark = 2131231630;

    public static final int ic_no_remind = 2131231647;

    public static final int ic_nodata_dark = 2131231648;

    public static final int ic_nodata_light = 2131231649;

    public static final int ic_scan_frame = 2131231678;

    public static final int ic_scanning_line = 2131231679;

    public static final int ic_server_upgrade_dark = 2131231687;

    public static final int ic_server_upgrade_light = 2131231688;

    public static final int ic_touch_id = 2131231702;

    public static final int ic_vector_checkbox_normal = 2131231754;

    public static final int ic_vector_email = 2131231811;

    public static final int ic_vector_full_screen = 2131231829;

    public static final int ic_vector_full_screen_dark = 2131231830;

    public static final int ic_vector_handle_success = 2131231835;

    public static final int ic_vector_next_gray_dark = 2131231888;

    public static final int ic_vector_next_gray_light = 2131231889;

    public static final int ic_vector_operation_point2 = 2131231901;

    public static final int ic_vector_scan_qr_dark = 2131231959;

    public static final int ic_vector_scan_qr_light = 2131231960;

    public static final int ic_vector_share = 2131231970;

    public static final int ic_vector_withdraw_addr_no_data_dark = 2131232023;

    public static final int ic_vector_withdraw_addr_no_data_light = 2131232024;

    public static final int icon_close = 2131232034;

    public static final int pic_login_top_bg_dark = 2131232252;

    public static final int pic_login_top_bg_light = 2131232253;

    public static final int send_red_envelopse_bg = 2131232391;

    /**
     * Here the pair is normal and selected rather than dark and light, still one value apart.
     */
    public static final int shape_banner_normal = 2131232399;

    public static final int shape_banner_selected = 2131232400;

    public static final int shape_dark_button_gradient_bg = 2131232430;

    public static final int shape_dash_line_horizontal = 2131232431;

    public static final int ucenter_nomal_dark = 2131232734;

    public static final int ucenter_nomal_light = 2131232735;

    public static final int usdt = 2131232756;

    private R$drawable() {
    }
}
