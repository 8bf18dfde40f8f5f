/*
 * Holds app network settings: the log upload target, base and share host tables, module path
 * prefixes, certificate pin data and retry settings. It also resolves hosts with fallbacks, trying
 * the localized map first, then the global host, then Api.APP_DOMAIN. The localized lookups return
 * an empty string when the language or its entry is missing. No derived state is kept; each getter
 * reads the current fields, so a setter takes effect at the next lookup.
 */
package com.evnoto.appconfig.data;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class AppOriginalConfig {

    private List<AppLogConfig> appLogConfig;

    /**
     * isHttpsCertEnable reports true unless setHttpsCertEnable(false) is called.
     */
    private boolean isHttpsCertEnableV2 = true;

    private ModulePrefix modulePrefix;

    private List<DomainPinModel> httpsCertDomain;

    private List<BackupHostEntity> backupHosts;

    private RetryConfig retryConfig;
    private RetryConfig recycleConfig;

    /**
     * Keyed by the language string passed to the host getters; lookups use exact string match.
     */
    private Map<String, LocalizedHost> localizedHost;

    private LocalizedHost globalHost;

    private long httpsCertPreTime = 15L;

    /**
     * Only the first log entry counts and later entries are ignored. A null or empty list yields
     * an empty string, and a first entry with no URL yields null.
     */
    public String getAppLogSendUrl() {
        if (appLogConfig == null || appLogConfig.isEmpty()) {
            return "";
        }
        return appLogConfig.get(0).getUrl();
    }

    /**
     * A localized host for the language is tried first. If it is empty, the global host is used,
     * which falls back to the app's base address (Api.APP_DOMAIN).
     */
    public String getBaseUrl(String language) {
        String host = getLocalizedBaseUrl(language);
        // isEmpty treats both null and "" as missing, so a localized entry whose host was never
        // set still falls through to the global host.
        if (!TextUtils.isEmpty(host)) {
            return host;
        }
        return getGlobalBaseUrl();
    }

    public String getGlobalBaseUrl() {
        // The global host is used only when it is both present and non-empty. The share variant
        // below does the same checks and falls back to the same constant, not to a separate share
        // domain.
        if (globalHost != null && !TextUtils.isEmpty(globalHost.getHost())) {
            return globalHost.getHost();
        }
        return com.evnoto.client.mvp.model.api.Api.APP_DOMAIN;
    }

    public String getGlobalShareBaseUrl() {
        if (globalHost != null && !TextUtils.isEmpty(globalHost.getShareHost())) {
            return globalHost.getShareHost();
        }
        return com.evnoto.client.mvp.model.api.Api.APP_DOMAIN;
    }

    public String getLocalizedBaseUrl(String language) {
        // An empty language or absent table gives an empty string. A found entry returns its host
        // as stored, which may be null, so callers must treat null and empty alike, as getBaseUrl
        // does.
        if (TextUtils.isEmpty(language) || localizedHost == null) {
            return "";
        }
        LocalizedHost localizedHost = this.localizedHost.get(language);
        if (localizedHost == null) {
            return "";
        }
        return localizedHost.getHost();
    }

    public String getLocalizedShareBaseUrl(String language) {
        if (TextUtils.isEmpty(language) || localizedHost == null) {
            return "";
        }
        LocalizedHost localizedHost = this.localizedHost.get(language);
        if (localizedHost == null) {
            return "";
        }
        return localizedHost.getShareHost();
    }

    /**
     * Maps a module key to its configured prefix: "futures", "otc" and "p2p" read the matching
     * field, while "affiliates" reads the agent field. Unknown keys, a null key and a missing
     * prefix object all return an empty string, and a known key whose field is unset returns null.
     * Example: getModulePrefix("affiliates") with agent set to "ag" returns "ag".
     */
    public String getModulePrefix(String modulePrefix) {
        if (this.modulePrefix == null) {
            return "";
        }
        // The constant-first equals keeps a null argument from throwing.
        if ("futures".equals(modulePrefix)) {
            return this.modulePrefix.getFutures();
        } else if ("otc".equals(modulePrefix)) {
            return this.modulePrefix.getOtc();
        } else if ("affiliates".equals(modulePrefix)) {
            return this.modulePrefix.getAgent();
        } else if ("p2p".equals(modulePrefix)) {
            return this.modulePrefix.getP2p();
        } else {
            return "";
        }
    }

    /**
     * Returns the localized share host when it is set, and otherwise the global share host or the
     * app's base address.
     */
    public String getShareBaseUrl(String language) {
        String host = getLocalizedShareBaseUrl(language);
        if (!TextUtils.isEmpty(host)) {
            return host;
        }
        return getGlobalShareBaseUrl();
    }

    public List<AppLogConfig> getAppLogConfig() {
        return appLogConfig;
    }

    public List<BackupHostEntity> getBackupHosts() {
        return backupHosts;
    }

    public List<DomainPinModel> getHttpsCertDomain() {
        return httpsCertDomain;
    }

    public long getHttpsCertPreTime() {
        return httpsCertPreTime;
    }

    public RetryConfig getRecycleConfig() {
        return recycleConfig;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    public boolean isHttpsCertEnable() {
        return isHttpsCertEnableV2;
    }

    public void setAppLogConfig(List<AppLogConfig> appLogConfig) {
        this.appLogConfig = appLogConfig;
    }

    public void setBackupHosts(List<BackupHostEntity> backupHosts) {
        this.backupHosts = backupHosts;
    }

    public void setHttpsCertDomain(List<DomainPinModel> httpsCertDomain) {
        this.httpsCertDomain = httpsCertDomain;
    }

    public void setHttpsCertEnable(boolean httpsCertEnableV2) {
        isHttpsCertEnableV2 = httpsCertEnableV2;
    }

    /**
     * 设置HTTPS证书信息的有效时间的偏移值（Offset），default 15
     *
     * @return AppOriginalConfig
     */
    public AppOriginalConfig setHttpsCertPreTime(long httpsCertPreTime) {
        this.httpsCertPreTime = httpsCertPreTime;
        return this;
    }

    public void setRecycleConfig(RetryConfig recycleConfig) {
        this.recycleConfig = recycleConfig;
    }

    public void setRetryConfig(RetryConfig retryConfig) {
        this.retryConfig = retryConfig;
    }

    public static class AppLogConfig {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One candidate host with an enable flag and a grayscale number kept as a string; this class
     * interprets neither.
     */
    public static class BackupHostEntity {
        private boolean enable;

        private String grayscaleNum;

        private String host;

        public String getGrayscaleNum() {
            return grayscaleNum;
        }

        public String getHost() {
            return host;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setGrayscaleNum(String grayscaleNum) {
            this.grayscaleNum = grayscaleNum;
        }

        public void setHost(String host) {
            this.host = host;
        }
    }

    /**
     * The same shape serves both retryConfig and recycleConfig. The fields read false, null and 0
     * when not set.
     */
    public static class RetryConfig {
        private boolean enable;

        private String grayscaleNum;

        private long duration;

        public long getDuration() {
            return duration;
        }

        public String getGrayscaleNum() {
            return grayscaleNum;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setGrayscaleNum(String grayscaleNum) {
            this.grayscaleNum = grayscaleNum;
        }
    }
}
