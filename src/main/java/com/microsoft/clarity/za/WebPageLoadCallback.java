package com.microsoft.clarity.za;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * What a web view's page loading tells its owner (see {@link com.microsoft.clarity.bb.WebViewClientFactory}): A1 the
 * page's renderer is gone (true: handled), l0 a page finished loading (false: with an error), t3
 * a page asks to load an address (true: the owner handles it and the web view does not load it).
 */
public interface WebPageLoadCallback {
    boolean A1(WebView webView);

    void l0(boolean success);

    boolean t3(WebView view, WebResourceRequest request);
}
