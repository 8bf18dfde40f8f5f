/*
 * Decides whether a URL's host belongs to one of several configured domain lists, and picks a
 * cookie domain for a URL. The lists come from AppConfigUtil.getUrlConfig(). The white list and
 * the cookie list also get the main domain of the current base URL from getCurrentDomain.
 * Membership tests go through isUrlInDomains, which lowercases the URL and matches its host
 * exactly or as a subdomain of a list entry.
 */
package com.evnoto.client.app.utils;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.evnoto.client.mvp.model.api.Api;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ListEmptyChecks;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DomainCheckUtils {
    public static boolean isHttpScheme(String uri) {
        // Compares a bare scheme string, not a full URL, and is case-sensitive: "HTTPS" gives
        // false.
        return "http".equals(uri) || "https".equals(uri);
    }

    public static boolean isRelativeUrl(String url) {
        return url != null && !(url.startsWith("http://") || url.startsWith("https://"));
    }


    /**
     * 判断 http/https url 的 host 是否属于给定的域名列表
     */
    public static boolean isUrlInDomains(String originUrl, List<String> domains) throws URISyntaxException {
        if (TextUtils.isEmpty(originUrl)) {
            return false;
        }
        // Lowercasing with a fixed locale keeps the prefix checks and host matching independent of
        // the device language.
        String url = originUrl.toLowerCase(Locale.ENGLISH);
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        if (url.contains("@")) {
            return false;
        }
        if (CollectionEmptyChecks.a(domains)) {
            //白名单未配置或者配置不对，直接返回false
            return false;
        }
        url = url.replace("\\", "/");
        URI uri = new URI(url);
        String domain = uri.getHost();
        if (domain == null) {
            return false;
        }
        for (String d : domains) {
            // The "." prefix keeps suffix matches on label boundaries: with d = "a.com", "x.a.com"
            // matches but "xa.com" does not, and the else branch accepts "a.com" itself.
            if (domain.endsWith("." + d)) {
                return true;
            } else if (domain.equals(d)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当白名单配置不对，直接返回false
     */
    public static boolean isInWhiteList(String originUrl) throws URISyntaxException {
        List<String> domains = AppConfigUtil.getUrlConfig().getDomainWhiteList();
        if (domains == null) {
            domains = new ArrayList<>();
        }
        // Adding the current base domain lets URLs on that domain pass even when the configured
        // white list is null or empty; the contains check keeps it from being added twice.
        String domain = getCurrentDomain();
        if (!TextUtils.isEmpty(domain)) {
            if (!domains.contains(domain)) {
                domains.add(domain);
            }
        }
        return isUrlInDomains(originUrl, domains);
    }

    public static boolean isGrayDomain(String originUrl) throws URISyntaxException {
        List<String> domains = AppConfigUtil.getUrlConfig().getDomainGrayList();
        return isUrlInDomains(originUrl, domains);
    }

    public static boolean isJsBridgeDomain(String url) throws URISyntaxException {
        return isUrlInDomains(url, AppConfigUtil.getUrlConfig().getDomainLimitJsBridgeList());
    }

    public static boolean hasWhiteList() {
        List<String> list = AppConfigUtil.getUrlConfig().getDomainWhiteList();
        // Negates ListEmptyChecks.a on the configured white list only; the current domain that
        // isInWhiteList adds is not considered here.
        return !ListEmptyChecks.a(list);
    }

    //获取当前环境 base url 的主域名（host 的最后两段）
    public static String getCurrentDomain() {
        try {
            URI uri = new URI(Api.getBaseUrl());
            String domain = uri.getHost();
            String[] strArr = domain.split("\\.");
            int len = strArr.length;
            return String.join(".", strArr[len - 2], strArr[len - 1]);
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取 url 对应的 cookie 域名
     */
    public static String getCookieDomain(String url){
        List<String> domains = AppConfigUtil.getUrlConfig().getCookieWhiteList();
        if (domains == null) {
            domains = new ArrayList<>();
        }
        String domain = getCurrentDomain();
        if (!TextUtils.isEmpty(domain)) {
            if (!domains.contains(domain)) {
                domains.add(domain);
            }
        }
        if (ListEmptyChecks.a(domains) || !URLUtil.isNetworkUrl(url)){
            String baseUrl = UserUtils.getBaseUrl();
            if (baseUrl.contains("https://www")){
                baseUrl = baseUrl.replace("https://www","");
            }
            return baseUrl;
        }

        try {
            URI uri = new URI(url);
            domain = uri.getHost();
            if (domain == null) {
                return  "";
            }
            for (String d : domains) {
                // Returns the matching list entry, not the URL host, so host "m.example.com" with
                // entry "example.com" yields "example.com"; the URL is not lowercased here, so
                // matching is case-sensitive.
                if (domain.endsWith("." + d) || domain.equals(d)) {
                    return d;
                }
            }

            // An unlisted host is returned as-is only when UserUtils.isDebugNonRelease() is true;
            // otherwise "" means no cookie domain.
            return UserUtils.isDebugNonRelease() ? domain : "";
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
