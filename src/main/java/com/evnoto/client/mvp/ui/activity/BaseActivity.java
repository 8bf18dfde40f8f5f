/*
 * Serves as the common base for the app's screens. Before the window is built, it derives the base
 * context through AppLanguageManager and AppFontStore, sets the theme, installs a shell layout
 * holding a status-bar spacer, a content frame and a loading view, and colors the status and
 * navigation bars. Subclass layouts passed to setContentView are then placed in that frame, and
 * loading, error and login-again states go through the loading view or the optional dialog from
 * e0. Screenshot results pass through handleScreenshotResult and a delayed handler message to
 * handleMessage. Event-bus tags drive language, theme and recreate handling, and network tips
 * appear in a popup anchored to the content frame.
 */
package com.evnoto.client.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.RequestInterceptor;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.DeviceUtils;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.ui.activity.account.KYCActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvp.ui.widget.dialog.LinkListFragment;
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopup;
import com.evnoto.client.mvp.ui.widget.dialog.ShareScreenSnapshotDialogFragment;
import com.evnoto.client.mvp.ui.widget.dialog.share.BaseShareDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ka.ScreenshotObserver;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.FontScaleFixer;
import com.microsoft.clarity.ma.CommonDialogHelper;
import com.microsoft.clarity.ma.RiseFallColorSettings;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.PageTraceLogger;
import com.microsoft.clarity.ma.WarningMessageHelper;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.microsoft.clarity.o2.MainLooperHandler;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.ua.FirstRegisterRewardNavigator;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.bravirel.utolibs.widget.LoadingView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Subclasses supply the presenter type P. The activity is its own Handler.Callback, because
 * handler is built with this activity, so messages sent to handler end up in handleMessage below.
 */
public abstract class BaseActivity<P extends IPresenter> extends RxAppCompatActivity implements com.jess.arms.base.delegate.a, IView, Handler.Callback,ScreenAutoTracker, com.microsoft.clarity.zi.ActivityMaintenanceNoticeHelper.a {
    /**
     * Captured once per instance from the runtime class, so each subclass gets its own simple name
     * rather than BaseActivity.
     */
    public final String pageName = getClass().getSimpleName();
    public P presenter;

    /**
     * Read by Y1 to choose between showing the layout loading state and dismissing the dialog. h1
     * resets it to false and setLoadingInProgress sets it.
     */
    public boolean loadingInProgress = false;
    /**
     * Holds the last type passed to Y1 or h1, which X2 returns; it is null until one of them runs.
     */
    public String loadingType;
    /**
     * Looked up in onCreate and in refreshLoadingStatusValues; it stays null when the current
     * hierarchy has no loading_view, and every status call checks for that.
     */
    public LoadingView loadingView;
    /**
     * Receives subclass content when isContentInFrame is true and is also the anchor for the
     * link-tips popup; it is null until onCreate inflates the shell.
     */
    public FrameLayout contentFrame;
    /**
     * Kept so that reloadLoadingView can pass the same bundle to w again.
     */
    public Bundle savedState;
    public View statusBarPlace;
    /**
     * While true, handleScreenshotResult drops every screenshot result.
     */
    public boolean screenshotBusy = false;
    /**
     * showLinkTips and showLinkPopWindow both refuse to show the popup while this is false.
     */
    public boolean windowFocused = false; // 窗口焦点状态

    /**
     * paused and resumed are flipped together in onResume and onPause; both are false before the
     * first onResume, so A2 and canShowDialog both report false then.
     */
    public boolean paused;
    public boolean resumed;
    public SimpleConfirmDialog confirmDialog;

    public LinkListFragment linkListFragment;
    public BaseApplication app;


    /**
     * Pending messages are removed and the field set to null in onDestroy, so no delayed
     * screenshot message reaches handleMessage after destruction.
     */
    public Handler handler = new MainLooperHandler(this);
    public com.jess.arms.integration.cache.Cache<String, Object> cacheStore;

  /**
   * Created only in onCreate when both the common config flag and canShowScreenshotShare are true;
   * otherwise it stays null and start/stop calls do nothing.
   */
  public  com.microsoft.clarity.ka.ScreenshotObserver screenshotObserver;
  /**
   * The path of the last screenshot forwarded, used to drop repeated reports of the same file.
   */
  public  String lastScreenshotPath;

    /**
     * Reused while it is still added, so a second screenshot does not stack a second preview on
     * top of the first.
     */
    @Nullable
    public ShareScreenSnapshotDialogFragment shareFragment;
    /**
     * Built with this activity; its e method runs on every onResume.
     */
    public final com.microsoft.clarity.zi.ActivityMaintenanceNoticeHelper trackHelper = new com.microsoft.clarity.zi.ActivityMaintenanceNoticeHelper(this);
  /**
   * Created lazily by createLinkPopWindow; releaseLinkPopWindow clears it and so does a failure in
   * showLinkPopWindow, so the next showLinkTips builds a fresh popup.
   */
  public com.example.zhouwei.library.CustomPopWindow linkPopWindow;

    public void setViewStatusBarPlace(View view) {
        this.statusBarPlace = view;
    }

    public View getViewStatusBarPlace() {
        return statusBarPlace;
    }

