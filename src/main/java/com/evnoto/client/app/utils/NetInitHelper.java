/*
 * Chooses and maintains the API base host for the app and starts related background requests.
 * initNetWork is the entry point: it schedules the IP-country lookup, refreshes remote config if
 * the last fetch is older than 15 minutes, applies the host from resolveBaseUrl outside debug
 * non-release builds, and schedules a ping of that host. A failed ping of the current host leads
 * to forcePingBaseUrls, which pings every configured host and switches to the fastest one. This
 * happens whether the ping came from launch or from an HTTP error. A failed ping of the
 * user-selected host clears that choice and reruns initNetWork. The singleton holds two timestamps
 * that throttle config refreshes and error-triggered checks.
 */
package com.evnoto.client.app.utils;

import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.LocationCountryEntity;
import com.evnoto.client.mvp.model.entity.TestConfigEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTimeZone;
import com.evnoto.client.mvp.ui.MyApplication;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DebugTestConfig;
import com.microsoft.clarity.ma.TimeZoneSettings;
import com.microsoft.clarity.ma.NetworkInfoHelper;
import com.microsoft.clarity.ma.ApiHostWatcher;
import com.microsoft.clarity.ma.IpRegionHolder;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;

/**
 * Used through getInstance, since the constructor is private; the static methods work without an
 * instance.
 */
public class NetInitHelper {

    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully constructed object, not
     * a partly initialized one.
     */
    public static volatile NetInitHelper instance = null;

    /**
     * Epoch milliseconds of the last config fetch started by fetchAppConfigIfStale; 0 means none
     * yet, so the first call always runs.
     */
    public long lastAutoCheckTime = 0;

    /**
     * Epoch milliseconds of the last ping started by checkBaseUrlAfterHttpError, used for its
     * 30-second throttle.
     */
    public long lastHttpCheckTime = 0;

