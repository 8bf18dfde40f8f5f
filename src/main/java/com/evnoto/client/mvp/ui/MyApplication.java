/*
 * Acts as the process-wide Application object: it records startup timestamps, exposes itself
 * through static accessors and runs startup in two stages. attachBaseContext may stop the
 * finalizer watchdog on some devices. onCreate sets up remote config, push, analytics and crash
 * handling in every process, and calls initSdks only in the main process. initSdks wires number
 * formatting, language, config listeners, Clarity, deferred idle work and an activity lifecycle
 * callback. That callback keeps activityCount, so a 0→1 start marks the app entering the
 * foreground and a 1→0 stop marks it leaving. The resolved language feeds Crashlytics keys,
 * applyLanguage, the base URL refresh and fonts, and onConfigurationChanged applies it again.
 */
package com.evnoto.client.mvp.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jess.arms.base.BaseApplication;
import com.evnoto.appconfig.data.AppCommonConfig;
import com.evnoto.appconfig.data.LanguageConfig;
import com.evnoto.appcontext.AppContextManager;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.app.analyze.config.KcexAnalyzePlatformType;
import com.evnoto.client.app.httpscert.HttpsCertUtil;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.CrashHandleUtil;
import com.evnoto.client.app.utils.DeviceUtils;
import com.evnoto.client.app.utils.LanguageType;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.NetInitHelper;
import com.evnoto.client.app.utils.PrivateDataUtils;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetManager;
import com.evnoto.utilslib.AutoMemCacheManager;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.bn.PageVisibilityTracker;
import com.microsoft.clarity.bn.NumberDisplayFormatter;
import com.microsoft.clarity.bn.NumberFormatRuleHolder;
import com.microsoft.clarity.c8.a;
import com.microsoft.clarity.gk.CustomerServiceChatManager;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.ma.b4;
import com.microsoft.clarity.ma.StartupTimer;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.FontScaleFixer;
import com.microsoft.clarity.ma.SystemPropertiesReader;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.DebugTestConfig;
import com.microsoft.clarity.ma.RiseFallColorSettings;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.TimeZoneSettings;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.l5;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.NumberFormatSetting;
import com.microsoft.clarity.ma.ApiHostWatcher;
import com.microsoft.clarity.ma.PushConfigSettings;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;
import com.blankj.utilcode.util.Utils;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.xm.RiseFallThemeResolver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;

import org.simple.eventbus.EventBus;

public class MyApplication extends BaseApplication {
    /**
     * Assigned at the start of onCreate; getApplicationInstance, current and getAppContext all
     * return this field, so they give null before onCreate runs.
     */
    public static MyApplication instance;
    public String uid;
    public String channelCode;
    public LoginNavigator.LoginCallback themeConfig;
    public boolean configReady;
    public boolean recreating = false;
    public boolean pendingFlag = false;
    /**
     * Milliseconds set through setSessionTime, which also flips sessionStarted; it stays 0 until
     * then.
     */
    public long sessionTime = 0; // 会话建立时间
    public long startTime; // onCreate 时的时间戳
    public long startUptime; // SystemClock.uptimeMillis() - 不含睡眠时间
    public static MyApplication getApplicationInstance() {
        return instance;
    }
    public static MyApplication current() {
        return instance;
    }
    /** The activity in front, as the app's activity manager tracks it; null when there is none. */
    public android.app.Activity getCurrentActivity() {
        return getAppComponent().c().g();
    }

    public long getSessionTime() {
        return this.sessionTime;
    }
    /**
     * Free-form string map filled by putExtra and read by getExtra; it is a plain HashMap, so
     * access from several threads is unsynchronized.
     */
    public Map<String, String> extras = new HashMap<>();
    public String getExtra(String key) {
        // A missing key yields "" rather than null, but a key stored with a null value still
        // returns null.
        return extras.containsKey(key) ? extras.get(key) : "";
    }
    public int getThemeResId() {
        // The resource id comes from RiseFallThemeResolver using the current RiseFallColorSettings
        // tag; applyTheme uses it after a language change.
        return RiseFallThemeResolver.a(RiseFallColorSettings.a(), true);
    }
    public String getUid() {
        return this.uid;
    }
    public String getChannelCode() {
        return this.channelCode;
    }
    public LoginNavigator.LoginCallback getThemeConfig() {
        return this.themeConfig;
    }
    public int getAppType() {
        return 1;
    }
    /** Position mode of contract orders, 0: one-way mode, 1: two-way mode; the app trades two-way. */
    public int positionMode = 1;
    public int getPositionMode() {
        return this.positionMode;
    }


