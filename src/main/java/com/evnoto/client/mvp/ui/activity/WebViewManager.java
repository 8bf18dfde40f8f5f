/*
 * Keeps one app-wide WebView, built on the application context, and moves it between host screens.
 * attach removes it from any old parent, stores the screen's views, and on the first call sets
 * cookies and loads the start url; detachActivity and destroyWebView drop those references.
 * Navigation is split by DomainCheckUtils: whitelisted urls stay in the WebView, and the rest go
 * to openUrl or ExternalBrowserOpener.b. Web file inputs share one uploadCallback, which a
 * chooser, camera or video intent fills later through onActivityResult. Bridge callbacks preview
 * images, open links and launch videos.
 */
package com.evnoto.client.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.DomainCheckUtils;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.widget.webview.CustomWebView;
import com.evnoto.client.mvvm.biz.home.PopVideoActivity;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.microsoft.clarity.ab.CustomerServiceJsBridge;
import com.microsoft.clarity.bn.HexDigestUtils;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.WebLinkHelper;
import com.microsoft.clarity.ma.ExternalBrowserOpener;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.jess.arms.utils.PermissionUtil;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.wo.AppPictureHelper;
import com.microsoft.clarity.wo.CameraPhotoDirectory;
import com.microsoft.clarity.za.WebPageLoadCallback;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the bridge listener CustomerServiceJsBridge.a; its methods a, b, c and r are
 * overridden further down.
 */
public class WebViewManager implements CustomerServiceJsBridge.a {

    /**
     * Double-checked singleton slot; volatile so a thread in getInstance sees a fully built
     * manager. destroyWebView sets it back to null, which isReleased reports and which makes the
     * next getInstance build a new manager and WebView.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile WebViewManager instance;

    /**
     * Current host screen, set by attach and cleared by detachActivity or destroyWebView; most
     * methods return early while it is null.
     */
    @Nullable
    public AppCompatActivity activity;
    /**
     * Host layout holding the loading image; onProgressChanged shows it while a page loads and
     * hides it at 100 percent.
     */
    public FrameLayout container;
    @Nullable
    public CustomWebView webView;
    /**
     * View with id loading inside container; Glide plays a GIF into it during loads and clears it
     * afterwards.
     */
    public ImageView loadingView;
    /**
     * Callback from onShowFileChooser; handleVideoResult and deliverFileResult call it and then
     * null it, so it is answered at most once.
     */
    public ValueCallback<Uri[]> uploadCallback;
    /**
     * First url given to attach; once it is non-empty, later attach calls skip loading and keep
     * the page already shown.
     */
    public String pendingUrl;
    public StateListener listener;
    public WebPageLoadCallback clientCallback;

    /**
     * Built on the first attach with the WebView and this manager as listener; later attaches pass
     * the new activity to U.
     */
    public CustomerServiceJsBridge pictureHelper;
    public Context appContext;
    /**
     * Replaced with a new false flag each time the camera-type sheet opens and set true once an
     * item is picked, so onChooserClosed can tell a pick from a dismissal.
     */
    public AtomicBoolean cameraChosen;

    /**
     * Both codes are routed to handleVideoResult by onActivityResult.
     */
    public final int fileChooserRequestCode;
    public final int videoCaptureRequestCode;


    /**
     * Built on the application context so the shared WebView is not tied to one activity. If
     * CustomWebView cannot be created, webView stays null and configureWebView is skipped, so
     * callers must allow for a null webView.
     */
    public WebViewManager() {
        fileChooserRequestCode = 100;
        videoCaptureRequestCode = 101;
        appContext = BaseApplication.d().getApplicationContext();

        try {
            webView = new CustomWebView(appContext);
        } catch (Exception e) {
            com.microsoft.clarity.ql.f.o("WEB_VIEW").b("No WebView installed" + e.getMessage());
            webView = null;
            return;
        }

        configureWebView();
    }