    /**
     * Bounds are inclusive and viewX/viewY must be in the same coordinate space as x/y. For a
     * 50x20 view at (100,200), the point (150,220) is inside and (151,220) is outside.
     */
    public static boolean isPointInView(View view, float x, float y, float viewX, float viewY) {
        return x >= viewX && x <= viewX + view.getWidth() && y >= viewY && y <= viewY + view.getHeight();
    }

    /**
     * Hands the current time to NetworkTipsPopupThrottle before posting an empty string on the
     * close_net_tips tag, which hideNetTips in this class listens for to release the popup.
     */
    public static void closeNetTips(View view) {
        com.microsoft.clarity.fa.NetworkTipsPopupThrottle.a.k(System.currentTimeMillis());
        EventBus.getDefault().post("", "close_net_tips");
    }

    /**
     * Returns the content frame, which is null before onCreate has run.
     */
    @Override
    @Nullable
    public ViewGroup a3() {
        return contentFrame;
    }

    /**
     * Acts only on what == 1 with a Uri in obj, as sent by handleScreenshotResult. A new preview
     * is created only when no previous one exists or it is no longer added. Returning false lets
     * the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 1 && msg.obj != null) {
            Fragment f = shareFragment;
            if (f == null || !f.isAdded()) {
                shareFragment = ShareScreenSnapshotDialogFragment.newInstance((Uri) msg.obj);
                shareFragment.show(getSupportFragmentManager(), "shareImagePreview");
            }
        }
        return false;
    }

    /**
     * Reads the framework dimen named status_bar_height and returns 0 when it cannot be found.
     * Both the spacer height and the popup offset depend on it.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * setTransparentStatusBar replaces all system UI flags, which clears the light-status-bar
     * flag, so dark icons are requested again afterwards only when isLightStatusBar is true.
     * Finally colorRes is set as the spacer's background.
     */
    public void setupStatusBar(boolean isLightStatusBar, int customColorRes) {
        setTransparentStatusBar();
        if (isLightStatusBar) {
            setDarkStatusBarIcon(true);
        }
        setStatusBarBackground(customColorRes);
    }

    /**
     * Takes a resolved color value, not a resource id; onCreate converts its resource id with
     * ContextCompat.getColor first.
     */
    public void setNavigationBarColor2(int navigationColor) {
        getWindow().setNavigationBarColor(navigationColor);
    }

    /**
     * 子类可重写此方法自定义颜色，返回0则使用默认颜色系统
     */
    public int getCustomColorRes() {
        // A nonzero id replaces bgLevelPrimary for both the spacer and the navigation bar in
        // onCreate. It is read twice there, so it should return the same id each time.
        return 0;
    }

    /**
     * 子类可重写此方法自定义内容背景，返回0则使用默认背景
     */
    public int getContentBackgroundRes() {
        // Applied to contentFrame only when nonzero; zero keeps whatever background the shell
        // layout gives the frame.
        return 0;
    }

    /**
     * 子类可重写此方法自定义根布局背景，返回0则使用默认背景
     */
    public int getStatusBarBackgroundRes() {
        // A nonzero id is set on parent_root_view, the root of the shell layout, not on the
        // status-bar spacer.
        return 0;
    }

    /**
     * 使用自定义颜色时，是否仍按主题决定状态栏图标
     */
    public boolean useCustomStatusBar() {
        // Consulted only when getCustomColorRes is nonzero. True makes the icons follow the theme,
        // with dark icons on a light theme; false hands the choice to isLightStatusBar.
        return false;
    }

    /**
     * Returns RiseFallThemeResolver.a applied to RiseFallColorSettings.a() and isDarkTheme();
     * onCreate applies it before the shell layout is inflated, so inflated views take this theme.
     */
    public int getThemeResId() {
        return com.microsoft.clarity.xm.RiseFallThemeResolver.a(RiseFallColorSettings.a(), isDarkTheme());
    }

    /**
     * 子类可重写此方法控制内容是否显示在FrameLayout中
     */
    public boolean isContentInFrame() {
        // When false, setContentView replaces the whole shell, so the spacer, frame and loading
        // view found in onCreate stop being part of the visible hierarchy.
        return true;  // 默认所有页面都显示在FrameLayout中
    }

    public boolean isDarkStatusBarRequired() {
        // When true, onCreate sets the light-status-bar and full-screen layout flags before
        // inflating the shell.
        return false;  // 默认为 false
    }

    /**
     * Tries three ways in turn: MIUI extra window flags, the Meizu layout-params field, then the
     * standard system UI flag. Each vendor attempt swallows its own reflection failure so that the
     * next one still runs.
     */
    public final void setDarkStatusBarIcon(boolean darkIcon) {
        // 小米
        try {
            Window window = getWindow();
            Class<?> classType = window.getClass();
            // The MIUI class and flag are found by name at runtime. setExtraFlags(flag, flag) sets
            // the bit under the mask, and setExtraFlags(0, flag) clears it.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = classType.getMethod("setExtraFlags", int.class, int.class);

            if (darkIcon) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception ignored) {
        }

        // 魅族
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The static bit is read with a null receiver and the per-window value from lp. For
            // example, value 4 with bit 1 becomes 5 when set and stays 4 when cleared;
            // setAttributes then applies the edited lp.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkIcon) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception ignored) {
        }

