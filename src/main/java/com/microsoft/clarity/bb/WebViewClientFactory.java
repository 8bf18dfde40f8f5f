/*
 * Wraps a WebPageLoadCallback in a new WebViewClient. Address requests go to its t3 and a gone
 * renderer goes to its A1. At the end of each page its l0 gets whether the main frame loaded
 * without error, which rests on a flag that is cleared at each page start and set by main-frame
 * errors.
 */
package com.microsoft.clarity.bb;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.microsoft.clarity.za.WebPageLoadCallback;

/**
 * a() a web view client that reports to a {@link WebPageLoadCallback}: addresses a page asks for, the renderer
 * going away, and whether the main page loaded (an error on the main frame counts as failed).
 */
public final class WebViewClientFactory {

    private WebViewClientFactory() {
    }

    public static WebViewClient a(final WebPageLoadCallback callback) {
        return new WebViewClient() {
            // Each client has its own flag. For example, start, then a main-frame error, then
            // finish gives l0(false), while an error on an image alone gives l0(true).
            private boolean failed;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // With no callback, false lets the WebView load the address itself.
                return callback != null && callback.t3(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                failed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A null request counts as the main frame, so an error of unknown origin still
                // fails the page.
                if (request == null || request.isForMainFrame()) {
                    failed = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (callback != null) {
                    callback.l0(!failed);
                }
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                return callback != null ? callback.A1(view) : super.onRenderProcessGone(view, detail);
            }
        };
    }
}
