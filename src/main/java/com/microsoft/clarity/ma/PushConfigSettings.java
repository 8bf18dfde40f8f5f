package com.microsoft.clarity.ma;

import com.evnoto.appconfig.data.PushConfig;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.google.gson.Gson;

/**
 * The push connection settings of the common configuration (cn and en variants). a(config) keeps
 * the variant for the app's region in the settings store, as
 * {@link com.evnoto.appconfig.data.AppCommonConfig#getPushConfig(String)} chooses it: the cn entry
 * for region "CN", otherwise en; a missing choice removes what was kept.
 */
public final class PushConfigSettings {

    static final String KEY_PUSH_CONN = "SF_PUSH_CONN_CONFIG";

    private PushConfigSettings() {
    }

    public static void a(PushConfig config) {
        PushConfig.PushBasic push = null;
        if (config != null) {
            push = "CN".equalsIgnoreCase(AppConfigUtil.getRegionCode()) ? config.getCn() : config.getEn();
        }
        if (push == null) {
            j.c().remove(KEY_PUSH_CONN);
        } else {
            j.c().a(KEY_PUSH_CONN, new Gson().toJson(push));
        }
    }
}
