package com.microsoft.clarity.ma;

import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.TestConfigEntity;
import com.jess.arms.utils.DataHelper;

import android.text.TextUtils;

/**
 * The debug build's test configuration (base address, share address, switches), set on the
 * config screen: a() the holder, which reads the stored config the first time, b() the config or
 * null, c(config) keeps a new one, d() points the app at the config's base address.
 */
public final class DebugTestConfig {

    private static final String KEY_TEST_CONFIG = "SF_OBJECT_TEST_CONFIG_ENTITY";
    private static DebugTestConfig instance;

    private TestConfigEntity config;

    private DebugTestConfig() {
        config = DataHelper.n(UserUtils.getAppContext(), KEY_TEST_CONFIG, TestConfigEntity.class);
    }

    public static synchronized DebugTestConfig a() {
        if (instance == null) {
            instance = new DebugTestConfig();
        }
        return instance;
    }

    public TestConfigEntity b() {
        return config;
    }

    public void c(TestConfigEntity config) {
        this.config = config;
    }

    public void d() {
        if (config != null && !TextUtils.isEmpty(config.getBaseUrl())) {
            Api.setAppDomain(config.getBaseUrl());
        }
    }
}