    // Ping the current base url and fall back to a scan of all hosts if it fails.
    public void checkCurrentBaseUrl() {
        // Skip if device is offline
        if (!NetworkInfoHelper.e(UserUtils.getAppContext()))
            return;
        // The probe url is the current base url plus the suffix from ApiHostWatcher, passed
        // through UserUtils.appendUrlIgnore.
        String checkUrl = UserUtils.appendUrlIgnore(Api.getBaseUrl() + ApiHostWatcher.g().h());
        long startTime = System.currentTimeMillis();
        // The request runs on the io scheduler and its callbacks on the main thread, so
        // forcePingBaseUrls below is entered from the main thread.
        getCommonService().ping(1800, 1800, 1800, checkUrl).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<String>>() {
            @Override
            public void onNext(BaseJson<String> resBody) {
                // Elapsed time is only logged; a slow but successful reply does not trigger a host
                // change.
                long delay = System.currentTimeMillis();
                com.microsoft.clarity.ma.c.g(resBody.getCode(), resBody.getMsg(), resBody.getUrl());
                timber.log.Timber.tag("NET_LINK").i("checkCurrentBaseUrl, delay: %s", (delay - startTime));
            }

            @Override
            public void onError(Throwable t) {
                timber.log.Timber.tag("NET_LINK").i("checkCurrentBaseUrl, onErr(): %s , clear UCENTER_COUNTRY_CODE_BASE_URL, start force ping", t.getMessage());
                // Any error, including a timeout, starts the scan of all hosts; that scan returns
                // at once in debug non-release builds or when offline.
                forcePingBaseUrls();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // Ping only the user-selected host before falling back to app-wide host selection.
    public void pingSelectedBaseUrl() {
        // Skip if device is offline
        if (!NetworkInfoHelper.e(UserUtils.getAppContext()))
            return;
        String selectedLinkBaseUrl = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SELECTED_LINK_BASE_URL");
        com.microsoft.clarity.ql.f.o("NET_LINK").a("LAUNCH pingUserSelectedBaseUrl,last selected link base url = %s", selectedLinkBaseUrl);
        // With no saved selection there is nothing to verify, and this method does no fallback of
        // its own.
        if (TextUtils.isEmpty(selectedLinkBaseUrl))
            return;
        String checkUrl = UserUtils.appendUrlIgnore(selectedLinkBaseUrl + ApiHostWatcher.g().h());
        long startTime = System.currentTimeMillis();
        getCommonService().ping(1800, 1800, 1800, checkUrl).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<String>>() {
            @Override
            public void onNext(BaseJson<String> resBody) {
                long delay = System.currentTimeMillis();
                com.microsoft.clarity.ma.c.g(resBody.getCode(), resBody.getMsg(), resBody.getUrl());
                timber.log.Timber.tag("NET_LINK").i("pingUserSelectedBaseUrl, delay: " + (delay - startTime));
            }

            @Override
            public void onError(Throwable t) {
                timber.log.Timber.tag("NET_LINK").e(t, "pingUserSelectedBaseUrl, onErr(): %s , clearUserSelectedBaseUrl and initNetWork.", t.getMessage());
                // The selection is cleared before initNetWork runs because resolveBaseUrl, called
                // inside it, reads the saved selection before any other candidate.
                clearUserSelectedBaseUrl();
                initNetWork();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private NetInitHelper() {
    }

    /**
     * Double-checked locking: the outer null check avoids the lock once the instance exists, and
     * the inner one stops two threads that both saw null from creating two instances.
     */
    public static NetInitHelper getInstance() {
        if (instance == null) {
            synchronized (NetInitHelper.class) {
                if (instance == null) {
                    instance = new NetInitHelper();
                }
            }
        }
        return instance;
    }

    public void initNetWork() {
        // The country lookup is handed to AppBackgroundExecutor.h rather than run inline, so
        // initNetWork does not wait for it.
        com.microsoft.clarity.wa.AppBackgroundExecutor.h(this::fetchLocationCountry);
        // Background app-config refresh still honors its reuse window.
        fetchAppConfigIfStale();

        String baseUrl = resolveBaseUrl();
        com.microsoft.clarity.ql.f.o("NET_LINK").a("initNetWork : baseUrl = %s", baseUrl);
        // In debug non-release builds the resolved url is only logged and Api's domain is not
        // changed here.
        if (!UserUtils.isDebugNonRelease()) {
            Api.setAppDomain(baseUrl);
        }
        // Re-check the current base url asynchronously.
        com.microsoft.clarity.wa.AppBackgroundExecutor.h(this::checkCurrentBaseUrl);
    }

    /**
     * Debug non-release builds go through DebugTestConfig instead; other builds re-resolve the url
     * and force-apply it.
     */
    public void refreshBaseUrl() {
        if (UserUtils.isDebugNonRelease()) {
            DebugTestConfig.a().d();
        } else {
            applyBaseUrl(true);
        }
    }

    /**
     * With force true the url always goes through Api.setAppDomain. With force false,
     * Api.APP_DOMAIN is assigned directly and api_host_changed is posted only when the value
     * differs, so an equal url posts nothing. Either way the url is then passed to the final call.
     */
    public static void applyBaseUrl(boolean force) {
        String baseUrl = resolveBaseUrl();
        if (force) {
            Api.setAppDomain(baseUrl);
        } else if (!Objects.equals(Api.APP_DOMAIN, baseUrl)) {
            Api.APP_DOMAIN = baseUrl;
            EventBus.getDefault().post("", "api_host_changed");
        }

        com.microsoft.clarity.ae.d.b().d(MyApplication.getApplicationInstance(), baseUrl);
    }

    /**
     * Returns the first usable candidate in priority order. That is the saved selection if it is
     * non-empty and accepted by TextHelper.I, then the localized url, then the current backup
     * host, and finally getBaseUrl2, which has no emptiness check. For example, with no saved
     * selection, an empty localized url and a non-empty backup host, the backup host is returned.
     */
    public static String resolveBaseUrl() {
        String selectedLinkBaseUrl = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SELECTED_LINK_BASE_URL");
        if (!TextUtils.isEmpty(selectedLinkBaseUrl) && TextHelper.I(selectedLinkBaseUrl)) {
            com.microsoft.clarity.ql.f.o("NET_LINK").a("initNetWork : selectedBaseUrl = %s", selectedLinkBaseUrl);
            return selectedLinkBaseUrl;
        }
        String localizedBaseUrl2 = AppConfigUtil.getLocalizedBaseUrl2();
        if (!TextUtils.isEmpty(localizedBaseUrl2)) {
            com.microsoft.clarity.ql.f.o("NET_LINK").a("initNetWork : localizedBaseUrl = %s", localizedBaseUrl2);
            return localizedBaseUrl2;
        }
        String backupBaseUrl = AppConfigUtil.getCurrentBackupHost();
        if (!TextUtils.isEmpty(backupBaseUrl)) {
            com.microsoft.clarity.ql.f.o("NET_LINK").a("initNetWork : backupBaseUrl = %s", backupBaseUrl);
            return backupBaseUrl;
        }
        return AppConfigUtil.getBaseUrl2();
    }


    // Fetch both supported timezone sets and intersect them locally.
    public void fetchTimeZones() {
        // zip only emits once both requests succeed; if either fails, nothing is intersected and
        // the error is only logged.
        Observable.zip(
                        getCommonService().getTimeZone(),
                        getContractService().getContractTimeZone(),
                        (json, json1) -> intersectTimeZones(json, json1)
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, t -> timber.log.Timber.e(t, "fetchTimeZones, onErr(): %s", t.getMessage()));
    }

    // Keeps the contract timezones whose description is also in the common timezone list.
    public static Boolean intersectTimeZones(BaseJson json, BaseJson json1) throws Exception {
        // Both payloads must be non-null; otherwise FALSE is returned and TimeZoneSettings.g is
        // not called.
        if (json.getData() != null && json1.getData() != null) {
            List originTimeZones = (List) json.getData();
            List serverTimeZones = (List) json1.getData();
            List<String> intersectTimeZones = new ArrayList<>();
            // The unchecked cast means an element that is not a ContractTimeZone throws
            // ClassCastException, which zip passes to the logged error. Output keeps the contract
            // list's order and its duplicates: common [A, B] with contract descriptions [B, C, B]
            // gives [B, B].
            for (ContractTimeZone timeZone : (List<ContractTimeZone>) serverTimeZones) {
                if (originTimeZones.contains(timeZone.getDesc())) {
                    intersectTimeZones.add(timeZone.getDesc());
                }
            }
            TimeZoneSettings.g(intersectTimeZones);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    // Load remote app config from the primary and backup config urls.
    public void fetchAppConfig() {
        // Primary and backup urls follow the same debug rules; in test mode both are the same
        // /app/test url on the current base url.
        String configUrl = getConfigUrl();
        String configBackUrl = getConfigBackupUrl();
        com.microsoft.clarity.ql.f.o("CONFIG").a("getAppConfig...，configUrl = %s", configUrl);
        AppConfigUtil.getConfigManager().t(configUrl, configBackUrl);
    }

    public final void fetchAppConfigIfStale() {
        // 15 * 60 * 1000 = 900000 ms: a call 10 minutes after the last fetch returns early, while
        // one 15 minutes or more after it fetches again. The timestamp is set before fetching, so
        // a failed fetch still starts a new window.
        if (System.currentTimeMillis() - lastAutoCheckTime < 15 * 60 * 1000)
            return;
        lastAutoCheckTime = System.currentTimeMillis();
        fetchAppConfig();
    }

    public String getConfigUrl() {
        boolean useTestUrl;
        // In debug mode a TestConfigEntity from DebugTestConfig decides when present. Otherwise,
        // and in every non-debug build, Api.COMMON_CONFIG_DEBUG_MODE decides.
        if (Api.DEBUG_MODE) {
            TestConfigEntity testConfigEntity = DebugTestConfig.a().b();
            if (testConfigEntity != null) {
                useTestUrl = testConfigEntity.isCommonConfig();
            } else {
                useTestUrl = Api.COMMON_CONFIG_DEBUG_MODE;
            }
        } else {
            useTestUrl = Api.COMMON_CONFIG_DEBUG_MODE;
        }
        return resolveConfigUrl(useTestUrl);
    }

    public final String resolveConfigUrl(boolean useTestUrl) {
        String configUrl;
        if (useTestUrl) {
            // Test static config host.
            configUrl = Api.getBaseUrl() + "/app/test";
        } else {
            // Non-test builds use the version-json base here, while the backup getter uses the
            // conf base url.
            configUrl = UserUtils.getVersionJsonUrlBase();
        }

        return configUrl;
    }

    /**
     * Same flag logic as getConfigUrl, but it resolves through resolveConfigBackupUrl.
     */
    public String getConfigBackupUrl() {
        boolean useTestUrl;
        if (Api.DEBUG_MODE) {
            TestConfigEntity testConfigEntity = DebugTestConfig.a().b();
            if (testConfigEntity != null) {
                useTestUrl = testConfigEntity.isCommonConfig();
            } else {
                useTestUrl = Api.COMMON_CONFIG_DEBUG_MODE;
            }
        } else {
            useTestUrl = Api.COMMON_CONFIG_DEBUG_MODE;
        }
        return resolveConfigBackupUrl(useTestUrl);
    }

    public final String resolveConfigBackupUrl(boolean useTestUrl) {
        String configUrl;
        if (useTestUrl) {
            // Test static config host.
            configUrl = Api.getBaseUrl() + "/app/test";
        } else {
            configUrl = UserUtils.getConfBaseUrl();
        }

        return configUrl;
    }

    /**
     * 【功能名称】 getLocationCountry
     * 【功能简述】 retrieves IP address and country information
     */
    public void fetchLocationCountry() {
        // Errors are ignored, so a failed lookup updates nothing and is not retried here.
        getUserService().getLocationCountry().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<LocationCountryEntity>>() {
            @Override
            public void onNext(BaseJson<LocationCountryEntity> resBody) {
                com.microsoft.clarity.ma.c.g(resBody.getCode(), resBody.getMsg(), resBody.getUrl());
                LocationCountryEntity entity = resBody.getData();
                // Capture IP location details returned by the backend.
                if (entity != null) {
                    IpRegionHolder.b(entity.getCountryCode());
                    com.microsoft.clarity.fa.NetworkTipsPopupThrottle.a.m();
                    //当前ip
                    com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "UCENTER_IP", entity.getIp());
                    com.microsoft.clarity.ql.f.o("NET_LINK").a("getLocationCountry : countryCode = %s,ip = %s,countryCodeBaseUrl = %s,floatingPrompt = %s", entity.getCountryCode(), entity.getIp(), entity.getCountryCode(), entity.getFloatingPrompt());
                    com.microsoft.clarity.ga.LanguageHintHelper.b(UserUtils.getAppContext());
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // Retry other candidate hosts after an HTTP failure on the current base host.
    public void checkBaseUrlAfterHttpError(String failedPartDomain) {
        // Acts only when the failed domain equals the current base url as passed through
        // TextHelper.z; failures on other domains are ignored.
        String currentBaseUrl = TextHelper.z(Api.getBaseUrl());
        if (!currentBaseUrl.equals(failedPartDomain))
            return;
        // Skip if device is offline
        if (!NetworkInfoHelper.e(UserUtils.getAppContext()))
            return;
        // Prevent ping-check loops
        if (System.currentTimeMillis() - lastHttpCheckTime < 30 * 1000)
            return;
        // The timestamp is set before the ping. So, for 30000 ms after a check starts, every
        // further error report returns early, whether that ping passes or fails.
        lastHttpCheckTime = System.currentTimeMillis();
        timber.log.Timber.tag("NET_LINK").i("httpExceptionCheckBaseUrl, start...");
        String checkUrl = UserUtils.appendUrlIgnore(Api.getBaseUrl() + ApiHostWatcher.g().h());
        long startTime = System.currentTimeMillis();
        getCommonService()
                .ping(1800, 1800, 1800, checkUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<String>>() {

                    @Override
                    public void onNext(BaseJson<String> resBody) {
                        long delay = System.currentTimeMillis();
                        com.microsoft.clarity.ma.c.g(resBody.getCode(), resBody.getMsg(), resBody.getUrl());
                        timber.log.Timber.tag("NET_LINK").i("httpExceptionCheckBaseUrl, delay: " + (delay - startTime));
                    }

                    @Override
                    public void onError(Throwable t) {
                        timber.log.Timber.tag("NET_LINK").i("httpExceptionCheckBaseUrl, onErr(): %s,clear UCENTER_COUNTRY_CODE_BASE_URL, start pingAvailableBaseUrl ", t.getMessage());
                        forcePingBaseUrls();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the country endpoint only for its floating code. Code 11241 on a successful response
     * posts tag_policy_zone_dialog; any other code, a failed response or an error does nothing.
     */
    private void checkPolicyZone() {
        getUserService().getLocationCountry().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<LocationCountryEntity>>() {
            @Override
            public void onNext(BaseJson<LocationCountryEntity> resBody) {
                com.microsoft.clarity.ma.c.g(resBody.getCode(), resBody.getMsg(), resBody.getUrl());
                if (resBody.isSuccessMain()) {
                    if (resBody.getData().getFloatingCode().intValue() == 11241) {
                        EventBus.getDefault().post("", "tag_policy_zone_dialog");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Pings every host from AppConfigUtil.getAllHosts, with 20 * 1000 ms passed as the timeout,
     * and hands the resulting delay map to applyBestHost.
     */
    public void forcePingBaseUrls() {
        // Skip forced host fallback scans in debug/non-release environments.
        if (UserUtils.isDebugNonRelease()) {
            return;
        }
        // Skip if device is offline
        if (!NetworkInfoHelper.e(UserUtils.getAppContext())) {
            return;
        }
        List<String> hosts = AppConfigUtil.getAllHosts();

        HostPingManager pingManager = new HostPingManager();
        pingManager.startPingWithTimeout(hosts, 20 * 1000, (domainPingDelays) -> {
            applyBestHost(pingManager, domainPingDelays);
        });
    }

    /**
     * The only route to the private checkPolicyZone; it is run through AppBackgroundExecutor.h.
     */
    public void checkPolicyZoneAsync() {
        com.microsoft.clarity.wa.AppBackgroundExecutor.h(this::checkPolicyZone);
    }

    /**
     * The top host is applied only if its delay is in the map and not exactly 100000; otherwise
     * the domain stays as it was. The saved selection is cleared before the switch.
     */
    private void applyBestHost(HostPingManager pingManager, Map<String, Long> domainPingDelays) {
        String countryCodeBaseUrl = pingManager.getTopHost(domainPingDelays);
        Long delay = domainPingDelays.get(countryCodeBaseUrl);
        if (delay == null) {
            return;
        }
        if (delay.longValue() == 100000L) {
            return;
        }
        clearUserSelectedBaseUrl();
        Api.setAppDomain(countryCodeBaseUrl);
    }

    /**
     * Drops the saved selection when it is not among AppConfigUtil.getAllHosts. The match is exact
     * string equality, so a url differing only by a trailing slash counts as missing.
     */
    public void checkUserSelectedBaseUrl() {
        com.microsoft.clarity.ql.f.o("NET_LINK").e("checkUserSelectedBaseUrl..");
        String selectedLinkBaseUrl = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SELECTED_LINK_BASE_URL");
        if (TextUtils.isEmpty(selectedLinkBaseUrl))
            return;

        List<String> hosts = AppConfigUtil.getAllHosts();
        if (!hosts.contains(selectedLinkBaseUrl)) {
            clearUserSelectedBaseUrl();
        }
    }

    public void clearUserSelectedBaseUrl() {
        com.microsoft.clarity.ql.f.o("NET_LINK").e("clearUserSelectedBaseUrl,remove SELECTED_LINK_BASE_URL and SELECTED_LINK_TYPE SP");
        com.jess.arms.utils.DataHelper.v(UserUtils.getAppContext(), "SELECTED_LINK_BASE_URL");
    }

    /**
     * Each call looks the service up again through the app component; this helper keeps no
     * reference to it.
     */
    public final CommonService getCommonService() {
        return ((com.jess.arms.base.App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(CommonService.class);
    }

    public final UserService getUserService() {
        return ((com.jess.arms.base.App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(UserService.class);
    }

    public final ContractService getContractService() {
        return ((com.jess.arms.base.App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(ContractService.class);
    }
}
