package com.microsoft.clarity.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import com.evnoto.client.app.utils.UserUtils;

import java.util.Locale;

/**
 * The device language and the language the app runs in (the one the user chose, applied to the
 * app's resources).
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    private static Locale firstLocale(Resources resources) {
        LocaleList locales = resources.getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /** Language code of the device, e.g. "en". */
    public static String getSysLanguage() {
        return firstLocale(Resources.getSystem()).getLanguage();
    }

    /** Language code the app shows its texts in. */
    public static String getSPLanguage(Context context) {
        Context ctx = context != null ? context : UserUtils.getAppContext();
        return firstLocale(ctx.getResources()).getLanguage();
    }

    private static Locale appLocale() {
        return firstLocale(UserUtils.getAppContext().getResources());
    }

    /** Simplified Chinese: "zh" outside Taiwan, Hong Kong and Macau and not in Hant script. */
    public static boolean isChinese() {
        Locale locale = appLocale();
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String country = locale.getCountry();
        return !"Hant".equals(locale.getScript())
                && !"TW".equals(country) && !"HK".equals(country) && !"MO".equals(country);
    }

    /** Any Chinese, simplified or traditional. */
    public static boolean isChineseFamily() {
        return "zh".equals(appLocale().getLanguage());
    }
}
