package com.microsoft.clarity.ma;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evnoto.appconfig.data.AppLocalizedConfig;
import com.evnoto.appconfig.data.LanguageConfig;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.utilslib.LanguageType;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.bn.NumberFormatRuleHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's language: the one the user chose (saved under {@link com.microsoft.clarity.f9.SharedPrefKeys#i}),
 * else the system language when the app offers it, else English. Languages are written as the app
 * writes them ("zh-CN", "en", "pt-PT", see {@link LanguageType}); the server's name of a language
 * is the standard name of its {@link LanguageConfig} from the localized configuration.
 * <ul>
 * <li>r() the current language, a()/b()/d() put a language into a context's resources,</li>
 * <li>i() the config of a language, h() the current one (kept until A()/C()), m() its number rule,</li>
 * <li>t()/s() the server's name of a language / of the current one, u() the system language,</li>
 * <li>w()/z()/x() Chinese checks, y() whether the current language is a special one.</li>
 * </ul>
 */
public final class AppLanguageManager {

    @Nullable
    private static volatile LanguageConfig current;

    private AppLanguageManager() {
    }

    private static Context app() {
        return BaseApplication.d().getApplicationContext();
    }

    /** The language the app runs in. */
    public static String r(Context context) {
        String saved = DataHelper.p(context, com.microsoft.clarity.f9.SharedPrefKeys.i);
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        String system = u();
        for (LanguageType type : LanguageType.values()) {
            if (type.getLanguage().equalsIgnoreCase(system)) {
                return type.getLanguage();
            }
        }
        // Otherwise the language part decides: "de-AT" gives "de-DE", "en-GB" gives "en"; Chinese
        // gives traditional for the Taiwan, Hong Kong and Macau regions or the Hant script.
        Locale locale = Locale.forLanguageTag(system);
        if ("zh".equals(locale.getLanguage())) {
            return x("zh-" + locale.getCountry()) || "Hant".equals(locale.getScript())
                    ? LanguageType.CHINESE_TW.getLanguage() : LanguageType.CHINESE.getLanguage();
        }
        for (LanguageType type : LanguageType.values()) {
            if (type.getLanguage().equals(locale.getLanguage()) || type.getLanguage().startsWith(locale.getLanguage() + "-")) {
                return type.getLanguage();
            }
        }
        return LanguageType.ENGLISH.getLanguage();
    }

    /** The Locale of an app language ("pt-PT" gives pt_PT, "in" gives Indonesian). */
    private static Locale toLocale(String language) {
        return Locale.forLanguageTag(TextUtils.isEmpty(language) ? LanguageType.ENGLISH.getLanguage() : language);
    }

    /** A context whose resources are in the language, for attachBaseContext. */
    public static Context a(Context context, String language) {
        Locale locale = toLocale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Switches the resources of the context to the language. */
    @SuppressWarnings("deprecation")
    public static void b(Context context, String language) {
        Locale locale = toLocale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        current = null;
    }

    /** Switches the application's own resources too, which a screen's context does not reach. */
    public static void d(Context context, String language) {
        Context application = context.getApplicationContext();
        if (application != null && application != context) {
            b(application, language);
        }
    }

    /** The configured languages, the special ones included. */
    private static List<LanguageConfig> configs() {
        List<LanguageConfig> list = new ArrayList<>();
        AppLocalizedConfig localized = AppConfigUtil.getLocalizedConfig();
        if (localized != null) {
            if (localized.getLanguageConfig() != null) {
                list.addAll(localized.getLanguageConfig());
            }
            if (localized.getSpecialLanguageConfig() != null) {
                list.addAll(localized.getSpecialLanguageConfig());
            }
        }
        return list;
    }

    /**
     * The config of a language; a language the configuration does not list gets one with its own
     * code as names, no currency and the default number format.
     */
    public static LanguageConfig i(String language) {
        for (LanguageConfig config : configs()) {
            if (config != null && config.getLanguage() != null && config.getLanguage().equals(language)) {
                return config;
            }
        }
        String name = language;
        for (LanguageType type : LanguageType.values()) {
            if (type.getLanguage().equals(language)) {
                name = type.getName();
            }
        }
        return new LanguageConfig(language, name, language, "");
    }

    /** The config of the current language, kept until the language or the configuration changes. */
    public static LanguageConfig h() {
        LanguageConfig config = current;
        if (config == null) {
            config = i(r(app()));
            current = config;
        }
        return config;
    }

    /** The localized configuration changed: the current language's config is read again. */
    public static void A() {
        current = null;
    }

    /** The language changed: the current language's config is read again. */
    public static void C() {
        current = null;
        h();
    }

    /** The number rule (grouping and decimal separators) of the current language. */
    @Nullable
    public static NumberFormatRuleHolder.b m() {
        LanguageConfig config = h();
        if (config == null) {
            return null;
        }
        return new NumberFormatRuleHolder.b(config.getGroupingSeparator(), config.getDecimalSeparator());
    }

    /** The server's name of a language: its config's standard name, else the app's code. */
    public static String t(String language) {
        LanguageConfig config = i(language);
        if (config != null && !TextUtils.isEmpty(config.getStandardName())) {
            return config.getStandardName();
        }
        return language;
    }

    /** The server's name of the current language. */
    public static String s() {
        return t(r(app()));
    }

    /** The system language as a tag, e.g. "zh-CN"; the app's own setting does not change it. */
    public static String u() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale == null ? Locale.getDefault().toLanguageTag() : locale.toLanguageTag();
    }

    /** Whether the current language is a Chinese one (simplified or traditional). */
    public static boolean w() {
        return r(app()).startsWith("zh");
    }

    /** Whether the current language is simplified Chinese. */
    public static boolean z() {
        return LanguageType.CHINESE.getLanguage().equals(r(app()));
    }

    /** Whether the language is traditional Chinese (Taiwan, Hong Kong or Macau). */
    public static boolean x(String language) {
        return LanguageType.CHINESE_TW.getLanguage().equals(language)
                || LanguageType.CHINESE_HK.getLanguage().equals(language)
                || LanguageType.CHINESE_MO.getLanguage().equals(language);
    }

    /** Whether the current language is one of the configuration's special languages. */
    public static boolean y() {
        LanguageConfig config = h();
        return config != null && config.isSpecialLanguage();
    }
}
