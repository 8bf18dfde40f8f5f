/*
 * Runs the main screen's background work: it loads spot and contract market lists and tickers over
 * HTTP and stores them in shared data holders, syncs the server clock, fetches exchange rates and
 * remote configs, and manages the unpaid OTC order floating view, the double back-press exit and
 * update-download progress. Market loading starts from the socket-ready hook, from the periodic
 * HTTP tick, from a 5-step polling timer and from event-bus tags. A single Handler runs both the
 * once-per-second order countdown and the delayed version check, so clearing its queue affects
 * both. initPhoneStatePermission must run before switchTab or getCurrentFragmentView, because it
 * creates fragmentAdapter.
 */
package com.evnoto.client.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elmevio.floatingview.FloatingMagnetView;
import com.jess.arms.base.BaseApplication;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.app.service.MarketFloatingWindowService;
import com.evnoto.client.app.service.UpdateAppService;
import com.evnoto.client.app.utils.CheckVer;
import com.evnoto.client.app.utils.DeviceUtils;
import com.evnoto.client.app.utils.NetInitHelper;
import com.evnoto.client.app.utils.PrivateDataUtils;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserConfigController;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.dolos.Dolos;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.account.VipLevelConfigEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketZipData;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.market.NewSpotSymbols;
import com.evnoto.client.mvp.model.entity.market.SpotMarketZipEntity;
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity;
import com.evnoto.client.mvp.model.entity.otc.OrderRecordListEntity;
import com.evnoto.client.mvp.presenter.market.CoinExchangeWebSocketPresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.widget.dialog.UpGradeVersionDialog;
import com.evnoto.client.mvvm.global.GlobalViewModelStore;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.h9.LogEventCallback;
import com.microsoft.clarity.jl.d;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.le.MainTabPagerAdapter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.AppSessionState;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.NetworkInfoHelper;
import com.microsoft.clarity.ma.PollingTimer;
import com.microsoft.clarity.ma.FavoriteSymbolsSync;
import com.microsoft.clarity.ma.OtcEntryHelper;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.microsoft.clarity.yc.MainModelContract;
import com.microsoft.clarity.yc.MainViewContract;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressWarnings("ALL")
public class MainPresenter extends CoinExchangeWebSocketPresenter<MainModelContract, MainViewContract> {
    /**
     * Passed to each permission request, and set to null in onDestroy.
     */
    public RxErrorHandler rxErrorHandler;
    /**
     * Cast to BaseApplication in handleBackPressed and to com.jess.arms.base.App in
     * getCollectedSymbols, so it must be an instance of those types; onDestroy sets it to null.
     */
    public Application application;
    /**
     * Index into fragmentAdapter, set only by switchTab; onLoginStateChecked moves away from tab 4
     * when logged out.
     */
    public int currentTab = 0;
    /**
     * Created by initPhoneStatePermission; switchTab and getCurrentFragmentView dereference it
     * without a null check.
     */
    public MainTabPagerAdapter fragmentAdapter;

    /**
     * Created on the first progress event, then reused for later progress updates.
     */
    public UpGradeVersionDialog upGradeDialog;//版本更新升级对话框
    /**
     * Holds the single polling subscription; startRefreshTimer disposes any previous one before
     * replacing it.
     */
    public Disposable refreshDisposable;

    /**
     * Once non-empty, loadCnyExchangeRate returns early, so the CNY rate is fetched successfully
     * at most once per presenter.
     */
    public String cnyRate;
    // 再按一次退出标记
    public boolean exitPending = false;
    /**
     * onActivityResult compares against this code; a match retries downloadApp with apkUrl.
     */
    public final int requestInstallCode = 1001;
    /**
     * Read only by onActivityResult; when null or empty, returning from the install screen starts
     * no download.
     */
    public String apkUrl;
    /**
     * Milliseconds until the first unpaid order expires; getUnPayOrder sets it and tickCountdown
     * lowers it by 1000 on each tick.
     */
    public long remainingExpireTime;// 订单剩余时间
    /**
     * Static, so the value outlives the presenter; selectDefaultTab clears it after switching to
     * tab 4.
     */
    public static boolean pendingTabSwitch;
    /**
     * Runs the order countdown and the delayed version check; onDestroy empties its queue and sets
     * it to null.
     */
    public MainPresenter.CountdownHandler countdownHandler;

    /**
     * Ticks the order countdown once per second while more than one second remains. It holds the
     * presenter weakly, so queued messages do not keep a destroyed presenter in memory.
     */
    public static class CountdownHandler extends Handler {
        public WeakReference<MainPresenter> presenterRef;

