/*
 * Opens the rewards-center web page, optionally only after checking that the user is logged in,
 * and reports whether the home reward entry should be visible.
 */
package com.evnoto.client.app.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.microsoft.clarity.ma.WebLinkHelper;
import com.microsoft.clarity.u8.AppConfigManager;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 奖励中心入口相关工具
 */
public final class RewardCenterUtil {
    @NotNull
    public final static RewardCenterUtil instance = new RewardCenterUtil();

    @JvmStatic
    public static void openRewardCenter(@Nullable final Activity activity, boolean isLogin) {
        if(activity == null) {
            return;
        }

        if (isLogin) {
            // The page opens immediately only when a token exists; otherwise login is launched and
            // this lambda is handed on through LoginNavigator.
            LoginNavigator.getInstance().loginWithCallback(activity, () -> openRewardCenterNow(activity));

        } else {
            openRewardCenterPage(activity);
        }
    }

    public static void openRewardCenterNow(Activity activity) {
        openRewardCenterPage(activity);
    }

    @JvmStatic
    public static void openRewardCenterPage(@Nullable Activity activity) {
        if(activity == null) {
            return;
        }

        String urlPath = AppConfigUtil.getCommonConfig().getRewardCenterUrlPath();
        // A missing configured path falls back to /user/rewards-center before WebLinkHelper.d
        // turns it into the link.
        if(TextUtils.isEmpty(urlPath)) {
            urlPath = "/user/rewards-center";
        }
        String link = WebLinkHelper.d(
                urlPath
        );
        Bundle extras = new Bundle();
        // The extra_is_need_common_params flag is set to true for WebActivity.
        extras.putBoolean("extra_is_need_common_params", true);
        WebActivity.startWithConfig(activity, "", link, null, extras);
    }

    @JvmStatic
    public static boolean isLoggedIn () {
        return UserUtils.isLoggedIn();
    }

    /**
     * 首页奖励入口的可见性
     */
    @JvmStatic
    public static int getRewardVisibility() {
        // Returns GONE when the config marks the reward as hidden, and VISIBLE otherwise.
        return AppConfigManager.q(UserUtils.getAppContext())
                .p().isHideReward() ? View.GONE : View.VISIBLE;
    }

}
