package com.microsoft.clarity.language;

import com.evnoto.appconfig.data.LanguageConfig;
import com.evnoto.client.app.utils.AppConfigUtil;

import java.util.List;

/**
 * The languages the app offers, from the localized site configuration.
 */
public final class LanguageDataManager {

    private LanguageDataManager() {
    }

    public static List<LanguageConfig> getLanguageData() {
        return AppConfigUtil.getLocalizedConfig().getLanguageConfig();
    }
}