        public CountdownHandler(MainPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        /**
         * Every message reaching this handler is treated as a tick, whatever its what value.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainPresenter presenter = presenterRef.get();
            // With the presenter collected, no tick is rescheduled and the chain ends.
            if (presenter == null) return;
            // Worked example: starting at 3500 ms, ticks leave 2500, 1500 and then 500; at 500 the
            // test fails, so the view is closed and the queue cleared.
            if (presenter.remainingExpireTime > 1000L) {
                presenter.tickCountdown();
                // Each tick schedules only the next one, so exactly one message is in flight while
                // the countdown runs.
                sendEmptyMessageDelayed(100, 1000L);
            } else {
                // 订单计时完成关闭浮窗
                com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().p();
                // Passing null removes every queued message and runnable, including any pending
                // checkVersionRunnable.
                removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Stored in a field so that foreground can remove the same instance it posted before posting
     * it again.
     */
    public final Runnable checkVersionRunnable = this::runCheckVersion;

    /**
     * The Handler() constructor binds countdownHandler to the calling thread's Looper, so the
     * presenter must be built on a thread that has one, normally the main thread.
     */
    public MainPresenter(MainModelContract model, MainViewContract rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader cache, AppManager dataCache) {
        super(model, rootView);
        this.countdownHandler = new CountdownHandler(this);
        // The listener passes its string argument to loadValuationRates; the same field is used to
        // register and unregister, so the same object gets removed.
        this.configListener = MainPresenter.this::loadValuationRates;
        this.rxErrorHandler = handler;
        this.application = application;
    }

    /**
     * Same body as checkAppVersion; this copy runs through checkVersionRunnable when the app
     * returns to the foreground.
     */
    private void runCheckVersion() {
        // 当前APP版本更新
        new CheckVer().checkUpdate(view);
    }

    /**
     * Writes the static field, so the value is shared by all instances.
     */
    public void setPendingTabSwitch(boolean pendingTabSwitch) {
        MainPresenter.pendingTabSwitch = pendingTabSwitch;
    }

    /**
     * Sets item 4 on view.T0() without animation and selects tab 4 on view.h3(); it runs 600 ms
     * after a logged-in check while pendingTabSwitch is set.
     */
    private void selectDefaultTab() {
        view.T0().setCurrentItem(4, false);
        view.h3().setSelectTab(4);
        // Clearing the flag stops later login checks from scheduling the switch again.
        pendingTabSwitch = false;
    }


    public void checkAppVersion() {
        // 当前APP版本更新
        new CheckVer().checkUpdate(view);
    }

    /**
     * Posted 3 seconds after a first back press, so a second press after that counts as a first
     * press again.
     */
    private void resetExitPending() {
        exitPending = false;
    }

    /**
     * Starts UpdateAppService with the download URL in the "url" extra; callers must have checked
     * install permission first (see downloadApp).
     */
    public final void startUpdateService(String url) {
        Intent intent = new Intent();
        intent.setClass(view.getActivity(), UpdateAppService.class);
        intent.putExtra("url", url);
        view.getActivity().startService(intent);
    }

    /**
     * Both callbacks are empty, so granting or refusing changes nothing here.
     */
    public void requestStoragePermission() {
        com.jess.arms.utils.PermissionUtil.c(new com.jess.arms.utils.PermissionUtil.a() {
            @Override
            public void b() {

            }

            @Override
            public void a() {

            }
        }, view.e(), rxErrorHandler);
    }

    /**
     * Requests READ_PHONE_STATE and then builds the tab adapter straight away rather than in a
     * callback, so tab setup never waits for the user's answer.
     */
    public void initPhoneStatePermission() {
        com.jess.arms.utils.PermissionUtil.i(new com.jess.arms.utils.PermissionUtil.a() {
            @Override
            public void b() {

            }

            @Override
            public void a() {

            }
        }, view.e(), rxErrorHandler, Manifest.permission.READ_PHONE_STATE);


        //初始化首页fragment
        fragmentAdapter = new MainTabPagerAdapter((AppCompatActivity) view.getActivity());
        // From here on switchTab and getCurrentFragmentView can use fragmentAdapter.
        view.i3(fragmentAdapter);
    }

    /**
     * Both callbacks are empty, so the outcome is ignored.
     */
    public void requestDeviceAuthorization() {
        com.jess.arms.utils.PermissionUtil.h(new com.jess.arms.utils.PermissionUtil.a() {
            @Override
            public void b() {

            }

            @Override
            public void a() {

            }
        }, view.e(), rxErrorHandler);
    }

    /**
     * On socket open, spot data reloads (cache first, then network) and contract data loads with
     * isFromSocket false, which lets loadContractMarket retry up to 3 times; the MarketDataCenter
     * flag is then set to true.
     */
    @Override
    public void onSocketReady() {
        // 现货
        refreshSpotMarket();
        // 合约
        com.microsoft.clarity.h9.BreadcrumbTrail.a("MainPresenter.onOpen()");
        loadContractMarket(false);
        loadContractTickers(false);
        com.microsoft.clarity.dj.MarketDataCenter.k(true);
    }

    /**
     * super runs first, then the MarketDataCenter flag set in onSocketReady is cleared.
     */
    @Override
    public void onSocketFailure() {
        super.onSocketFailure();
        com.microsoft.clarity.dj.MarketDataCenter.k(false);
    }

    public d configListener;

    /**
     * Pairs with unregisterConfigListener; both pass the same field, so the listener added is the
     * one removed.
     */
    public void registerConfigListener() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.b(configListener);
    }

    public void unregisterConfigListener() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.t(configListener);
    }

