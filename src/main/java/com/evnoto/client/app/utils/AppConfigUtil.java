/*
 * Static helpers that resolve the app's server URLs, host lists, localized strings and per-region
 * settings from the configuration objects reached through AppConfigManager. Every accessor goes
 * through getConfigManager, which calls AppConfigManager.q with the application context on each
 * call, so this class keeps no state of its own. Region-dependent URLs take their code from
 * IpRegionHolder.a() and, when that is empty, from the system locale's country. Module and
 * demo-trading URLs are built from Api.getBaseUrl().
 */
package com.evnoto.client.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseApplication;
import com.evnoto.appconfig.data.AppCommonConfig;
import com.evnoto.appconfig.data.AppLocalizedConfig;
import com.evnoto.appconfig.data.AppOriginalConfig;
import com.evnoto.appconfig.data.AppUrlConfig;
import com.evnoto.appconfig.data.DemoTradingUrlConfig;
import com.evnoto.appconfig.data.NetworkTipsConfig;
import com.evnoto.client.mvp.model.api.Api;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.ApiHostWatcher;
import com.microsoft.clarity.ma.IpRegionHolder;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.u8.AppConfigManager;
import com.microsoft.clarity.u8.AppConfigHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppConfigUtil {
    @NonNull
    public static List<String> getAllHosts() {
        // The region base URL always comes first; backup hosts follow in their configured order,
        // skipping disabled entries, empty host strings and any host already in the list, so the
        // base URL is never duplicated.
        List<String> hosts = new ArrayList<>();
        hosts.add(getBaseUrl2());
        List<AppOriginalConfig.BackupHostEntity> backupHosts = getOriginalConfig().getBackupHosts();
        // When CollectionEmptyChecks.a returns true for the backup list, the caller gets only the
        // base URL.
        if (CollectionEmptyChecks.a(backupHosts)) return hosts;
        for (AppOriginalConfig.BackupHostEntity host : backupHosts) {
            if (host.isEnable() && !TextUtils.isEmpty(host.getHost()) && !hosts.contains(host.getHost())) {
                hosts.add(host.getHost());
            }
        }
        return hosts;
    }

    public static String getCurrentBackupHost(){
        // The backup host is picked from the configured backup list by AppConfigHelper.d, using
        // the index from ApiHostWatcher.g().i().
        int index = ApiHostWatcher.g().i();
        return AppConfigHelper.d(getOriginalConfig().getBackupHosts(), index);
    }

    public static String getBaseUrl2() {
        // TextUtils.isEmpty treats null and "" alike, so a missing region code falls back to the
        // country of Resources.getSystem(), the device-wide locale rather than any app-level
        // override; for example, an en_US device gives "US".
        String countryCode = getRegionCode();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Resources.getSystem().getConfiguration().locale.getCountry();
        }
        return getOriginalConfig().getBaseUrl(countryCode);
    }

    /**
     * The result keeps only the protocol, the rewritten host and the port; the path, query and
     * fragment of baseUrl are dropped.
     */
    public static String toDemoTradingUrl(String baseUrl) {
        String demoTradingUrl = "";
        try {
            URL url = new URL(baseUrl);
            DemoTradingUrlConfig obtain = AppConfigManager.q(BaseApplication.d()).u().getDemoTradingUrlConfig();
            // This default subdomain is also used when no DemoTradingUrlConfig is returned or when
            // the configured subdomain is empty.
            String demoTradingSubDomain = "futures.testnet";
            if (obtain != null) {
                demoTradingSubDomain = obtain.getDemoTradingSubDomain();
                if(TextUtils.isEmpty(demoTradingSubDomain)){
                    demoTradingSubDomain = "futures.testnet";
                }
            }
            String host = url.getHost();
            // String.replace swaps every occurrence of "www" in the host, so a host starting with
            // www becomes futures.testnet followed by the rest of the host, while a host without
            // "www" is kept as it is.
            host = host.replace("www", demoTradingSubDomain);
            // getPort() is -1 when the URL names no port, so a port is appended only when it is
            // explicit; for example, port 8443 adds ":8443".
            demoTradingUrl = url.getProtocol() + "://" + host + (url.getPort() == -1 ? "" : ":" + url.getPort());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return demoTradingUrl;
    }

    public static List<String> getHostNames() {
        // Walks the same ordered list that getAllHosts returns, maps each entry through
        // TextHelper.z and drops empty results, so the output can be shorter than the host list.
        List<String> hosts = getAllHosts();
        List<String> hostNames = new ArrayList<>();
        for (String host : hosts) {
            String hostName = TextHelper.z(host);
            if (!TextUtils.isEmpty(hostName)) {
                hostNames.add(hostName);
            }
        }
        return hostNames;
    }

    public static String getLocalizedBaseUrl2() {
        // Uses the same region-code fallback as getBaseUrl2 but asks the original config for the
        // localized base URL.
        String countryCode = getRegionCode();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Resources.getSystem().getConfiguration().locale.getCountry();
        }
        return getOriginalConfig().getLocalizedBaseUrl(countryCode);
    }

    public static String getLocalizedValue(Map<String, String> localies) {
        // When CollectionEmptyChecks.b returns true for the map, the result is the empty string.
        if (CollectionEmptyChecks.b(localies)) {
            return "";
        }
        // Looks up the key from AppLanguageManager.s() first. If that value is null or empty, it
        // retries with the key that AppLanguageManager.t gives for English, and it can still
        // return null when neither key is present.
        String languageKey = AppLanguageManager.s();
        String value = localies.get(languageKey);
        if (TextUtils.isEmpty(value)) {
            value = localies.get(AppLanguageManager.t(LanguageType.ENGLISH.getLanguage()));
        }
        return value;
    }

    public static String getModuleBaseUrl(String module) {
        // Module names map as follows: "main" gives an empty string, "demoTrading" gives the demo
        // rewrite of Api.getBaseUrl(), and "futures" gives the base URL plus "/fapi". Any other
        // name uses its configured prefix, or the name itself when no prefix is configured, passed
        // with the base URL to AppConfigHelper.e.
        if ("main".equals(module)) {
            return "";
        } else if ("demoTrading".equals(module)) {
            return toDemoTradingUrl(Api.getBaseUrl());
        } else if ("futures".equals(module)) {
            return Api.getBaseUrl() + "/fapi";
        } else {
            String tempModule = getOriginalConfig().getModulePrefix(module);
            if (TextUtils.isEmpty(tempModule)) {
                tempModule = module;
            }
            return AppConfigHelper.e(Api.getBaseUrl(), tempModule);
        }
    }

    public static NetworkTipsConfig getNetworkTipsConfig2() {
        // Both a missing region code and a region with no entry in the common config map give a
        // new default NetworkTipsConfig rather than null.
        String regionCode = getRegionCode();
        if (TextUtils.isEmpty(regionCode)) {
            return new NetworkTipsConfig();
        }
        Map<String, NetworkTipsConfig> configMap = getCommonConfig().getNetworkTipsConfig();
        if (configMap != null && configMap.containsKey(regionCode)) {
            return configMap.get(regionCode);
        }
        return new NetworkTipsConfig();
    }

    public static String getShareBaseUrl2() {
        String countryCode = getRegionCode();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Resources.getSystem().getConfiguration().locale.getCountry();
        }
        return getOriginalConfig().getShareBaseUrl(countryCode);
    }

    public static String getShareHost() {
        // Returns the host part of the share base URL, or the empty string when the URL fails URI
        // syntax parsing; URI.getHost can also return null for a URI without an authority.
        String shareUrl = getShareBaseUrl2();
        String host = "";
        try {
            host = new URI(shareUrl).getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

    public static String getVideoUrl(String category) {
        // The outer map is keyed by category and each inner map is resolved by language through
        // getLocalizedValue; an unknown category passes null to it.
        Map<String, Map<String, String>> videoUrlList = getUrlConfig().getVideoUrlList();
        if (CollectionEmptyChecks.b(videoUrlList)) return "";
        return getLocalizedValue(videoUrlList.get(category));
    }

    public static boolean isDiagnoseUser(Context context) {
        // Returns true only when the common config's diagnose list contains this device's id from
        // DeviceUtils.getDeviceId; otherwise it returns false.
        String deviceId = DeviceUtils.getDeviceId(context);
        List<String> diagnoseUserList = getCommonConfig().getDiagnoseUserList();
        if (!CollectionEmptyChecks.a(diagnoseUserList)) {
            return diagnoseUserList.contains(deviceId);
        }
        return false;
    }

    @NonNull
    public static AppCommonConfig getCommonConfig() {
        return getConfigManager().p();
    }

    @NonNull
    public static AppCommonConfig getAppConfig() {
        // Alias of getCommonConfig.
        return getCommonConfig();
    }

    public static AppConfigManager getConfigManager() {
        // Always uses the application context, so callers need not hold an Activity;
        // AppConfigManager.q is called anew on every access.
        Context context = BaseApplication.d().getApplicationContext();
        return AppConfigManager.q(context);
    }

    public static String getRegionCode() {
        return IpRegionHolder.a();
    }

    public static AppLocalizedConfig getLocalizedConfig() {
        return getConfigManager().r();
    }

    public static AppOriginalConfig getOriginalConfig() {
        return getConfigManager().s();
    }

    public static AppUrlConfig getUrlConfig() {
        return getConfigManager().u();
    }
    
}
