/*
 * Builds the app's base URL and file URLs from a changeable domain, and lets callers switch that
 * domain. setAppDomain stores the value in APP_DOMAIN, pushes non-empty values to
 * RetrofitUrlManager's global domain, and posts an "api_host_changed" event when the value
 * differs. getBaseUrl prefers that global domain unless DEBUG_MODE is set, falls back to
 * APP_DOMAIN, and strips one trailing slash. The image helpers append the download path to that
 * base, and the S3 helpers build resource paths under UserUtils.getS3Domain().
 */
package com.evnoto.client.mvp.model.api;

import android.text.TextUtils;

import com.evnoto.client.app.utils.UserUtils;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ql.f;

import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;
import okhttp3.MediaType;

import org.simple.eventbus.EventBus;

public abstract class Api {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    public final static int RequestSuccess = 200;

    /**
     * Removes only one trailing SEPARATOR, so "host/" becomes "host" and "host//" keeps one slash.
     * A null host throws at endsWith.
     */
    private static String formatHost(String host){

        String retHost = host;

        if(host.endsWith(ApiString.SEPARATOR)){
            retHost = host.substring(0, host.length() - 1);
        }

        return retHost;
    }

    /**
     * When true, getBaseUrl skips the RetrofitUrlManager global domain and uses APP_DOMAIN as it
     * stands.
     */
    public static boolean DEBUG_MODE = false;
    public static boolean COMMON_CONFIG_DEBUG_MODE = false;

    /**
     * setAppDomain keeps this value and RetrofitUrlManager's global domain in step. getBaseUrl
     * falls back to this value when no global domain is set.
     */
    public static String APP_DOMAIN = "https://www.exchange-app.example";
    public static final String ANDROID_VERSION_CONFIG_URL = "https://app-public-conf.example/prod/Androidversion.json";
    public static final String ANDROID_VERSION_CONFIG_CDN_URL = "https://static.app-cdn.example/app/prod/Androidversion.json";
    public static final String ANDROID_VERSION_CONFIG_URL_DEBUG = "https://static.app-cdn.example/app/test/Androidversion.json";

    public static final String VERSION_FILE_NAME = "Androidversion.json";

    public static String getBaseUrl(){
        String baseUrl = APP_DOMAIN;
        if(!DEBUG_MODE){
            // 非调试模式下优先使用 RetrofitUrlManager 的全局域名，末尾的 "/" 由 formatHost 去掉
            HttpUrl baseUrlSdb = RetrofitUrlManager.getInstance().getGlobalDomain();

            // A null global domain, for example when none has been set, leaves APP_DOMAIN as the
            // base.
            if(baseUrlSdb != null){
                baseUrl = baseUrlSdb.toString();
            }
        }

        return formatHost(baseUrl);
    }

    /**
     * Joins the parts with fixed separators and checks nothing. Key "image" and value "a.png" give
     * "<S3 domain>/resource/image/a.png".
     */
    public static String getS3FileUrl(String key, String value){

        return (UserUtils.getS3Domain() + "/resource/" + key + "/" + value);
    }

    public static String getS3ImageUrl(String value){

        return getS3FileUrl("image", value);
    }

    public static String getS3VideoUrl(String value){

        return getS3FileUrl("video", value);
    }

    public static String getImageUrl(String key){

        if(TextHelper.M(key)){
            return "";
        }

        return getBaseUrl() + "/api/file/download/" + key;
    }

    public static String getImageUrlWithIgnore(String key){
        if(TextHelper.M(key)){
            return "";
        }

        // Same URL as getImageUrl, with "#url_ignore" added at the end as a fragment.
        return getBaseUrl() + "/api/file/download/" + key + "#url_ignore";
    }


    public static void setAppDomain(String domain){
        // Compared before the assignment so the change event fires only when the value really
        // differs. Objects.equals also treats two nulls as equal.
        boolean urlChanged = !Objects.equals(APP_DOMAIN, domain);
        APP_DOMAIN = domain;
        f.o("NET_LINK").e("setAppDomain : " + domain);
        // An empty or null domain still replaces APP_DOMAIN but leaves the global domain alone.
        // With DEBUG_MODE off, getBaseUrl then keeps returning the previous global domain.
        if (!TextUtils.isEmpty(domain)) {
            RetrofitUrlManager.getInstance().setGlobalDomain(domain);
        }

        if (urlChanged) {
            f.o("NET_LINK").e("setAppDomain : domain changed");
            // The event carries an empty payload under the tag "api_host_changed", so subscribers
            // match it by tag.
            EventBus.getDefault().post("", "api_host_changed");
        }
    }

    public static String getContractTargetPath() {
        return "/app/contract/v1/contract/";
    }

    public static String getContractOldPath() {
        return "/fapi/v1/contract/";
    }
}
