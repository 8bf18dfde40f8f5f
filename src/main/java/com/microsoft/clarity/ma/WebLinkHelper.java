package com.microsoft.clarity.ma;

import android.net.Uri;

import com.evnoto.client.mvp.model.api.Api;

/**
 * Web links. b() is the file extension of a link's path in lower case ("" when it has none),
 * c() the host name of a link ("" when it has none), d() the full address of a page of the
 * exchange's site: the current base address followed by the page path.
 */
public final class WebLinkHelper {

    private WebLinkHelper() {
    }

    public static String b(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1).toLowerCase(java.util.Locale.ENGLISH) : "";
    }

    public static String c(String url) {
        if (url == null) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    public static String d(String path) {
        String base = Api.getBaseUrl();
        if (base == null) {
            base = "";
        }
        if (path == null || path.isEmpty()) {
            return base;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        return baseSlash || pathSlash ? base + path : base + "/" + path;
    }
}
