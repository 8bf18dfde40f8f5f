package com.evnoto.client.mvp.presenter.contract;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.BaseWsJson;
import com.evnoto.client.mvp.model.entity.contract.AssessOrDeliveryEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLiquidationPriceParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractOrderResponseDto;
import com.evnoto.client.mvp.model.entity.contract.ContractPlanEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractShareParticipationInfoEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStepDepthEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTrackEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.DeliveryDetailDto;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.model.entity.contract.RiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvp.model.entity.contract.SystemSettingEntity;
import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;
import com.evnoto.client.mvp.model.entity.events.OpenContractTradeEvent;
import com.evnoto.client.mvp.model.entity.otc.CTCAssetEntity;
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderPartiallyDealDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo;
import com.evnoto.client.mvvm.biz.market.datacenter.market.NewFavoriteDataSource;
import com.evnoto.client.mvvm.net.exception.ApiException;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.bd.ContractTradeModelContract;
import com.microsoft.clarity.bd.ContractTradeViewContract;
import com.microsoft.clarity.contract.ContractCache;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.PollingTimer;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.websocket.SocketManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * 合约交易页 presenter.
 * <p>
 * It holds the page's state for the current symbol (detail, depth, funding rate, assets) and the
 * user's lists (positions, limit / plan / take-profit-stop-loss / track orders), fills them from
 * the model and from socket pushes, and hands each change to the view. Every timer it starts is
 * kept under a name in {@link #loops}; the page stops them all when it is hidden.
 */
public class ContractPresenter extends ContractBasePresenter {

    /** 轮询周期(秒) */
    private static final long PERIOD_FAST = 5;
    private static final long PERIOD_NORMAL = 10;
    private static final long PERIOD_SLOW = 30;
    private static final long PERIOD_IDLE = 60;

    /** 风险提示关闭后再次弹出的间隔: 24h */
    private static final long RISK_TIPS_DISMISS_INTERVAL = 24 * 60 * 60 * 1000L;
    private static final String SP_RISK_TIPS_DISMISS_TIME = "sf_contract_risk_tips_dismiss_time_";

    /** The entrust lists are read a page of at most 200 items, the largest count the tabs show. */
    private static final String PAGE_SIZE = "200";
    private static final String DEPTH_PLATFORM = "android";
    private static final String FAVORITE_TYPE = "SWAP";

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    /** 后台或未展示时切换的交易对, 页面展示时再生效 */
    public String pendingSymbol;
    /** 上次交易的交易对(本地存储) */
    public String lastSymbol;
    public boolean pageVisible;

    public List<ContractMarketSymbolEntity> symbolList = new ArrayList<>();
    public List<ContractHoldPositionEntity> holdPositions = new ArrayList<>();
    public List<ContractCurrentEntrustEntity> limitEntrusts = new ArrayList<>();
    public List<ContractUserPlanOrderEntity> planEntrusts = new ArrayList<>();
    public List<ContractStopOrderEntity> tpSlEntrusts = new ArrayList<>();
    public List<ContractUserTrackOrderEntity> trackEntrusts = new ArrayList<>();
    public List<?> historyEntrusts = new ArrayList<>();
    public List<LeverageRiskLimitEntity> leverageRiskLimits = new ArrayList<>();
    public Map<String, List<RiskLimitEntity>> riskLimits = new HashMap<>();
    public ContractAssetsEntity assets;
    public SystemSettingEntity systemSetting;
    public UserPrefEntity userPref;
    public DeliveryDetailDto deliveryDetail;
    public ContractShareParticipationInfoEntity shareParticipation;
    public DepthCache depthCache;

    /** 最近一次查询历史委托的条件, 轮询沿用 */
    public int historyType;
    public int historyViewType;
    public String historySymbol = "";

    /** 最近一次提交的市价单, 部分成交后"继续下单"用 */
    public ContractLimitEntrustParamsEntity lastMarketOrder;
    public String lastMarketOrderId;
    public ContractLimitEntrustParamsEntity continueMarketOrder;
    /** 已弹过交割说明的交易对 */
    public String deliveryNoticeSymbol;

    /** 以名称区分的轮询 */
    public final Map<String, Disposable> loops = new HashMap<>();
    /** 以名称区分的在途请求, 同名的新请求会取消旧的 */
    public final Map<String, Disposable> requests = new HashMap<>();

    public final HoldPositionListener holdPositionListener = new HoldPositionListener();
    public final LimitEntrustListener limitEntrustListener = new LimitEntrustListener();
    public final PlanOrderListener planOrderListener = new PlanOrderListener();
    public final StopOrderListener stopOrderListener = new StopOrderListener();
    public final LiquidatePriceListener liquidatePriceListener = new LiquidatePriceListener();
    public final FundingRateListener fundingRateListener = new FundingRateListener();

    public ContractPresenter(ContractTradeModelContract model, ContractTradeViewContract rootView, RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // Socket and polled depth both land in the depth cache of na.ContractSharedData and then fire the refresh
        // subject; bursts are folded so the order book redraws at most every 200 ms.
        addDisposable(Observable.<Integer>create(emitter -> refreshSubject = emitter)
                .throttleLatest(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> deliverDepth(), Throwable::printStackTrace));
    }

    /* ********** 交易对 ************************************************************************/

    public String getSymbol() {
        return symbol;
    }

    public String getPendingSymbol() {
        return pendingSymbol;
    }

    /** 页面重建时沿用挂起的交易对, 深度先用缓存 */
    public void setInitialSymbol(String initialSymbol) {
        symbol = initialSymbol;
        pendingSymbol = null;
    }

    public void setLastSymbol(String lastSymbol) {
        this.lastSymbol = lastSymbol;
    }

    public ContractMarketSymbolEntity getSymbolEntity() {
        return ContractCache.getSymbolEntity(symbol);
    }

    public ContractMarketSymbolDetailEntity getSymbolDetail() {
        return marketSymbolDetail;
    }

    public void setSymbolDetail(ContractMarketSymbolDetailEntity detail) {
        marketSymbolDetail = detail;
    }

    public ContractTickerEntity getTicker() {
        return getCurrentTicker();
    }

    public FundingRateEntity getFundingRate() {
        return fundingRate;
    }

    public ContractAssetsEntity getAssets() {
        return assets;
    }

    /** 调整杠杆弹窗是否展示"应用到全部交易对" */
    public boolean getLeverageConfig() {
        return systemSetting != null && systemSetting.isBatchUpdateLeverageStatus();
    }

    /**
     * First visible pass: a pending switch wins, then the symbol already held, then the last
     * traded one, then the first symbol of the list.
     */
    public void initSymbol() {
        if (!TextUtils.isEmpty(pendingSymbol)) {
            symbol = pendingSymbol;
            pendingSymbol = null;
        }
        if (TextUtils.isEmpty(symbol)) {
            symbol = lastSymbol;
        }
        if (TextUtils.isEmpty(symbol) && !ListEmptyChecks.a(symbolList)) {
            symbol = symbolList.get(0).getSymbol();
        }
        if (TextUtils.isEmpty(symbol)) {
            symbol = "";
            return;
        }
        ContractMarketSymbolEntity entity = getSymbolEntity();
        mRootView.s3(entity != null ? entity.getDisplayName() : symbol);
        mRootView.c0(symbol);
        startMarketSubscriptions();
        requestSymbolDetail();
        requestFundingRate();
    }

    /**
     * A switch while the page is hidden only records the symbol; it takes effect when the page
     * shows again.
     */
    public void switchSymbol(OpenContractTradeEvent event) {
        String target = event.getSymbol();
        if (TextUtils.isEmpty(target)) {
            return;
        }
        if (!pageVisible || TextUtils.isEmpty(symbol)) {
            pendingSymbol = target;
            return;
        }
        ContractMarketSymbolEntity entity = ContractCache.getSymbolEntity(target);
        changeSymbol(target, entity != null ? entity.getDisplayName() : target);
    }

    public void changeSymbol(String newSymbol, String displayName) {
        if (TextUtils.isEmpty(newSymbol) || newSymbol.equals(symbol)) {
            return;
        }
        // Everything bound to the old symbol is released before the field changes, since the
        // unsubscribe calls read it.
        stopMarketSubscriptions();
        stopDepth();
        stopLoop("delivery");
        stopLoop("leverage");
        stopLoop("riskTips");
        symbol = newSymbol;
        marketSymbolDetail = null;
        fundingRate = null;
        depthCache = null;
        mRootView.s3(displayName);
        mRootView.c0(newSymbol);
        mRootView.u2();
        mRootView.i4(View.GONE);
        mRootView.G3();
        startMarketSubscriptions();
        requestSymbolDetail();
        requestDepth();
        requestFundingRate();
        requestTicker();
        requestRiskTips();
        startDeliveryPolling();
        if (isLogin()) {
            requestLeverageInfo(newSymbol);
            requestAssets();
        }
    }

    public void setPageVisible(boolean visible) {
        pageVisible = visible;
        if (!visible) {
            return;
        }
        if (!TextUtils.isEmpty(symbol)) {
            if (!TextUtils.isEmpty(pendingSymbol) && !pendingSymbol.equals(symbol)) {
                String target = pendingSymbol;
                pendingSymbol = null;
                ContractMarketSymbolEntity entity = ContractCache.getSymbolEntity(target);
                changeSymbol(target, entity != null ? entity.getDisplayName() : target);
            } else {
                pendingSymbol = null;
                startMarketSubscriptions();
                requestDepth();
            }
            // Hiding stopped the user's polls; the page's account check starts them again.
            mRootView.M4();
        }
    }

    /* ********** 页面数据 **********************************************************************/

    /** 页面创建时注册整个生命周期都需要的推送 */
    public void initData() {
        subscribeGlobalConfig();
        subscribeLeverageMode();
        subscribeCountdown();
        com.microsoft.clarity.ya.ContractSocketSubscriptions.s(holdPositionListener);
        com.microsoft.clarity.ya.ContractSocketSubscriptions.q(limitEntrustListener);
        com.microsoft.clarity.ya.ContractSocketSubscriptions.r(planOrderListener);
        com.microsoft.clarity.ya.ContractSocketSubscriptions.g(stopOrderListener);
        SocketManager.subscribeLiquidatePrice(liquidatePriceListener);
    }

    /** 公共数据直接加载; 用户数据由页面检查合约账户后再请求 (M4) */
    public void loadData(boolean showLoading) {
        requestSymbolList(showLoading);
        getTickers2(false);
        requestSystemSettings();
        mRootView.M4();
    }

    /** 下拉刷新 */
    public void refreshAll() {
        requestSymbolList(false);
        getTickers2(true);
        requestTicker();
        requestFundingRate();
        requestDepth();
        requestRiskTips();
        mRootView.M4();
        // The detail request ends the refresh animation, whatever its result.
        requestSymbolDetail();
    }

    public void requestSymbolList(boolean showLoading) {
        String loadingType = showLoading ? LoadingType.LOADING_DIALOG.getTypeName()
                : LoadingType.LOADING_NULL.getTypeName();
        track("symbolList", mModel.getContractSymbolList()
                .compose(ScreenStreamHelper.v(mRootView, loadingType))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractMarketSymbolEntity>>() {
                            @Override
                            public void onNext(List<ContractMarketSymbolEntity> list) {
                                if (ListEmptyChecks.a(list)) {
                                    return;
                                }
                                symbolList = list;
                                com.microsoft.clarity.na.ContractSharedData.Q1(list);
                                // The assets are asked for by the symbol's settle coin, known from now on.
                                if (assets == null && isLogin()) {
                                    fetchAssets();
                                }
                                ContractMarketSymbolEntity entity = getSymbolEntity();
                                if (entity != null) {
                                    mRootView.s3(entity.getDisplayName());
                                }
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void stopSymbolListRequest() {
        cancel("symbolList");
    }

    public void requestSymbolDetail() {
        if (TextUtils.isEmpty(symbol)) {
            mRootView.t();
            return;
        }
        final String requested = symbol;
        track("symbolDetail", mModel.getSymbolDetail(requested)
                .compose(ScreenStreamHelper.x(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.t();
                    }
                })
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractMarketSymbolDetailEntity>>() {
                            @Override
                            public void onNext(List<ContractMarketSymbolDetailEntity> list) {
                                // A late reply for a symbol the user has left is dropped.
                                if (ListEmptyChecks.a(list) || !requested.equals(symbol)) {
                                    return;
                                }
                                marketSymbolDetail = list.get(0);
                                mRootView.e2(marketSymbolDetail);
                                mRootView.J1();
                                mRootView.b4();
                                mRootView.I2();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void startSymbolPolling() {
        startLoop("symbol", PERIOD_SLOW, PERIOD_SLOW, this::requestSymbolDetail);
    }

    public void stopSymbolPolling() {
        stopLoop("symbol");
    }

    /* ********** 行情 **************************************************************************/

    public void requestTicker() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        track("ticker", mModel.getTickersBySymbols(symbol)
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractTickerEntity>>() {
                            @Override
                            public void onNext(List<ContractTickerEntity> tickers) {
                                if (ListEmptyChecks.a(tickers)) {
                                    return;
                                }
                                for (ContractTickerEntity ticker : tickers) {
                                    applyTicker(ticker);
                                }
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    public void startTickerPolling() {
        startLoop("ticker", 0, PERIOD_FAST, this::requestTicker);
    }

    public void stopTickerPolling() {
        stopLoop("ticker");
    }

    @Override
    public void onTickerLoaded(ContractTickerEntity ticker) {
        if (ticker == null) {
            if (mRootView != null) {
                mRootView.b4();
            }
            return;
        }
        applyTicker(ticker);
    }

    /** Every ticker is cached; only the current symbol's one updates the funding rate and view. */
    private void applyTicker(ContractTickerEntity ticker) {
        if (ticker == null || mRootView == null) {
            return;
        }
        boolean current = TextUtils.equals(symbol, ticker.getSymbol());
        com.microsoft.clarity.na.ContractSharedData.z(ticker, current);
        if (current) {
            if (fundingRate != null) {
                fundingRate.setFundingRate(ticker.getFundingRate());
            }
            mRootView.b4();
        }
    }

    public void stopTickerSubscription() {
        unsubscribeTicker(symbol);
    }

    public void stopDealSubscription() {
        unsubscribeTrade();
    }

    public void stopFairPriceSubscription() {
        unsubscribeFairPrice();
    }

    public void stopFundingRateSubscription() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.O(symbol, fundingRateListener);
    }

    /** The index prices come with the push of the whole ticker list. */
    public void stopIndexSubscription() {
        unsubscribeTickers();
    }

    private void startMarketSubscriptions() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        subscribeTicker(symbol);
        subscribeTrade();
        subscribeFairPrice();
        subscribeTickers();
        com.microsoft.clarity.ya.ContractSocketSubscriptions.i(symbol, fundingRateListener);
    }

    private void stopMarketSubscriptions() {
        stopTickerSubscription();
        stopDealSubscription();
        stopFairPriceSubscription();
        stopFundingRateSubscription();
        stopIndexSubscription();
    }

    /** 持仓交易对的价格推送, 用来刷新持仓的未实现盈亏 */
    public void startPositionPriceSubscription(List<String> symbols) {
        if (ListEmptyChecks.a(symbols)) {
            return;
        }
        subscribeTickers(symbols);
    }

    public void stopPositionPriceSubscription() {
        unsubscribeTickers2();
    }

    /* ********** 深度 **************************************************************************/

    public DepthCache getCachedDepth() {
        DepthCache cache = depthCache;
        return cache != null && TextUtils.equals(cache.symbol, symbol) ? cache : null;
    }

    /** 按本地保存的档位请求深度 */
    public void requestDepth() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        startDepth(com.microsoft.clarity.na.ContractSharedData.h1(symbol));
    }

    /** 订阅档位深度推送, 同时轮询直到推送接管 */
    public void startDepth(String depthStep) {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        subscribeDepthStep(depthStep);
        startPolling(depthStep);
    }

    public void stopDepth() {
        unsubscribeDepthStep();
        stopPolling();
    }

    /** 盘口展示类型改变 */
    public void reloadDepth() {
        stopDepth();
        requestDepth();
    }

    @Override
    public void onPoll(String pollSymbol, String depthStep, boolean countdown) {
        if (TextUtils.isEmpty(pollSymbol)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(depthStep)) {
            map.put("step", depthStep);
        }
        track("depth", mModel.queryDepthStep(pollSymbol, map, DEPTH_PLATFORM)
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<ContractStepDepthEntity>() {
                            @Override
                            public void onNext(ContractStepDepthEntity entity) {
                                if (entity == null || !pollSymbol.equals(symbol)) {
                                    return;
                                }
                                entity.setSymbol(pollSymbol);
                                com.microsoft.clarity.na.ContractSharedData.l(pollSymbol, entity);
                                triggerRefresh();
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    /** 把缓存中的档位深度转成盘口条目交给页面 */
    private void deliverDepth() {
        if (mRootView == null || TextUtils.isEmpty(symbol)) {
            return;
        }
        ContractStepDepthEntity entity = com.microsoft.clarity.na.ContractSharedData.k(symbol);
        if (entity == null) {
            return;
        }
        DepthCache cache = new DepthCache(symbol, toDepthItems(entity.getAsks()), toDepthItems(entity.getBids()));
        depthCache = cache;
        mRootView.J3(cache.getAsks(), cache.getBids());
    }

    private static List<ContractDepthItemEntity> toDepthItems(List<List<String>> levels) {
        List<ContractDepthItemEntity> items = new ArrayList<>();
        if (levels == null) {
            return items;
        }
        // Each level is [price, quantity]; malformed levels are skipped.
        for (List<String> level : levels) {
            if (level == null || level.size() < 2) {
                continue;
            }
            items.add(new ContractDepthItemEntity(level.get(0), level.get(1), false));
        }
        return items;
    }

    /* ********** 交割 / 资金费率 / 风险限额 / 系统设置 ****************************************/

    /** 交割合约的交割倒计时; 永续合约隐藏倒计时 */
    public void startDeliveryPolling() {
        startLoop("delivery", 0, PERIOD_IDLE, this::requestDeliveryDetail);
    }

    public void stopDeliveryPolling() {
        stopLoop("delivery");
    }

    private void requestDeliveryDetail() {
        ContractMarketSymbolEntity entity = getSymbolEntity();
        if (entity == null || entity.getFutureType() == ContractMarketSymbolEntity.TYPE_PERPETUAL) {
            mRootView.i4(View.GONE);
            return;
        }
        final String requested = symbol;
        track("delivery", mModel.getDeliveryDetail(requested, entity.getSettleCoin())
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<DeliveryDetailDto>() {
                            @Override
                            public void onNext(DeliveryDetailDto dto) {
                                if (!requested.equals(symbol)) {
                                    return;
                                }
                                deliveryDetail = dto;
                                if (dto == null || dto.getDeliveryTime() <= 0) {
                                    mRootView.i4(View.GONE);
                                    return;
                                }
                                AssessOrDeliveryEntity countdown = new AssessOrDeliveryEntity();
                                countdown.setSymbol(requested);
                                countdown.setAutomaticDelivery(1);
                                countdown.setDeliveryTime(dto.getDeliveryTime());
                                mRootView.B1(countdown);
                                // The delivery notice is shown once per symbol while the page
                                // lives.
                                if (!requested.equals(deliveryNoticeSymbol) && !TextUtils.isEmpty(dto.getTips())) {
                                    deliveryNoticeSymbol = requested;
                                    mRootView.K1(dto);
                                }
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    public void requestFundingRate() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        final String requested = symbol;
        track("fundingRate", mModel.getFundingRate(requested)
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<FundingRateEntity>() {
                            @Override
                            public void onNext(FundingRateEntity entity) {
                                if (entity == null || !requested.equals(symbol)) {
                                    return;
                                }
                                applyFundingRate(entity);
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    private void applyFundingRate(FundingRateEntity entity) {
        fundingRate = entity;
        mRootView.D();
        mRootView.f4();
    }

    public void startFundingRatePolling() {
        startLoop("fundingRate", 0, PERIOD_IDLE, this::requestFundingRate);
    }

    public void stopFundingRatePolling() {
        stopLoop("fundingRate");
    }

    /** 当前杠杆下可开的最大数量 */
    public void startMaxVolPolling() {
        startLoop("maxVol", 0, PERIOD_NORMAL, () -> {
            if (isLogin()) {
                requestLeverageRiskLimit(symbol);
            }
        });
    }

    public void stopMaxVolPolling() {
        stopLoop("maxVol");
    }

    public void requestRiskLimitInfo() {
        track("riskLimit", mModel.getRiskLimit()
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<Map<String, List<RiskLimitEntity>>>() {
                            @Override
                            public void onNext(Map<String, List<RiskLimitEntity>> map) {
                                if (map != null) {
                                    riskLimits = map;
                                }
                                mRootView.E4();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    /** 系统设置: 批量调整杠杆、全仓开仓等开关 */
    public void startNoticePolling() {
        startLoop("notice", PERIOD_IDLE, PERIOD_IDLE, this::requestSystemSettings);
    }

    public void stopNoticePolling() {
        stopLoop("notice");
    }

    private void requestSystemSettings() {
        track("systemSettings", mModel.getSystemSettings()
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<SystemSettingEntity>() {
                            @Override
                            public void onNext(SystemSettingEntity entity) {
                                if (entity == null) {
                                    return;
                                }
                                systemSetting = entity;
                                com.microsoft.clarity.na.ContractSharedData.e2(entity.isGlobalOpeningByCrossPnl());
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    /* ********** 风险提示 **********************************************************************/

    public void requestRiskTips() {
        fetchRiskTips();
        if (!loops.containsKey("riskTips")) {
            startLoop("riskTips", PERIOD_IDLE, PERIOD_IDLE, this::fetchRiskTips);
        }
    }

    public void stopRiskTipsPolling() {
        stopLoop("riskTips");
    }

    private void fetchRiskTips() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        final String requested = symbol;
        Map<String, String> map = new HashMap<>();
        map.put("symbol", requested);
        track("riskTips", mModel.getRiskSymbolsTips(requested, map)
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<SymbolRiskTips>() {
                            @Override
                            public void onNext(SymbolRiskTips tips) {
                                if (!requested.equals(symbol)) {
                                    return;
                                }
                                if (tips == null || TextUtils.isEmpty(tips.getTips())) {
                                    mRootView.u2();
                                    return;
                                }
                                mRootView.H4(tips);
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    /** 用户勾选"不再提示"后 24 小时内不再弹出该交易对的风险提示 */
    public boolean shouldShowRiskTips(String riskSymbol) {
        long dismissTime = j.c().getLong(SP_RISK_TIPS_DISMISS_TIME + riskSymbol, 0L);
        return System.currentTimeMillis() - dismissTime > RISK_TIPS_DISMISS_INTERVAL;
    }

    public void saveRiskTipsDismissTime(String riskSymbol, long time) {
        j.c().e(SP_RISK_TIPS_DISMISS_TIME + riskSymbol, time);
    }

    /* ********** 持仓 **************************************************************************/

    public List<ContractHoldPositionEntity> getHoldPositions() {
        return holdPositions;
    }

    public List<ContractHoldPositionEntity> getSymbolHoldPositions() {
        List<ContractHoldPositionEntity> result = new ArrayList<>();
        for (ContractHoldPositionEntity position : holdPositions) {
            if (TextUtils.equals(symbol, position.getSymbol())) {
                result.add(position);
            }
        }
        return result;
    }

    /** @param polling true for a refresh of a running poll; false also starts the poll */
    public void requestHoldPositions(boolean polling) {
        if (!isLogin()) {
            return;
        }
        if (!polling) {
            startLoop("position", PERIOD_FAST, PERIOD_FAST, () -> requestHoldPositions(true));
        }
        track("position", mModel.getHoldPosition()
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractHoldPositionEntity>>() {
                            @Override
                            public void onNext(List<ContractHoldPositionEntity> list) {
                                holdPositions = list == null ? new ArrayList<>() : list;
                                com.microsoft.clarity.na.ContractSharedData.n(holdPositions);
                                for (ContractHoldPositionEntity position : holdPositions) {
                                    ContractCache.updateHoldPosition(position);
                                }
                                mRootView.S0();
                                mRootView.C4();
                                requestCloseAllEnable();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    /** 一键平仓入口: 有持仓且服务端允许时展示 */
    private void requestCloseAllEnable() {
        if (ListEmptyChecks.a(holdPositions)) {
            mRootView.Q0(false);
            return;
        }
        track("closeAllEnable", mModel.getCloseAllEnable()
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<Boolean>() {
                            @Override
                            public void onNext(Boolean enable) {
                                mRootView.Q0(Boolean.TRUE.equals(enable) && !ListEmptyChecks.a(holdPositions));
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    public void refreshPositionList() {
        requestHoldPositions(true);
    }

    /** 用已有的持仓数据重绘 (行情、强平价变化后) */
    public void refreshPositionViews() {
        if (mRootView == null) {
            return;
        }
        if (!ListEmptyChecks.a(holdPositions)) {
            mRootView.x4(false);
        }
        mRootView.C4();
    }

    public void stopPositionPolling() {
        stopLoop("position");
    }

    /** 一键平仓; 返回的是未能平掉的仓位 */
    public void closeAllPositions() {
        track("closeAll", mModel.closeAllPosition()
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<String>>() {
                            @Override
                            public void onNext(List<String> failedPositions) {
                                if (!ListEmptyChecks.a(failedPositions)) {
                                    mRootView.I4();
                                }
                                requestHoldPositions(true);
                                requestLimitEntrusts(true);
                                requestAssets();
                            }

                            @Override
                            public void a(int code, String message) {
                                handleError(code, message, null, false);
                            }
                        })));
    }

    /**
     * 一键撤单. entrustId picks the type (0 all, 1 limit, 2 take-profit / stop-loss, 3 plan, 4 track);
     * typeMask holds the types that had orders (1 limit, 2 take-profit / stop-loss, 4 plan, 8 track),
     * and "all" cancels each of those. An empty symbol cancels across all pairs.
     */
    public void cancelAllEntrusts(int entrustId, int typeMask, String cancelSymbol) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(cancelSymbol)) {
            params.put("symbol", cancelSymbol);
        }
        List<Observable<BaseJson<Object>>> calls = new ArrayList<>();
        if (entrustId == 1 || (entrustId == 0 && (typeMask & 1) != 0)) {
            calls.add(mModel.cancelAllLimitOrder(toBody(params)));
        }
        if (entrustId == 2 || (entrustId == 0 && (typeMask & 2) != 0)) {
            calls.add(mModel.cancelAllStopOrder(toBody(params)));
        }
        if (entrustId == 3 || (entrustId == 0 && (typeMask & 4) != 0)) {
            calls.add(mModel.cancelAllPlanOrder(toBody(params)));
        }
        if (entrustId == 4 || (entrustId == 0 && (typeMask & 8) != 0)) {
            calls.add(mModel.cancelAllTrackOrder(toBody(params)));
        }
        if (calls.isEmpty()) {
            return;
        }
        track("cancelAll", Observable.concatDelayError(calls)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<Object>() {
                            @Override
                            public void onNext(Object data) {
                                refreshEntrustList();
                            }

                            @Override
                            public void a(int code, String message) {
                                handleError(code, message, null, false);
                                refreshEntrustList();
                            }
                        })));
    }

    /* ********** 委托 **************************************************************************/

    public List<ContractCurrentEntrustEntity> getLimitEntrusts() {
        return limitEntrusts;
    }

    public List<ContractCurrentEntrustEntity> getSymbolLimitEntrusts() {
        List<ContractCurrentEntrustEntity> result = new ArrayList<>();
        for (ContractCurrentEntrustEntity entrust : limitEntrusts) {
            if (TextUtils.equals(symbol, entrust.getSymbol())) {
                result.add(entrust);
            }
        }
        return result;
    }

    public List<ContractUserPlanOrderEntity> getPlanEntrusts() {
        return planEntrusts;
    }

    public List<ContractUserPlanOrderEntity> getSymbolPlanEntrusts() {
        List<ContractUserPlanOrderEntity> result = new ArrayList<>();
        for (ContractUserPlanOrderEntity entrust : planEntrusts) {
            if (TextUtils.equals(symbol, entrust.getSymbol())) {
                result.add(entrust);
            }
        }
        return result;
    }

    public List<ContractStopOrderEntity> getTpSlEntrusts() {
        return tpSlEntrusts;
    }

    public List<ContractStopOrderEntity> getSymbolTpSlEntrusts() {
        List<ContractStopOrderEntity> result = new ArrayList<>();
        for (ContractStopOrderEntity entrust : tpSlEntrusts) {
            if (TextUtils.equals(symbol, entrust.getSymbol())) {
                result.add(entrust);
            }
        }
        return result;
    }

    public List<ContractUserTrackOrderEntity> getTrackEntrusts() {
        return trackEntrusts;
    }

    public List<ContractUserTrackOrderEntity> getSymbolTrackEntrusts() {
        List<ContractUserTrackOrderEntity> result = new ArrayList<>();
        for (ContractUserTrackOrderEntity entrust : trackEntrusts) {
            if (TextUtils.equals(symbol, entrust.getSymbol())) {
                result.add(entrust);
            }
        }
        return result;
    }

    private Map<String, Object> pageMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_num", "1");
        map.put("page_size", PAGE_SIZE);
        return map;
    }

    public void requestLimitEntrusts(boolean polling) {
        if (!isLogin()) {
            return;
        }
        if (!polling) {
            startLoop("entrust", PERIOD_FAST, PERIOD_FAST, () -> requestLimitEntrusts(true));
        }
        track("entrust", mModel.getAllEntrustList(pageMap())
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractCurrentEntrustEntity>>() {
                            @Override
                            public void onNext(List<ContractCurrentEntrustEntity> list) {
                                limitEntrusts = list == null ? new ArrayList<>() : list;
                                com.microsoft.clarity.na.ContractSharedData.p(limitEntrusts);
                                onEntrustsChanged();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void requestPlanEntrusts(boolean polling) {
        if (!isLogin()) {
            return;
        }
        if (!polling) {
            startLoop("planEntrust", PERIOD_FAST, PERIOD_FAST, () -> requestPlanEntrusts(true));
        }
        track("planEntrust", mModel.getUserPlanOrders(pageMap())
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractUserPlanOrderEntity>>() {
                            @Override
                            public void onNext(List<ContractUserPlanOrderEntity> list) {
                                planEntrusts = list == null ? new ArrayList<>() : list;
                                com.microsoft.clarity.na.ContractSharedData.s(planEntrusts);
                                onEntrustsChanged();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void requestTpSlEntrusts(boolean polling) {
        if (!isLogin()) {
            return;
        }
        if (!polling) {
            startLoop("tpSl", PERIOD_FAST, PERIOD_FAST, () -> requestTpSlEntrusts(true));
        }
        track("tpSl", mModel.getStopOrders(pageMap())
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractStopOrderEntity>>() {
                            @Override
                            public void onNext(List<ContractStopOrderEntity> list) {
                                tpSlEntrusts = list == null ? new ArrayList<>() : list;
                                com.microsoft.clarity.na.ContractSharedData.i(tpSlEntrusts);
                                ContractCache.setStopOrders(tpSlEntrusts);
                                onEntrustsChanged();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void requestTrackEntrusts(boolean polling) {
        if (!isLogin()) {
            return;
        }
        if (!polling) {
            startLoop("trackEntrust", PERIOD_FAST, PERIOD_FAST, () -> requestTrackEntrusts(true));
        }
        track("trackEntrust", mModel.getTrackOrders(pageMap())
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractUserTrackOrderEntity>>() {
                            @Override
                            public void onNext(List<ContractUserTrackOrderEntity> list) {
                                trackEntrusts = list == null ? new ArrayList<>() : list;
                                com.microsoft.clarity.na.ContractSharedData.t(trackEntrusts);
                                onEntrustsChanged();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    private void onEntrustsChanged() {
        if (mRootView == null) {
            return;
        }
        mRootView.P2();
        mRootView.p2(null);
    }

    public void refreshEntrustList() {
        requestLimitEntrusts(true);
        requestPlanEntrusts(true);
        requestTpSlEntrusts(true);
        requestTrackEntrusts(true);
    }

    public void stopEntrustPolling() {
        stopLoop("entrust");
    }

    public void stopPlanEntrustPolling() {
        stopLoop("planEntrust");
    }

    public void stopTrackEntrustPolling() {
        stopLoop("trackEntrust");
    }

    public void stopTpSlPolling() {
        stopLoop("tpSl");
    }

    /**
     * 历史委托. type picks the list (0 limit, 1 plan, 2 take-profit / stop-loss, 3 track); an
     * empty symbol queries all pairs. The query is kept for the history poll.
     */
    public void requestHistoryList(int type, int viewType, String querySymbol) {
        historyType = type;
        historyViewType = viewType;
        historySymbol = querySymbol == null ? "" : querySymbol;
        requestHistoryEntrusts(true);
    }

    public void requestHistoryEntrusts(boolean polling) {
        if (!isLogin()) {
            return;
        }
        if (!polling) {
            startLoop("history", PERIOD_SLOW, PERIOD_SLOW, () -> requestHistoryEntrusts(true));
        }
        Map<String, Object> map = pageMap();
        map.put("history", "1");
        map.put("view_type", String.valueOf(historyViewType));
        if (!TextUtils.isEmpty(historySymbol)) {
            map.put("symbol", historySymbol);
        }
        Observable<Object> request;
        switch (historyType) {
            case 1:
                request = mModel.getUserPlanOrders(map).cast(Object.class);
                break;
            case 2:
                request = mModel.getStopOrders(map).cast(Object.class);
                break;
            case 3:
                request = mModel.getTrackOrders(map).cast(Object.class);
                break;
            default:
                request = mModel.getAllEntrustList(map).cast(Object.class);
                break;
        }
        track("history", request
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<?>>() {
                            @Override
                            public void onNext(List<?> list) {
                                historyEntrusts = list == null ? new ArrayList<>() : list;
                                mRootView.P2();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void stopHistoryPolling() {
        stopLoop("history");
    }

    /* ********** 资产 / 账户 *******************************************************************/

    /** 当前交易对结算币种的合约资产 */
    public void requestAssets() {
        if (!isLogin()) {
            return;
        }
        if (!loops.containsKey("asset")) {
            startLoop("asset", PERIOD_NORMAL, PERIOD_NORMAL, this::fetchAssets);
        }
        fetchAssets();
    }

    private void fetchAssets() {
        ContractMarketSymbolEntity entity = getSymbolEntity();
        if (entity == null || TextUtils.isEmpty(entity.getSettleCoin())) {
            return;
        }
        final String currency = entity.getSettleCoin();
        track("asset", mModel.getAssetInfo(currency)
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<ContractAssetsEntity>() {
                            @Override
                            public void onNext(ContractAssetsEntity entity) {
                                assets = entity;
                                com.microsoft.clarity.na.ContractSharedData.x(entity);
                                mRootView.T();
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void stopAssetPolling() {
        stopLoop("asset");
    }

    /** 下单前检查结算币种的合约余额, 没有余额时引导划转 */
    public void checkSettleCoinAccount(String coin) {
        if (!isLogin() || TextUtils.isEmpty(coin)) {
            return;
        }
        track("settleCoin", mModel.getAssetInfo(coin)
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<ContractAssetsEntity>() {
                            @Override
                            public void onNext(ContractAssetsEntity entity) {
                                if (entity == null || !com.microsoft.clarity.bn.e.x(entity.getAvailableBalance())) {
                                    mRootView.D0(coin);
                                }
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    /** 开平仓区域的划转: 现货账户有结算币时打开划转, 否则提示余额不足 */
    public void requestAccountConfig() {
        ContractMarketSymbolEntity entity = getSymbolEntity();
        if (!isLogin() || entity == null || TextUtils.isEmpty(entity.getSettleCoin())) {
            return;
        }
        final String coin = entity.getSettleCoin();
        track("accountConfig", mModel.getSysBalances(coin)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<CTCAssetEntity>>() {
                            @Override
                            public void onNext(List<CTCAssetEntity> balances) {
                                if (!ListEmptyChecks.a(balances)) {
                                    for (CTCAssetEntity balance : balances) {
                                        if (coin.equals(balance.getCurrency())
                                                && com.microsoft.clarity.bn.e.x(balance.getMainAvailableStr())) {
                                            mRootView.n4("MAIN", 1);
                                            return;
                                        }
                                    }
                                }
                                mRootView.D0(coin);
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestError(code, message);
                            }
                        })));
    }

    public void openContractAccount() {
        track("openAccount", mModel.createContractAccount()
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<Object>() {
                            @Override
                            public void onNext(Object data) {
                                mRootView.X0();
                                mRootView.Z1(true);
                                mRootView.M4();
                            }

                            @Override
                            public void a(int code, String message) {
                                handleError(code, message, null, false);
                            }
                        })));
    }

    /* ********** 杠杆 / 持仓模式 / 用户设置 ****************************************************/

    /** 当前交易对各方向的杠杆与最大可开 */
    public void requestLeverageInfo(String leverageSymbol) {
        if (!isLogin() || TextUtils.isEmpty(leverageSymbol)) {
            return;
        }
        if (!loops.containsKey("leverage")) {
            startLoop("leverage", PERIOD_SLOW, PERIOD_SLOW, () -> requestLeverageRiskLimit(symbol));
        }
        requestLeverageRiskLimit(leverageSymbol);
    }

    private void requestLeverageRiskLimit(String leverageSymbol) {
        if (TextUtils.isEmpty(leverageSymbol)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("symbol", leverageSymbol);
        track("leverage", mModel.getLeverageRiskLimit(map)
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<List<LeverageRiskLimitEntity>>() {
                            @Override
                            public void onNext(List<LeverageRiskLimitEntity> list) {
                                if (!leverageSymbol.equals(symbol)) {
                                    return;
                                }
                                leverageRiskLimits = list == null ? new ArrayList<>() : list;
                                // Each entry is the user's setting of one side (1 long, 2 short).
                                for (LeverageRiskLimitEntity limit : leverageRiskLimits) {
                                    if (limit.getPositionType() == null || limit.getLeverage() == null) {
                                        continue;
                                    }
                                    mRootView.O2(limit.getPositionType(), limit.getOpenType(), limit.getLeverage());
                                }
                                mRootView.I2();
                                mRootView.E4();
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    public void stopLeveragePolling() {
        stopLoop("leverage");
    }

    /**
     * 调整杠杆. The view shows the new value at once; a failure redraws the stored one (A3).
     *
     * @param source          where the change came from, reported with the track data
     * @param applyAllSymbols apply the leverage to every symbol
     */
    public void adjustLeverage(String positionId, int openType, int leverage, String leverageSymbol, int side,
                               boolean bothIsolated, Map<String, Object> trackMap, String source,
                               boolean applyAllSymbols) {
        Map<String, Object> body = new HashMap<>();
        if (!TextUtils.isEmpty(positionId)) {
            body.put("positionId", positionId);
        }
        body.put("symbol", leverageSymbol);
        body.put("openType", openType);
        body.put("leverage", leverage);
        body.put("positionType", side);
        body.put("applyAll", applyAllSymbols);
        track("adjustLeverage", mModel.submitAlterLeverage(toBody(body))
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                            @Override
                            public void onNext(String data) {
                                com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("调整杠杆成功");
                                mRootView.O2(side, openType, leverage);
                                // With both sides isolated the other side follows the change.
                                if (bothIsolated) {
                                    mRootView.O2(side == 1 ? 2 : 1, openType, leverage);
                                }
                                mRootView.l1(leverageSymbol);
                                logTrack(trackMap, source, true);
                                requestHoldPositions(true);
                                requestLeverageRiskLimit(leverageSymbol);
                            }

                            @Override
                            public void a(int code, String message) {
                                com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").a("调整杠杆失败(%1$s)", message);
                                mRootView.A3();
                                logTrack(trackMap, source, false);
                                handleError(code, message, null, false);
                            }
                        })));
    }

    private void logTrack(Map<String, Object> trackMap, String source, boolean success) {
        if (trackMap == null) {
            return;
        }
        trackMap.put("is_success", success);
        if (!TextUtils.isEmpty(source)) {
            trackMap.put("source", source);
        }
        Timber.tag(TAG).d("adjustLeverage %s", trackMap);
    }

    /** 持仓模式(单向/双向) */
    public void requestPositionMode() {
        if (!isLogin()) {
            return;
        }
        if (!loops.containsKey("positionMode")) {
            startLoop("positionMode", PERIOD_IDLE, PERIOD_IDLE, this::fetchPositionMode);
        }
        fetchPositionMode();
    }

    @SuppressLint("CheckResult")
    private void fetchPositionMode() {
        track("positionMode", mModel.getLeverageMode()
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribe(response -> {
                    if (response != null && response.a() && response.c() != null) {
                        com.microsoft.clarity.na.ContractSharedData.d2(response.c());
                        mRootView.V4();
                    }
                }, Throwable::printStackTrace));
    }

    public void stopPositionModePolling() {
        stopLoop("positionMode");
    }

    /** 用户设置(下单二次确认、触发保护、撤单警告...) */
    public void requestUserConfig() {
        track("userConfig", mModel.getUserPref()
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<UserPrefEntity>() {
                            @Override
                            public void onNext(UserPrefEntity pref) {
                                if (pref == null) {
                                    return;
                                }
                                userPref = pref;
                                ContractCache.setOrderConfirmAgain(pref.getOrderConfirmAgain());
                                ContractCache.setTriggerProtect(pref.getTriggerProtect());
                                ContractCache.setCancelOrderWarning("1".equals(pref.getCancelOrderWarning()));
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    /** Saves one preference as {"key":..,"value":..}, as the settings page does. */
    public void saveSetting(String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("value", value);
        track("saveSetting_" + key, mModel.saveUserPref(toBody(map))
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                            @Override
                            public void onNext(String data) {
                                if ("orderConfirmAgain".equals(key)) {
                                    ContractCache.setOrderConfirmAgain(value);
                                } else if ("triggerProtect".equals(key)) {
                                    ContractCache.setTriggerProtect(value);
                                } else if ("unfinishedMarketOrderTips".equals(key) && userPref != null) {
                                    userPref.setUnfinishedMarketOrderTips(value);
                                }
                            }

                            @Override
                            public void a(int code, String message) {
                                onRequestErrorNoRetry(code, message);
                            }
                        })));
    }

    /* ********** 下单 **************************************************************************/

    public void submitLimitEntrust(ContractLimitEntrustParamsEntity params) {
        com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").e("submitLimitEntrust");
        track("submitLimit", mModel.submitLimitPriceOrder(toBody(params))
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<ContractOrderResponseDto>() {
                            @Override
                            public void onNext(ContractOrderResponseDto response) {
                                // A market order is remembered so a partial fill can be
                                // continued with the rest.
                                if (params.isMarketPriceEntrust() && response != null) {
                                    lastMarketOrder = params;
                                    lastMarketOrderId = response.getOrderId();
                                }
                                onOrderSubmitted();
                                requestLimitEntrusts(true);
                                requestHoldPositions(true);
                            }

                            @Override
                            public void a(int code, String message) {
                                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").a("下单失败(%1$s)", message);
                                handleError(code, message, null, false);
                            }
                        })));
    }

    public void submitPlanEntrust(ContractPlanEntrustParamsEntity params) {
        track("submitPlan", mModel.submitPlanPriceOrder(toBody(params))
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                            @Override
                            public void onNext(String data) {
                                onOrderSubmitted();
                                requestPlanEntrusts(true);
                            }

                            @Override
                            public void a(int code, String message) {
                                handleError(code, message, null, false);
                            }
                        })));
    }

    public void submitTrackEntrust(ContractTrackEntrustParamsEntity params) {
        track("submitTrack", mModel.submitTrackOrder(toBody(params))
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                            @Override
                            public void onNext(String data) {
                                onOrderSubmitted();
                                requestTrackEntrusts(true);
                            }

                            @Override
                            public void a(int code, String message) {
                                handleError(code, message, null, false);
                            }
                        })));
    }

    private void onOrderSubmitted() {
        mRootView.w1();
        requestAssets();
    }

    /** "继续下单": submits the unfilled rest of the last market order. */
    public void continueMarketOrder() {
        ContractLimitEntrustParamsEntity params = continueMarketOrder;
        continueMarketOrder = null;
        if (params != null) {
            submitLimitEntrust(params);
        }
    }

    /** Closing dialogs of the page (leverage, transfer) hand their request result here. */
    public void handleActionResult(int code, String message) {
        if (code == BaseJson.CODE_OK) {
            if (!TextUtils.isEmpty(message)) {
                showToastText(message);
            }
            requestHoldPositions(true);
            requestAssets();
            requestLeverageRiskLimit(symbol);
            return;
        }
        handleError(code, message, null, false);
    }

    /** 预估强平价 */
    public void calculateLiquidationPrice(ContractLiquidationPriceParamsEntity params) {
        final String requested = params.getSymbol();
        track("liquidation", mModel.calcEstLiquidationPriceV2(toBody(params))
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<Map<String, String>>() {
                            @Override
                            public void onNext(Map<String, String> prices) {
                                if (prices == null || !TextUtils.equals(requested, symbol)) {
                                    return;
                                }
                                mRootView.g2(prices.get("longPrice"), prices.get("shortPrice"));
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    /** The estimated liquidation price is requested on input; its poll is the request in flight. */
    public void stopLiquidationPolling() {
        stopLoop("liquidation");
        cancel("liquidation");
    }

    /* ********** 分享 / 自选 *******************************************************************/

    /** 晒单: the campaign participation is read first, then the share is shown. */
    public void sharePosition(FuturePositionShareInfo shareInfo) {
        track("shareParticipation", mModel.getContractHoldingShareParticipation(new HashMap<>())
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<ContractShareParticipationInfoEntity>() {
                            @Override
                            public void onNext(ContractShareParticipationInfoEntity info) {
                                shareParticipation = info;
                                mRootView.a4(shareInfo);
                            }

                            @Override
                            public void a(int code, String message) {
                                shareParticipation = null;
                                mRootView.a4(shareInfo);
                            }
                        })));
    }

    /** A finished share is recorded only for users taking part in the campaign. */
    public void onShareResult(String content, String pic) {
        if (shareParticipation == null || !shareParticipation.getCanParticipate()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("pic", pic);
        track("shareResult", mModel.submitShareHoldingPosition(toBody(map))
                .compose(ScreenStreamHelper.x(mRootView))
                .subscribeWith(new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView,
                        new com.microsoft.clarity.ba.BaseJsonCallback<Object>() {
                            @Override
                            public void onNext(Object data) {
                            }

                            @Override
                            public void a(int code, String message) {
                            }
                        })));
    }

    public boolean isFavorite() {
        return !TextUtils.isEmpty(symbol)
                && com.microsoft.clarity.dj.MarketDataCenter.f().containsFavorite(symbol, FAVORITE_TYPE);
    }

    /** 收藏/取消收藏当前交易对, 完成后刷新菜单里的收藏状态 */
    public void refreshFavorites() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        final boolean favorite = isFavorite();
        NewFavoriteDataSource.FavoriteCallback callback = new NewFavoriteDataSource.FavoriteCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ApiException exception) {
                if (mRootView != null) {
                    showErrorMessage(exception.getMessage());
                    mRootView.S1(favorite);
                }
            }

            @Override
            public void onSuccess() {
                if (mRootView != null) {
                    mRootView.S1(!favorite);
                }
            }
        };
        if (favorite) {
            com.microsoft.clarity.dj.MarketDataCenter.f().removeFavorite(symbol, callback);
        } else {
            com.microsoft.clarity.dj.MarketDataCenter.f().addFavorite(symbol, callback);
        }
    }

    /* ********** 工具 **************************************************************************/

    private boolean isLogin() {
        return !TextUtils.isEmpty(GlobalConfiguration.getToken(application));
    }

    private static RequestBody toBody(Object params) {
        return RequestBody.create(new Gson().toJson(params), Api.JSON);
    }

    /**
     * Starts (or restarts) the named poll; it runs on the main thread while the screen lives. Polls
     * and requests are kept only in their maps, so the ones replaced over time are not held.
     */
    private void startLoop(String name, long initialDelay, long period, com.microsoft.clarity.ba.q task) {
        stopLoop(name);
        loops.put(name, PollingTimer.c(mRootView, initialDelay, period, TimeUnit.SECONDS, task));
    }

    private void stopLoop(String name) {
        Disposable disposable = loops.remove(name);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** Keeps the named request, cancelling the earlier one of the same name. */
    private void track(String name, Disposable disposable) {
        cancel(name);
        requests.put(name, disposable);
    }

    private void cancel(String name) {
        Disposable disposable = requests.remove(name);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.H(holdPositionListener);
        com.microsoft.clarity.ya.ContractSocketSubscriptions.T(limitEntrustListener);
        com.microsoft.clarity.ya.ContractSocketSubscriptions.U(planOrderListener);
        com.microsoft.clarity.ya.ContractSocketSubscriptions.D(stopOrderListener);
        SocketManager.unsubscribeLiquidatePrice(liquidatePriceListener);
        stopMarketSubscriptions();
        unsubscribeDepthStep();
        unsubscribeGlobalConfig();
        unsubscribeLeverageMode();
        unsubscribeCountdown();
        unsubscribeTickers2();
        for (Disposable disposable : loops.values()) {
            disposable.dispose();
        }
        loops.clear();
        for (Disposable disposable : requests.values()) {
            disposable.dispose();
        }
        requests.clear();
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }

    /* ********** 推送 **************************************************************************/

    /** Parses a socket message wrapped in BaseWsJson and hands its data over on the main thread. */
    @SuppressLint("CheckResult")
    private <T> void onPush(String message, Type type, io.reactivex.functions.Consumer<T> consumer) {
        if (mRootView == null) {
            return;
        }
        Observable.fromCallable(() -> {
                    BaseWsJson<T> base = new Gson().fromJson(message, type);
                    return base;
                })
                .filter(base -> base.getData() != null)
                .map(BaseWsJson::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(mRootView))
                .subscribe(data -> {
                    if (mRootView != null) {
                        consumer.accept(data);
                    }
                }, Throwable::printStackTrace);
    }

    /** 持仓变化: 重新拉取持仓与资产 */
    public class HoldPositionListener implements com.microsoft.clarity.jl.d {
        @Override
        public void onMessage(String message) {
            onPush(message, new TypeToken<BaseWsJson<ContractHoldPositionEntity>>() {
            }.getType(), (ContractHoldPositionEntity position) -> {
                com.microsoft.clarity.na.ContractSharedData.m(position);
                ContractCache.updateHoldPosition(position);
                requestHoldPositions(true);
                requestAssets();
            });
        }
    }

    /**
     * 普通委托变化. Besides refreshing the list, the last market order of this page is checked:
     * cancelled with nothing filled shows the cancel reason, partly filled offers to continue.
     */
    public class LimitEntrustListener implements com.microsoft.clarity.jl.d {
        @Override
        public void onMessage(String message) {
            onPush(message, new TypeToken<BaseWsJson<ContractCurrentEntrustEntity>>() {
            }.getType(), (ContractCurrentEntrustEntity entrust) -> {
                com.microsoft.clarity.na.ContractSharedData.o(entrust);
                checkMarketOrder(entrust);
                requestLimitEntrusts(true);
            });
        }

        private void checkMarketOrder(ContractCurrentEntrustEntity entrust) {
            if (lastMarketOrderId == null || !lastMarketOrderId.equals(entrust.getOrderId())) {
                return;
            }
            if (entrust.isInvalidOrder() && entrust.isUnDeal()) {
                lastMarketOrderId = null;
                mRootView.N0(entrust.getSymbol(), entrust.getOrderId(), entrust.getErrorCode());
                return;
            }
            if (entrust.isPartiallyFilled() || (entrust.isInvalidOrder() && !entrust.isUnDeal())) {
                lastMarketOrderId = null;
                // The tips can be switched off with "not remind" in the dialog.
                if (userPref != null && "0".equals(userPref.getUnfinishedMarketOrderTips())) {
                    return;
                }
                String unfilled = com.microsoft.clarity.bn.e.T(entrust.getVol(), entrust.getDealVol());
                if (lastMarketOrder != null) {
                    continueMarketOrder = lastMarketOrder;
                    continueMarketOrder.setVol(unfilled);
                }
                MarketOrderPartiallyDealDialog.OrderData data = new MarketOrderPartiallyDealDialog.OrderData();
                data.setSymbol(entrust.getSymbol());
                data.setQty(entrust.getVol());
                data.setFilled(entrust.getDealVol());
                data.setUnfilled(unfilled);
                mRootView.s2(data);
            }
        }
    }

    /** 计划委托变化 */
    public class PlanOrderListener implements com.microsoft.clarity.jl.d {
        @Override
        public void onMessage(String message) {
            onPush(message, new TypeToken<BaseWsJson<ContractUserPlanOrderEntity>>() {
            }.getType(), (ContractUserPlanOrderEntity order) -> {
                com.microsoft.clarity.na.ContractSharedData.r(order);
                requestPlanEntrusts(true);
            });
        }
    }

    /** 止盈止损变化 */
    public class StopOrderListener implements com.microsoft.clarity.jl.d {
        @Override
        public void onMessage(String message) {
            onPush(message, new TypeToken<BaseWsJson<ContractStopOrderEntity>>() {
            }.getType(), (ContractStopOrderEntity order) -> {
                com.microsoft.clarity.na.ContractSharedData.u(order);
                ContractCache.updateStopOrder(order);
                requestTpSlEntrusts(true);
            });
        }
    }

    /** 强平价/保证金率推送 */
    public class LiquidatePriceListener implements com.microsoft.clarity.jl.d {
        @Override
        public void onMessage(String message) {
            onPush(message, new TypeToken<BaseWsJson<LiquidatePriceEntity>>() {
            }.getType(), (LiquidatePriceEntity entity) -> {
                mRootView.t2(entity);
                mRootView.B4(entity);
            });
        }
    }

    /** 资金费率推送 */
    public class FundingRateListener implements com.microsoft.clarity.jl.d {
        @Override
        public void onMessage(String message) {
            onPush(message, new TypeToken<BaseWsJson<FundingRateEntity>>() {
            }.getType(), (FundingRateEntity entity) -> {
                if (TextUtils.equals(symbol, entity.getSymbol())) {
                    applyFundingRate(entity);
                }
            });
        }
    }

    /** 盘口缓存: 页面重建时先展示, 不必等新的深度 */
    public static class DepthCache {
        public final String symbol;
        public final List<ContractDepthItemEntity> asks;
        public final List<ContractDepthItemEntity> bids;

        public DepthCache(String symbol, List<ContractDepthItemEntity> asks, List<ContractDepthItemEntity> bids) {
            this.symbol = symbol;
            this.asks = asks == null ? Collections.emptyList() : asks;
            this.bids = bids == null ? Collections.emptyList() : bids;
        }

        public List<ContractDepthItemEntity> getAsks() {
            return asks;
        }

        public List<ContractDepthItemEntity> getBids() {
            return bids;
        }
    }
}