    /**
     * Checks twice: the unlocked read avoids locking once an instance exists, and the read inside
     * the lock stops two threads from both building one.
     */
    public static WebViewManager getInstance() {
        if (instance == null) {
            synchronized (WebViewManager.class) {
                if (instance == null) {
                    instance = new WebViewManager();
                }
            }
        }
        return instance;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * When the security-center setting is on, a whitelist exists and url is not on it,
     * WebSecurityCenterActivity is started for url; every other case, a whitelisted url included,
     * goes to ExternalBrowserOpener.b. Does nothing without an activity.
     */
    public final void openUrl(String url) throws URISyntaxException {
        if (activity == null) return;

        boolean needCheck = AppConfigUtil.getCommonConfig().isEnableDisplaySecurityCenterPage() && DomainCheckUtils.hasWhiteList() && !DomainCheckUtils.isInWhiteList(url);

        if (needCheck) {
            Intent intent = WebSecurityCenterActivity.newIntent(activity, url);
            activity.startActivity(intent);
        } else {
            ExternalBrowserOpener.b(activity, url, SourceType.CUSTOMERVIEW);
        }
    }


    /**
     * Replaces the whole cookie store with this page's cookies, then loads url. A null url does
     * nothing.
     */
    public void loadUrlWithCookies(boolean needToken, String url) {
        if (url == null) {
            return;
        }

        ArrayList<String> cookieList = new ArrayList<>();
        String domain = UserUtils.getBaseUrl();

        if (domain.contains("https://www")) {
            domain = domain.replace("https://www", "");
        }

        // The Authorization cookie is added only when a token is requested and one is stored.
        if (needToken && !TextUtils.isEmpty(GlobalConfiguration.getToken(appContext))) {
            cookieList.add("Authorization=" + GlobalConfiguration.getToken(appContext) + ";domain=" + domain + ";path=/");
        }

        // This cookie is always added, with the value HexDigestUtils.b returns for its fixed name.
        cookieList.add("Authentication=" + HexDigestUtils.b("Authentication") + ";domain=" + domain + ";path=/");

        // The third cookie is added only when TextHelper.L returns true for the value from the
        // ae.d instance.
        String wafToken = com.microsoft.clarity.ae.d.b().c();
        if (TextHelper.L(wafToken)) {
            cookieList.add("aws-waf-token=" + wafToken + ";domain=" + domain + ";path=/");
        }

        // Clearing must come first: it removes every cookie of every site, so running it after
        // setCookies would wipe the new set.
        clearCookies();
        setCookies(url, cookieList);

        try {
            // Only whitelisted urls load in the embedded WebView; any other url leaves through
            // ExternalBrowserOpener.b.
            if (DomainCheckUtils.isInWhiteList(url)) {
                webView.loadUrl(url);
            } else {
                ExternalBrowserOpener.b(activity, url, SourceType.CUSTOMERVIEW);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be forwarded from the host activity; codes 100 and 101 carry picked or recorded files,
     * and 10086 carries the camera photo.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == fileChooserRequestCode || requestCode == videoCaptureRequestCode) {
            handleVideoResult(resultCode, data);
            return;
        }

        // Result of the camera capture started by openCameraPicker
        if (requestCode == 10086) {
            String imagePath = com.microsoft.clarity.ag.CameraPhotoHelper.a;

            // -1 is Activity.RESULT_OK. A cancelled capture or a missing saved path still answers
            // the page with null, which releases the file input.
            if (resultCode != -1 || TextUtils.isEmpty(imagePath)) {
                deliverFileResult(null);
                return;
            }

            if (activity == null) return;
            Uri imageUri = com.microsoft.clarity.ag.CameraPhotoHelper.e(activity, new File(imagePath));
            deliverFileResult(imageUri);
        }
    }

    /**
     * A multi-select ClipData gives one Uri per item; otherwise the single data string is parsed;
     * a cancel, no data or neither gives null. Example: three videos in ClipData yield an array of
     * three Uris, and the data string is ignored.
     */
    public final void handleVideoResult(int resultCode, Intent data) {
        if (uploadCallback != null) {
            Uri[] result = null;
            if (resultCode == -1 && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                } else if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        }
    }

    /**
     * Wraps one Uri as a one-element array, or sends null, then clears the callback.
     */
    public final void deliverFileResult(Uri uri) {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
            uploadCallback = null;
        }
    }

    /**
     * Compares type with the r4() label, the first item from buildCameraTypeItems: a match opens
     * the photo camera, anything else starts video capture. The flag is set first so
     * onChooserClosed will not send null.
     */
    public void onCameraTypeSelected(String type) {
        cameraChosen.set(true);

        if (type.equals(com.microsoft.clarity.t8.LocalizedTexts.r4())) {
            openCameraPicker();
        } else {
            if (activity == null) return;
            startVideoCapture(activity);
        }
    }

    /**
     * After a pick the result arrives later through onActivityResult, so nothing is sent here; if
     * the sheet closed without a pick, the page gets null.
     */
    public void onChooserClosed() {
        if (cameraChosen.get()) {
            cameraChosen = null;
            return;
        }
        deliverFileResult(null);
    }

    /**
     * The photo path is later read from CameraPhotoHelper.a by the 10086 branch of
     * onActivityResult.
     */
    public final void openCameraPicker() {
        if (activity == null) return;
        com.microsoft.clarity.ag.CameraPhotoHelper.d(activity, CameraPhotoDirectory.a());
    }

    public void openFileChooser(String acceptType) {
        if (activity == null) return;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (acceptType == null) {
            intent.setType("image/*");
        } else if ("".equals(acceptType)) {
            intent.setType("*/*");
        } else {
            intent.setType(acceptType);
        }

        if (intent.getType().equals("image/*")) {
            requestCameraPermission();
        } else {
            activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), fileChooserRequestCode);
        }
    }

    /**
     * Uses code 100, like openFileChooser, so its result is parsed by handleVideoResult.
     */
    public final void startVideoChooser() {
        if (activity == null) return;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Video"), fileChooserRequestCode);
    }

    /**
     * PermissionUtil.f gets the callback, an RxPermissions for the activity and the value of the
     * app component's h(). The b branch answers the page with null and shows the p7() toast; the a
     * branch opens the camera-type sheet.
     */
    public void requestCameraPermission() {
        if (activity == null) return;

        PermissionUtil.f(new PermissionUtil.a() {
            @Override
            public void b() {
                deliverFileResult(null);
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.p7());
            }

            @Override
            public void a() {
                showCameraTypeDialog();
            }
        }, new com.tbruyelle.rxpermissions2.RxPermissions(activity),
                ((com.jess.arms.base.App) activity.getApplication()).getAppComponent().h());
    }

    /**
     * The recording returns under code 101 and is read by handleVideoResult. An exception while
     * starting, such as no app that can handle the intent, is only printed.
     */
    public final void startVideoCapture(Activity activity) {
        try {
            Intent in = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            in.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            in.putExtra("android.intent.extras.CAMERA_FACING", 1);
            activity.startActivityForResult(in, videoCaptureRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the WebView from any old parent first, since Android lets a View have only one
     * parent. needToken and url are used only while pendingUrl is empty.
     */
    public void attach(AppCompatActivity activity, FrameLayout container, boolean needToken, String url) {
        // The shared webview may still be attached to a previous screen
        if (getConfiguredWebView() != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
        }

        this.activity = activity;
        this.container = container;
        this.loadingView = container.findViewById(R.id.loading);

        // The bridge is built once per manager; later screens only hand it the new activity.
        if (pictureHelper == null) {
            pictureHelper = new CustomerServiceJsBridge(this.activity);
            pictureHelper.O(getConfiguredWebView());
            pictureHelper.W(this);
        } else {
            pictureHelper.U(this.activity);
        }

        // The first attach stores and loads url; later ones keep the loaded page, hide container
        // and stop the GIF in loadingView.
        if (!hasPendingUrl()) {
            pendingUrl = url;
            loadUrlWithCookies(needToken, url);
        } else {
            container.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(activity).clear(loadingView);
        }
    }

    public boolean hasPendingUrl() {
        return !TextUtils.isEmpty(pendingUrl);
    }

    /**
     * Runs as the download listener. Only urls containing base64, are handled. Example:
     * data:image/png;base64,AAAA splits on base64 into data:image/png; and ,AAAA, and only the
     * second part is decoded. Decoding runs on the io scheduler and saving on the main thread.
     */
    @SuppressLint("CheckResult")
    public void handleBase64Image(String url) {
        try {
            if (!url.contains("base64,")) return;
            String[] parts = url.split("base64");

            if (parts.length > 1) {
                io.reactivex.Observable.just(parts)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(data -> decodeBase64Bitmap(parts, data))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> saveBitmap(bitmap), e -> e.printStackTrace());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap decodeBase64Bitmap(String[] parts, String[] data) throws Exception {
        Bitmap bitmap = null;
        try {
            // parts[1] still starts with the "," that follows "base64". A decode failure yields
            // null, which ends the stream without saving, so the image is skipped.
            bitmap = AppPictureHelper.a(parts[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Hands the bitmap and application context to AppPictureHelper.i, then shows the i8() toast.
     */
    private void saveBitmap(Bitmap bitmap) throws Exception {
        if (bitmap != null) {
            AppPictureHelper.i(appContext, bitmap);
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.i8());
        }
    }


    /**
     * A new flag per sheet keeps a pick made in an earlier sheet from suppressing this one's null
     * delivery.
     */
    public final void showCameraTypeDialog() {
        if (activity == null) return;

        cameraChosen = new AtomicBoolean(false);
        ActionSheetBottomDialog.showDialog(activity.getSupportFragmentManager(),
                new ActionSheetBottomDialog.ActionSheetInfo(buildCameraTypeItems(), com.microsoft.clarity.t8.LocalizedTexts.D4()),
                "dialog_select_camera_type");
    }

    /**
     * Order matters: onCameraTypeSelected treats the r4() label as photo and any other label, here
     * nj(), as video.
     */
    public final List<ActionSheetBottomDialog.ActionSheetItem> buildCameraTypeItems() {
        List<ActionSheetBottomDialog.ActionSheetItem> items = new ArrayList<>();
        items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.r4()));
        items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.nj()));
        return items;
    }

    /**
     * Enables cookies, third-party ones included for this WebView, stores each string for url and
     * flushes so they are persisted before loadUrl. A null or empty list only changes the settings
     * and flushes.
     */
    public final void setCookies(String url, ArrayList<String> cookies) {
        CookieSyncManager.createInstance(appContext);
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

    /**
     * removeAllCookie empties the app's whole WebView cookie store, not only one site's.
     */
    public final void clearCookies() {
        CookieSyncManager.createInstance(appContext);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Drops this manager's references to the screen; the WebView, bridge, pendingUrl and callbacks
     * are kept for the next attach.
     */
    public void detachActivity() {
        loadingView = null;
        activity = null;
        container = null;
    }

    /**
     * Non-empty base64 goes straight to the photo dialog with false. Otherwise url is decoded and
     * written to a file on the io scheduler, and that file path is shown on the main thread with
     * true. If both are empty, nothing happens.
     */
    @SuppressLint("CheckResult")
    @Override
    public void a(@Nullable String base64, @Nullable String url) {
        if (activity == null) return;

        if (!TextUtils.isEmpty(base64)) {
            PhotoViewDialog.showPhotoDialog(activity.getSupportFragmentManager(), base64, false);
            return;
        }

        if (TextUtils.isEmpty(url)) return;

        io.reactivex.Observable.just(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(this::saveBase64ToFile)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showPhotoPreview, e -> e.printStackTrace());
    }

    /**
     * A url whose WebLinkHelper.b result is in the configured jump-external suffix list goes
     * straight to ExternalBrowserOpener.b. Otherwise a whitelisted url opens in WebActivity with
     * title, and the rest go through openUrl's security-center check.
     */
    @Override
    public void b(String title, String url) {
        if (activity == null) return;

        List<String> jumpSuffixes = AppConfigUtil.getUrlConfig().getJumpExternalExpandSuffixes();
        if (jumpSuffixes != null && jumpSuffixes.contains(WebLinkHelper.b(url))) {
            ExternalBrowserOpener.b(activity, url, SourceType.CUSTOMERVIEW);
            return;
        }

        try {
            if (DomainCheckUtils.isInWhiteList(url)) {
                WebActivity.startSimple(activity, title, url);
            } else {
                openUrl(url);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(String videoUrl) {
        if (activity == null) return;
        PopVideoActivity.launch(activity, videoUrl);
    }

    @Override
    public void r(Uri uri) {
    }

    /**
     * Example: for data:image/jpeg;base64,AAAA, element 1 after splitting on commas is AAAA, which
     * is decoded. ShareImageHelper.e supplies the path and ShareImageHelper.f writes the bitmap
     * there. Any failure is printed and null is returned; RxJava2 map rejects null, so the error
     * handler runs and no preview opens.
     */
    private String saveBase64ToFile(String url) throws Exception {
        String path = null;
        try {
            Bitmap bitmap = AppPictureHelper.a(url.split(",")[1]);
            path = ShareImageHelper.e(appContext);
            ShareImageHelper.f(bitmap, path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Runs on the main thread and rechecks the activity, which may have gone while the file was
     * written.
     */
    private void showPhotoPreview(String url) throws Exception {
        if (activity == null) return;
        PhotoViewDialog.showPhotoDialog(activity.getSupportFragmentManager(), url, true);
    }

    /**
     * Removes the WebView from its parent before destroy, then clears the singleton, so the next
     * getInstance builds a new manager and WebView. The render-process-gone callback also calls
     * it.
     */
    public void destroyWebView() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        instance = null;
        uploadCallback = null;
        pendingUrl = null;
        clientCallback = null;
        activity = null;
        pictureHelper = null;
        loadingView = null;
        listener = null;
    }

    public static boolean isReleased() {
        return instance == null;
    }

    /**
     * Applies a light theme resource to the WebView's context on every call, then returns the
     * WebView, or null when none could be built.
     */
    public WebView getConfiguredWebView() {
        if (webView == null) return null;

        webView.getContext().setTheme(R.style.Theme_KCEX_Light);
        return webView;
    }

    /**
     * Runs once, from the constructor, and only when the WebView exists.
     */
    public final void configureWebView() {
        // Appends a fixed marker, with no separator, to the default user agent.
        webView.getSettings().setUserAgentString(
                webView.getSettings().getUserAgentString() + "KCEXAndroid");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Mode 0 is Context.MODE_PRIVATE.
        webView.getSettings().setDatabasePath(appContext.getDir("databases", 0).getPath());

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                handleBase64Image(url));

        clientCallback = new WebPageLoadCallback() {
            @Override
            public boolean A1(WebView webView) {
                // The renderer is gone: the dead WebView is torn down so the next getInstance()
                // builds a fresh one, and the hosting activity is recreated if it is still alive.
                // Returning true keeps the app process from being killed.
                Activity act = WebViewManager.this.activity;
                WebViewManager.this.destroyWebView();
                if (act != null) {
                    if (!act.isFinishing() && !act.isDestroyed()) {
                        act.recreate();
                    }
                }
                return true;
            }

            @Override
            public void l0(boolean success) {
                if (listener != null) {
                    listener.onResult(success);
                }
            }

            // Returns false for whitelisted urls. Any other url is passed to openUrl and true is
            // returned, also when openUrl throws.
            @Override
            public boolean t3(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    if (DomainCheckUtils.isInWhiteList(url)) {
                        return false;
                    }
                    openUrl(url);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                return true;
            }
        };

        // WebViewClientFactory.a builds the WebViewClient around clientCallback.
        webView.setWebViewClient(com.microsoft.clarity.bb.WebViewClientFactory.a(clientCallback));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                String url = null;
                if (webView.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE ||
                        webView.getHitTestResult().getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    url = webView.getHitTestResult().getExtra();
                }
                ExternalBrowserOpener.b(activity, url, SourceType.CUSTOMERVIEW);
                return false;
            }

            // Below 100 the container is shown and the GIF is loaded again on each progress step
            // while the activity is alive. At 100 the container hides, the WebView shows, and the
            // GIF is cleared 2000 ms later. Nothing changes while container is null.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (container != null) {
                    if (newProgress == 100) {
                        container.setVisibility(View.GONE);
                        if (webView != null) {
                            webView.setVisibility(View.VISIBLE);
                        }
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(this::clearLoadingView, 2000L, TimeUnit.MILLISECONDS);
                    } else {
                        if (View.GONE == container.getVisibility()) {
                            container.setVisibility(View.VISIBLE);
                        }
                        if (activity != null && !activity.isDestroyed()) {
                            com.bumptech.glide.Glide.with(activity)
                                    .asGif()
                                    .load(R.raw.webview_loading)
                                    .into(loadingView);
                        }
                        container.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            // Runs 2 s after loading ends, so it rechecks that the view, manager and activity
            // still exist; Glide.with throws for a destroyed activity.
            private void clearLoadingView() {
                if (loadingView != null && !isReleased() && activity != null && !activity.isDestroyed()) {
                    com.bumptech.glide.Glide.with(activity).clear(loadingView);
                }
            }

            // Stores the callback before routing. Any accept type ending in .mp4, .avi, .mov or
            // quicktime opens the video picker. Otherwise one type goes to openFileChooser, and
            // several or none pass null, which means images. Example: image/png plus .mov opens
            // the video picker; image/png plus image/jpeg ends in the camera-type sheet.
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadCallback = filePathCallback;
                String[] accepts = fileChooserParams.getAcceptTypes();

                if (accepts != null) {
                    for (String type : accepts) {
                        if (type.endsWith(".mp4") || type.endsWith(".avi") ||
                                type.endsWith(".mov") || type.endsWith("quicktime")) {
                            startVideoChooser();
                            return true;
                        }
                    }
                }

                if (accepts != null && accepts.length == 1) {
                    WebViewManager.this.openFileChooser(accepts[0]);
                } else if (accepts != null) {
                    WebViewManager.this.openFileChooser(null);
                }
                return true;
            }
        });
    }

    /**
     * Receives the success flag that the client callback's l0 forwards.
     */
    public interface StateListener {
        void onResult(boolean success);
    }
}
