/*
 * Hosts an in-app WebView page. Static starters pack a title, URL, query map and optional config
 * Bundle into the Intent. initData normalizes the URL, appends the map, and then either intercepts
 * it or loads it after writing auth cookies. Every navigation passes first through handleUrl,
 * which turns custom-scheme links into native screens, share posters or Telegram and Twitter
 * results; shouldOverrideUrlLoading then sends non-whitelisted hosts to a security page or the
 * external browser. Downloads split by URL kind into a JS-bridge blob download, an external viewer
 * or a base64 save run on RxJava, and loadDisposable and loadingDialog are released in onDestroy.
 */
package com.evnoto.client.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Joiner;
import com.jess.arms.base.BaseApplication;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.DomainCheckUtils;
import com.evnoto.client.app.utils.HomeCallBackUtils;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.webview.BaseWebActivity;
import com.evnoto.client.mvp.model.entity.account.TelegramAuthEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.presenter.WebActivityPresenter;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.client.mvp.ui.activity.account.BindingMobileActivity;
import com.evnoto.client.mvp.ui.activity.account.GoogleCertificationActivity;
import com.evnoto.client.mvp.ui.widget.dialog.ContractShareDialog;
import com.evnoto.client.mvvm.biz.asset.spothistory.ui.AssetSpotHistoryActivity;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.ae.d;
import com.microsoft.clarity.bn.HexDigestUtils;
import com.microsoft.clarity.db.WebActivityComponent;
import com.microsoft.clarity.ma.WebPageFileHandler;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.NumberFormatSetting;
import com.microsoft.clarity.ma.OtcEntryHelper;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.nb.u;
import com.microsoft.clarity.r9.TransferLinkHandler;
import com.microsoft.clarity.rm.AppToast;
import io.reactivex.disposables.Disposable;
import com.microsoft.clarity.yc.WebActivityViewContract;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WebActivity extends BaseWebActivity<WebActivityPresenter> implements WebActivityViewContract {
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_PARAMS = "extra_params";
    private static final String EXTRA_TOKEN = "extra_token";
    /**
     * Starts from the EXTRA_TOKEN extra and is forced to true in initData when the URL's host is
     * trusted.
     */
    public boolean hasToken = false;
    public boolean isH5 = false;
    public boolean goBackWhenIntercepted = false;
    public boolean isFromOtc = false;
    /**
     * Defaults to true, and only the config Bundle read in initData can change it.
     */
    public boolean ignoreDomainCheck = true;
    /**
     * EventBus tag that onDestroy posts Boolean.TRUE to when the page was opened with
     * extra_is_from_otc.
     */
    private static final String EVENT_UPDATE_OTC_UNPAY_ORDER_FLOATING_VIEW = "com.evnoto.client.mvp.presenter.MainPresenter_UPDATE_OTC_UNPAY_ORDER_FLOATING_VIEW";
    /**
     * Mirrors the last l0 call; while it is true, updateTitle shows no title.
     */
    public boolean isErrorShown = false;
    /**
     * Last non-empty inviteCode query value seen by handleUrl; the login flows started from this
     * page receive it.
     */
    public String inviteCode = null;
    /**
     * Held between onShowFileChooser and handleFileChooserResult, which invokes it once and then
     * clears it.
     */
    public ValueCallback<Uri[]> mFilePathCallback; // 文件选择回调
    private static final int FILE_CHOOSER_REQUEST_CODE = 100; // 文件选择请求码
    /**
     * Updated on each onPageStarted; loginEvent rewrites cookies for this URL and reloads it.
     */
    public String mCurrentUrl;
    public Disposable loadDisposable;
    public LoadingDialog loadingDialog;
    /**
     * Saved file path of a downloaded Excel blob; onResume shows it once as a toast and then
     * clears it.
     */
    public String pendingUrl;
    /**
     * Stays empty unless the config Bundle supplies extra_track_source; it is used as the
     * page_entrance fallback and as the pageSource parameter.
     */
    public String trackSource = "";

    /**
     * Plain launch; params may be null, and in that case initData appends nothing to the URL.
     */
    public static void start(final Context context,
                             final String title,
                             final String url,
                             final HashMap<String, String> params) {
        final Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus a config Bundle under extra_conf_params; initData reads keys such as
     * extra_is_h5 and extra_track_source from the confParams Bundle.
     */
    public static void startWithConfig(final Context context,
                                       final String title,
                                       final String url,
                                       final HashMap<String, String> params,
                                       final Bundle confParams) {
        final Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PARAMS, params);
        intent.putExtra("extra_conf_params", confParams);
        context.startActivity(intent);
    }

    public static void startSimple(final Context context,
                                   final String title,
                                   final String url) {
        start(context, title, url, null);
    }

    /**
     * Launches for a result, so that the Twitter and Telegram branches of handleUrl can return
     * their extras through setResult; useTwitterUA is the only extra added beyond title, URL and
     * params.
     */
    public static void startForResultWithUa(final Activity activity,
                                            final String title,
                                            final String url,
                                            final HashMap<String, String> params,
                                            final boolean isTwitterUserAgent,
                                            final int requestCode) {
        final Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PARAMS, params);
        intent.putExtra("useTwitterUA", isTwitterUserAgent);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(final Activity activity,
                                      final String title,
                                      final String url,
                                      final int requestCode) {
        startForResultWithUa(activity, title, url, null, false, requestCode);
    }

    /**
     * Launches with caller-chosen Intent flags and without any query map.
     */
    public static void startWithFlags(final Context context,
                                      final String title,
                                      final String url,
                                      final int flags) {
        final Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * The listener is installed after the base setup, so every page download is routed through
     * handleDownload.
     */
    @Override
    public void setupWebView(WebView view) {
        super.setupWebView(view);
        view.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            handleDownload(url, userAgent, contentDisposition, mimetype, contentLength);
        });
    }

    private void handleDownload(final String url,
                                final String userAgent,
                                final String contentDisposition,
                                final String mimetype,
                                final long contentLength) {
        // Returns early for every URL kind when no presenter is attached.
        if (presenter == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("blob:")) {
            showDownloadDialog(url, mimetype);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else { // HTML5 dataURL
            presenter.handleBase64Image(url);
        }
    }

    /**
     * A null filePath ends the call before any permission request. Callback a writes url to
     * filePath through WebPageFileHandler.a, and callback b shows a localized toast.
     */
    public final void downloadFile(final String url, final String filePath) {
        if (filePath == null) {
            return;
        }
        com.jess.arms.utils.PermissionUtil.c(new com.jess.arms.utils.PermissionUtil.a() {
                           @Override
                           public void a() {
                               WebPageFileHandler.a(WebActivity.this, url, filePath);
                           }

                           @Override
                           public void b() {
                               AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r7());
                           }
                       },
            new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()),
            com.jess.arms.utils.ArmsUtils.x(this).h());
    }

    /**
     * Contract callback that forwards straight to handleDeepLink.
     */
    @Override
    public void r(Uri uri) {
        handleDeepLink(uri);
    }

    /**
     * 处理DeepLink跳转
     *
     * @param uri
     */
    public void handleDeepLink(Uri uri) {
        // A missing host must stop here, because switching on a null String from anaUri.getHost()
        // below would throw NullPointerException.
        if (uri == null || uri.getHost() == null) {
            return;
        }
        if (webView == null) return;
        String currentUrl = webView.getUrl();
        // The current page URL is recorded as page_entrance; when TextHelper.J flags that URL,
        // trackSource is used instead.
        if (TextHelper.J(currentUrl)) {
            currentUrl = trackSource;
        }
        Uri anaUri = uri.buildUpon().appendQueryParameter("page_entrance", currentUrl).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, anaUri);
        // Cases that return do their own navigation, while cases that break fall through to
        // startActivity with the built intent. Unlisted hosts, like the six named at the top, get
        // MainActivity's deeplink intent tagged H5.
        switch (anaUri.getHost()) {
            case "constract_authenticate":
            case "margin_authenticate":
            case "assetspage":
            case "polka":
            case "custom_service":
            case "home":
            default:
                intent = MainActivity.createDeeplinkIntent(this, anaUri.toString(), "H5");
                break;
            case "personal_center":
                // personal_center opens AccountActivity directly and keeps the deep link Uri as
                // the intent data.
                intent.setComponent(new ComponentName(BaseApplication.d().getPackageName(), AccountActivity.class.getName()));
                intent.putExtra("com.android.browser.application_id", BaseApplication.d().getPackageName());
                break;
            // When logged in, the link is forwarded to MainActivity; otherwise login opens with
            // this page's inviteCode and a flag tag, and nothing else starts.
            case "login":
                if (UserUtils.isLogin()) {
                    intent = MainActivity.createDeeplinkIntent(this, anaUri.toString(), "H5");
                } else {
                    Map<String, String> tags = new HashMap<>();
                    tags.put("flag", "com.evnoto.client.app.utils.SignIn.logint_to_web_activity");
                    ABJumper.openLogin(null, false, inviteCode, true, tags);
                    return;
                }
                break;
            // KYC info opens at once when the user is logged in, otherwise only after the login
            // callback fires.
            case "kyc":
                if (UserUtils.isLogin()) {
                    ABJumper.INSTANCE.openKycInfo(this);
                } else {
                    LoginNavigator.getInstance().loginWithCallback(this, () -> {
                        ABJumper.INSTANCE.openKycInfo(this);
                    });
                }
                return;
            case "recharge_authenticate":
                HomeCallBackUtils.jumpRecharge(this);
                return;
            case "safe_setting":
                // When logged out, the binding intent is built inside the login callback, so
                // mobile and email are read at that point rather than now.
                if (UserUtils.isLogin()) {
                    intent = buildBindingIntent(anaUri);
                } else {
                    LoginNavigator.getInstance().loginWithCallback(this, () -> {
                        startActivity(buildBindingIntent(anaUri));
                    });
                    return;
                }
                break;
            case "accountCenter": {
                com.microsoft.clarity.r9.AccountCenterLinkHandler.a(anaUri, this);
                return;
            }
            case "transfer":
                TransferLinkHandler.c(anaUri, this);
                return;
            case "otc_authenticate":
                OtcEntryHelper.a(this, "15");
                return;
            case "little_asset_exchange":
            case "demoTrading": {
                // Only scheme and host are passed on, so the query, page_entrance included, is
                // dropped for these two hosts.
                com.microsoft.clarity.w9.AppLinkPageNavigator.c().f(this, anaUri.getScheme() + "://" + anaUri.getHost(), "H5");
                return;
            }
            case "rw_record_authenticate":
            case "airdrop_record":
                // Record screens are started through ABJumper.watchRecordRoute instead of the
                // shared startActivity below.
                intent.setComponent(new ComponentName(BaseApplication.d().getPackageName(), AssetSpotHistoryActivity.class.getName()));
                intent.putExtra("com.android.browser.application_id", BaseApplication.d().getPackageName());
                ABJumper.watchRecordRoute(this, intent, false);
                return;
        }
        startActivity(intent);
    }

    /**
     * Chooses the screen from the stored user info: no mobile gives BindingMobileActivity, a
     * mobile with no email gives GoogleCertificationActivity, and when both are present the
     * initial BindingMobileActivity is kept.
     */
    @NonNull
    public final Intent buildBindingIntent(final Uri uri) {
        String mobile = UserController.getInstance().getUserInfo().getMobile();
        String email = UserController.getInstance().getUserInfo().getEmail();
        ComponentName bindingClass = new ComponentName(BaseApplication.d().getPackageName(), BindingMobileActivity.class.getName());
        if (TextUtils.isEmpty(mobile)) {
            bindingClass = new ComponentName(BaseApplication.d().getPackageName(), BindingMobileActivity.class.getName());
        } else if (TextUtils.isEmpty(email)) {
            bindingClass = new ComponentName(BaseApplication.d().getPackageName(), GoogleCertificationActivity.class.getName());
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setComponent(bindingClass);
        intent.putExtra("com.android.browser.application_id", BaseApplication.d().getPackageName());
        return intent;
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return super.x3(savedInstanceState);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The steps run in a fixed order: the URL is checked first, then rewritten to its H5 form,
     * then the trusted-host flags are set, and only then are params appended, so the trust check
     * sees the URL before the extra query is added.
     */
    @Override
    public void initData() {
        super.initData();

        // Null when the starter passed no map; appendQueryParams then returns the URL unchanged.
        final HashMap<String, String> params =
            (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        hasToken = getIntent().getBooleanExtra(EXTRA_TOKEN, false);

        if (confParams != null) {
            isH5 = confParams.getBoolean("extra_is_h5", false);
            goBackWhenIntercepted = confParams.getBoolean("extra_is_goback_when_intercepted_url", false);
            isFromOtc = confParams.getBoolean("extra_is_from_otc", false);
            ignoreDomainCheck = confParams.getBoolean("extra_is_ignore_domain_check", true);
            trackSource = confParams.getString("extra_track_source", "");
        }
        // 首先验证 URL
        if (TextHelper.J(pageUrl)) {
            // When TextHelper.J flags pageUrl, nothing is loaded and only the default title is
            // shown.
            showDefaultTitle();
            return;
        }

        // 然后处理 H5 URL
        if (!isAppScheme(pageUrl)) {
            // Only URLs whose scheme is neither http(s) nor the custom scheme are rewritten here.
            pageUrl = UserUtils.toH5Url(pageUrl);
        }

        // A host matching the mobile base, the web base or the Telegram login host turns on isH5
        // and hasToken, whatever the config Bundle said.
        if (isTrustedHost(pageUrl)) {
            isH5 = true;
            hasToken = true;
        }

        pageUrl = appendQueryParams(pageUrl, params);

        // extra_need_login makes a custom-scheme start URL wait for login before its deep link
        // runs.
        boolean needLogin = getIntent().getBooleanExtra("extra_need_login", false);
        // handleUrl returns true when it consumed the URL (custom scheme, tel: or share); only an
        // unconsumed URL is loaded.
        if (!handleUrl(pageUrl, needLogin)) {
            loadInitialUrl(pageUrl);
        }
    }

    /**
     * Left empty; the first load is issued from initData through loadInitialUrl.
     */
    @Override
    public void loadPageUrl() {
        // do nothing
    }

    /**
     * Cookies are written for every URL, including ones that end up outside the WebView.
     * Whitelisted URLs get the default params and load here. Other URLs go to
     * WebSecurityCenterActivity when the config enables it, a whitelist exists and the host is not
     * gray-listed; otherwise they go to the external browser, and the page keeps its default
     * title.
     */
    public void loadInitialUrl(String url) {
        if (url != null) {
            setupCookies(url);
            try {
                if (DomainCheckUtils.isInWhiteList(url)) { // if web whitelist checked
                    String finalUrl = appendDefaultParams(url);
                    webView.loadUrl(finalUrl);
                    SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
                } else {
                    if ((AppConfigUtil.getCommonConfig().isEnableDisplaySecurityCenterPage() && DomainCheckUtils.hasWhiteList())
                        && !DomainCheckUtils.isGrayDomain(url)) {
                        startActivity(WebSecurityCenterActivity.newIntent(this, url));
                    } else {
                        openExternalBrowser(url);
                    }
                    showDefaultTitle();
                }
            } catch (URISyntaxException e) {
                // A URL that the whitelist check cannot parse is not loaded anywhere.
                e.printStackTrace();
                showDefaultTitle();
            }
        }
    }

    public final boolean isTrustedHost(String url) {
        HttpUrl mobile = HttpUrl.parse(UserUtils.getMobileBaseUrl());
        HttpUrl web = HttpUrl.parse(UserUtils.getBaseUrl());
        HttpUrl checkedUrl = HttpUrl.parse(url);
        if (mobile != null && checkedUrl != null && web != null) {
            if (mobile.scheme().equals(checkedUrl.scheme()) && mobile.host().equals(checkedUrl.host())) {
                return true;
            }

            if (web.scheme().equals(checkedUrl.scheme()) && web.host().equals(checkedUrl.host())) {
                return true;
            }

            // The Telegram host from the common config also counts as trusted, when it is set and
            // can be parsed.
            if (AppConfigUtil.getCommonConfig() != null) {
                String telegramLoginHost = AppConfigUtil.getCommonConfig().getTelegramLoginHost();
                if (!TextUtils.isEmpty(telegramLoginHost)) {
                    HttpUrl teleUrl = HttpUrl.parse(telegramLoginHost);
                    if (teleUrl != null && teleUrl.scheme().equals(checkedUrl.scheme()) && teleUrl.host().equals(checkedUrl.host())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Contract callback that passes url to WebPageFileHandler.b together with this activity.
     */
    @Override
    public void x2(String url) {
        WebPageFileHandler.b(this, url);
    }

    /**
     * Interception order: handleUrl first; then links that DomainCheckUtils.isRelativeUrl flags,
     * which go to an intent: fallback or the external browser; then the whitelist. Only
     * whitelisted URLs reach the base class, and returning true keeps the WebView from loading the
     * URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (handleUrl(url, false)) {
            // With goBackWhenIntercepted set, the page also steps back after handing the link off.
            if (goBackWhenIntercepted) {
                onBackPressed();
            }
            return true;
        }

        if (DomainCheckUtils.isRelativeUrl(url)) {
            // An intent: URL without a browser_fallback_url falls through, and the whole URL is
            // passed to openExternalBrowser.
            if (url.startsWith("intent:")) {
                if (handleIntentUrl(view, url)) {
                    return true;
                }
            }

            openExternalBrowser(url);
            if (goBackWhenIntercepted) {
                onBackPressed();
            }
            return true;
        }

        try {
            if (!DomainCheckUtils.isInWhiteList(url)) {
                boolean enableSecurityCenter = AppConfigUtil.getCommonConfig().isEnableDisplaySecurityCenterPage() && DomainCheckUtils.hasWhiteList();
                if (enableSecurityCenter && !DomainCheckUtils.isGrayDomain(url)) {
                    startActivity(WebSecurityCenterActivity.newIntent(this, url));
                } else {
                    openExternalBrowser(url);
                }
                return true;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * True for http(s) as judged by DomainCheckUtils.isHttpScheme, or for the custom scheme that
     * handleUrl dispatches; Uri.parse gives a null scheme for a string that has none.
     */
    public final boolean isAppScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        return DomainCheckUtils.isHttpScheme(scheme) || "kcex".equals(scheme);
    }

    /**
     * Returns true only when the intent carries a non-empty browser_fallback_url: a whitelisted
     * fallback loads in view, and any other fallback opens externally. A parse failure returns
     * false.
     */
    public final boolean handleIntentUrl(WebView view, String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
            if (!TextUtils.isEmpty(fallbackUrl)) {
                if (DomainCheckUtils.isInWhiteList(fallbackUrl)) {
                    view.loadUrl(fallbackUrl);
                    SensorsDataAPI.sharedInstance().showUpX5WebView(view, true);
                } else {
                    openExternalBrowser(fallbackUrl);
                }
                return true;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the Authentication, optional Authorization and aws-waf-token cookies, scoped to the
     * cookie domain of initialUrl. When that domain is empty the list stays empty, and the call
     * then only clears cookies.
     */
    public final void setupCookies(String initialUrl) {
        // 创建 ArrayList 而不是不可变列表
        ArrayList<String> cookies = new ArrayList<>();
        // 添加默认 cookies
        String host = DomainCheckUtils.getCookieDomain(initialUrl);
        if (!TextUtils.isEmpty(host)) {
            // The Authentication value is computed by HexDigestUtils.b from the literal cookie
            // name.
            cookies.add("Authentication=" + HexDigestUtils.b("Authentication") + ";domain=" + host + ";path=/");
            // Authorization is added only when a login token is stored.
            if (!TextUtils.isEmpty(GlobalConfiguration.getToken(WebActivity.this))) {
                cookies.add("Authorization=" + GlobalConfiguration.getToken(WebActivity.this) + ";domain=" + host + ";path=/");
            }
            String token = d.b().c();
            if (TextHelper.L(token)) {
                cookies.add("aws-waf-token=" + token + ";domain=" + host + ";path=/");
            }
        }
        // 先清除旧的 cookie 再写入
        clearCookies();
        // Clearing first removes every cookie in the WebView store, not only this domain's, before
        // the new set is written.
        syncCookies(initialUrl, cookies);
    }

    /**
     * Enables first-party cookies and third-party cookies for webView, sets each cookie string
     * against url, then flushes them to persistent storage. A null or empty list still enables
     * cookies and flushes.
     */
    public final void syncCookies(final String url, final ArrayList<String> cookies) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        if (cookies != null && cookies.size() > 0) {
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
        }

        cookieManager.flush();
    }

    public final void clearCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Runs handleUrl again on the finished URL of the main view only, so an inviteCode in its
     * query is still recorded; the result is ignored.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (view == webView) {
            handleUrl(url, false);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        super.onPageStarted(view, url);
        mCurrentUrl = url;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        updateTitle(view);
    }

    /**
     * Back navigation can change which page is shown, so the title is recomputed.
     */
    @Override
    public void onBackNavigated() {
        updateTitleForCurrentView();
    }

    /**
     * A WebView at child index 0 is treated as the page on top and supplies the title; otherwise
     * the main webView supplies it.
     */
    public final void updateTitleForCurrentView() {
        if (webView == null) {
            return;
        }
        View firstPage = webView.getChildAt(0);
        if (firstPage instanceof WebView) {
            updateTitle((WebView) firstPage);
        } else {
            updateTitle(webView);
        }
    }

    public final void updateTitle(@NonNull WebView view) {
        if (webView == null) {
            return;
        }
        if (isRootPage() && !TextUtils.isEmpty(pageTitle)) {
            setPageTitle(pageTitle);
        } else if (isErrorShown) {
            setPageTitle(null);
        } else {
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title) && (title.startsWith("http://") || title.startsWith("https://"))) {
                setPageTitle("");
            } else {
                setPageTitle(title);
            }
        }
    }

    /**
     * Not root while a child WebView sits at index 0; otherwise root exactly when webView has no
     * back history.
     */
    public final boolean isRootPage() {
        View firstPage = webView.getChildAt(0);
        if (firstPage instanceof WebView) {
            return false;
        } else {
            return !webView.canGoBack();
        }
    }


    /**
     * An empty code falls back to the logged-in user's invite code; if there is no user info, the
     * empty code is still passed to the poster dialog.
     */
    public final void shareInviteCode(String inviteCode) {
        if (TextUtils.isEmpty(inviteCode)) {
            UserInfoEntity userInfoEntity = UserController.getInstance().getUserInfo();
            if (userInfoEntity != null) {
                inviteCode = userInfoEntity.getInviteCode();
            }
        }
        presenter.showPosterDialog(inviteCode);
    }

    /**
     * Checks run in a fixed order and the first match returns true: native share, poster share,
     * Telegram auth, Twitter callback, tel:, and then any other custom-scheme link. Plain http(s)
     * URLs only have their inviteCode recorded, and the method returns false for them.
     */
    public final boolean handleUrl(String url, boolean isNeedLogin) {
        if (TextUtils.isEmpty(url)) return false;

        Uri uri = Uri.parse(url);

        // getQueryParameter throws on opaque URIs such as mailto:x, so the invite code is read
        // only from hierarchical ones.
        if (!uri.isOpaque()) {
            String inviteCode = uri.getQueryParameter("inviteCode");
            if (!TextUtils.isEmpty(inviteCode)) {
                this.inviteCode = inviteCode;
                com.microsoft.clarity.l9.EventTracker.l0().k0();
            }
        }

        // Exact string match; the native share captures the current page as an image through D4.
        if ("appshare://callNativeShare".equals(url)) {
            D4();
            return true;
        }
        // 检查是否是分享海报链接
        if ("kcex".equals(uri.getScheme()) &&
            "invitationRebateSharePost".equals(uri.getHost())) {
            String inviteCode1 = uri.getQueryParameter("invitation_code");
            shareInviteCode(inviteCode1);
            com.microsoft.clarity.l9.EventTracker.l0().j("海报");
            return true;
        }

        if ("kcex".equals(uri.getScheme()) &&
            "telegramAuthenticate".equals(uri.getHost())) {
            handleTelegramAuth(uri);
            return true;
        }
        // Twitter 授权回调：把参数带回调用方
        if ("kcex".equals(uri.getScheme()) &&
            "twittercallback".equals(uri.getHost())) {
            // Each query parameter becomes a String extra of the result; for example,
            // ?code=1&state=2 gives the extras code and state.
            Intent resultIntent = new Intent();
            for (String key : uri.getQueryParameterNames()) {
                resultIntent.putExtra(key, uri.getQueryParameter(key));
            }
            setResult(RESULT_OK, resultIntent);
            finish();
            return true;
        }

        if (url.startsWith("tel:")) {
            presenter.openInBrowser(url);
            return true;
        }

        if ("kcex".equals(uri.getScheme())) {
            // When MainTabLinkChecker.a accepts the link, this page finishes, but the deep link
            // below is still dispatched.
            if (com.microsoft.clarity.r9.MainTabLinkChecker.a(uri)) {
                finish();
            }
            // needLogin defers the deep link until login through LoginNavigator completes, and
            // that login carries the recorded inviteCode.
            if (isNeedLogin) {
                LoginNavigator.getInstance().loginFromSource(getActivity(), this.inviteCode,
                    () -> handleDeepLinkUri(uri));
            } else {
                handleDeepLinkUri(uri);
            }
            return true;
        }

        return false;
    }

    /**
     * Copies seven query parameters into a TelegramAuthEntity, with absent ones becoming null,
     * returns it under key_telegram_result with RESULT_OK, and closes the page.
     */
    public final void handleTelegramAuth(Uri uri) {
        TelegramAuthEntity telegramAuthEntity = new TelegramAuthEntity();
        telegramAuthEntity.setUserId(uri.getQueryParameter("id"));
        telegramAuthEntity.setFirstName(uri.getQueryParameter("firstName"));
        telegramAuthEntity.setLastName(uri.getQueryParameter("lastName"));
        telegramAuthEntity.setUsername(uri.getQueryParameter("username"));
        telegramAuthEntity.setPhotoUrl(uri.getQueryParameter("photoUrl"));
        telegramAuthEntity.setAuthDate(uri.getQueryParameter("authDate"));
        telegramAuthEntity.setHash(uri.getQueryParameter("hash"));
        Intent resultIntent = new Intent();
        resultIntent.putExtra("key_telegram_result", telegramAuthEntity);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Captures the visible WebView, passes the capture through ShareImageHelper.c and shows the
     * preview; a null capture stops without showing anything.
     */
    @Override
    public void D4() {
        Bitmap screenshot = captureWebView(webView);
        if (screenshot == null) {
            return;
        }
        Bitmap previewBitmap = ShareImageHelper.c(this, screenshot, true);
        showSharePreview(previewBitmap);
    }

    /**
     * The dialog's share action is routed to shareBitmap, which hands the image to the presenter.
     */
    public void showSharePreview(Bitmap shareBitmap) {
        ContractShareDialog dialog = new ContractShareDialog();
        dialog.setBitmap(shareBitmap);
        dialog.setShareListener(this::shareBitmap);
        dialog.show(getSupportFragmentManager(), "shareImagePreview");
    }

    private void shareBitmap(Bitmap shareBitmap) {
        presenter.sharePoster(this, shareBitmap);
    }

    /**
     * The drawing cache is enabled only for the copy and is turned off right after it.
     */
    public final Bitmap captureWebView(WebView webView) {
        webView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(webView.getDrawingCache());
        webView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private void handleDeepLinkUri(Uri uri) {
        handleDeepLink(uri);
    }

    /**
     * Rewrites known hosts first, logs both URLs under logTag, then asks the system to view the
     * URI. Any failure, such as no app being able to open the URI, is caught, and for tel: links a
     * localized toast is shown.
     */
    public void openExternalBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri finalUri = replaceHostForExternal(url);
            com.microsoft.clarity.ql.f.o(logTag).j("goExternalBrowser, originUrl = %s", url);
            com.microsoft.clarity.ql.f.o(logTag).j("goExternalBrowser, finalUrl = %s", finalUri.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, finalUri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (url.startsWith("tel:")) {
                com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.s5());
            }
        }
    }

    @NonNull
    public final Uri replaceHostForExternal(String url) {
        Uri finalUri;
        Uri originUri = Uri.parse(url);
        String originHost = originUri.getHost();
        List<String> configHostList = AppConfigUtil.getHostNames();
        if (configHostList.contains(originHost)) {
            Uri currentUri = Uri.parse(UserUtils.getBaseUrl());
            String currentHost = currentUri.getHost();
            String finalUrl = url.replace(originHost, currentHost);
            finalUri = Uri.parse(finalUrl);
        } else {
            List<String> tempHostList = new ArrayList<>();
            for (String host : configHostList) {
                // Replaces every www in the name, not only a leading one.
                tempHostList.add(host.replace("www", "m"));
            }
            if (tempHostList.contains(originHost)) {
                Uri currentUri = Uri.parse(UserUtils.getMobileBaseUrl());
                String currentHost = currentUri.getHost();
                String finalUrl = url.replace(originHost, currentHost);
                finalUri = Uri.parse(finalUrl);
            } else {
                finalUri = originUri;
            }
        }
        return finalUri;
    }

    /**
     * Contract callback that starts whatever Intent it is given.
     */
    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    // 打开文件选择器
    public void openFileChooser(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 设置文件类型
        if (acceptType == null) {
            intent.setType("image/*"); // 默认只选图片
        } else if ("".equals(acceptType)) {
            intent.setType("*/*");
        } else {
            intent.setType(acceptType);
        }

        // Shares request code 100 with openVideoChooser, so onActivityResult handles both results
        // the same way.
        startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // 处理文件选择结果
            handleFileChooserResult(requestCode, resultCode, data);
        }
    }

    /**
     * Multi-select ClipData takes priority over getDataString, and a cancelled or empty result
     * passes null to the page. The callback is cleared after use, so a later result cannot reach a
     * stale callback.
     */
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || mFilePathCallback == null) {
            return;
        }

        Uri[] result = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                // 处理多文件选择
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    result[i] = clipData.getItemAt(i).getUri();
                }
            } else if (dataString != null) {
                // 处理单文件选择
                result = new Uri[]{Uri.parse(dataString)};
            }
        }

        // 回调给 WebView
        mFilePathCallback.onReceiveValue(result);
        mFilePathCallback = null;
    }

    public final void openVideoChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        startActivityForResult(Intent.createChooser(intent, "Select Video"), FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Stores the callback before any chooser opens, because the result arrives later in
     * handleFileChooserResult. Returning true tells the WebView that this activity handles the
     * request.
     */
    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        mFilePathCallback = filePathCallback;

        // 检查是否是视频选择
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                // Types are matched by their extension suffix: .mov opens the video chooser, while
                // video/mp4 does not match and is used below as the single type.
                if (type.endsWith(".mp4") || type.endsWith(".avi") || type.endsWith(".mov") || type.endsWith(".quicktime")) {
                    openVideoChooser();
                    return true;
                }
            }
        }

        if (acceptTypes != null && acceptTypes.length == 1) {
            openFileChooser(acceptTypes[0]);
        } else if (acceptTypes != null) {
            openFileChooser(null);
        }

        return true;
    }

    /**
     * When the page was opened from OTC, posts the floating-view refresh event; it also stops any
     * base64 save still running and dismisses the blob loading dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFromOtc) {
            EventBus.getDefault().post(Boolean.TRUE, EVENT_UPDATE_OTC_UNPAY_ORDER_FLOATING_VIEW);
        }
        if (this.loadDisposable != null && !this.loadDisposable.isDisposed()) {
            this.loadDisposable.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public String getLanguage() {
        return AppLanguageManager.t(AppLanguageManager.r(this));
    }

    /**
     * Value used for the theme query parameter added by appendDefaultParams.
     */
    public final String getThemeName() {
        return UserUtils.isAppDarkTheme(this) ? "dark" : "light";
    }

    public final String appendDefaultParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return url;
        }

        HashMap<String, String> defaultParams = new HashMap<>();
        Set<String> existingParams = uri.getQueryParameterNames();

        if (!existingParams.contains("client")) {
            defaultParams.put("client", "app");
        }
        if (!existingParams.contains("theme")) {
            defaultParams.put("theme", getThemeName());
        }
        if (!existingParams.contains("lang")) {
            defaultParams.put("lang", getLanguage());
        }
        if (!existingParams.contains("pageSource") && !TextUtils.isEmpty(trackSource)) {
            defaultParams.put("pageSource", trackSource);
        }
        if (!existingParams.contains("indent")) { // 处理缩进参数
            defaultParams.put("indent", NumberFormatSetting.a().e() ? "1" : "0"); // 1表示缩进
        }
        return appendQueryParams(url, defaultParams);
    }

    public final String appendQueryParams(String baseUrl, HashMap<String, String> queryParams) {
        if (queryParams == null || queryParams.isEmpty()) {
            return baseUrl;
        }

        // 将查询参数转换为查询字符串
        String parameters = Joiner.on("&").
            withKeyValueSeparator("=")
            .join(queryParams);

        // 将基础 URL 和查询字符串结合起来
        StringBuilder finalUrl = new StringBuilder(baseUrl);
        if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("?") && !baseUrl.endsWith("&")) {
                finalUrl.append("&"); // 如果 URL 没有以 '&' 或 '?' 结尾，则添加 '&'
            }
        } else {
            finalUrl.append("?"); // 如果 URL 没有查询参数，添加 '?'
        }

        finalUrl.append(parameters); // 添加查询参数
        return finalUrl.toString();
    }


    /**
     * Handles the login_event_tag event: rewrites cookies for the last started URL, so a token
     * stored at login is sent, then reloads. Nothing happens before any page has started.
     */
    @Subscriber(tag = "login_event_tag")
    public void loginEvent(String event) {
        if (webView != null) {
            if (!TextUtils.isEmpty(mCurrentUrl)) {
                setupCookies(mCurrentUrl);
                webView.reload();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(pendingUrl)) {
            AppToast.o(pendingUrl);
            pendingUrl = null;
        }
    }

    /**
     * The error view takes the WebView's place, and INVISIBLE keeps the WebView laid out while it
     * is hidden. The title is then recomputed, which gives no title while the error shows.
     */
    @Override
    public void l0(boolean isShow) {
        if (webView == null) {
            return;
        }
        isErrorShown = isShow;
        webView.setVisibility(isErrorShown ? View.INVISIBLE : View.VISIBLE);
        statusView.setVisibility(isErrorShown ? View.VISIBLE : View.GONE);
        updateTitleForCurrentView();
    }

    @Override
    public String getPageName() {
        return "H5";
    }

    private void downloadAndSave(final String url,
                                 final String filePath) throws Exception {
        downloadFile(url, filePath);
    }

    /**
     * Takes the text after the first comma of a data URL, so data:image/png;base64,<payload>
     * yields <payload>, decodes it and saves the bitmap to a path from ShareImageHelper.e. Returns
     * null when the bytes are not an image; in RxJava 2 a null from map turns into an error that
     * reaches handleError.
     */
    private String saveBase64Image(final String base64Data) throws Exception {
        final String base64 = base64Data.split(",")[1];
        final byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        String filePath = ShareImageHelper.e(this);
        ShareImageHelper.f(bitmap, filePath);
        return filePath;
    }

    /**
     * Only one save runs at a time, because any previous subscription is disposed first. The data
     * passes through the ScreenStreamHelper.u transformer and is saved, then the saved path goes
     * with urlString to downloadFile; any error shows a localized toast.
     */
    @Override
    public void q2(final String urlString, final String base64Data) {
        if (this.loadDisposable != null && !this.loadDisposable.isDisposed()) {
            this.loadDisposable.dispose();
        }
        this.loadDisposable =
            io.reactivex.Observable.just(base64Data)
                .compose(ScreenStreamHelper.u())
                .map(this::saveBase64Image)
                .subscribe(filePath -> downloadAndSave(urlString, filePath), WebActivity::handleError);
    }

    public static void handleError(final Throwable throwable) throws Exception {
        AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.Ib());
    }

    /**
     * Guards showing the dialog, since a dialog cannot be shown on a destroyed or finishing
     * activity.
     */
    public final boolean isActivityAlive() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * Builds the component from the app component and new u(this), then injects this activity.
     */
    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        WebActivityComponent.b()
            .a(appComponent)
            .c(new u(this))
            .b()
            .a(this);
    }

    /**
     * Does nothing unless localJsBridge exists; the bridge reports progress through the three
     * callbacks of this listener.
     */
    public final void showDownloadDialog(String url, String mimetype) {
        if (localJsBridge != null) {
            localJsBridge.a(webView, url, mimetype, new com.microsoft.clarity.va.BlobFileDownloader.a_2() {
                @Override
                public void a() {
                    // Dismisses without clearing the field, so the same dialog is reused on the
                    // next download.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void b() {
                    // Created lazily once and reused afterwards; it is shown only while the
                    // activity is alive.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(WebActivity.this);
                        loadingDialog.setStateName(com.microsoft.clarity.t8.LocalizedTexts.x6());
                    }
                    if (isActivityAlive()) {
                        loadingDialog.show();
                    }
                }

                @Override
                public void c(String mimeType, String filePath) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Only Excel files leave their path in pendingUrl, and onResume shows it.
                    if ("application/vnd.ms-excel".equals(mimeType)) {
                        pendingUrl = filePath;
                    }
                }
            });
        }
    }
}
