/*
 * Helpers for the withdraw and recharge screens. They provide a serializable holder pairing a
 * request type with its payload, code and message, a per-user preference key, and an event-bus
 * notice that asset data changed. They also build a spannable hint that ends in a direction arrow
 * and opens a web page when tapped, return a server-adjusted clock, and substitute placeholders in
 * text templates. The methods share no state and can be called in any order.
 */
package com.evnoto.client.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.xm.UiDisplayEnvironment;

import java.io.Serializable;
import java.util.Map;

import org.simple.eventbus.EventBus;

public final class WithdrawUtil {

    /**
     * Carries one response tagged by requestType; code and msg are set after construction and
     * start as 0 and null.
     */
    public static class CombinationData implements Serializable{
        //预检
        private static final String WITHDRAW_PRE_CHECK = "WITHDRAW_PRE_CHECK";
        //韩区提示
        private static final String WITHDRAW_KOREAN_NOTIFY = "WITHDRAW_KOREAN_NOTIFY";
        //提现记录
        private static final String WITHDRAW_RECORD = "WITHDRAW_RECORD";
        //提现详情
        private static final String WITHDRAW_DETAIL = "WITHDRAW_DETAIL";
        private static final String WITHDRAW_OTHER = "WITHDRAW_OTHER";

        /**
         * 接口返回的code
         */
        private int code;
        private String msg;
        /**
         * 请求类型
         */
        private String requestType;
        private Object data;

        public CombinationData(String requestType, Object data) {
            this.requestType = requestType;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public Object getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public String getRequestType() {
            return requestType;
        }

        public void setCode(int code) {
            this.code = code;
        }


        public void setData(Object data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public static String getKoreanDialogKey(){
        // Appending the user's digital id keeps the shown flag separate for each account.
        return "WITHDRAW_DIALOG_KOREAN_IS_SHOWN" + UserController.getDigitalId2();
    }

    private WithdrawUtil() {
    }

    public static void postRechargeWithdrawUpdate(String type){
        // SpotAssetsCache.h(null) is called before the update is posted under the presenter's tag,
        // with type as the payload.
        SpotAssetsCache.h(null);
        EventBus.getDefault().post(type, "com.evnoto.client.mvp.presenter.assets.AssetsCurrencyDetailsPresenter_UPDATE_ASSET_RECHARGE_WITHDRAW");
    }

    public static SpannableStringBuilder buildWithdrawHint(Context context,String hintText,String underlineText, String url) {

        // Appends two placeholder characters, which are later covered by the arrow icon.
        hintText = hintText + "xx";
        BidiFormatter fmt = BidiFormatter.getInstance(true);
        // Wrapping with an RTL context can add directional marks, so every index below is taken
        // from the wrapped text, not from the caller's string.
        hintText = fmt.unicodeWrap(hintText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(hintText);

        Drawable drawable ;
        // Uses the left-pointing arrow when UiDisplayEnvironment.c() is true, and the
        // right-pointing arrow otherwise.
        if (UiDisplayEnvironment.c()){
            drawable  = ContextCompat.getDrawable(context, R.drawable.all_outlined_direction_left_12dp);
        }else {
            drawable  = ContextCompat.getDrawable(context, R.drawable.all_outlined_direction_right_12dp);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }


        int indexUnderLine = hintText.indexOf(underlineText);
        // Finds the first occurrence, so if hintText already contained xx, the icon lands on that
        // earlier pair instead.
        int indexPlaceholder = hintText.indexOf("xx");

        if (indexPlaceholder !=-1){
            // ImageSpan alignment 2 is ALIGN_CENTER, added in API 29, so devices above API 29
            // center the icon and older ones use 1, ALIGN_BASELINE.
            ImageSpan imageSpan = new ImageSpan(drawable, android.os.Build.VERSION.SDK_INT > 29 ? 2 : 1);
            ssb.setSpan(imageSpan, indexPlaceholder, indexPlaceholder + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        // If underlineText is not found, the hint gets no click handling and no color.
        if (indexUnderLine != -1) {

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    WebActivity.startSimple(context,"", url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // 设置下划线为 false
                    ds.setUnderlineText(false);
                }
            };

            // The click area spans the whole text, icon included, not only underlineText.
            ssb.setSpan(clickableSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int color = ArmsUtils.q(context, R.attr.primary);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color);
            // Only underlineText is tinted with the theme primary color. For example, the hint
            // "See rules" with underline "rules" colors the 5 characters wherever they sit after
            // wrapping.
            ssb.setSpan(foregroundColorSpan1, indexUnderLine, indexUnderLine + underlineText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static long currentServerTime() {
        long time = 0;

        MyApplication context = (MyApplication) UserUtils.getAppContext();
        if (context != null) {
            // Adds the offset from getSessionTime to the local time, and falls back to plain local
            // time when no application context is available.
            time = System.currentTimeMillis() + ((MyApplication) UserUtils.getAppContext()).getSessionTime();
        } else {
            time = System.currentTimeMillis();
        }

        return time;
    }

    public static String replaceTemplate(Map<String, String> template, String str) {
        // When CollectionEmptyChecks.b reports the template as empty, str is returned unchanged.
        if (CollectionEmptyChecks.b(template)) return str;
        String newStr = str;
        for (Map.Entry<String, String> entry : template.entrySet()) {
            // Each key is passed through TextHelper.a before matching. Replacements run in map
            // iteration order, so text inserted by an earlier value can be matched by a later key.
            newStr = newStr.replace(TextHelper.a(entry.getKey()), entry.getValue());
        }
        return newStr;
    }


}
