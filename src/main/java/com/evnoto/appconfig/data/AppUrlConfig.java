/*
 * Holds URL-related lists and nested URL config objects for web pages and resources. Two lists get
 * built-in defaults lazily on the first read that finds them null. Every other getter returns the
 * stored value, which may be null.
 */
package com.evnoto.appconfig.data;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppUrlConfig {
    private List<String> domainWhiteList;
    private List<String> domainGrayList;
    private List<String> domainLimitJsBridgeList;
    private List<String> jumpExternalExpandSuffixes;
    private List<String> cookieWhiteList;

    /**
     * 视频路径配置
     */
    private Map<String, Map<String, String>> videoUrlList;

    /**
     * S3资源配置
     */
    private S3Resource s3Resource;

    /**
     * Only null triggers the default; an explicitly set empty list is returned as is. The default
     * comes from Collections.singletonList, so it has one element and cannot be changed. It is
     * stored, so later calls return the same instance.
     */
    public @NonNull List<String> getDomainLimitJsBridgeList() {
        if (domainLimitJsBridgeList == null) {
            domainLimitJsBridgeList = Collections.singletonList("chat.helpdesk.example");
        }
        return domainLimitJsBridgeList;
    }

    public List<String> getJumpExternalExpandSuffixes() {
        if (jumpExternalExpandSuffixes == null) {
            // Arrays.asList gives a fixed-size list, where set works but add or remove throws.
            // Suffixes carry no leading dot, for example "pdf" rather than ".pdf". Setting null
            // through the setter restores these five on the next read.
            jumpExternalExpandSuffixes = Arrays.asList("xlsx", "xls", "txt", "pdf", "docx");
        }
        return jumpExternalExpandSuffixes;
    }

    /**
     * No default: this returns null until setCookieWhiteList is called.
     */
    public List<String> getCookieWhiteList() {
        return cookieWhiteList;
    }

    /**
     * H5 模拟交易相关链接
     */
    private DemoTradingUrlConfig demoTradingUrlConfig;

    /**
     * URL配置
     */
    private UrlConfig urlConfig;
    private WebUrlConfig webUrlConfig;

    public DemoTradingUrlConfig getDemoTradingUrlConfig() {
        return demoTradingUrlConfig;
    }

    public List<String> getDomainGrayList() {
        return domainGrayList;
    }

    public List<String> getDomainWhiteList() {
        return domainWhiteList;
    }

    public S3Resource getS3Resource() {
        return s3Resource;
    }

    public UrlConfig getUrlConfig() {
        return urlConfig;
    }

    /**
     * A two-level string map in which an outer key selects an inner key-to-URL map; this class
     * does no lookups on it.
     */
    public Map<String, Map<String, String>> getVideoUrlList() {
        return videoUrlList;
    }

    public WebUrlConfig getWebUrlConfig() {
        return webUrlConfig;
    }

    public void setCookieWhiteList(List<String> cookieWhiteList) {
        this.cookieWhiteList = cookieWhiteList;
    }

    public void setDemoTradingUrlConfig(DemoTradingUrlConfig demoTradingUrlConfig) {
        this.demoTradingUrlConfig = demoTradingUrlConfig;
    }

    public void setDomainGrayList(List<String> domainGrayList) {
        this.domainGrayList = domainGrayList;
    }

    public void setDomainWhiteList(List<String> domainWhiteList) {
        this.domainWhiteList = domainWhiteList;
    }

    public void setJumpExternalExpandSuffixes(List<String> jumpExternalExpandSuffixes) {
        this.jumpExternalExpandSuffixes = jumpExternalExpandSuffixes;
    }

    public void setS3Resource(S3Resource s3Resource) {
        this.s3Resource = s3Resource;
    }

    public void setUrlConfig(UrlConfig urlConfig) {
        this.urlConfig = urlConfig;
    }

    public void setVideoUrlList(Map<String, Map<String, String>> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public void setWebUrlConfig(WebUrlConfig webUrlConfig) {
        this.webUrlConfig = webUrlConfig;
    }
}
