package com.microsoft.clarity.aa;

import com.evnoto.appconfig.data.DomainPinModel;
import com.evnoto.client.app.utils.AppConfigUtil;

import java.util.List;

/**
 * Certificate pinning settings, read from the app's original config on each call so that a
 * config update applies at once: a() whether pinning is on, b() the offset taken off a pin's end
 * time, c() the pins of each host.
 */
public class CertPinningConfig {

    public boolean a() {
        return AppConfigUtil.getOriginalConfig().isHttpsCertEnable();
    }

    public long b() {
        return AppConfigUtil.getOriginalConfig().getHttpsCertPreTime();
    }

    public List<DomainPinModel> c() {
        return AppConfigUtil.getOriginalConfig().getHttpsCertDomain();
    }
}