    public static com.jess.arms.integration.IRepositoryManager getAppComponent2() {
        // Casts the application context to com.jess.arms.base.App, so this throws
        // ClassCastException if the context is not that type.
        return ((com.jess.arms.base.App)BaseApplication.d().getApplicationContext()).getAppComponent().k();
    }

    /** The running activity of the given class on the app's activity stack, or null. */
    public <T extends Activity> T getComponentByClass(Class<T> activityClass) {
        // Class.cast on a null lookup result returns null, so no matching activity gives null
        // instead of an exception.
        return activityClass.cast(BaseApplication.d().getAppComponent().c().e(activityClass));
    }

    public static Object getComponentExtra(String key) {
        return BaseApplication.d().getAppComponent().l().get(key);
    }

    public static com.jess.arms.integration.IRepositoryManager getRepositoryManager() {
        return getAppComponent2();
    }

    public static Object getComponentObject(String key) {
        return getComponentExtra(key);
    }

    public static Context getAppContext() {
        return instance;
    }

    public final String getDeviceUdid() {
        // The key sf_device_udid is read first, so once an id is stored it wins over a freshly
        // computed one.
        String udid = j.c().getString("sf_device_udid");
        if (!TextUtils.isEmpty(udid)) {
            return udid;
        }

        // Runs only when the stored value is null or empty; the computed id is handed back to
        // j.c() under the same key before it is returned.
        String udid2 = DeviceUtils.getDeviceId(this);
        j.c().a("sf_device_udid", udid2);
        return udid2;
    }

