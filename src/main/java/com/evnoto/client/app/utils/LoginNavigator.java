/*
 * Starts the login flow through ABJumper and decides, from the stored token, whether a caller's
 * LoginCallback runs at once or login is shown first. getInstance builds a new navigator on every
 * call, so the stored loginCallback belongs only to that object. loginWithCallback and
 * loginFromSource funnel into loginIfNeeded, and loginAgain is a shorter variant of it.
 * startAccountEdit and startAddAccount open login prefilled for account management, and
 * buildLoginParams assembles the extras map those calls send.
 */
package com.evnoto.client.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.mvp.model.entity.AccountEntity;
import com.evnoto.client.mvp.ui.MyApplication;

import java.util.Map;

/**
 * 登录跳转与登录状态判断
 */
public class LoginNavigator {

    public LoginNavigator() {
    }

    public static LoginNavigator getInstance() {
        // Not a singleton: each call returns a fresh object.
        return new LoginNavigator();
    }

    public LoginCallback loginCallback;

    public interface LoginCallback {
        /**
         * 已登录时回调
         */
        void onReady();
    }

    public void loginWithCallback(Context context, LoginCallback callback) {
        loginFromSource(context, "", callback);
    }

    public void startAccountEdit(Activity from, AccountEntity entity, int requestCode) {
        Map<String, Object> bundle = new RequestMap();
        // Prefills login with the account's name, type, area code and country code; the caller's
        // class name and requestCode are passed on as well.
        bundle.put("account", entity.getLoginName());
        bundle.put("accountType", entity.getLoginType());
        bundle.put("country", entity.getAreaCode());
        bundle.put("countryCode", entity.getCountryCode());
        ABJumper.navigateToLoginThrottled(false, "", true, bundle, null, true, from.getClass().getName(), requestCode);
    }

    public void startAddAccount(Activity from,int requestCode) {
        Map<String, Object> bundle = new RequestMap();
        bundle.put("isAddAccount", true);
        ABJumper.navigateToLoginThrottled(false, "", true, bundle, null, true, from.getClass().getName(), requestCode);
    }

    public void launchLoginDefault(Context context) {
        launchLogin(context, null);
    }

    public void launchLogin(Context context, String fromType) {
        // Both parameters are ignored, and login opens with fixed arguments.
        ABJumper.openLogin(null, false, "", true, null);
    }

    public void loginFromSource(Context context, String inviteCode, LoginCallback callback) {
        loginIfNeeded(context, inviteCode, "", callback);
    }

    public void loginIfNeeded(Context context, String inviteCode, String fromType, LoginCallback callback) {
        // context为空时直接返回
        if (context == null) {
            // A null context returns without opening login or calling the callback.
            return;
        }

        loginCallback = callback;
        String token = GlobalConfiguration.getToken(context);
        // An empty or missing token counts as logged out.
        if (TextUtils.isEmpty(token)) {
            // When the application is a MyApplication and a callback exists, the callback is
            // handed to setThemeConfig; otherwise null is passed.
            if (null!= BaseApplication.d() && BaseApplication.d() instanceof MyApplication && null!= callback){
                ((MyApplication) BaseApplication.d()).setThemeConfig(callback);
            }else {
                ((MyApplication) BaseApplication.d()).setThemeConfig(null);
            }

            // The gift entry flips the second and fourth ABJumper arguments: true and false for a
            // gift, false and true otherwise.
            boolean isGift = "FROM_TYPE_GIFT".equals(fromType);
            ABJumper.openLogin(null, isGift, inviteCode, !isGift, buildDefaultLoginParams(fromType, "com.evnoto.client.app.utils.SignIn.login_to_next", inviteCode));
        } else {
            if (callback != null) {
                // When a token exists, the callback runs synchronously on the caller's thread.
                callback.onReady();
            }
        }
    }

    /**
     * 未登录时拉起登录，已登录则直接回调
     */
    public void loginAgain(Context context, LoginCallback callback) {
        // Unlike loginIfNeeded, the callback is only stored on this object before login opens, and
        // the flag sent is login_again.
        loginCallback = callback;
        String token = GlobalConfiguration.getToken(context);
        if (TextUtils.isEmpty(token)) {
            ABJumper.openLogin(null, false, "", true, buildDefaultLoginParams(null, "com.evnoto.client.app.utils.SignIn.login_again", ""));
        } else {
            if (callback != null) {
                callback.onReady();
            }
        }
    }

    public final Map<String, Object> buildDefaultLoginParams(String fromType,
                                                        String flag,
                                                        String inviteCode) {
        return buildLoginParams(fromType, flag, inviteCode, "");
    }

    /**
     * fromType and eventTag are added only when non-empty, while flag and inviteCode are always
     * put, even when empty. For example, (null, flag, "", "") gives a map holding just flag and
     * bundle_key_invite_code.
     */
    public final Map<String, Object> buildLoginParams(String fromType,
                                                 String flag,
                                                 String inviteCode,
                                                 String eventTag) {
        Map<String, Object> bundle = new RequestMap();
        if (!TextUtils.isEmpty(fromType)) {
            bundle.put("extra_from_type", fromType);
        }
        bundle.put("flag", flag);
        bundle.put("bundle_key_invite_code", inviteCode);
        if (!TextUtils.isEmpty(eventTag)){
            bundle.put("eventbus_tag",eventTag);
        }
        return bundle;
    }
}
