package com.microsoft.clarity.ma;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.app.utils.HomeCallBackUtils;

/**
 * Styling of the VIP level on the account page, and the way to the VIP page.
 * <ul>
 * <li>a(level) the colour of the level title: diamond for level 2, gold otherwise,</li>
 * <li>f(title, colorRes) colours the title, g(title) gives it the VIP colour of the theme,</li>
 * <li>h(icon) shows the diamond logo, j(context, level, icon) the logo of the level (diamond for
 * level 2, gold otherwise), i(icon) hides the logo,</li>
 * <li>d(context) opens the VIP page of the mobile site (login required).</li>
 * </ul>
 */
public final class VipLevelStyler {

    /** Path of the VIP page on the mobile site. */
    private static final String VIP_PATH = "/vip";

    private VipLevelStyler() {
    }

    public static int a(int vipLevel) {
        return vipLevel == 2 ? R.color.ucenter_vip_upgrade_diamond_text_color : R.color.ucenter_vip_upgrade_gold_text_color;
    }

    public static void d(Context context) {
        if (context == null) return;
        HomeCallBackUtils.jumpUrl(context, null, VIP_PATH, true, "");
    }

    public static void f(TextView title, int colorRes) {
        if (title == null) return;
        title.setTextColor(ContextCompat.getColor(title.getContext(), colorRes));
    }

    public static void g(TextView title) {
        if (title == null) return;
        title.setTextColor(com.jess.arms.utils.ArmsUtils.q(title.getContext(), R.attr.ucenter_become_vip));
    }

    public static void h(ImageView icon) {
        if (icon == null) return;
        icon.setImageResource(R.drawable.ic_ucenter_logo_diamond);
        icon.setVisibility(View.VISIBLE);
    }

    public static void i(ImageView icon) {
        if (icon == null) return;
        icon.setImageDrawable(null);
        icon.setVisibility(View.GONE);
    }

    public static void j(Context context, int vipLevel, ImageView icon) {
        if (icon == null) return;
        icon.setImageResource(vipLevel == 2 ? R.drawable.ic_ucenter_logo_diamond : R.drawable.ic_ucenter_logo_gold);
        icon.setVisibility(View.VISIBLE);
    }
}
