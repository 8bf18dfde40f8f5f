package com.microsoft.clarity.ab;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The bridge a customer-service page calls the app through (as window.{@value #NAME}): it can show
 * a picture (base64 data or an address), open an address with a title, play a video and raise an
 * app link. O() puts the bridge on a web view, W() sets who handles the calls ({@link a}, on the
 * main thread), U() follows the activity now showing the page.
 */
public class CustomerServiceJsBridge {

    public static final String NAME = "AppBridge";

    /** Handles the page's calls. */
    public interface a {
        void a(String base64, String url);

        void b(String title, String url);

        void c(String videoUrl);

        void r(Uri uri);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private a listener;

    public CustomerServiceJsBridge(Activity activity) {
        this.activity = activity;
    }

    public void O(WebView webView) {
        if (webView != null) {
            webView.addJavascriptInterface(this, NAME);
        }
    }

    public void U(Activity activity) {
        this.activity = activity;
    }

    public void W(a listener) {
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    @JavascriptInterface
    public void showImage(final String base64, final String url) {
        post(() -> listener.a(base64, url));
    }

    @JavascriptInterface
    public void openUrl(final String title, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        post(() -> listener.b(title, url));
    }

    @JavascriptInterface
    public void playVideo(final String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        post(() -> listener.c(videoUrl));
    }

    @JavascriptInterface
    public void openLink(final String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        post(() -> listener.r(Uri.parse(link)));
    }

    private void post(Runnable call) {
        mainHandler.post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }
}
