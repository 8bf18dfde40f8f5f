package com.microsoft.clarity.ga;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.evnoto.client.app.utils.LanguageType;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.UserLanguageNotificationDialog;
import com.jess.arms.base.BaseApplication;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.IpRegionHolder;
import com.microsoft.clarity.ma.j;

import java.util.Locale;

/**
 * Suggests the language of the country the server places the device in. b(context) runs once the
 * IP country is known: when that country's language is one of the app's languages, differs from the
 * language the app runs in and its hint has not been answered yet, the language hint dialog is shown
 * on the current screen. d(language) records that the hint for that language was answered (either
 * button), so it is not shown again.
 */
public final class LanguageHintHelper {

    private static final String KEY_HANDLED = "SF_LANGUAGE_HINT_HANDLED";
    private static final String TAG = "UserLanguageNotificationDialog";

    private LanguageHintHelper() {
    }

    public static void b(Context context) {
        String language = languageOf(IpRegionHolder.a());
        if (language == null || language.equals(AppLanguageManager.r(context))) {
            return;
        }
        if (language.equals(j.c().getString(KEY_HANDLED, ""))) {
            return;
        }
        Activity activity = BaseApplication.d() == null ? null : BaseApplication.d().c();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity.getSupportFragmentManager().isStateSaved()
                || fragmentActivity.getSupportFragmentManager().findFragmentByTag(TAG) != null) {
            return;
        }
        UserLanguageNotificationDialog.show3(fragmentActivity.getSupportFragmentManager(), language, TAG);
    }

    public static void d(String language) {
        j.c().a(KEY_HANDLED, language != null ? language : "");
    }

    /** The app language of a country (ISO code), or null when the app has none for it. */
    static String languageOf(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return null;
        }
        switch (countryCode.toUpperCase(Locale.ROOT)) {
            case "CN":
                return LanguageType.CHINESE.getLanguage();
            case "TW":
                return LanguageType.CHINESE_TW.getLanguage();
            case "HK":
                return LanguageType.CHINESE_HK.getLanguage();
            case "MO":
                return LanguageType.CHINESE_MO.getLanguage();
            case "VN":
                return LanguageType.VIETNAMESE.getLanguage();
            case "ID":
                return LanguageType.INDONESIAN.getLanguage();
            case "RU":
                return LanguageType.RUSSIAN.getLanguage();
            case "JP":
                return LanguageType.JAPANESE.getLanguage();
            case "KR":
                return LanguageType.KOREAN.getLanguage();
            case "TR":
                return LanguageType.TURKISH.getLanguage();
            case "PT":
            case "BR":
                return LanguageType.PORTUGUESE.getLanguage();
            case "ES":
            case "MX":
            case "AR":
            case "CO":
            case "CL":
            case "PE":
                return LanguageType.SPANISH.getLanguage();
            case "DE":
            case "AT":
                return LanguageType.GERMAN.getLanguage();
            case "IT":
                return LanguageType.ITALIAN.getLanguage();
            case "PH":
                return LanguageType.FILIPINO.getLanguage();
            default:
                return null;
        }
    }
}
