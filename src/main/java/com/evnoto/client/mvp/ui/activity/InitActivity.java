/*
 * Launch screen: it installs the system splash before super.onCreate, schedules app-service setup
 * on an idle runner and passes the launch intent to InitPresenter. The presenter then drives the
 * screen through the view callbacks: it can hold the splash, update the countdown text, show an
 * advert image together with its config item, and finish. Tapping the advert opens the configured
 * function and closes this screen, while tapping the countdown skips ahead. On each resume without
 * connectivity, a dialog whose positive button ends the process replaces the splash load.
 */
package com.evnoto.client.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;

import com.evnoto.appconfig.data.LanguageConfig;
import com.evnoto.client.app.utils.HomeCallBackUtils;
import com.evnoto.client.app.utils.NetInitHelper;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.databinding.ActivityInitBinding;
import com.evnoto.client.mvp.model.entity.HomePageFunctionItemBean;
import com.evnoto.client.mvp.presenter.InitPresenter;
import com.evnoto.client.mvvm.repo.HomeRepository;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.db.InitComponent;
import com.microsoft.clarity.f9.SharedPrefKeys;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.ma.StartupTimer;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.TimeZoneSettings;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.DeviceTimeZone;
import com.microsoft.clarity.ma.NetworkInfoHelper;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.FavoriteSymbolsSync;
import com.microsoft.clarity.nb.i;
import com.jess.arms.utils.Preconditions;
import com.microsoft.clarity.yc.InitViewContract;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class InitActivity extends BaseMvpBindingActivity<InitPresenter, ActivityInitBinding> implements InitViewContract {

    public SimpleConfirmDialog networkErrorDialog;
    public HomePageFunctionItemBean.ConfigItemBean configItem;
    public androidx.core.splashscreen.SplashScreen splashScreen;

    public final StartupTimer.a warmStartTracker = new StartupTimer.a("APP_WARM_START");

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        InitComponent.b()
                .a(appComponent)
                .c(new i(this))
                .b()
                .a(this);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.tipText.setText(com.microsoft.clarity.t8.LocalizedTexts.bl());
        // throttleFirst keeps the first tap and drops any others within 3 seconds, so a double tap
        // cannot open the advert target twice or skip twice.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.advertiseImage).throttleFirst(3, TimeUnit.SECONDS).subscribe(this::openConfigPage);
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.countdownText).throttleFirst(3, TimeUnit.SECONDS).subscribe(this::onLogoTapped);
        presenter.handleRestart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the splash is installed and before super.onCreate, so the consent step is
        // settled before any other startup work.
        startAppGuideIfNeeded();
        warmStartTracker.a();
        // 1.安装启动页
        splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        TimeZoneSettings.h(DeviceTimeZone.e());
        com.microsoft.clarity.fa.NetworkTipsPopupThrottle.a.j();
        runInitTasks();
        presenter.handleIntent(getIntent());
        // When the guide dialog posts its result, the presenter re-checks and navigates on.
        getSupportFragmentManager().setFragmentResultListener("AppGuideDialogFragment", this, (requestKey, result) -> {
            if ("AppGuideDialogFragment".equals(requestKey)) {
                presenter.checkAndNavigate();
            }
        });
    }

    @Override
    public boolean shouldShowStatusBar() {
        return false;
    }

    @Override
    public void i2(@NonNull Intent intent) {
        Preconditions.a(intent);
        startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 启动画面保持沉浸式
        com.jess.arms.utils.ArmsUtils.A(getWindow().getDecorView());
        if (statusBarPlace != null) statusBarPlace.setVisibility(View.GONE);
        final Window window = getWindow();
        // Fullscreen and cutout settings are reapplied on every focus change, focus loss included.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 覆盖刘海屏 刘海区
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The cutout mode field exists only from API 28, so older devices keep the default.
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(attrs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a later call to getOrCreateBinding would inflate a new
        // binding instead of reusing this one.
        binding = null; // 释放 ViewBinding
    }

    @Override
    public String getPageName() {
        return "启动页";
    }

    @Override
    public Dialog e0() {
        return null;
    }

    @Override
    public void V2() {
        try {
            // The condition is always true, so once set, the splash stays on screen for as long as
            // this activity is shown.
            splashScreen.setKeepOnScreenCondition(InitActivity::shouldKeepSplashOnScreen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void M3(long timeLeft) {
        binding.countdownText.setText(com.microsoft.clarity.t8.LocalizedTexts.y8(String.valueOf(timeLeft)));
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void O1(HomePageFunctionItemBean.ConfigItemBean configItem, Bitmap bitmap) {
        binding.advertiseGroup.setVisibility(View.VISIBLE);
        binding.normalGroup.setVisibility(View.GONE);
        binding.advertiseImage.setImageBitmap(bitmap);
        this.configItem = configItem;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a later return to the screen retries the splash load after
        // connectivity comes back.
        if (!NetworkInfoHelper.e(getApplicationContext())) {
            showNetworkError();
        } else {
            presenter.loadSplash();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        warmStartTracker.b();
    }

    public final IRepositoryManager getActivityComponent() {
        Context ctx = UserUtils.getAppContext();
        Objects.requireNonNull(ctx);
        // The cast assumes the application context is com.jess.arms.base.App; any other
        // Application class fails here.
        return ((com.jess.arms.base.App) ctx).getAppComponent().k();
    }

    public final void initUserSession() {
        UserUtils.openCustomerService(this);
    }

    private void onLogoTapped(Object ignored) throws Exception {
        // The countdown is cancelled before the skip, so it cannot also end the splash afterwards.
        presenter.cancelCountdown();
        presenter.onSplashFinished();
    }

    public final void showNetworkError() {
        // An earlier dialog is dismissed first, so repeated resumes without network never stack
        // dialogs.
        if (networkErrorDialog != null) networkErrorDialog.dismiss();
        networkErrorDialog = new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.S6())
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Ve())
                .setTextGravity(Gravity.CENTER)
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                .setPositiveListener(dialog -> {
                    dialog.dismiss();
                    // The positive button ends the whole app process rather than just this
                    // activity.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                })
                .build();
        networkErrorDialog.show(getSupportFragmentManager(), "showNetworkErrDialog");
    }

    private void openConfigPage(Object ignored) throws Exception {
        // Advert taps are ignored until O1 has delivered a config item.
        if (this.configItem == null) return;
        presenter.cancelCountdown();
        HomeCallBackUtils.handleFunctionItem(this, this, this.configItem,
                new com.microsoft.clarity.pe.SimpleNavCallback() {
                    @Override
                    public void a() {
                        initUserSession();
                    }
                });
        // The screen finishes right after handing off, whether or not the navigation callback has
        // run yet.
        finish();
    }

    public static boolean shouldKeepSplashOnScreen() {
        return true;
    }

    /**
     * 执行启动时初始化任务
     */
    public final void runInitTasks() {
        // Startup work is handed to com.microsoft.clarity.ma.IdleTaskRunner.a rather than run inline in
        // onCreate.
        com.microsoft.clarity.ma.IdleTaskRunner.a(this::initAppServices);
    }

    /**
     * 初始化 App 服务
     */
    public final void initAppServices() {
        NetInitHelper.getInstance().pingSelectedBaseUrl();

        // Takes the favourites service from the repository manager, so it relies on the same App
        // cast as getActivityComponent.
        FavoriteSymbolsSync.t(getActivityComponent().a(com.microsoft.clarity.gj.FavoriteService.class));

        LanguagePack.v().P();
        LanguagePack.v().O();
        NetInitHelper.getInstance().fetchTimeZones();

        HomeRepository.getInstance().initData();

        NetInitHelper.getInstance().checkPolicyZoneAsync();

        // 加载计价货币配置
        loadCurrency();

        com.microsoft.clarity.dj.MarketDataCenter.b();
    }

    /**
     * 加载用户计价货币偏好设置
     */
    public final void loadCurrency() {
        // 获取用户语言设置
        LanguageConfig config = AppLanguageManager.i(AppLanguageManager.r(this));
        // With no config for the current language, an empty currency string is passed on.
        String currency = config != null? config.getCurrency(): "";
        ValuationHelper.getInstance().applySelectedIso(currency);
    }

    public final void startAppGuideIfNeeded() {
        // The consent step runs only when the stored flag is true; a missing key counts as false.
        if (j.c().getBoolean(SharedPrefKeys.g, false)) {
            com.microsoft.clarity.ma.PrivacyConsentState.j();
        }
    }
}
