package com.microsoft.clarity.locale;

import android.text.TextUtils;
import android.view.View;

import com.evnoto.client.app.utils.UserUtils;

/**
 * Layout direction of the language the app runs in.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static boolean isRtl() {
        java.util.Locale locale = UserUtils.getAppContext().getResources().getConfiguration().getLocales().get(0);
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