    /**
     * Parses a JSON object of string to string, e.g. {"USD":"7.1"}, into a map and saves it as the
     * valuation rate map; an empty or null string returns and leaves the saved map unchanged.
     */
    private void loadValuationRates(String token) {
        String rates = com.microsoft.clarity.ya.SocketActivityState.b().e(token);
        if (TextUtils.isEmpty(rates)) {
            return;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the Map<String, String> generic type, which
        // erasure would otherwise drop, so Gson builds string values.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map rateMap = (Map) gson.fromJson(rates, type);
        ValuationHelper.getInstance().saveRateMap(rateMap);
    }

    /**
     * Estimates the offset between server and device clocks and compensates for one-way network
     * delay as half the round trip.
     */
    public void syncServerTime() {
        long currentTimeMillis = System.currentTimeMillis();
        model.pingServer().
                compose(ScreenStreamHelper.z(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.AssetRequestObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                    @Override
                    public void onNext(String serverTime) {
                        // Example: request sent at 10000, response at 10400, so the trip is 400
                        // and the delay 200; server time 50000 gives an offset of 50000 + 200 -
                        // 10400 = 39800.
                        long tripEnd = System.currentTimeMillis();
                        long tripTime = tripEnd - currentTimeMillis;
                        long delayTime = tripTime / 2L;
                        // The offset is stored only when the application is a MyApplication.
                        if (view.getActivity().getApplication() instanceof MyApplication) {
                            long time = TextHelper.U(serverTime);
                            com.microsoft.clarity.na.ContractSharedData.j2(time + delayTime - System.currentTimeMillis(), time);
                        }
                    }

                    @Override
                    public void a(int errorCode, String msg) {
                        com.microsoft.clarity.ma.c.f(errorCode, msg);
                    }
                }));
    }

    /**
     * 检查系统风险提示
     */
    public void checkSystemRiskWarning() {
        // Shows the warning through view.J0 only when the config switch is on, the SDK is below
        // 24, AppSessionState.d().h() is false, and the current time is past the stored close
        // time.
        if (com.microsoft.clarity.u8.AppConfigManager.q(view.getActivity()).p().isOpenSystemRiskWarningSwitch()) {
            if (Build.VERSION.SDK_INT < 24 && !AppSessionState.d().h()) {
                // When no close time was ever stored the default 0 applies, so any current time
                // passes the check.
                long saveTime = com.microsoft.clarity.ma.j.c().getLong("sf_trade_marquee_close_time", 0L);
                long currentTime = System.currentTimeMillis();
                if (currentTime > saveTime) {
                    view.J0();
                }

            }
        }
    }

    /**
     * 处理返回
     */
    public void handleBackPressed() {
        // A second press within the 3-second window exits: it finishes every activity in the task,
        // closes the floating views and clears the caches and stores below.
        if (exitPending) {
            view.getActivity().finishAffinity();
            ArmsUtils.d();
            com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().p();
            // The floating ball is touched only when CustomerServiceFloatingBall.q() is false.
            if (!com.microsoft.clarity.k7.CustomerServiceFloatingBall.q()) com.microsoft.clarity.k7.CustomerServiceFloatingBall.m().u();
            // 清除缓存
            ((BaseApplication) application).getAppComponent().l().clear();
            SpotAssetsCache.a();
            // 退出应用时重置
            AppSessionState.d().i();
            GlobalViewModelStore.INSTANCE.clearStore();
        } else {
            // First press: shows the localized prompt, arms exitPending and schedules its reset;
            // new Handler() posts on the current thread's Looper.
            view.B0(com.microsoft.clarity.t8.LocalizedTexts.Zi());
            this.exitPending = true;
            // Each first press posts its own reset, 3000 ms after that press.
            new Handler().postDelayed(this::resetExitPending, 3 * 1000);
        }
    }