    @Override
    public void onCreate() {
        // Runs before anything else in onCreate, ahead of the timestamps and super.onCreate, so
        // later setup can rely on it.
        AppContextManager.initialize(this, "release", "common");
        startTime = System.currentTimeMillis();
        startUptime = SystemClock.uptimeMillis();
        // Set before super.onCreate, so static accessors already return this while the base class
        // starts up.
        instance = this;
        j.b().d(this);
        super.onCreate();
        // The trust manager callback is registered before L() is called on the same
        // AppConfigManager, so that call can use HttpsCertUtil's trust manager.
        com.microsoft.clarity.u8.AppConfigManager.q(this).w(new com.microsoft.clarity.u8.AppConfigManager.f() {
            @Override
            public X509TrustManager a() {
                return HttpsCertUtil.createTrustManager();
            }
        });
        com.microsoft.clarity.u8.AppConfigManager.q(this).L();
        initJPush();
        initAnalytics();
        com.microsoft.clarity.h9.LogEventRecorder.f().g(getApplicationContext());
        // Everything up to here runs in every process of the app; only the main process goes on to
        // initSdks.
        CrashHandleUtil.install();
        if (isMainProcess()) {
            initSdks();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
    /**
     * Does nothing for a null activity, or when the window's soft input mode equals
     * SOFT_INPUT_STATE_HIDDEN exactly.
     */
    public void hideSoftInput(Activity activity) {
        if(activity == null || activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            return;
        View view = activity.getCurrentFocus();
        if(view != null){
            // Hides the keyboard through the focused view's window token and then clears focus;
            // with no focused view nothing happens.
            InputMethodManager manager = ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    public final void initSdks() {
        // Runs first, so the rise/fall colour tag exists before any later step reads
        // RiseFallColorSettings.
        migrateThemeSetting();
        l5.c(this);
        com.microsoft.clarity.jl.WebSocketContextHolder.b(this);
        a.a(this);
        // The first callback returns NumberFormatSetting.a().e() and the second returns
        // AppLanguageManager.m(), which may be null.
        NumberFormatRuleHolder.b(new NumberFormatRuleHolder.a() {
            @Override
            public boolean a() {
                return NumberFormatSetting.a().e();
            }

            @Override
            @Nullable
            public NumberFormatRuleHolder.b b() {
                return AppLanguageManager.m();
            }
        });

        // Each of the four callbacks hands the input to a LocalizedNumberFormatter method; the
        // third fixes its middle argument to false and passes compact last.
        NumberDisplayFormatter.k(new NumberDisplayFormatter.a() {
            @Override
            public String a(String input, boolean compact) {
                return LocalizedNumberFormatter.j(input, compact);
            }
            @Override
            public String b(String input, boolean compact) {
                return LocalizedNumberFormatter.d(input, compact);
            }
            @Override
            public String c(String input, boolean compact) {
                return LocalizedNumberFormatter.n(input, false, compact);
            }
            @Override
            public String d(String input) {
                return LocalizedNumberFormatter.i(input);
            }
        });

        PageVisibilityTracker.y(this, new PageVisibilityTracker.b() {
        });


        // The stored flag defaults to false, so on a first run nothing in this block runs.
        if (j.c().getBoolean(com.microsoft.clarity.f9.SharedPrefKeys.g, false)) {
            // 初始化 sensors 统计事件
            initAnalytics();
            if (!f.k()) {
                f.b(new com.microsoft.clarity.rl.b(this, false));
                f.o("LANGUAGE").a("Application : sysLanguage = %s",
                        AppLanguageManager.u());
            }
        }
        HttpsCertUtil.registerLifecycleListener();

        // 获取保存的语言，并检查是否需要切换到默认语言
        String language = resolveLanguage(this, AppLanguageManager.r(this));
        initCrashlyticsKeys(language);
        onPreInit();
        // 启动App配置管理
        initAppConfig();
        // 初始化活动追踪
        registerActivityLifecycleCallbacks(new com.microsoft.clarity.nc.FlutterManager.a());
        // initActivityTracker runs two seconds later on the main thread, not inline, so it does
        // not add to onCreate time.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(MyApplication.this::initActivityTracker, 2, TimeUnit.SECONDS);

        if (Api.DEBUG_MODE) {
            DebugTestConfig.a();
        }

        // Language is applied before refreshBaseUrl and the font store, which both come after it.
        applyLanguage(this, language);
        NetInitHelper.getInstance().refreshBaseUrl();
        com.microsoft.clarity.pl.AppFontStore.i(this).o(language);

        initPushCallbacks();
        scheduleDeferredInit(this);
        initNetworkMonitor();

        // Clarity starts only when the remote config read through u8.AppConfigManager enables it.
        if (com.microsoft.clarity.u8.AppConfigManager.q(getApplicationContext()).p().isEnableClarityMonitor()) {
            initClarity();
        }

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            //创建
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                f.o("ACTIVITY_LIFECYCLE").e("lifeCycle onActivityCreated : " + activity.getClass().getSimpleName());
                // In a fresh process activityInitialized starts false, so if the first activity
                // created is not InitActivity and no activity is started, UserUtils.restartApp
                // runs and the flag is left unset.
                if (!(activity instanceof InitActivity) && MyApplication.this.getActivityCount() == 0
                        && !isActivityInitialized(MyApplication.this)) {
                    UserUtils.restartApp(activity);
                    return;
                }
                setActivityInitialized(MyApplication.this, true);
            }
            //开始
            @Override
            public void onActivityStarted(Activity activity) {
                f.o("ACTIVITY_LIFECYCLE").e("lifeCycle onActivityStarted : " + activity.getClass().getSimpleName());
                // A count of zero means no activity is started yet, so everything in this block
                // runs once each time the app moves from background to foreground.
                if (activityCountOf(MyApplication.this) == 0) {
                    // Covers Utils.getApp both by returning null and by throwing
                    // NullPointerException; either way Utils.init gets the application.
                    try {
                        if (Utils.getApp() == null) {
                            Utils.init((Application) activity.getApplicationContext());
                        }
                    } catch (NullPointerException e) {
                        Utils.init((Application) activity.getApplicationContext());
                    }
                    ApiHostWatcher.g().j();
                    //网络切换监听
                    NetInitHelper.getInstance().initNetWork();
                    // Posted on the default EventBus with the string "Foreground" and this exact
                    // tag, so subscribers must use the same tag.
                    EventBus.getDefault().post("Foreground", "com.evnoto.client.mvp.ui.MyApplication_APP_LIFECYCLE_FOREGROUND");
                    com.microsoft.clarity.ya.SocketActivityState.b().d();
                    try {
                        com.microsoft.clarity.ea.NetworkTypeLogger.d(activity.getApplicationContext());
                    } catch (Exception e) {
                        // ignore
                    }
                    CustomerServiceChatManager.e().u();
                    com.microsoft.clarity.bk.HomePopupRoundState.a_4.f();
                    com.microsoft.clarity.wi.AppNetworkMonitor.a_4.v();
                }
                // The count goes up only after the foreground work. Example: A starts (0→1,
                // foreground work runs), B starts (1→2), A stops (2→1), B stops (1→0, background
                // work runs).
                incrementActivityCount(MyApplication.this);
            }
            //停止
            @Override
            public void onActivityStopped(Activity activity) {
                f.o("ACTIVITY_LIFECYCLE").e("lifeCycle onActivityStopped : " + activity.getClass().getSimpleName());
                // The count goes down before the check, so the block below runs only when the last
                // started activity stops.
                decrementActivityCount(MyApplication.this);
                if (activityCountOf(MyApplication.this) == 0) {
                    // A finishing activity, such as one closed with back, skips the toast and
                    // keyboard hide; both happen only when the app goes to the background with the
                    // activity still alive.
                    if (!activity.isFinishing()) {
                        com.microsoft.clarity.rm.AppToast.x(com.microsoft.clarity.t8.LocalizedTexts.Q(), com.microsoft.clarity.um.AppContextProvider.a(), -97);
                        hideSoftInput(activity);
                    }
                    ApiHostWatcher.g().r();
                    // SocketActivityState.b().a() is skipped while isMarketWindowEnabled is true,
                    // meaning the market window switch is on and overlay permission is granted.
                    if (!isMarketWindowEnabled())
                        com.microsoft.clarity.ya.SocketActivityState.b().a();
                    try {
                        com.microsoft.clarity.ea.NetworkTypeLogger.d(activity.getApplicationContext());
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
            //销毁
            @Override
            public void onActivityDestroyed(Activity activity) {
                f.o("ACTIVITY_LIFECYCLE").e("lifeCycle onActivityDestroyed : " + activity.getClass().getSimpleName());
            }
            //Paused
            @Override
            public void onActivityPaused(Activity activity) {
                f.o("ACTIVITY_LIFECYCLE").e("lifeCycle onActivityPaused : " + activity.getClass().getSimpleName());
            }
            //Resumed
            @Override
            public void onActivityResumed(Activity activity) {
                f.o("ACTIVITY_LIFECYCLE").e("lifeCycle onActivityResumed : " + activity.getClass().getSimpleName());
            }
            //SaveInstanceState
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                f.o("ACTIVITY_LIFECYCLE").e("lifeCycle onActivitySaveInstanceState : " + activity.getClass().getSimpleName());
            }
        });

        // 初始化桌面小组件
        KcexDesktopWidgetManager.getInstance().launchInit();
    }


    public final void onPreInit() {

    }

    public final void initCrashlyticsKeys(String language) {
        // The Crashlytics user id is the device udid from getDeviceUdid, not an account id.
        FirebaseCrashlytics.getInstance().setUserId(getDeviceUdid());
        FirebaseCrashlytics.getInstance().setCustomKey("appLanguage", language);
        FirebaseCrashlytics.getInstance().setCustomKey("userId", PrivateDataUtils.loadThirdSecret(this));
    }

    public final void initAppConfig() {
        // Registers one listener whose callbacks fire on config refreshes; the same object also
        // supplies the request headers for config requests through getHeaders.
        AppConfigUtil.getConfigManager().registerRefreshListener(new com.microsoft.clarity.u8.AppConfigManager.g_2() {
            // 通用信息回调
            @Override
            public void d(AppCommonConfig appCommonConfig) {
                // autotrack配置
                RiseFallColorSettings.e(appCommonConfig.isEnableAutoTrack());
                // A common config refresh passes the push settings from the new config to
                // PushConfigSettings.
                PushConfigSettings.a(appCommonConfig.getJpushConfig());
                com.microsoft.clarity.fa.NetworkTipsPopupThrottle.a.m();
            }

            // 其它公共信息回调
            @Override
            public void e() {
                f.o("CONFIG").e("commonConfigRefresh");
                b4.a().b();
                StartupTimer.a();
            }

            // 本地信息变化回调
            @Override
            public void b() {
                f.o("CONFIG").e("localizedConfigRefresh");
                // A localized config change updates the language manager and then rebuilds the
                // valuation currency choice.
                AppLanguageManager.A();
                // 计价币种改变
                ValuationHelper.getInstance().initSelection();
            }
            @Override
            public void a() {
                f.o("CONFIG").e("urlConfigRefresh");
            }

            // 原始区域+原始版本信息回调
            @Override
            public void f() {
                f.o("CONFIG").e("originalConfigRefresh");
                // The base URL is re-applied only outside debug builds; checkUserSelectedBaseUrl
                // runs in both.
                if(!Api.DEBUG_MODE)
                    NetInitHelper.applyBaseUrl(false);
                NetInitHelper.getInstance().checkUserSelectedBaseUrl();
            }

            // 报错回调
            @Override
            public void c(String message, String details) {
                postError(MyApplication.this, message, details);
            }

            // 配置接口请求头部信息
            @Override
            public Headers.Builder getHeaders() {
                Headers.Builder headers = new Headers.Builder();
                // The uid header is sent only when both the token and the digital id are
                // non-empty; a logged-out user sends only the fixed set below.
                if (!TextUtils.isEmpty(GlobalConfiguration.getToken(getApplicationInstance())) && !TextUtils.isEmpty(UserController.getDigitalId2())) {
                    headers.add("uid", UserController.getDigitalId2());
                }
                headers.add("platform", "android").
                        add("type", "0").
                        add("version", TextHelper.G(getApplicationInstance())).
                        add("uuid", DeviceUtils.getDeviceId(getApplicationInstance())).
                        add("device-id", DeviceUtils.getDeviceId(getApplicationInstance())).
                        add("user-agent", DeviceUtils.getUserAgent()).
                        add("client", "Android").
                        add("client-version", TextHelper.G(getApplicationInstance())).
                        add("service-provider", DeviceUtils.getSimOperator(getApplicationInstance())).
                        add("timezone", TimeZoneSettings.a()).
                        add("Accept-Timezone", TimeZoneSettings.c());
                return headers;
            }
        });
    }

    public final String resolveLanguage(Context context, String savedLanguage) {
        LanguageConfig languageConfig = AppLanguageManager.i(savedLanguage);
        // The flag defaults to false, so with no stored value the saved language is always kept.
        boolean shouldReset = com.jess.arms.utils.DataHelper.d(context, "language_should_change_to_default", false);
        // The reset happens only once. The flag is cleared and English is saved under f9.SharedPrefKeys.i
        // before returning, so later launches keep the saved language as-is.
        if (languageConfig.isSpecialLanguage() && shouldReset) {
            String defaultLanguage = LanguageType.ENGLISH.getLanguage();
            com.jess.arms.utils.DataHelper.y(context, "language_should_change_to_default", false);
            com.jess.arms.utils.DataHelper.C(context, com.microsoft.clarity.f9.SharedPrefKeys.i, defaultLanguage);
            return defaultLanguage;
        }
        return savedLanguage;
    }

    public final void applyLanguage(Context context, String language) {
        f.o("LANGUAGE").a("Application applyLanguage : language = %s, sys language = %s", language, AppLanguageManager.u());
        // Both AppLanguageManager calls receive the same language, and KLinePreferences.z runs
        // after them.
        AppLanguageManager.b(context, language);
        AppLanguageManager.d(context, language);
        KLinePreferences.z();
    }

    public final void migrateThemeSetting() {
        // A non-empty current tag means the setting has already moved over, so the old key is left
        // alone.
        if (!TextUtils.isEmpty(RiseFallColorSettings.b(""))) {
            return;
        }
        // Example: an old value of true maps to tag "2" and false maps to "1"; the old key is
        // removed before the new tag is written, so the migration runs at most once per stored
        // value.
        boolean oldMode = com.jess.arms.utils.DataHelper.d(this, "SF_THEME_RED_UP", false);
        com.jess.arms.utils.DataHelper.v(this, "SF_THEME_RED_UP");
        String colorTag = oldMode ? "2" : "1";
        RiseFallColorSettings.f(colorTag);
    }

    public final void initAnalytics() {
        // 注册神策
        com.microsoft.clarity.l9.EventTracker.l0().m(this, KcexAnalyzePlatformType.SENSORS);
    }

    public final void initClarity() {
        try {
            // Masking is off and the allowed-domain list is the single entry "*"; the other lists
            // are empty.
            ClarityConfig config = new ClarityConfig(
                    "YOUR_CLARITY_PROJECT_ID",
                    null,
                    LogLevel.None,
                    true,
                    true,
                    Collections.singletonList("*"),
                    ApplicationFramework.Native,
                    Collections.emptyList(),
                    Collections.emptyList(),
                    false,
                    null
            );
            Clarity.initialize(getApplicationContext(), config);
            // Recording pauses right away for a logged-out user; otherwise the session is tagged
            // with the member id.
            if (!UserUtils.isLoggedIn()) {
                Clarity.pause();
            }
            else {
                Clarity.setCustomUserId(UserController.getMemberId2());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public boolean isMarketWindowEnabled() {
        // Settings.canDrawOverlays is called every time, so revoking the overlay permission turns
        // this false even with the switch on.
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        return com.jess.arms.utils.DataHelper.c(this, "SF_MARKET_WINDOW_SWITCH") && canDrawOverlays;
    }

    /**
     * 初始化 JPush
     */
    public final void initJPush() {
        timber.log.Timber.tag("MyApplication").d("initJPush...");
        com.microsoft.clarity.y9.PushChannelHelper.c(this);
    }

    /**
     * 是否为应用 主进程
     */
    public boolean isMainProcess() {
        boolean isMain = false;
        // The process name is compared with the package name; only the main process has a name
        // equal to the package.
        try {
            String currentProcessName = DeviceUtils.getCurrentProcessName(this);
            isMain = getPackageName().equals(currentProcessName);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed lookup counts as the main process, so initSdks still runs instead of being
            // skipped.
            isMain = true;
        }
        return isMain;
    }

    public void setRecreating(boolean recreating) {
        this.recreating = recreating;
    }

    public void setSessionTime(long sessionTime) {
        // The time is also passed on to com.microsoft.clarity.j3, and sessionStarted becomes true;
        // nothing shown sets it back to false.
        this.sessionTime = sessionTime;
        com.microsoft.clarity.j3.b.d().f(sessionTime);
        this.sessionStarted = true;
    }
    public void setConfigReady(boolean ready) {
        this.configReady = ready;
    }

    public final void reportError(String message, String details) {
        // Each error goes to LogEventRecorder as a NORMAL topic, S3_APP source event with level
        // ERROR and the given message and details.
        com.microsoft.clarity.h9.e event = com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.NORMAL, SourceType.S3_APP);
        event.W(Level.ERROR);
        event.c0(true);
        event.U(message);
        event.S(details);
        com.microsoft.clarity.h9.LogEventRecorder.f().c(event);
    }

    public final void disableFinalizerWatchdog() {
        String brand = DeviceUtils.getManufacturer() + " " + DeviceUtils.getBrand();
        if (TextUtils.isEmpty(brand)) {
            return;
        }
        // Only devices whose manufacturer-plus-brand string holds one of these substrings are
        // affected; matching is case-sensitive.
        if (brand.contains("OPPO") || brand.contains("360") || brand.contains("HONOR") || brand.contains("HUAWEI") || brand.contains("vivo")) {
            try {
                // Reflection calls stop on the superclass of the finalizer watchdog daemon, using
                // its static INSTANCE; any failure, such as a missing class or field, is printed
                // and ignored.
                Class clz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method miDaemonStop = clz.getSuperclass().getDeclaredMethod("stop");
                miDaemonStop.setAccessible(true);
                Field fiInstance = clz.getDeclaredField("INSTANCE");
                fiInstance.setAccessible(true);
                miDaemonStop.invoke(fiInstance.get(null));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isRecreating() {
        return recreating;
    }

    public boolean isConfigReady() {
        return configReady;
    }

    public boolean isSessionStarted() {
        return sessionStarted;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setThemeConfig(LoginNavigator.LoginCallback themeConfig) {
        this.themeConfig = themeConfig;
    }

    public void putExtra(String key, String value) {
        this.extras.put(key, value);
    }

    /**
     * 获取当前已启动 Activity 的数量
     */
    public int getActivityCount() {
        return activityCount;
    }

    /**
     * 返回 onCreate 时的时间戳
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 返回 SystemClock.uptimeMillis(): 不含睡眠时间
     */
    public long getStartUptime() {
        return startUptime;
    }

    public void applyTheme() {
        setTheme(this.getThemeResId());
    }

    public boolean activityInitialized = false;
    public int activityCount = 0;
    public boolean sessionStarted = false;

    public static boolean isActivityInitialized(MyApplication application) {
        return application.activityInitialized;
    }

    public static boolean setActivityInitialized(MyApplication application, boolean initialized) {
        application.activityInitialized = initialized;
        return initialized;
    }

    public static int activityCountOf(MyApplication application) {
        return application.activityCount;
    }

    public static int incrementActivityCount(MyApplication application) {
        // Post-increment: the old count is returned, e.g. 0 when the count moves to 1.
        return application.activityCount++;
    }

    public static int decrementActivityCount(MyApplication application) {
        // Post-decrement: the old count is returned, e.g. 1 when the count moves to 0.
        return application.activityCount--;
    }

    public static void postError(MyApplication application, String message, String details) {
        application.reportError(message, details);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the watchdog is stopped before any startup work.
        disableFinalizerWatchdog();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // FontScaleFixer works on the configuration of the Resources on every call, so every
        // caller of getResources gets the adjusted configuration.
        FontScaleFixer.a(res.getConfiguration());
        return res;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The saved language is applied again, since a configuration change can reset the locale;
        // the valuation currency follows that language.
        String language = AppLanguageManager.r(this);
        applyLanguage(this, language);
        applyValuationCurrency(language);

        // Font and theme reload only when the language pack reports a language different from the
        // saved one; otherwise this change leaves them as they are.
        String previous = LanguagePack.v().r();
        String saved = AppLanguageManager.r(this);
        if (!saved.equals(previous)) {
            LanguagePack.v().K();
            com.microsoft.clarity.na.ContractSharedData.F();
            com.microsoft.clarity.pl.AppFontStore.i(this).o(AppLanguageManager.r(this));
            applyTheme();
        }
    }

    public final void applyValuationCurrency(String language) {
        LanguageConfig config = AppLanguageManager.i(language);
        // An unknown language gives a null config, and then "" is passed as the currency code.
        String currency = config != null ? config.getCurrency() : "";
        ValuationHelper.getInstance().applySelectedIso(currency);
    }

    public final void initPushCallbacks() {
        com.microsoft.clarity.ya.SocketActivityState.b().c(this);
    }

    /** 延迟执行初始化任务 */
    public final void scheduleDeferredInit(Application app) {
        // initDeferredServices runs later through ma.IdleTaskRunner instead of on the startup path. The app
        // argument is not used.
        com.microsoft.clarity.ma.IdleTaskRunner.a(this::initDeferredServices);
    }

    private void initActivityTracker() {
        // Called two seconds after startup from initSdks and passed this application.
        com.microsoft.clarity.nc.FlutterManager.a_4.h(this);
    }

    /**
     * 延迟执行的初始化任务
     */
    private void initDeferredServices() {
        // Runs later, after onCreate has returned; the system language key joins the appLanguage
        // key set earlier in initCrashlyticsKeys.
        StartupTimer.a();
        String systemLanguage = AppLanguageManager.u();
        FirebaseCrashlytics.getInstance().setCustomKey("sysLanguage", systemLanguage);
        AppLanguageManager.C();

        CustomerServiceChatManager.e().v();
        reportScreenDensity();
        initStorage();
        AutoMemCacheManager.getSharedInstance().scheduleCleanup();
        com.microsoft.clarity.if_.KLineIndicatorSettings.j().n();
    }

    public final void initNetworkMonitor() {
        com.microsoft.clarity.wi.AppNetworkMonitor.a_4.q(new com.microsoft.clarity.xi.NetworkStateLogger());
    }

    public final void initStorage() {
        com.jess.arms.utils.DataHelper.s(this);
    }

    /**
     * 上报屏幕密度，未设置 ro.sf.lcd_density 时跳过
     */
    public final void reportScreenDensity() {
        String lcdDensity = SystemPropertiesReader.a("ro.sf.lcd_density", "");
        if (TextHelper.J(lcdDensity)) {
            return;
        }

        // densityDpi is an int widened to float, so a 480 dpi screen gives the string "480.0" sent
        // together with the raw property value.
        float logicDensity = getResources().getDisplayMetrics().densityDpi;
        String scale = com.microsoft.clarity.bn.e.g(String.valueOf(logicDensity), lcdDensity);

        // The scale string from com.microsoft.clarity.bn.e.g is passed to TradingEventTracker.
        com.microsoft.clarity.l9.TradingEventTracker.x2().D1(scale);
    }

}
