package com.microsoft.clarity.common;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.client.app.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's localized texts by key. Texts delivered at run time (language packs, error code
 * tables) are kept in the localized map and win; a key not there is looked up among the string
 * resources of the app by the same name.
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

    /** The text of a key; a key without text is shown as the key itself. */
    public static String getString(String key) {
        String text = INSTANCE.find(key);
        return text != null ? text : (key == null ? "" : key);
    }

    /** Localized message of a server error code; empty when there is none. */
    public String getErrorMessage(String code) {
        String text = find("error_code_" + code);
        return text == null ? "" : text;
    }

    /** Localized message of a futures error code; empty when there is none. */
    public String getContractErrorMessage(String code) {
        String text = find("contract_error_" + code);
        return text == null ? "" : text;
    }

    /** Localized message of an OTC error code; empty when there is none. */
    public String getOtcErrorMessage(String code) {
        String text = find("otc_error_" + code);
        return text == null ? "" : text;
    }
}