    /**
     * 安装包权限设置返回
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored; downloadApp checks the install permission again, so nothing
        // starts if the user refused.
        if (requestCode == requestInstallCode && !TextUtils.isEmpty(apkUrl)) {
            downloadApp(apkUrl);
        }
    }

    /**
     * 版本变化后上报渠道信息
     */
    public void uploadChannelLog() {
        // Logs the channel once per app version; the default 0 means a first run always logs.
        int lastLoggedVersion = com.jess.arms.utils.DataHelper.i(view.getActivity(), "LAST_LOGGED_VERSION_CODE", 0);
        int versionCode = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        // Example: stored 0 and current version 57, so the event is sent; after success 57 is
        // stored and later calls skip until the version changes.
        if (lastLoggedVersion != versionCode) {
            com.microsoft.clarity.h9.e logEvent = com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.NORMAL, SourceType.CHANNEL);
            logEvent.c0(true);
            logEvent.P(TextHelper.z(Api.APP_DOMAIN));
            logEvent.U("Android_Channel");
            logEvent.Z(new LogEventCallback() {
                @Override
                public void a() {
                }

                @Override
                public void onSuccess() {
                    // The version is saved only on success, so a failed upload is tried again on
                    // the next call.
                    com.jess.arms.utils.DataHelper.z(UserUtils.getAppContext(), "LAST_LOGGED_VERSION_CODE", versionCode);
                }
            });
            com.microsoft.clarity.h9.LogEventRecorder.f().c(logEvent);
        }
    }

    @SuppressLint("CheckResult")
    public void refreshSpotMarket() {
        // fromCallable reads the cache off the calling path; the cached entity is applied first,
        // then the network data replaces it via cacheSpotMarket.
        Observable.fromCallable(MainPresenter::loadCachedSpotMarket)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(result -> {
                    cacheSpotMarket(result);
                }, throwable -> {
                    onSpotMarketError(throwable);
                });
    }

    /**
     * zip emits only after all three requests emit, combining them with combineSpotMarketZip; the
     * network work runs on the io scheduler and results are handled on the main thread.
     */
    public final void loadSpotMarketData() {
        Observable.zip(model.getSpotMarketsAndSymbols(), model.getSpotHiddenSymbols(), model.getMarketPlate(),
                        MainPresenter::combineSpotMarketZip)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(new com.microsoft.clarity.ba.BaseJsonCallback<SpotMarketZipEntity>() {
                    @Override
                    public void onNext(SpotMarketZipEntity zipEntity) {
                        // A failed combine leaves the symbols null, so the store is skipped but
                        // tickers still load.
                        if (zipEntity.getSymbolsEntity() != null) {
                            SpotMarketDataCenter.N().l(zipEntity);
                            //更新缓存
                            SpotMarketDataCenter.N().N0(zipEntity);
                        }
                        // Tickers are requested only after the market list is handled, success or
                        // not.
                        loadSpotTickers();
                    }

                    @Override
                    public void a(int code, String message) {
                        // On failure subscribers of "event_update_all_symbol" still get the "all"
                        // post, so screens waiting for the list can stop waiting.
                        EventBus.getDefault().post("all", "event_update_all_symbol");
                        SpotMarketDataCenter.N().x0();
                    }
                }));
    }

    /**
     * Never returns null, because RxJava 2 fromCallable turns a null result into an error; an
     * empty entity simply has null symbols.
     */
    public static SpotMarketZipEntity loadCachedSpotMarket() throws Exception {
        SpotMarketZipEntity symbolData = SpotMarketDataCenter.N().s0();
        return symbolData != null ? symbolData : new SpotMarketZipEntity();
    }

    /**
     * A non-null cached list is applied first; the network load runs either way, so cached data
     * shows until fresh data arrives.
     */
    private void cacheSpotMarket(SpotMarketZipEntity result) throws Exception {
        if (result.getSymbolsEntity() != null) {
            SpotMarketDataCenter.N().l(result);
        }
        loadSpotMarketData();
    }

    /**
     * Also used when reading the cache throws, with the same effect as a network failure.
     */
    public static void onSpotMarketError(Throwable throwable) throws Exception {
        EventBus.getDefault().post("all", "event_update_all_symbol");
        SpotMarketDataCenter.N().x0();
    }

    /**
     * Stores the tickers, runs the three follow-up calls on SpotMarketDataCenter, then sets
     * AppSessionState.d().q(true); errors are ignored and earlier tickers stay.
     */
    public final void loadSpotTickers() {
        model.getSpotMarketsTickers()
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<SpotTickersEntity>>() {
                    @Override
                    public void onNext(List<SpotTickersEntity> result) {
                        SpotMarketDataCenter.N().M0(result);
                        SpotMarketDataCenter.N().z0();
                        SpotMarketDataCenter.N().B0();
                        SpotMarketDataCenter.N().A0();
                        AppSessionState.d().q(true);
                    }

                    @Override
                    public void a(int code, String message) {

                    }
                }));
    }

    // 执行http请求
    @Override
    public void onHttpLoopTick() {
        // Runs only when view.C0() returns true; contract tickers use isFromSocket true, so they
        // post the notify event instead of calling y0.
        if (view.C0()) {
            //http 请求现货价格
            loadSpotTickers();
            //http 获取Ticker信息
            com.microsoft.clarity.h9.BreadcrumbTrail.a("MainPresenter.exeHttpRequest()");
            loadContractTickers(true);
        }
    }

    /**
     * Disposing the previous subscription first keeps one timer at a time; it fires at once and
     * then every 5 seconds.
     */
    public void startRefreshTimer() {
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        refreshDisposable = PollingTimer.c(view, 0L, 5L, TimeUnit.SECONDS, new q() {
            @Override
            public void onRefresh() {
                // Offline ticks do nothing, but the timer keeps running.
                if (!NetworkInfoHelper.e(UserUtils.getAppContext())) return;
                // While the CollectionEmptyChecks.b test on ContractSharedData.o0() holds, each
                // tick reloads contract market and tickers; once it fails, polling stops.
                if (CollectionEmptyChecks.b(com.microsoft.clarity.na.ContractSharedData.o0())) {
                    com.microsoft.clarity.h9.BreadcrumbTrail.a("MainPresenter.handleRequestContractIsSuccess().onRefresh()");
                    loadContractMarket(true);
                    loadContractTickers(true);
                } else {
                    refreshDisposable.dispose();
                }
            }
        });
    }

    /**
     * 获取合约信息
     */
    public void loadContractMarket(boolean isFromSocket) {
        // isFromSocket true means 0 retries for the symbol and plate zip, false means up to 3,
        // with a delay argument of 5 between tries.
        com.microsoft.clarity.h9.BreadcrumbTrail.a("MainPresenter.getContractMarket(" + isFromSocket + ")");
        Observable.zip(model.getContractSymbolList(), model.getContractConceptPlates(), MainPresenter::combineContractMarketZip)
                .retryWhen(new RetryWithDelay(isFromSocket ? 0 : 3, 5))
                .compose(ScreenStreamHelper.B(view))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<ContractMarketZipData>() {
                    @Override
                    public void onNext(ContractMarketZipData zipEntity) {
                        //更新内存
                        com.microsoft.clarity.na.ContractSharedData.c2(zipEntity.getPlateEntities());
                        com.microsoft.clarity.na.ContractSharedData.Q1(zipEntity.getSymbolEntities());

                        // u0 runs on both success and error, so its follow-up happens whatever the
                        // outcome.
                        EventBus.getDefault().post("", "event_update_all_symbol");
                        SpotMarketDataCenter.N().u0();
                    }

                    @Override
                    public void a(int code, String message) {
                        SpotMarketDataCenter.N().u0();
                    }
                }));
    }

    /**
     * Succeeds only when market symbols and hidden symbols both report CODE_MAIN_OK; the plates
     * code is not checked, so failed plates still pass their data.
     */
    public static BaseJson combineSpotMarketZip(BaseJson marketSymbols1, BaseJson hiddenSymbols, BaseJson plates) throws Exception {
        BaseJson result = new BaseJson();
        SpotMarketZipEntity zipEntity = new SpotMarketZipEntity();

        if (marketSymbols1.getCode() == BaseJson.CODE_MAIN_OK && hiddenSymbols.getCode() == BaseJson.CODE_MAIN_OK) {
            zipEntity.setPlateEntities((List) plates.getData());
            zipEntity.setSymbolsEntity((NewSpotSymbols) marketSymbols1.getData());
            zipEntity.setSpotHiddenSymbol((List) hiddenSymbols.getData());
            result.setCode(BaseJson.CODE_MAIN_OK);
            result.setMsg(marketSymbols1.getMsg());
        } else if (marketSymbols1.getCode() != BaseJson.CODE_MAIN_OK) {
            result.setCode(marketSymbols1.getCode());
            result.setMsg(marketSymbols1.getMsg());
        } else {
            result.setCode(hiddenSymbols.getCode());
            result.setMsg(hiddenSymbols.getMsg());
        }
        // The entity is always attached, so a failure reaches callers as an entity with null
        // symbols rather than null data.
        result.setData(zipEntity);
        return result;
    }

    /**
     * Code and message come only from the symbol list; failed plates just leave plate entities
     * unset.
     */
    public static BaseJson combineContractMarketZip(BaseJson symbolListBaseJson, BaseJson plates) throws Exception {
        BaseJson result = new BaseJson();
        result.setCode(symbolListBaseJson.getCode());
        result.setMsg(symbolListBaseJson.getMsg());
        ContractMarketZipData zipEntity = new ContractMarketZipData();
        if (symbolListBaseJson.getCode() == BaseJson.CODE_MAIN_OK) {
            zipEntity.setSymbolEntities((List) symbolListBaseJson.getData());
        }
        if (plates.getCode() == BaseJson.CODE_MAIN_OK) {
            zipEntity.setPlateEntities((List) plates.getData());
        }
        result.setData(zipEntity);
        return result;
    }

    public void loadUsdtRate() {
        model
                .getUsdtToCurrencyRate()
                .compose(ScreenStreamHelper.z(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseJson<Map<String, String>> rates) {
                        // Exceptions are caught, so a bad map or code check cannot break the
                        // stream; network errors are swallowed by the empty onError.
                        if (rates != null) {
                            try {
                                ValuationHelper.getInstance().saveRateMap(rates.getData());
                                com.microsoft.clarity.ma.c.g(rates.getCode(), rates.getMsg(), rates.getUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取合约选币行情
     */
    public void loadContractTickers(boolean isFromSocket) {
        // Retries up to 3 times whatever isFromSocket is; the flag only picks the follow-up step.
        com.microsoft.clarity.h9.BreadcrumbTrail.a("MainPresenter.getContractTickers(" + isFromSocket + ")");
        model.getTickerInfo()
                .retryWhen(new RetryWithDelay(3, 5))
                .compose(ScreenStreamHelper.w(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractTickerEntity>>() {
                    @Override
                    public void onNext(List<ContractTickerEntity> result) {
                        // An empty or null list is not stored, so the previous contract tickers
                        // stay.
                        if (!ListEmptyChecks.a(result)) {
                            com.microsoft.clarity.na.ContractSharedData.w(result);
                        }
                        // The two branches are exclusive: a non-socket call calls y0, a socket or
                        // poll call posts the notify-tickers event.
                        if (!isFromSocket) {
                            SpotMarketDataCenter.N().y0();
                        }
                        if (isFromSocket) {
                            EventBus.getDefault().post("notifyTickers", "com.evnoto.client.mvp.presenter.contract.ContractWebSocketPresenter_notify_contract_tickers");
                        }
                    }

                    @Override
                    public void a(int code, String message) {
                    }
                }));
    }

    /**
     * 获取远端通知语言配置
     */
    public void loadNotificationConfig() {
        // Saves the language map under "sf_notifacation_configs"; a null map or cleared view saves
        // nothing.
        model
                .queryRemoteNotificationLanguageConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<Map<String, String>>() {
                    @Override
                    public void a(int code, String message) {
                        onRequestError(code, message);
                    }

                    @Override
                    public void onNext(Map<String, String> notificationLanguageMap) {
                        if (notificationLanguageMap != null && view != null) {
                            com.jess.arms.utils.DataHelper.B(view.getActivity(), "sf_notifacation_configs", notificationLanguageMap);
                        }
                    }
                }));
    }

    /**
     * vip等级配置
     */
    public void loadVipConfig() {
        // Saves the list under "VIP_CONFIG" while the view exists; errors go to the base
        // onRequestError.
        model.getVipConfig()
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<VipLevelConfigEntity>>() {
                    @Override
                    public void a(int code, String message) {
                        onRequestError(code, message);
                    }

                    @Override
                    public void onNext(List<VipLevelConfigEntity> list) {
                        if (view != null) {
                            com.jess.arms.utils.DataHelper.x(view.getActivity(), "VIP_CONFIG", list);
                        }
                    }
                }));
    }

    /**
     * 获取服务器时间
     */
    public void loadServerTimestamp() {
        // Unlike syncServerTime, no latency correction: server 50000 and device 49000 give an
        // offset of 1000.
        model
                .getTimestamp()
                .compose(ScreenStreamHelper.w(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<Long>() {
                    @Override
                    public void onNext(Long serverTimestamp) {
                        long res = serverTimestamp - System.currentTimeMillis();
                        com.microsoft.clarity.na.ContractSharedData.j2(res, serverTimestamp);
                    }

                    @Override
                    public void a(int code, String message) {
                        com.microsoft.clarity.ma.c.f(code, message);
                    }
                }));
    }

    /**
     * Initializes Dolos only when the flag is true, with member id, device udid, debug state and
     * the "common" channel; the Boolean is unboxed, so it must not be null.
     */
    private void initDolos(Boolean enable) {
        if (enable) {
            MyApplication application = MyApplication.getApplicationInstance();
            Dolos.initialize(
                    new com.microsoft.clarity.xb.b.a(application)
                            .a(TextHelper.G(application))
                            .n(UserController.getMemberId2())
                            .p(getDeviceUdid())
                            .d(UserUtils.isDebugNonRelease())
                            .c("common")
                            .o(new com.microsoft.clarity.x9.a())
                            .m(new com.microsoft.clarity.x9.b())
                            .b()
            );
        }
    }

    /**
     * Reads the "android_dolos_enable" switch, defaulting to FALSE, and passes its value to
     * initDolos.
     */
    public final void initDolosFlag() {
        com.microsoft.clarity.g9.AbTestSwitches.c("android_dolos_enable", Boolean.FALSE, this::initDolos);
    }

    /**
     * 获取CNY汇率
     */
    public void loadCnyExchangeRate(boolean isCount) {
        // A cached rate skips the request entirely.
        if (!TextUtils.isEmpty(cnyRate)) return;
        model
                .getCnyExchangeRate()
                .compose(ScreenStreamHelper.z(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody json) {
                        if (json != null) {
                            try {
                                // ResponseBody.string() reads and closes the body, so it is read
                                // once; a missing "data" key makes getString throw, and the catch
                                // leaves cnyRate unset.
                                JSONObject jsonObject = new JSONObject(json.string());
                                com.microsoft.clarity.ma.c.g(jsonObject.optInt("code"), jsonObject.optString("msg"), jsonObject.optString("url"));
                                // cnyRate is set before saving, so once "data" parses, later calls
                                // skip the request even if a following step throws.
                                cnyRate = jsonObject.getString("data");
                                ValuationHelper.getInstance().saveMarketToCnyRate(cnyRate);
                                ValuationHelper.getInstance().updateExchangeRates();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.getMessage();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取是否登录切换为未登录状态(切换主页Tab用)
     *
     * @param context 上下文
     */
    public void onLoginStateChecked(Context context) {
        // An empty token means logged out; logged out on tab 4 sends the user to tab 0.
        boolean unLogin = TextUtils.isEmpty(GlobalConfiguration.getToken(context));
        timber.log.Timber.tag("MainPresenter").d("unLogin =" + unLogin);
        if (currentTab == 4 && unLogin) {
            view.T0().setCurrentItem(0);
            view.h3().setSelectTab(0);
        }
        // 已登录时延迟600ms选中Tab 4
        if (pendingTabSwitch && !unLogin) {
            // Only when logged in with a pending switch; the 600 ms delay runs selectDefaultTab on
            // the main thread.
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(MainPresenter.this::selectDefaultTab, 600L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Stores the index first, so getCurrentFragmentView sees the new tab, then calls l0(null) on
     * the fragment if it is an IFragment.
     */
    public void switchTab(int currentTab) {
        this.currentTab = currentTab;
        Fragment fragment = fragmentAdapter.a(currentTab);
        if (fragment instanceof com.jess.arms.base.delegate.IFragment) {
            com.jess.arms.base.delegate.IFragment tabChildFragment = (com.jess.arms.base.delegate.IFragment) fragment;
            tabChildFragment.l0(null);
        }
    }

    /**
     * 获取当前界面的view
     */
    @Nullable
    public View getCurrentFragmentView() {
        Fragment fragment = fragmentAdapter.a(currentTab);
        // Returns null when the adapter has no fragment at that index.
        if (fragment != null) return fragment.getView();
        return null;
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo")
    public void authUserInfo(boolean authGraphSuccess) {
        // Without a token, the event is ignored.
        if (TextUtils.isEmpty(GlobalConfiguration.getToken(UserUtils.getAppContext()))) {
            return;
        }

        if (authGraphSuccess) {
            UserController.log401("MainPresenter authUserInfo()");
            // Fetches user info bound to the view's lifecycle; on success it saves the temp
            // digital id, loads the nickname, checks the Dolos switch and logs in the event
            // tracker.
            UserController.getInstance().getUserBindToLifecycle2(view, new UserController.UserInfoCallback() {
                @Override
                public void onSuccess(UserInfoEntity userInfoEntity) {
                    saveTempUserDigitalId(userInfoEntity.getDigitalId());
                    loadNickname();
                    initDolosFlag();
                    // 大数据，登录后调用
                    com.microsoft.clarity.l9.EventTracker.l0().login(userInfoEntity.getMemberId());
                }
            });
        }
    }

    /**
     * 下载app
     *
     * @param url
     */
    public void downloadApp(String url) {
        // On Android O and later, the download starts only when unknown-source installs are
        // allowed; otherwise nothing happens here, and onActivityResult with requestInstallCode
        // retries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = view.getActivity().getPackageManager().canRequestPackageInstalls();
            if (b) {
                //有安装未知来源应用的权限
                startUpdateService(url);
            }
        } else {
            startUpdateService(url);
        }
    }

    @Override
    public void onDestroy() {
        // super runs first; clearing the handler queue afterwards stops both the countdown and any
        // pending version check.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.application = null;
        if (countdownHandler != null) countdownHandler.removeCallbacksAndMessages(null);
        this.countdownHandler = null;
    }

    public final void saveTempUserDigitalId(String digitalId) {
        // Only temp users store the digital id; the config is re-initialized so it reads the new
        // value.
        if (UserConfigController.getInstance().getUserConfig().isTempUser()) {
            PrivateDataUtils.saveThirdSecret(UserUtils.getAppContext(), digitalId);
            UserConfigController.getInstance().init();
        }
    }

    public final void loadNickname() {
        model.queryNickEffective()
                .compose(ScreenStreamHelper.u())
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<NickEntity>() {
                    @Override
                    public void a(int code, String message) {

                    }

                    @Override
                    public void onNext(@Nullable NickEntity nickEntity) {
                        // A null response clears both nickname and avatar on the cached user;
                        // without cached user info nothing changes.
                        UserInfoEntity userInfoEntity = UserController.getInstance().getUserInfo();
                        if (userInfoEntity != null) {
                            userInfoEntity.setNickName(nickEntity == null ? null : nickEntity.getNickname());
                            userInfoEntity.setAvatar(nickEntity == null ? null : nickEntity.getAvatar());
                        }
                    }
                }));
    }

    public void handleScanQrLogin(String token) {
        model.getScanQrLoginResult(token)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<ScanQrResultEntity>() {
                    @Override
                    public void a(int code, String message) {
                        onRequestErrorNoRetry(code, message);
                    }

                    @Override
                    public void onNext(ScanQrResultEntity scanQrResultEntity) {
                        // The scanned token is attached to the result so the view gets it with the
                        // entity; errors use the no-retry handler.
                        scanQrResultEntity.setQrCode(token);
                        view.z3(scanQrResultEntity);
                    }
                }));
    }

    public void ensureLoggedIn() {
        // Returns when AppSessionState.d().g() is true; otherwise calls p(true).
        if (AppSessionState.d().g()) return;
        AppSessionState.d().p(true);
    }


    /**
     * OTC订单浮窗
     */
    @Subscriber(tag = "com.evnoto.client.mvp.presenter.MainPresenter_UPDATE_OTC_UNPAY_ORDER_FLOATING_VIEW")
    public void getUnPayOrder(boolean flag) {
        // Requests page 1 with up to 10 NOT_PAID orders; only the first order drives the countdown
        // and floating view.
        RequestMap map = new RequestMap();
        map.put("page", 1);
        map.put("pageSize", 10);
        map.put("orderDealStates", "NOT_PAID");
        model.getOtcUnPayOrderList(map)
                .compose(ScreenStreamHelper.w(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonTimedCallback<List<OrderRecordListEntity>>() {
                    @Override
                    public void b(List<OrderRecordListEntity> result, long t) {
                        if (result != null && result.size() > 0) {
                            // t comes with the response; example: expiration 1000900000 and t
                            // 1000000000 leave 900000 ms, about 15 minutes of ticks.
                            remainingExpireTime = result.get(0).getExpirationTime() - t;
                            if (countdownHandler != null) {
                                // Clearing first keeps a single tick chain, which also drops a
                                // pending version check.
                                countdownHandler.removeCallbacksAndMessages(null);
                                countdownHandler.sendEmptyMessageDelayed(100, 1000L);
                            }
                            // d() runs before o(...) sets the click listener.
                            com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().d();
                            openOrderFloatingView(result.get(0));
                        } else {
                            // 订单计时完成关闭浮窗
                            com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().p();
                        }

                    }

                    @Override
                    public void a(int code, String message) {

                    }
                }));
    }

    public final void openOrderFloatingView(OrderRecordListEntity item) {
        com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().o(new com.elmevio.floatingview.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView view) {

            }

            @Override
            public void onClick(FloatingMagnetView view) {
                // The outer presenter's view is named explicitly because the callback parameter is
                // also called view; a cleared view ignores the click.
                if (MainPresenter.this.view == null) return;
                OtcEntryHelper.b(MainPresenter.this.view.getActivity(), item, "12");
            }
        });
    }

    public void tickCountdown() {
        // Subtracts before formatting, so the first shown value is one second below the starting
        // remainder.
        remainingExpireTime -= 1000L;
        String s = TextHelper.C(remainingExpireTime);
        com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().q(s);
    }

    /**
     * 获取设备ID
     */
    public final String getDeviceUdid() {
        // The id is read from the store first; only the first call computes it with DeviceUtils
        // and saves it under "sf_device_udid".
        String deviceUdid = com.microsoft.clarity.ma.j.c().getString("sf_device_udid");
        if (!TextUtils.isEmpty(deviceUdid)) {
            return deviceUdid;
        }
        deviceUdid = DeviceUtils.getDeviceId(MyApplication.getApplicationInstance().getApplicationContext());
        com.microsoft.clarity.ma.j.c().a("sf_device_udid", deviceUdid);
        return deviceUdid;
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.market.MarketXPresenter_MARKET_GET_COLLECTED_SYMBOLS")
    public void getCollectedSymbols(String msg) {
        // Gets FavoriteService from the app component's k() and passes it to
        // FavoriteSymbolsSync.t; the event message is unused.
        com.jess.arms.base.App app = (com.jess.arms.base.App) this.application;
        FavoriteSymbolsSync.t(app.getAppComponent().k().a(com.microsoft.clarity.gj.FavoriteService.class));
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.market.MarketXPresenter_MARKET_GET_CONTRACT_MARKET")
    public void getContractMarket(String msg) {
        // Reloads with isFromSocket false, so the market load may retry up to 3 times.
        com.microsoft.clarity.h9.BreadcrumbTrail.a("MainPresenter.getContractMarket()");
        loadContractMarket(false);
        loadContractTickers(false);
        com.microsoft.clarity.fj.MarketDataShortcuts.k();
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.market.MarketXPresenter_MARKET_GET_COIN_MARKET")
    public void getMarketList(String msg) {
        // Reloads spot data from cache, then from the network.
        refreshSpotMarket();
        com.microsoft.clarity.fj.MarketDataShortcuts.k();
    }

    @Subscriber(tag = "timezone_after_change")
    public void timezoneAfterChange(String uselessParameter) {
        com.microsoft.clarity.dj.MarketDataCenter.m();
    }


    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onFailure")
    public void onContractSocketFailure(String uselessParameter) {
        com.microsoft.clarity.dj.MarketDataCenter.c(false);
    }

    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onOpen")
    public void onContractSocketOpen(String uselessParameter) {
        com.microsoft.clarity.dj.MarketDataCenter.c(true);
    }


    @Subscriber(tag = "http_request_exception_notify")
    public void httpRequestException(String ex) {
        // 网络错误
        NetInitHelper.getInstance().checkBaseUrlAfterHttpError(ex);
    }


    @Subscriber(tag = "com.evnoto.client.mvp.ui.MyApplication_APP_LIFECYCLE_FOREGROUND")
    public void foreground(String content) {
        // app到了前台
        refreshSpotMarket();
        // 首页延迟检查版本更新
        if (BaseApplication.d().c() instanceof MainActivity) {
            // Removing before posting means repeated foreground events within 1 second lead to a
            // single version check, and only while MainActivity is the current activity.
            countdownHandler.removeCallbacks(checkVersionRunnable);
            countdownHandler.postDelayed(checkVersionRunnable, 1000L);
        }
    }

    /**
     * 显示行情悬浮窗
     */
    public void showMarketFloatingWindow() {
        // Starts the market window only when the user switch is on and overlay drawing is allowed;
        // the start is posted to the main Looper.
        boolean windowSwitch = com.jess.arms.utils.DataHelper.c(UserUtils.getAppContext(), "SF_MARKET_WINDOW_SWITCH");
        boolean canDrawOverlays = Settings.canDrawOverlays(view.getActivity());
        if (windowSwitch && canDrawOverlays) {
            new android.os.Handler(Looper.getMainLooper()).post(MarketFloatingWindowService::startFloatingService);
        }
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.MainPresenter_UPDATE_UPGRADE_VERSION_DIALOG_PROGRESS")
    public void updateUpGradeVersionDialogProgress(Integer progress) {
        // Progress events are dropped while view.C0() returns false.
        if (!view.C0()) {
            return;
        }
        if (upGradeDialog == null) {
            // A null first progress starts the dialog at 0; commitAllowingStateLoss avoids the
            // exception a commit throws after the activity saved its state.
            upGradeDialog = UpGradeVersionDialog.newInstance(progress == null ? 0 : progress);
            FragmentTransaction transaction = ((RxAppCompatActivity) view.getActivity()).getSupportFragmentManager().beginTransaction();
            transaction.add(upGradeDialog, "UpGradeVersionDialog");
            transaction.commitAllowingStateLoss();
        } else {
            // Later events only update the existing dialog's progress.
            upGradeDialog.updateProgress(progress);
        }
    }

}
