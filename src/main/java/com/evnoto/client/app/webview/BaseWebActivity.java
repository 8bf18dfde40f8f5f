package com.evnoto.client.app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.evnoto.uicomponents.widget.StatusView;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the web container screens: inflates the common web layout (title bar, progress bar,
 * error view, WebView), reads the page url, title and config bundle from the launch intent, sets
 * the WebView up and routes its client callbacks to overridable methods. Back steps through the
 * page history before it leaves the screen.
 */
public abstract class BaseWebActivity<P extends IPresenter> extends BaseActivity<P> {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_CONF_PARAMS = "extra_conf_params";
    private static final String EXTRA_TWITTER_UA = "useTwitterUA";

    public final String logTag = getClass().getSimpleName();

    public WebView webView;
    /**
     * The error view of the layout; shown instead of the WebView when the page fails.
     */
    public StatusView statusView;
    public KcexToolbar titleBar;
    public ProgressBar progressBar;

    /**
     * Url and title given by the launcher; subclasses may rewrite pageUrl before it is loaded.
     */
    public String pageUrl;
    public String pageTitle;
    /**
     * Optional flags of the launcher ("extra_conf_params"); null when none were given.
     */
    public Bundle confParams;

    /**
     * Bridge that lets the page hand over blob: downloads.
     */
    public com.microsoft.clarity.va.BlobFileDownloader localJsBridge;

    @Override
    public int x3(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public void w(@Nullable Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        statusView = findViewById(R.id.error_view);
        titleBar = findViewById(R.id.web_titleBar);
        progressBar = findViewById(R.id.myProgressBar);
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
        if (titleBar != null) {
            titleBar.setNavigationOnClickListener(v -> onBackPressed());
        }
        localJsBridge = new com.microsoft.clarity.va.BlobFileDownloader();
        setupWebView(webView);
        initData();
        loadPageUrl();
    }

    /**
     * Turns on what the exchange's pages need (JavaScript, DOM storage, zoom to fit) and routes the
     * WebView and Chrome client callbacks to the methods below. A launch with "useTwitterUA" drops
     * the WebView marker from the user agent, so the sign-in page treats it as a browser.
     */
    public void setupWebView(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (getIntent().getBooleanExtra(EXTRA_TWITTER_UA, false)) {
            String userAgent = settings.getUserAgentString();
            if (userAgent != null) {
                settings.setUserAgentString(userAgent.replace("; wv", ""));
            }
        }
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return BaseWebActivity.this.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                BaseWebActivity.this.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                BaseWebActivity.this.onPageFinished(view, url);
            }
        });
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                BaseWebActivity.this.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return BaseWebActivity.this.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    /**
     * Reads the launch extras: page url, page title and the config bundle, and shows the title.
     */
    public void initData() {
        pageUrl = getIntent().getStringExtra(EXTRA_URL);
        pageTitle = getIntent().getStringExtra(EXTRA_TITLE);
        confParams = getIntent().getBundleExtra(EXTRA_CONF_PARAMS);
        showDefaultTitle();
    }

    /**
     * Loads pageUrl, if there is one.
     */
    public void loadPageUrl() {
        if (webView != null && !TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
        }
    }

    /**
     * Shows the title the launcher gave.
     */
    public void showDefaultTitle() {
        setPageTitle(pageTitle);
    }

    /**
     * A null title shows an empty title bar.
     */
    public void setPageTitle(String title) {
        if (titleBar != null) {
            titleBar.setTitle(title == null ? "" : title);
        }
    }

    /**
     * False lets the WebView load the url itself.
     */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageStarted(WebView view, String url) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedTitle(WebView view, String title) {
        if (TextUtils.isEmpty(pageTitle)) {
            setPageTitle(title);
        }
    }

    /**
     * False: no chooser is shown.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    /**
     * Called after back went one page back in the WebView history.
     */
    public void onBackNavigated() {
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            onBackNavigated();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
