package com.microsoft.clarity.common;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.client.app.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The localized texts the Flutter bridge hands over. Texts by key and error messages come from
 * the app's localization ({@link com.microsoft.clarity.ma.LanguagePack}); the localized map holds the texts
 * delivered at run time for the Flutter pages (language packs), which also win over the app's own
 * texts here.
 */
public final class ResourceUtils {

    private static final ResourceUtils INSTANCE = new ResourceUtils();

    private final HashMap<String, String> localizedMap = new HashMap<>();

    private ResourceUtils() {
    }

    public static ResourceUtils getInstance() {
        return INSTANCE;
    }

    /** The localized texts delivered at run time; the Flutter pages get a copy. */
    public HashMap<String, String> getLocalizedMap() {
        return localizedMap;
    }

    /** Adds or replaces delivered texts, e.g. after a language pack was loaded. */
    public synchronized void putLocalized(Map<String, String> texts) {
        if (texts != null) {
            localizedMap.putAll(texts);
        }
    }

    /** The text of a key, or null when neither the delivered texts nor the resources have it. */
    public synchronized String find(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String text = localizedMap.get(key);
        if (text != null) {
            return text;
        }
        Context context = UserUtils.getAppContext();
        if (context == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** The text of a key: a delivered text when there is one, otherwise the app's own text. */
    public static String getString(String key) {
        String text;
        synchronized (INSTANCE) {
            text = INSTANCE.localizedMap.get(key);
        }
        return text != null ? text : com.microsoft.clarity.ma.LanguagePack.A(key);
    }

    /** Localized message of a server error code; empty when there is none. */
    public String getErrorMessage(String code) {
        String text = com.microsoft.clarity.ma.LanguagePack.v().y(code);
        return text == null ? "" : text;
    }

    /** Localized message of a futures error code; empty when there is none. */
    public String getContractErrorMessage(String code) {
        String text = com.microsoft.clarity.ma.LanguagePack.v().p(code);
        return text == null ? "" : text;
    }

    /** Localized message of an OTC error code; empty when there is none. */
    public String getOtcErrorMessage(String code) {
        String text = find("otc_error_" + code);
        return text == null ? "" : text;
    }
}
