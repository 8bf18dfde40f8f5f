package com.microsoft.clarity.w9;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evnoto.appconfig.data.AppUrlConfig;
import com.evnoto.appconfig.data.DemoTradingUrlConfig;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.contract.ContractDemoTradingWebActivity;

/**
 * Opens the app pages that home entries and web pages name by an app link (scheme://host):
 * "demoTrading" opens the demo-trading web page, at the configured address or else on the demo
 * host of the current site, with the page the user came from as its source; "little_asset_exchange"
 * opens the small-assets exchange. c() gives the one instance.
 */
public final class AppLinkPageNavigator {
    private static final AppLinkPageNavigator INSTANCE = new AppLinkPageNavigator();

    private AppLinkPageNavigator() {
    }

    public static AppLinkPageNavigator c() {
        return INSTANCE;
    }

    public void f(Context context, String url, String pageSource) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String host = Uri.parse(url).getHost();
        if ("little_asset_exchange".equals(host)) {
            ABJumper.openLittleAssetsExchange(context);
        } else if ("demoTrading".equals(host)) {
            String demoUrl = null;
            AppUrlConfig urlConfig = AppConfigUtil.getUrlConfig();
            DemoTradingUrlConfig config = urlConfig != null ? urlConfig.getDemoTradingUrlConfig() : null;
            if (config != null && !TextUtils.isEmpty(config.getDemoTradingUrl())) {
                demoUrl = config.getDemoTradingUrl();
            }
            if (TextUtils.isEmpty(demoUrl)) {
                demoUrl = AppConfigUtil.toDemoTradingUrl(UserUtils.getBaseUrl());
            }
            Bundle confParams = new Bundle();
            confParams.putString("extra_track_source", pageSource == null ? "" : pageSource);
            ContractDemoTradingWebActivity.startWithConfig(context, "", demoUrl, null, confParams);
        }
    }
}
