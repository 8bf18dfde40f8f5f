package com.microsoft.clarity.u8;

import android.text.TextUtils;

import com.evnoto.appconfig.data.AppOriginalConfig;
import com.evnoto.appconfig.data.LanguageConfig;
import com.evnoto.client.app.utils.LanguageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the app configuration: b() the languages offered while the configuration names none
 * (every language the app has, without a currency), d(hosts, index) the backup host at an index,
 * e(base, prefix) the address of a module under the base address.
 */
public final class AppConfigHelper {

    private AppConfigHelper() {
    }

    public static List<LanguageConfig> b() {
        List<LanguageConfig> list = new ArrayList<>();
        for (LanguageType type : LanguageType.values()) {
            list.add(new LanguageConfig(type.getLanguage(), type.getName(), type.getLanguage(), ""));
        }
        return list;
    }

    /** The host at {@code index}, or "" when there is no such entry. */
    public static String d(List<AppOriginalConfig.BackupHostEntity> hosts, int index) {
        if (hosts == null || index < 0 || index >= hosts.size() || hosts.get(index) == null) {
            return "";
        }
        String host = hosts.get(index).getHost();
        return host != null ? host : "";
    }

    /** {@code baseUrl} followed by "/prefix", with exactly one "/" between them. */
    public static String e(String baseUrl, String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return baseUrl;
        }
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return base + (prefix.startsWith("/") ? prefix : "/" + prefix);
    }
}