        // Only the true case touches the standard flags, and setSystemUiVisibility replaces the
        // whole flag set, including LAYOUT_STABLE from setTransparentStatusBar.
        if (darkIcon) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The context passed to super is the language context wrapped by AppFontStore, with its
     * configuration handed to FontScaleFixer.a, so resources resolved by this activity come from
     * that chain.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (newBase == null) {
            return;
        }
        String language = AppLanguageManager.r(newBase);
        f.o("LANGUAGE").a("BaseActivity attachBaseContext : language = %s", language);
        Context langContext = AppLanguageManager.a(newBase, language);
        Context fontContext = com.microsoft.clarity.pl.AppFontStore.i(newBase).d(langContext);

        Resources resources = fontContext.getResources();
        Configuration configuration = resources.getConfiguration();
        FontScaleFixer.a(configuration);

        super.attachBaseContext(fontContext);
    }

    /**
     * 应用当前的语言设置
     */
    public final void applyLanguage() {
        // Reads the language from this already-wrapped context and applies it to this activity;
        // onCreate calls it before setTheme and before the shell layout is inflated.
        String language = AppLanguageManager.r(this);
        f.o("LANGUAGE").a("BaseActivity applyLanguage : language = %s", language);
        AppLanguageManager.b(this, language);
    }

    /**
     * Takes the home route only when the list from AppManager.f() holds exactly one entry and
     * a(MainActivity.class) is false. MainActivity is started before finish, while this activity
     * is still alive; in all other cases the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        com.jess.arms.integration.AppManager dataCache = BaseApplication.d().getAppComponent().c();
        if (dataCache.f().size() == 1 && !dataCache.a(MainActivity.class)) {
            // 栈中只剩当前页面且首页不在时，回到首页
            backToMain();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * setFlags replaces any existing flags, leaving FLAG_ACTIVITY_NEW_TASK as the only one, which
     * is required when the home screen is started while this task ends.
     */
    private void backToMain() {
        Intent homeIntent = new Intent(this, MainActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PageTraceLogger.c(this, savedInstanceState);

        // 应用语言设置
        applyLanguage();
        RequestInterceptor.c.clear();


        // 设置主题
        setTheme(getThemeResId());


        // 如果是27及以上版本，禁用自动填充 autofill
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Setting the value on the decor view with NO_EXCLUDE_DESCENDANTS covers every view in
            // the window, including views that subclasses add later.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        // 第一步，处理布局
        if (isDarkStatusBarRequired()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The call goes to super because this class's setContentView override would add the shell
        // into contentFrame, which is still null here.
        super.setContentView(R.layout.activity_compat_status_bar);

        // 初始化基础组件
        statusBarPlace = findViewById(R.id.view_status_bar_place);
        View view = findViewById(R.id.parent_root_view);
        // The root view fits system windows according to isFitsSystemWindows, which defaults to
        // true.
        view.setFitsSystemWindows(isFitsSystemWindows());
        contentFrame = (FrameLayout) findViewById(R.id.frame_layout_content_place);
        app = BaseApplication.d();
        // The spacer is made visible only here; when shouldShowStatusBar is false, its visibility
        // stays as the layout declares it.
        if (shouldShowStatusBar()) {
            statusBarPlace.setVisibility(View.VISIBLE);
        }

        // 处理状态栏高度
        ViewGroup.LayoutParams layoutParams = statusBarPlace.getLayoutParams();
        // The spacer matches the system status bar, for example a 24dp dimen on a 3x screen gives
        // 72px. If the lookup fails, the height is 0 and the spacer collapses.
        layoutParams.height = getStatusBarHeight();
        statusBarPlace.setLayoutParams(layoutParams);
        super.onCreate(savedInstanceState);
        // An activity started from the launcher that is not the task root finishes at once. The
        // return skips the status-bar colors, the loading view, the screenshot setup and w.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // Read once and used only to decide icon darkness; the theme itself was already chosen by
        // getThemeResId.
        boolean isAppDarkTheme = UserUtils.isAppDarkTheme(this);
        int colorResId = ArmsUtils.r(this, com.evnoto.R.attr.bgLevelPrimary);  // 默认使用主题色

        // 如果子类提供了自定义颜色，就直接使用
        if (getCustomColorRes() != 0) {
            colorResId = getCustomColorRes();  // 使用自定义颜色
            // 自定义颜色使用特定的状态栏图标逻辑（如果需要）
            if (useCustomStatusBar()) {
                // Example trace: with a custom color, useCustomStatusBar false and the default
                // isLightStatusBar false, setupStatusBar gets false, so no dark icons are
                // requested.
                setupStatusBar(!isAppDarkTheme, colorResId);
            } else {
                // 否则，使用子类重写的图标逻辑决定状态栏图标
                setupStatusBar(isLightStatusBar(), colorResId);
            }
        } else {
            // 否则，使用主题色并根据主题决定状态栏图标（即默认行为）
            setupStatusBar(!isAppDarkTheme, colorResId);  // 图标根据主题变化（亮色主题用黑色图标）
        }

        // The navigation bar always gets the same color resource as the spacer, whether it came
        // from the theme or from getCustomColorRes.
        setNavigationBarColor2(ContextCompat.getColor(this, colorResId));

        // 设置内容区背景
        if (getContentBackgroundRes() != 0) {
            contentFrame.setBackgroundResource(getContentBackgroundRes()); // 使用子类定义的内容背景
        }

        if (getStatusBarBackgroundRes() != 0) {
            view.setBackgroundResource(getStatusBarBackgroundRes()); // 使用子类定义的根布局背景
        }

        // 初始化LoadingView
        loadingView = findViewById(R.id.loading_view);
        // A layout without loading_view leaves the field null; otherwise the map from
        // TextHelper.E() is set as its status values.
        if (loadingView != null) {
            Map<Integer, String> stringMap = TextHelper.E();
            loadingView.setStatusValues(stringMap);
        }
        // This is decided once per instance: if a share dialog or preview is showing at creation
        // time, this activity gets no observer for its whole lifetime.
        if (AppConfigUtil.getCommonConfig().isOpenScreenshotShare() && canShowScreenshotShare()) {
            initScreenshotObserver();
        }

        // Stored before w runs so that reloadLoadingView can later replay it with the same bundle.
        this.savedState = savedInstanceState;
        w(savedInstanceState);
    }

    /**
     * ThirdViewUtil.a gets the first chance to create the view, and the platform default is used
     * only when it returns null.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = com.jess.arms.utils.ThirdViewUtil.a(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    /**
     * Checked at creation and again for every screenshot result, so no new preview starts while
     * either share UI is open.
     */
    public boolean canShowScreenshotShare() {
        return !ShareImagePreviewPopup.isShowing2() && !BaseShareDialog.isDialogShowing();
    }

    /**
     * Accepts any background resource id and does nothing before onCreate has found the spacer.
     */
    public final void setStatusBarBackground(int colorResId) {
        if (statusBarPlace != null) {
            statusBarPlace.setBackgroundResource(colorResId);
        }
    }

    /**
     * Inflating with a null root drops the root element's layout_ attributes, so addView gives the
     * view FrameLayout's default match-parent size. contentFrame must already exist, and every
     * call adds another child.
     */
    @Override
    public void setContentView(@LayoutRes int layoutId) {
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        if (isContentInFrame()) {
            contentFrame.addView(contentView);
        } else {
            super.setContentView(contentView);
        }
    }

    /**
     * The view keeps any layout params it already carries; without them, FrameLayout's defaults
     * apply.
     */
    @Override
    public void setContentView(View view) {
        if (isContentInFrame()) {
            contentFrame.addView(view);
        } else {
            // 直接设置到根View，忽略原有布局
            super.setContentView(view);
        }
    }

    /**
     * Every resource lookup passes the current configuration to FontScaleFixer.a again, not only
     * the one done in attachBaseContext.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        FontScaleFixer.a(configuration);
        return resources;
    }

    /**
     * Steps 2 and 3 only make the bar transparent and draw under it; the spacer background set
     * afterwards supplies the visible color.
     */
    public final void setTransparentStatusBar() {
        Window window = getWindow();

        // 1. 清除 FLAG_TRANSLUCENT_STATUS
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 2. 设置沉浸式状态栏
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );

        // 3. 设置状态栏颜色为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Does nothing when there is no window; otherwise the decor view and the color string go to
     * WarningMessageHelper.b.
     */
    @Override
    public void V1(String color) {
        Window window = getWindow();
        if (window != null) {
            View mustBlackStatusBarView = window.getDecorView();
            WarningMessageHelper.b(mustBlackStatusBarView, color);
        }
    }

    /**
     * Order matters: the popup is released before the presenter is destroyed, then all pending
     * handler messages are removed before the reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLinkPopWindow();
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    /**
     * isAutoTrackPage defaults to false, so only subclasses that override it report screen views,
     * and only when the config enables tracking outside debug mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        this.paused = false;

        // 开启检测
        startScreenshotObserver();

        if (isAutoTrackPage() && AppConfigUtil.getCommonConfig().isEnableAutoTrack() && !Api.DEBUG_MODE) {
            SensorsDataAPI.sharedInstance().trackViewScreen(this);
            com.microsoft.clarity.l9.EventTracker.l0().I();
        }
        trackHelper.e();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowFocused = hasFocus;
    }

    public boolean isWindowFocused() {
        return windowFocused;
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    /**
     * Stopping the observer here means screenshots taken while this screen is paused never reach
     * handleScreenshotResult. Tracking uses the same three conditions as onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        this.resumed = false;
        stopScreenshotObserver();

        boolean enableAutoTrack = AppConfigUtil.getCommonConfig().isEnableAutoTrack();
        if (isAutoTrackPage() && enableAutoTrack && !Api.DEBUG_MODE) {
            com.microsoft.clarity.l9.EventTracker.l0().y(getPageName(), getClass().getName());
        }
    }

    /**
     * Each call builds a new observer whose callback goes to handleScreenshotResult, with
     * permissions tied to this activity; start and stop are left to onResume and onPause.
     */
    public final void initScreenshotObserver() {
        screenshotObserver = new com.microsoft.clarity.ka.ScreenshotObserver(getContentResolver(), result -> handleScreenshotResult(result), new com.tbruyelle.rxpermissions2.RxPermissions(this));
    }

    public final void startScreenshotObserver() {
        if (screenshotObserver == null) {
            return;
        }
        screenshotObserver.a();
    }

    public final void stopScreenshotObserver() {
        if(screenshotObserver == null) {
            return;
        }
        screenshotObserver.b();
    }

    /**
     * Only a result with a non-null c() is considered, and the value of c() is what handleMessage
     * later casts to Uri.
     */
    private void handleScreenshotResult(com.microsoft.clarity.ka.ScreenshotResult result) {
        if (!canShowScreenshotShare()) {
            return;
        }
        if (screenshotBusy || result == null || result.c() == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 1;
        // Reporting path A, then A again, then B sends two messages, because a repeat of the last
        // path is ignored.
        if (!TextUtils.isEmpty(lastScreenshotPath) && lastScreenshotPath.equals(result.c().getPath())) {
            return;
        }
        lastScreenshotPath = result.c().getPath();
        msg.obj = result.c();
        // The 100 ms delay lets handleMessage run on the handler's thread after the callback
        // returns.
        handler.sendMessageDelayed(msg, 100);
    }

    /**
     * Returns true from onPause until the next onResume, and false before the first onResume.
     */
    @Override
    public boolean A2() {
        return paused;
    }

    /**
     * True only between onResume and onPause.
     */
    public boolean canShowDialog() {
        return resumed;
    }

    /**
     * Used both for the page-leave event in onPause and for the $title and $screen_name tracking
     * properties.
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * B0, z2, showWarningToast and f2 each forward the message to a different AppToast method.
     */
    @Override
    public void B0(String msg) {
        com.microsoft.clarity.rm.AppToast.o(msg);
    }

    @Override
    public void z2(String msg) {
        com.microsoft.clarity.rm.AppToast.l(msg);
    }

    public void showWarningToast(String msg) {
        com.microsoft.clarity.rm.AppToast.q(msg);
    }

    /** Shows a plain short message, as z2 does. */
    public void showToast(String msg) {
        z2(msg);
    }

    /**
     * Because this returns null, every dialog branch in Y1, h1 and setLoadingDialogStateName does
     * nothing unless a subclass overrides it.
     */
    @Override
    public Dialog e0() {
        return null;
    }

    @Override
    public void f2(String msg) {
        com.microsoft.clarity.rm.AppToast.t(msg);
    }

    @Override
    @NonNull
    public Activity u3() {
        return this;
    }

    @Override
    public String X2() {
        return loadingType;
    }

    /**
     * Repeats the lookup and status map from onCreate; the field becomes null if the current
     * hierarchy has no loading_view.
     */
    public void refreshLoadingStatusValues() {
        loadingView = findViewById(R.id.loading_view);
        if (loadingView != null) {
            Map<Integer, String> stringMap = TextHelper.E();
            loadingView.setStatusValues(stringMap);
        }
    }

    /**
     * Read only when a custom color is set and useCustomStatusBar returns false.
     */
    public boolean isLightStatusBar() {
        return false;
    }

    /**
     * Also controls the popup offset in showLinkPopWindow: when the spacer is hidden, the
     * status-bar height is added to the offset.
     */
    public boolean shouldShowStatusBar() {
        return true; // 默认显示状态栏占位区域
    }

    public  boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * The type is recorded first, whatever branch runs. The dialog type shows e0 with a state
     * name. The layout type shows loading status 0, but only when loadingInProgress is false. Any
     * other case only dismisses a showing dialog, and only while loadingInProgress is true.
     */
    @Override
    public void Y1(String mType) {
        this.loadingType = mType;
        // equals is called on the constant, so a null mType simply falls through to the last
        // branch.
        if (LoadingType.LOADING_DIALOG.getTypeName().equals(mType)) {
            if (e0() != null) {
                setLoadingDialogStateName(com.microsoft.clarity.t8.LocalizedTexts.x6());
                e0().show();
            }
        } else if (LoadingType.LOADING_LAYOUT.getTypeName().equals(mType) && !loadingInProgress) {
            // An open dialog is closed before the layout state is shown, so the two loading styles
            // are never visible together.
            if (e0() != null && e0().isShowing()) {
                e0().dismiss();
            }
            if (loadingView != null) {
                loadingView.showStatus(0);
            }
        } else {
            if (loadingInProgress) {
                if (e0() != null && e0().isShowing()) {
                    e0().dismiss();
                }
            }
        }
    }

    /**
     * An instanceof check is false for null, so this is a no-op when e0 returns null or another
     * dialog type.
     */
    public final void setLoadingDialogStateName(String name) {
        Dialog dialog = e0();
        if (dialog instanceof LoadingDialog) {
            LoadingDialog loadingDialog = (LoadingDialog) dialog;
            loadingDialog.setStateName(name);
        }
    }



    /**
     * Clears loadingInProgress on every call. The dialog is dismissed only for the dialog type,
     * and the loading view is left as it is.
     */
    @Override
    public void h1(String type) {
        this.loadingType = type;
        this.loadingInProgress = false;
        if (LoadingType.LOADING_DIALOG.getTypeName().equals(type)) {
            if (e0() != null) {
                e0().dismiss();
            }
        } else if (LoadingType.LOADING_LAYOUT.getTypeName().equals(type)) {
        }
    }

    /**
     * Setting true makes a later Y1 with the layout type dismiss the dialog instead of showing
     * loading status 0.
     */
    public void setLoadingInProgress(boolean loadingInProgress) {
        this.loadingInProgress = loadingInProgress;
    }

    /**
     * Shows loading status 0 and then runs w again with the bundle kept from onCreate.
     */
    public void reloadLoadingView() {
        if (loadingView != null) {
            loadingView.showStatus(0);
        }
        w(savedState);
    }

    /**
     * Shows status 1 with a reload button, whose click leads through onReloadClick to
     * reloadLoadingView.
     */
    @Override
    public void b3(String errorMsg) {
        if (loadingView != null) {
            loadingView.showStatus(1);
            loadingView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Z7());
            loadingView.setOnReloadListener(view -> onReloadClick(view));
        }
    }

    /**
     * Shows status 5 with a button that opens login through LoginNavigator.
     */
    @Override
    public void e4() {
        if (loadingView != null) {
            loadingView.showStatus(5);
            loadingView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Vx());
            loadingView.setOnReloadListener(view -> onLoginAgainClick(view));
        }
    }


    /**
     * The link list sheet is dismissed after super.finish, on every finish path including the
     * launcher guard in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        if (linkListFragment != null) {
            linkListFragment.dismiss();
        }
    }

    private void onReloadClick(View view) {
        reloadLoadingView();
    }

    private void onLoginAgainClick(View v) {
        LoginNavigator.getInstance().launchLogin(getActivity(), "com.evnoto.client.app.utils.SignIn.login_again");
    }

    /**
     * v0, H3 and K4 switch the loading view to status 2, status 3 or hidden, and all do nothing
     * when it is absent.
     */
    @Override
    public void v0() {
        if (loadingView != null) {
            loadingView.showStatus(2);
        }
    }


    @Override
    public boolean w0() {
        return true;
    }

    /**
     * Depth-first search in child index order that returns the first EditText whose screen bounds
     * contain the point; a subtree whose root does not contain the point is skipped entirely.
     */
    public View findEditTextAt(View target, float x, float y) {
        if (target == null) return null;

        int[] location = new int[2];
        target.getLocationOnScreen(location);

        if (isPointInView(target, x, y, location[0], location[1])) {
            if (target instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) target;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    View result = findEditTextAt(child, x, y);
                    if (result != null) {
                        return result;
                    }
                }
            } else if (target instanceof EditText) {
                return target;
            }

        }

        return null;
    }

    /**
     * Returning false sends every event, including ACTION_DOWN, through the plain window dispatch
     * branch, so the keyboard is never hidden here.
     */
    public boolean isTrackEnabledForTouch() {
        return true;
    }

    /**
     * Hook called right after the keyboard is hidden by a touch outside every input field.
     */
    public void onBlankAreaTouched() {

    }

    /**
     * Only ACTION_DOWN with touch tracking enabled goes through super.dispatchTouchEvent; all
     * other events are dispatched directly to the window and then onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTrackEnabledForTouch()) {
            // The keyboard is hidden only when the focused view is an EditText, the touch falls
            // outside it, and no other EditText lies under the touch point.
            View v = getCurrentFocus();
            // 点击输入框以外的区域时收起软键盘
            if (v != null && (isTouchOutsideEditText(v, ev)) && !(findEditTextAt(getDecorView2(), ev.getX(), ev.getY()) instanceof EditText)) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                onBlankAreaTouched();
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // An IllegalArgumentException thrown during dispatch is printed and the event is
            // reported as unhandled.
            try {
                if (getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev)) {
                    return true;
                }
                return false;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return false;
        }
    }


    public View getDecorView2() {
        return getWindow().getDecorView();
    }

    /**
     * Returns false for null or non-EditText views, so a focused view of any other type never
     * triggers keyboard hiding.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // Strict comparisons make the edges count as outside: for an EditText at left 10,
            // (10,y) is outside and (11,y) inside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Created on first call from the ACTIVITY_CACHE type and reused for the life of this instance.
     */
    @Override
    @NonNull
    public com.jess.arms.integration.cache.Cache<String, Object> A() {
        if (cacheStore == null) {
            cacheStore = ArmsUtils.x(this).e().a(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE);
        }
        return cacheStore;
    }

    public void showConfirmDialog(String content) {
        // An empty or null message falls back to the text from LocalizedTexts.Pm.
        if (TextUtils.isEmpty(content)) {
            content = com.microsoft.clarity.t8.LocalizedTexts.Pm();
        }
        // A dialog counts as showing only if its inner dialog exists, is showing, and the fragment
        // is not being removed.
        boolean isDialogShowing = confirmDialog != null && confirmDialog.getDialog() != null && confirmDialog.getDialog().isShowing() && !confirmDialog.isRemoving();
        // KYCActivity never shows this dialog. A stale dialog is dismissed before a fresh one is
        // built, and its positive button runs logoutOnConfirm.
        if (!isDialogShowing && !(this instanceof KYCActivity)) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            confirmDialog = new SimpleConfirmDialog.Builder()
                    .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
                    .setMessage(content)
                    .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.R5())
                    .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                    .setPositiveListener(dialog->logoutOnConfirm(dialog))
                    .build();
            confirmDialog.show(getSupportFragmentManager(), "CommonConfirmTipsDialog");
        }
    }

    /**
     * Removes every non-null fragment in one transaction; commitAllowingStateLoss avoids the
     * exception a normal commit throws after state has been saved.
     */
    public void removeAllFragments() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment;
        for (int i = 0; i < fragments.size(); i++) {
            fragment = fragments.get(i);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Acts only when DeviceUtils.isTopActivity(getClass(), this) is true, and then passes this
     * activity to FirstRegisterRewardNavigator.
     */
    @Subscriber(tag = "tag_first_register_dialog")
    private void showFirstRegisterDialog(String bonusInfo) {
        if (DeviceUtils.isTopActivity(getClass(), this)) {
            FirstRegisterRewardNavigator.a_4.g(this);
        }
    }

    /**
     * Acts only when DeviceUtils.isTopActivity(getClass(), this) is true, and then passes destUrl
     * to CommonDialogHelper.f.
     */
    @Subscriber(tag = "tag_us_tips_dialog")
    private void showUSTipsDialog(String destUrl) {
        if (DeviceUtils.isTopActivity(getClass(), this)) {
            CommonDialogHelper.f(this, destUrl);
        }
    }

    @Subscriber(tag = "close_net_tips")
    private void hideNetTips(String event) {
        releaseLinkPopWindow();
    }

  /**
   * The checks run in order: finishing or not resumed, no window focus, then the throttle. Each
   * one ends the call before any popup is built.
   */
  public void showLinkTips(boolean isError) {
    if (this.isFinishing() || !this.resumed) {
      return;
    }

    if (!isWindowFocused()) {
      return; // 如果Activity没有焦点，不显示PopupWindow
    }

    // A false result from NetworkTipsPopupThrottle.a.a() suppresses the tip entirely.
    if (!com.microsoft.clarity.fa.NetworkTipsPopupThrottle.a.a()) {
      return;
    }
    // isError affects creation only here; showLinkPopWindow sets the state again before showing.
    if (linkPopWindow == null) {
      createLinkPopWindow(isError);
    }

    // The popup may already exist at this point, but it is not shown while MainActivity's current
    // fragment is a SpotFragment or a ContractFragmentV2.
    if (this instanceof MainActivity) {
      Fragment fragment = ((MainActivity) this).getCurrentFragment();
      if (fragment instanceof SpotFragment || fragment instanceof ContractFragmentV2) {
        return;
      }
    }

    showLinkPopWindow(isError);
  }


  public final void createLinkPopWindow(boolean isError) {

    View mTipsRootView = LayoutInflater.from(this).inflate(R.layout.dialog_dealy_discover, null);
    FrameLayout frameLayout = new FrameLayout(this);
    // The tips view is wrapped in a full-size frame with 15dp side margins, so the popup spans the
    // width while the visible card stays inset.
    ViewGroup.MarginLayoutParams mParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
    mParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
    mParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
    frameLayout.addView(mTipsRootView, mParams);

    setNetTipsState(mTipsRootView, isError);
    TextView ivClose = mTipsRootView.findViewById(R.id.tv_icon_close);
    ivClose.setOnClickListener(view -> closeNetTips(view));
    // The builder receives the wrapper frame and a size of MATCH_PARENT by WRAP_CONTENT.
    linkPopWindow = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(this)
        .h(frameLayout)
        .e(false)
        .g(false).i(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        .a();

  }

  /**
   * isError picks the text, background and icon together: the disconnect look when true, the
   * warning look when false.
   */
  public final void setNetTipsState(View view, boolean isError) {

    ImageView netTipsIcon = view.findViewById(R.id.iv_hint);
    TextView netTipsInfo = view.findViewById(R.id.tv_network_err);
    netTipsInfo.setText(getNetErrorText(isError));
    if (isError) {
      view.setBackgroundResource(R.drawable.shape_net_disconnect_bg);
      netTipsIcon.setImageResource(R.drawable.ic_vector_error);
    } else {
      view.setBackgroundResource(R.drawable.shape_net_error_bg);
      netTipsIcon.setImageResource(R.drawable.ic_net_state_warn);
    }
  }

  public final String getNetErrorText(boolean isError) {
    return isError ? com.microsoft.clarity.t8.LocalizedTexts.gp() : com.microsoft.clarity.t8.LocalizedTexts.fp();
  }

  /**
   * Keeps the reference so the next showLinkTips reuses the same popup, unlike
   * releaseLinkPopWindow.
   */
  public void dismissLinkDelayPopWindow() {
    try {
      if (linkPopWindow != null) {
        linkPopWindow.q();
      }
    } catch (Exception e) {
      f.o("LINK_TIPS").b("showLinkDelayPopWindow error %s", e);
    }
  }

  /**
   * Dropping the reference makes the next showLinkTips build a new popup through
   * createLinkPopWindow.
   */
  public final void releaseLinkPopWindow() {
    try {
      if (linkPopWindow != null) {
        linkPopWindow.q();
        linkPopWindow = null;
      }
    } catch (Exception e) {
      f.o("LINK_TIPS").b("showLinkDelayPopWindow error %s", e);
    }
  }

  public void showLinkPopWindow(boolean isError) {
    try {
      if (linkPopWindow != null) {
        // The state is refreshed on tips_root inside the popup's content view only when s()
        // returns non-null.
        if (linkPopWindow.s() != null) {
          setNetTipsState(linkPopWindow.s().getContentView().findViewById(R.id.tips_root), isError);
        }
        // The offset is the value ArmsUtils.c returns for 8F, plus getStatusBarHeight when the
        // spacer is hidden; for example 24 + 72 = 96 instead of 24.
        int topMargin;
        if (shouldShowStatusBar()) {

          topMargin = ArmsUtils.c(this, 8F); // 不包含状态栏高度
        } else {
          topMargin = ArmsUtils.c(this, 8F) + getStatusBarHeight(); // 加上状态栏高度
        }
        // Focus and finishing are checked again because they may have changed since showLinkTips
        // ran.
        if (!isFinishing() && isWindowFocused()) {
          linkPopWindow.w(contentFrame, Gravity.TOP, 0, topMargin);
        }
      }
    } catch (Exception e) {
      // After any failure the reference is cleared, so the next attempt starts from a freshly
      // built popup.
      f.o("LINK_TIPS").b("showLinkDelayPopWindow error %s", e);
      linkPopWindow = null;
    }
  }

  public boolean isDarkTheme() {
    return UserUtils.isAppDarkTheme(this);
  }

  /**
   * A non-empty language is applied first; an empty one skips that step and only restarts or
   * recreates.
   */
  @Subscriber(tag = "EVENT_CHECK_PATCH_CONFIG_RECREATE")
  public void changeByPatchConfig(String language) {
    timber.log.Timber.tag(this.getClass().getSimpleName()).d("changeByPatchConfig language:" + language);
    if (!TextUtils.isEmpty(language)) {
      AppLanguageManager.b(BaseActivity.this, language);
    }
    // The two activities are matched by simple class name. On a match, this screen restarts itself
    // from its own intent with no transition and then finishes; otherwise it is recreated.
    if (BaseApplication.d().c().getClass().getSimpleName().equals(this.getClass().getSimpleName())) {
      startActivity(getIntent());
      overridePendingTransition(0, 0);
      finish();
    } else {
      recreateActivity();
    }
  }

  @Subscriber(tag = "com.evnoto.client.mvp.ui.fragment.AccountFragment_RECREATE_ALL_ACTIVITY")
  public void recreateAllActivity(Object event) {
    recreateActivity();
  }

  /**
   * The popup is released before recreate; the new instance runs attachBaseContext and onCreate
   * again.
   */
  @Subscriber(tag = "com.evnoto.client.mvp.presenter.account.LanguageSetPresenter_UPDATE_LANGUAGE")
  public void changeLanguage(String language) {
    // 重新应用语言
    AppLanguageManager.b(this, language);
    releaseLinkPopWindow();
    recreateActivity();
  }

  public final void recreateActivity() {
    recreate();
  }


  /**
   * The dark flag is not read; the recreated instance picks its theme again through getThemeResId
   * in onCreate.
   */
  @Subscriber(tag = "com.evnoto.client.mvp.ui.fragment.AccountFragment_CHANGE_THEME")
  public void changeTheme(boolean dark) {
    if (shouldRecreateOnThemeChange()) {
      recreateActivity();
    }
  }

  /**
   * 是否需要在主题变化的时候重建Activity
   */
  public boolean shouldRecreateOnThemeChange() {
    // Returning false keeps the current instance and the theme chosen in its onCreate.
    return true;
  }

  /**
   * The positive button opens UserUtils.openAbTestPage, then dismisses the dialog in a way that
   * tolerates saved state.
   */
  private void logoutOnConfirm(SimpleConfirmDialog dialog) {
    UserUtils.openAbTestPage(this);
    dialog.dismissAllowingStateLoss();
  }

  /**
   * d and k both delegate to ActivityMaintenanceHostDefaults, passing this activity.
   */
  @Override
  public long d() {
    return com.microsoft.clarity.zi.ActivityMaintenanceHostDefaults.a(this);
  }

  @Override
  public com.microsoft.clarity.zi.MaintenanceTipConfig k() {
    return com.microsoft.clarity.zi.ActivityMaintenanceHostDefaults.b(this);
  }

  /**
   * For MainActivity, both properties are "MainActivity", while getScreenUrl returns the fully
   * qualified class name.
   */
  @Override
  public JSONObject getTrackProperties() throws JSONException {
    JSONObject trackProperties = new JSONObject();
    trackProperties.put("$title", getPageName());
    trackProperties.put("$screen_name", getPageName());
    return trackProperties;
  }

  @Override
  public boolean o() {
    return true;
  }

  @Override
  public String getScreenUrl() {
    return getClass().getName();
  }

  /**
   * The default false keeps onResume and onPause from reporting any tracking events for this page.
   */
  public boolean isAutoTrackPage() {
    return false;
  }

  @Override
  public void H3() {
    if (loadingView != null) {
      loadingView.showStatus(3);
    }
  }

  @Override
  public void K4() {
    if (loadingView != null) {
      loadingView.hide();

    }
  }
}
