/*
 * Drives one contract symbol's chart screen: it loads ticker, trades, coin details and the user's
 * orders over HTTP, and listens to socket frames for trades, entrusts, positions, stop orders and
 * plan orders. Loaded user orders go to ContractSharedData, except filled limit and forced-close
 * history, which orderMarkerProvider turns into chart markers. Trades share one newest-first list,
 * tradeEntities, guarded by lock. The socket listener, loadTrades and buildKlineItem all touch it.
 * A throttled Rx stream pushes the reused depthItem to the view at most once per 200 ms, and only
 * while bottomTabPosition is 1. Callers set the inherited symbol field through loadSymbolInfo,
 * requestContractInfo or requestFavoriteState before the loaders that read it.
 */
package com.evnoto.client.mvp.presenter.contract;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.entity.KLineOrderEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.BaseWsJson;
import com.evnoto.client.mvp.model.entity.QuoteChangeItem;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractKLineItem;
import com.evnoto.client.mvp.model.entity.contract.ContractKLinePriceEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTradeEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvp.model.entity.transaction.CurrencyDetailEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractKLineFragment;
import com.evnoto.client.mvvm.biz.kline.entity.CoinIntroduceDto;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import com.evnoto.client.mvvm.biz.kline.model.OrderBookModel;
import com.microsoft.clarity.bd.ContractKLineModelContract;
import com.microsoft.clarity.bd.ContractKLineViewContract;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.jj.m;
import com.microsoft.clarity.jl.d;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.ql.f;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * Works on the inherited symbol, model and view fields. Loaders that take no symbol argument, the
 * trade socket filter and the marker provider all read the current value of symbol, so changing it
 * redirects them at once.
 */
public class ContractKLinePresenter extends ContractWebSocketPresenter<ContractKLineModelContract, ContractKLineViewContract> {
    /*委托的单*/
    public List<ContractCurrentEntrustEntity> limitOrders = new ArrayList<>();
    /*强平的单*/
    public List<ContractCurrentEntrustEntity> forceCloseOrders;
    /**
     * 底部tab的位置
     */
    public volatile int bottomTabPosition = 0;
    //币种详情信息
    public CurrencyDetailEntity currencyDetail;
    /**
     * Last ticker given to onTickerLoaded, possibly null; while null, onClosePriceChanged has
     * nothing to write the close price into and returns.
     */
    public ContractTickerEntity tickerEntity;
    /**
     * The same instance is the last entry of every getKlineItems list, so onOrderBookChanged
     * updates the view's row in place before passing it on.
     */
    public ContractKLineItem orderBookItem = new ContractKLineItem(4);
    /**
     * The only object sent through the trade stream; every emission is this instance, refilled by
     * buildKlineItem before it reaches the view.
     */
    public ContractKLineItem depthItem = new ContractKLineItem(5);
    /**
     * Each is kept so that a repeated request can dispose the earlier one first; otherwise two
     * responses could race and the older one could overwrite the newer.
     */
    public Disposable quoteChangeDisposable, coinIntroDisposable, favoriteDisposable, symbolInfoDisposable;
    /**
     * One shared instance: updatePriceEntity overwrites its fields each time and wraps it in a
     * fresh type 0 item, so every earlier item points at the newest values.
     */
    public final ContractKLinePriceEntity priceEntity = new ContractKLinePriceEntity();
    //使用Rxjava实现延迟画线池
    public ObservableEmitter<ContractKLineItem> klineEmitter;
    /**
     * Non-null once startKlineStream has built the stream; later calls only emit into
     * klineEmitter. It is cleared only by onDestroy.
     */
    public Disposable klineDisposable;
    public RxErrorHandler errorHandler;
    public Application application;
    public com.jess.arms.http.imageloader.ImageLoader basePresenterCache;
    public com.jess.arms.integration.AppManager dataCache;
    public ApiResultObserver<List<ContractTradeEntity>> tradesSubscriber;
    /**
     * Decimal places used when trades are formatted for the stream; stays 2 until onInstrumentInfo
     * copies the symbol's price scale.
     */
    public int priceScale = 2;
    /**
     * Close price text from the chart. Null or empty means the ticker's own price is kept.
     * onTickerLoaded clears it when the ticker is null.
     */
    public String lastPriceText;
    /**
     * Guards tradeEntities, which is read, replaced, trimmed and prepended from socket, network
     * and computation threads. It also guards the check-then-create of klineDisposable, so two
     * threads cannot build two streams.
     */
    public final Object lock = new Object();
    /**
     * 最新成交
     */
    public List<ContractTradeEntity> tradeEntities = new ArrayList<>();

    /**
     * Both callbacks rebuild the marker list on each call from whatever order lists are loaded at
     * that moment; nothing is cached, so new history shows up on the next call.
     */
    public com.github.jalvitra.klinechart.OrderDataHelper.b orderMarkerProvider = new com.github.jalvitra.klinechart.OrderDataHelper.b() {
        // Builds markers from limitOrders: only entries for the asked symbol with the LIMIT
        // category and DONE state. For example, of two filled limit orders on the symbol and one
        // pending one, two markers result.
        @Nullable
        @Override
        public List<KLineOrderEntity> b(@NonNull String symbol) {
            List<KLineOrderEntity> result = new ArrayList<>();
            if (limitOrders != null) {
                for (ContractCurrentEntrustEntity forceOrder : limitOrders) {
                    if (forceOrder != null &&
                            symbol.equals(forceOrder.getSymbol()) &&
                            forceOrder.getCategory() == AppConfig.ContractCategory.LIMIT.getType() &&
                            forceOrder.getState() == AppConfig.ContractNormalOrderState.DONE.getStatus()) {

                        // The two callbacks differ only in the list they read, the category they
                        // accept, orderType (3 here, 6 below) and the title prefix.
                        KLineOrderEntity item = new KLineOrderEntity();
                        item.setOrderType(3);
                        item.setTitlePrefix(LanguagePack.A(forceOrder.isBuy() ? "order_direction_of_buy" : "order_direction_of_sell"));
                        item.setPrice(forceOrder.getDealAvgPrice());
                        item.setVol(com.microsoft.clarity.na.ContractSharedData.j0(forceOrder.getSymbol(), forceOrder.getDealVol(), forceOrder.getDealAvgPrice()));
                        item.setSide(forceOrder.getSide());
                        // The marker's time comes from getUpdateTime, so it sits where the order
                        // last changed, not where it was placed.
                        item.setCreateTime(forceOrder.getUpdateTime());
                        result.add(item);

                    }
                }
            }
            return result;
        }

        // Same filtering as b, but over forceCloseOrders with the FORCE_CLOSE category.
        @Override
        public @Nullable List<KLineOrderEntity> a(@NonNull String symbol) {
            // Returning null here, unlike the empty list, means no list at all when
            // KLinePreferences.k() is false, before any filtering.
            if (!KLinePreferences.k()) return null;
            List<KLineOrderEntity> result = new ArrayList<>();
            if (forceCloseOrders != null) {
                for (ContractCurrentEntrustEntity forceOrder : forceCloseOrders) {
                    if (forceOrder != null &&
                            symbol.equals(forceOrder.getSymbol()) &&
                            forceOrder.getCategory() == AppConfig.ContractCategory.FORCE_CLOSE.getType() &&
                            forceOrder.getState() == AppConfig.ContractNormalOrderState.DONE.getStatus()) {

                        KLineOrderEntity item = new KLineOrderEntity();
                        item.setOrderType(6);
                        item.setTitlePrefix(com.microsoft.clarity.t8.LocalizedTexts.Ll());
                        item.setPrice(forceOrder.getDealAvgPrice());
                        item.setVol(com.microsoft.clarity.na.ContractSharedData.j0(forceOrder.getSymbol(), forceOrder.getDealVol(), forceOrder.getDealAvgPrice()));
                        item.setSide(forceOrder.getSide());
                        item.setCreateTime(forceOrder.getUpdateTime());
                        result.add(item);
                    }
                }
            }
            return result;
        }
    };

    /**
     * Keeps the injected helpers for onDestroy to release and registers the marker provider right
     * away, so markers can be asked for before any history has loaded; they are then empty.
     */
    public ContractKLinePresenter(ContractKLineModelContract model, ContractKLineViewContract rootView,
                                  RxErrorHandler handler,
                                  Application application,
                                  com.jess.arms.http.imageloader.ImageLoader basePresenterCache,
                                  com.jess.arms.integration.AppManager dataCache) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.basePresenterCache = basePresenterCache;
        this.dataCache = dataCache;
        registerSocketListener();
    }

    /**
     * Cancels an unfinished earlier request so a late answer for a previous symbol cannot replace
     * currencyDetail. A failed request is only logged, leaving the old currencyDetail in place.
     */
    public void loadCoinIntroduce(String symbol) {
        if (coinIntroDisposable != null && !coinIntroDisposable.isDisposed())
            coinIntroDisposable.dispose();
        String coinName = SpotMarketDataCenter.N().I(symbol);
        coinIntroDisposable = model.getCoinIntroduce(coinName)
                .map(response -> buildCurrencyDetail(response))
                .compose(ScreenStreamHelper.x(view))
                .subscribe(this::setCurrencyDetail,
                        error -> f.o(tag).h("getCoinIntroduce err, " + error.getMessage()));
    }

    /**
     * Method-reference target so the subscribe call can store the mapped entity.
     */
    private void setCurrencyDetail(CurrencyDetailEntity entity) throws Exception {
        currencyDetail = entity;
    }

    /**
     * Maps the wire object to the view's entity. A null payload makes requireNonNull throw, which
     * reaches the caller's error consumer instead of storing an empty entity.
     */
    public static CurrencyDetailEntity buildCurrencyDetail(BaseJson<CoinIntroduceDto> source) throws Exception {
        CoinIntroduceDto value = source.getData();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, "CoinIntroduceDto is null");
        CurrencyDetailEntity currencyDetail = new CurrencyDetailEntity();
        // A missing issue time leaves the field unset rather than passing null into
        // DateTimeHelper.t.
        if (value.getIssueTime() != null) {
            currencyDetail.setIssueTime(DateTimeHelper.t(value.getIssueTime()));
        }
        currencyDetail.setMameCn(value.getNameCn());
        currencyDetail.setNameEn(value.getNameEn());
        // Name is taken from the English name.
        currencyDetail.setName(value.getNameEn());
        currencyDetail.setIssueAmount(value.getIssueAmount());
        currencyDetail.setCirculationAmount(value.getCirculationAmount());
        currencyDetail.setIssuePrice(value.getIssuePrice());
        currencyDetail.setIssuePriceToken(value.getUnit());
        currencyDetail.setWhiteBookUrl(value.getWhiteBookUrl());
        currencyDetail.setWebsite(value.getWebsite());
        currencyDetail.setExplorerUrl(value.getExplorerUrl());
        // Both introduction fields get the same text, since the source has a single introduction.
        currencyDetail.setIntroduceCn(value.getIntroduce());
        currencyDetail.setIntroduceEn(value.getIntroduce());
        // An empty icon gives "". Otherwise the icon goes through appendUrlIgnore when
        // WebUrlChecker.a returns true, and through Api.getImageUrl when it returns false.
        currencyDetail.setIconUrl(TextUtils.isEmpty(value.getIcon()) ? "" : com.microsoft.clarity.wo.WebUrlChecker.a(value.getIcon()) ? UserUtils.appendUrlIgnore(value.getIcon()) : Api.getImageUrl(value.getIcon()));
        return currencyDetail;
    }

    /**
     * On failure the consumer passed to loadSymbolInfo is never called and priceScale keeps its
     * previous value.
     */
    private void onInstrumentError(Throwable t) throws Exception {
        f.o(tag).h("getInstrumentInfo err, " + t.getMessage());
    }

    /**
     * Frames that arrive while the view is null or not an RxFragment are dropped before parsing.
     * Parsing runs on the socket's calling thread, and storing runs on the main thread.
     */
    private void onStopOrderAltered(String message) {
        timber.log.Timber.tag(tag).d("Altered Stop Order1" + message);
        if (view == null || !(view instanceof RxFragment)) {
            return;
        }
        // fromCallable treats a null result as an error, so a frame without data ends in the
        // logging consumer and nothing is stored.
        Observable.fromCallable(() -> parseStopOrder(message))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(response -> onStopOrderReceived(response),
                        error -> f.o(tag).c(error, "stop order frame skipped"));
    }

    /**
     * Parses a pushed plan order frame; a frame without data yields null, which the error
     * handler of onPlanListChanged skips.
     */
    private ContractUserPlanOrderEntity parsePlanOrder(String json) throws Exception {
        // The TypeToken keeps the generic argument that Gson would lose with a plain class.
        Type baseWsStopOrderType = new TypeToken<BaseWsJson<ContractUserPlanOrderEntity>>() {}.getType();

        BaseWsJson<ContractUserPlanOrderEntity> response = new Gson().fromJson(json, baseWsStopOrderType);
        return response.getData();
    }

    /**
     * Same pattern as onStopOrderAltered, for plan order frames stored through
     * onPlanOrderReceived.
     */
    private void onPlanListChanged(String message) {
        timber.log.Timber.tag(tag).d("Plan List" + message);
        if (view == null || !(view instanceof RxFragment)) {
            return;
        }
        Observable.fromCallable(() -> parsePlanOrder(message))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(response -> onPlanOrderReceived(response),
                        error -> f.o(tag).c(error, "plan order frame skipped"));
    }

    /**
     * Parses one pushed entrust frame; a missing data field yields null.
     */
    private ContractCurrentEntrustEntity parseEntrust(String json) throws Exception {
        Type baseWsStopOrderType = new TypeToken<BaseWsJson<ContractCurrentEntrustEntity>>() {}.getType();

        BaseWsJson<ContractCurrentEntrustEntity> response = new Gson().fromJson(json, baseWsStopOrderType);
        return response.getData();
    }

    /**
     * Same pattern as onStopOrderAltered, for entrust frames stored through onEntrustReceived.
     */
    private void onLimitEntrustChanged(String message) {
        timber.log.Timber.tag(tag).d("Limit Entrust List" + message);
        if (view == null || !(view instanceof RxFragment)) {
            return;
        }
        Observable.fromCallable(() -> parseEntrust(message))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(response -> onEntrustReceived(response),
                        error -> f.o(tag).c(error, "entrust frame skipped"));
    }

    /**
     * Parses one pushed position frame; a missing data field yields null.
     */
    private ContractHoldPositionEntity parseHoldPosition(String json) throws Exception {
        Type baseWsStopOrderType = new TypeToken<BaseWsJson<ContractHoldPositionEntity>>() {}.getType();

        BaseWsJson<ContractHoldPositionEntity> response = new Gson().fromJson(json, baseWsStopOrderType);
        return response.getData();
    }

    /**
     * Runs on the main thread. The stored copy is looked up before the new one is written, because
     * the comparison needs the previous hold volume.
     */
    private void handleHoldPosition(ContractHoldPositionEntity response) throws Exception {
        if (response == null) {
            return;
        }
        // No stored position with this id (a newly opened one) means no history reload, only
        // storing.
        ContractHoldPositionEntity src = com.microsoft.clarity.na.ContractSharedData.D0(response.getPositionId());
        if (src != null) {
            if (response.getSymbol().equals(symbol)) {
                // A non-zero result from e.e means the volume differs. Only positions of the
                // displayed symbol trigger a reload of both marker histories.
                if (com.microsoft.clarity.bn.e.e(src.getHoldVol(), response.getHoldVol()) != 0) {
                    /*持仓数量发生了变化，刷新委托列表和强平列表*/
                    loadLimitOrderHistory(symbol);
                    loadForceCloseOrders();
                }
            }
        }
        // Written after the comparison so the next frame compares against this one.
        com.microsoft.clarity.na.ContractSharedData.m(response);
    }

    /**
     * Same pattern as onStopOrderAltered, for position frames handled by handleHoldPosition.
     */
    private void onHoldPositionChanged(String message) {
        timber.log.Timber.tag(tag).d("Hold Position List" + message);
        if (view == null || !(view instanceof RxFragment)) {
            return;
        }
        Observable.fromCallable(() -> parseHoldPosition(message))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(response -> handleHoldPosition(response),
                        error -> f.o(tag).c(error, "hold position frame skipped"));
    }

    /**
     * Parses one pushed stop order frame; a missing data field yields null.
     */
    private ContractStopOrderEntity parseStopOrder(String json) throws Exception {
        Type baseWsStopOrderType = new TypeToken<BaseWsJson<ContractStopOrderEntity>>() {}.getType();

        BaseWsJson<ContractStopOrderEntity> response = new Gson().fromJson(json, baseWsStopOrderType);
        return response.getData();
    }

    /**
     * Static because it only forwards to ContractSharedData; a null order is ignored.
     */
    public static void onStopOrderReceived(ContractStopOrderEntity newOrder) throws Exception {
        if (newOrder != null) {
            com.microsoft.clarity.na.ContractSharedData.u(newOrder);
        }
    }

    /**
     * Forwards a non-null plan order to ContractSharedData.
     */
    public static void onPlanOrderReceived(ContractUserPlanOrderEntity newOrder) throws Exception {
        if (newOrder != null) {
            com.microsoft.clarity.na.ContractSharedData.r(newOrder);
        }
    }

    /**
     * Forwards a non-null entrust to ContractSharedData.
     */
    public static void onEntrustReceived(ContractCurrentEntrustEntity newOrder) throws Exception {
        if (newOrder != null) {
            com.microsoft.clarity.na.ContractSharedData.o(newOrder);
        }
    }

    /**
     * Runs once, when the stream is subscribed on the computation thread. It stores the emitter
     * for later calls and emits depthItem at once, so the first trade snapshot appears without
     * waiting for a trade.
     */
    private void bindKlineEmitter(ObservableEmitter<ContractKLineItem> emitter) throws Exception {
        // serialize() lets socket, network and main threads call onNext without their calls
        // overlapping.
        klineEmitter = emitter.serialize();
        klineEmitter.onNext(depthItem);
    }

    /**
     * Runs on the computation thread after throttling. It holds lock so a socket insert cannot
     * change the list while it is trimmed and formatted.
     */
    private ContractKLineItem buildKlineItem(ContractKLineItem item) throws Exception {
        synchronized (lock) {
            // Keeps the 25 newest trades, since new ones are added at index 0. With 30 entries,
            // indexes 0 to 24 stay and the copy replaces the list.
            if (tradeEntities.size() > 25) {
                tradeEntities = new ArrayList<>(tradeEntities.subList(0, 25));
            }
            // The formatted trades are derived from the list on every emission, so the reused
            // depthItem always carries the latest snapshot.
            item.setTradeEntities(com.microsoft.clarity.na.ContractSharedData.G(symbol, tradeEntities, priceScale));
            item.setPriceMinNumber(priceScale);
            item.setSymbolName(symbol);
            return item;
        }
    }

    /**
     * Still runs when the tab has changed after the item was emitted; the tab check drops those
     * items instead of pushing them.
     */
    private void pushKlineItem(ContractKLineItem item) throws Exception {
        if (view != null) {
            if (bottomTabPosition == 1) {
                view.d3(item);
            }
        }
    }

    /**
     * Full reload that runs only when the view is attached and both Y3 and R2 return true. The
     * user-order loaders return on their own when nobody is logged in, so a guest gets only ticker
     * and trades.
     */
    @Override
    public void onRefreshTickers() {
        if (view == null || !view.Y3() || !view.R2()) {
            return;
        }
        // Both branches fetch this symbol's ticker; only when j4 returns true is the ticker list
        // fetched as well.
        if (view.j4()) {
            com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractKLinePresenter.exeHttpRequest().getTicker(" + symbol + ")");
            getTicker2(symbol);
            com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractKLinePresenter.exeHttpRequest().getTickers(true)");
            getTickers2(true);
        } else {
            com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractKLinePresenter.exeHttpRequest().getTicker(" + symbol + ")");
            getTicker2(symbol);
        }
        // isRefresh false, so a trades request still in flight is disposed before the new one.
        loadTrades(symbol, false);
        loadLimitEntrusts();
        loadHoldPositions();
        loadStopOrders();
        loadPlanOrders();
        loadLimitOrderHistory(symbol);
        loadForceCloseOrders();
        // Called after all requests are started, not after they finish.
        this.view.p3();
    }

    /**
     * Uses the same listener instances as onTickerSymbolChanged, so the old symbol should be
     * unsubscribed with the symbol it was subscribed with before this runs for a new one.
     */
    public void onSymbolChanged(String symbol) {
        subscribeTrades(symbol);
        subscribeLimitEntrust();
        subscribeHoldPosition();
        subscribeStopOrder();
        subscribePlanOrder();
    }

    /**
     * Keeps the ticker, writes it to ContractSharedData and refreshes both price views. When the
     * chart has sent a close price, that price replaces one ticker field first.
     */
    @Override
    public void onTickerLoaded(ContractTickerEntity entity) {
        tickerEntity = entity;
        if (entity != null) {
            // Stored before applyLastPrice runs, so the stored ticker still holds the server's
            // price at that point.
            com.microsoft.clarity.na.ContractSharedData.z(entity, true);
            // lastPriceText is set only by onClosePriceChanged, so until the chart reports a close
            // price the ticker's price is used as-is.
            if (!TextUtils.isEmpty(lastPriceText)) {
                this.applyLastPrice(entity);
            }
        } else {
            // A null ticker clears the close price, so the next ticker is not overwritten with a
            // stale value.
            lastPriceText = "";
        }

        // Both calls accept null: the first blanks the price fields, the second uses an empty
        // ticker.
        updatePriceEntity(entity);
        updateQuoteChanges(entity);
    }

    /**
     * Sends the event label for the tab position.
     */
    public final void logBottomTab(int position) {
        com.microsoft.clarity.l9.TradingEventTracker.x2().Z1(com.microsoft.clarity.m9.KLineTabEventLabels.b(position));
    }

    /**
     * The ticker list is fetched with false here, unlike the true in onRefreshTickers. Y is called
     * whenever the view is attached.
     */
    @Override
    public void onSocketReady() {
        if (view != null) {
            if (view.j4()) {
                com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractKLinePresenter.onOpen()");
                getTickers2(false);
            }
            view.Y();
        }
    }

    /**
     * A change to the current tab is ignored, so clicking it again neither restarts the stream nor
     * logs an event.
     */
    public void changeBottomTab(int position) {
        if (this.bottomTabPosition == position) return;
        f.o(tag).h("changeBottomTab position = " + position);
        bottomTabPosition = position;
        // Only tab 1 starts anything. Leaving it does not dispose the stream; pushKlineItem then
        // drops its items.
        switch (bottomTabPosition) {
            case 1:
                startKlineStream();
                break;
        }
        logBottomTab(bottomTabPosition);
    }

    /**
     * Reloads the ticker and drops the coin details, so a detail view shows nothing until
     * loadCoinIntroduce answers.
     */
    public void clearCurrency() {
        refreshTicker();
        currencyDetail = null;
    }

    /**
     * Writes the bitmap to the path from ShareImageHelper.e, then hands that path on. A failure of
     * that last step is printed and not rethrown.
     */
    public void saveScreenshot(Context context, Bitmap bitmap) {
        String url = ShareImageHelper.e(context);
        ShareImageHelper.f(bitmap, url);
        try {
            com.microsoft.clarity.na.ContractDisplayHelper.s(context, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the first 200 entrusts of every symbol in ContractSharedData; logged-out users make
     * no request.
     */
    public void loadLimitEntrusts() {
        if (!UserUtils.isLogin()) {
            return;
        }

        final ApiResultObserver<List<ContractCurrentEntrustEntity>> subscriber = new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractCurrentEntrustEntity>>() {
            @Override
            public void onNext(List<ContractCurrentEntrustEntity> entity) {
                com.microsoft.clarity.na.ContractSharedData.p(entity);
            }

            @Override
            public void a(int code, String msg) {
                onRequestError(code, msg);
            }
        });

        // Only page 1 is asked for, so entrusts past the 200th are not loaded.
        Map<String, Object> body = new RequestMap();
        body.put("page_num", 1);
        body.put("page_size", 200);

        model.getAllEntrustList(body)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(subscriber);
    }

    /**
     * Depth data is used only on tab 0, and is otherwise dropped without touching orderBookItem.
     */
    public void onOrderBookChanged(OrderBookModel model) {
        if (bottomTabPosition != 0) return;
        //深度图
        orderBookItem.setOrderBookModel(model);
        if (view != null) {
            view.d3(orderBookItem);
        }
    }

    /**
     * 开始k线流，最新成交每200ms推送一次
     */
    public final void startKlineStream() {
        // Checked both before and after the lock on bottomTabPosition, so trade events on other
        // tabs never build the stream.
        if (this.bottomTabPosition != 1) return;
        synchronized (lock) {
            // The first call builds the stream and emits through bindKlineEmitter; later calls
            // emit into the existing emitter.
            if (klineDisposable == null) {
                // Trace: a trade at 10 ms, another at 120 ms and a call at 180 ms give one item at
                // the end of the 200 ms window. That item is filled on the computation thread and
                // pushed to the view on the main thread. An error ends the stream, and since
                // klineDisposable stays set, no new one is built.
                klineDisposable = Observable.create((ObservableEmitter<ContractKLineItem> emitter) -> bindKlineEmitter(emitter))
                        .throttleLast(200, TimeUnit.MILLISECONDS)
                        .map(item -> buildKlineItem(item))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(item -> pushKlineItem(item),
                                error -> onTradeError(error));
            } else if (klineEmitter != null) {
                // The emitter may still be null if the stream exists but its subscribe callback
                // has not run yet; the emission is then skipped, but bindKlineEmitter emits once
                // anyway.
                klineEmitter.onNext(depthItem);
            }
        }
    }

    /**
     * Logs stream errors; after one, the stream is finished.
     */
    private void onTradeError(Throwable throwable) throws Exception {
        f.o(tag).c(throwable, "notifyTrade exception");
    }

    /**
     * Stops the old symbol's trade and ticker frames and the user's order frames. It must get the
     * symbol the trades were subscribed with.
     */
    public void onTickerSymbolChanged(String symbol) {
        unsubscribeTrades(symbol);
        unsubscribeTicker(symbol);
        unsubscribeLimitEntrust();
        unsubscribeHoldPosition();
        unsubscribeStopOrder();
        unsubscribePlanOrder();
    }

    /**
     * Sets symbol at once, then answers from the cache when the symbol's info is stored. Otherwise
     * it asks the network with a loading dialog. A call for another symbol cancels the one before.
     */
    public void loadSymbolInfo(@NonNull String symbol, @NonNull io.reactivex.functions.Consumer<ContractMarketSymbolEntity> consumer) {
        if (symbolInfoDisposable != null && !symbolInfoDisposable.isDisposed()) {
            symbolInfoDisposable.dispose();
        }
        this.symbol = symbol;
        // fetchSymbolInfo is built here as an argument, but switchIfEmpty subscribes to it only
        // when the cache stream is empty.
        symbolInfoDisposable = getCachedSymbolInfo(symbol)
                .switchIfEmpty(fetchSymbolInfo(symbol))
                .subscribe((instrument) -> onInstrumentInfo(consumer, instrument),
                        error -> onInstrumentError(error));
    }

    /**
     * Does nothing until a ticker has loaded. After that, each chart close price is written into
     * the stored ticker and the price views are rebuilt; the period changes are not.
     */
    public void onClosePriceChanged(@NonNull com.github.jalvitra.klinechart.entity.KLineEntity item) {
        if (tickerEntity == null) return;
        this.lastPriceText = item.getClosePriceStr();
        applyLastPrice(tickerEntity);
        updatePriceEntity(tickerEntity);
    }

    /**
     * Picks the ticker field from AppSessionState.d().c(): 2 sets the index price, 1 the fair
     * price, and any other value the last price.
     */
    public final void applyLastPrice(ContractTickerEntity tickerEntity) {
        int type = AppSessionState.d().c();
        if (2 == type) {
            tickerEntity.setIndexPrice(lastPriceText);
        } else if (1 == type) {
            tickerEntity.setFairPrice(lastPriceText);
        } else {
            tickerEntity.setLastPrice(lastPriceText);
        }
    }

    /**
     * Every outcome calls view.R: false for an error, a null reply or an empty symbol, otherwise
     * the reply's match result.
     */
    public void jumpToSymbol(String symbol, String type) {
        model.getJumpSymbol(symbol, 1, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(new ApiResultObserver<CurrencyMatchContractDto>(view, new com.microsoft.clarity.ba.BaseJsonCallback<CurrencyMatchContractDto>() {
                    @Override
                    public void onNext(CurrencyMatchContractDto response) {
                        // An empty symbol counts as no match, whatever getMatchResult says.
                        if (response == null || TextUtils.isEmpty(response.getSymbol())) {
                            view.R(false);
                        } else {
                            view.R(response.getMatchResult());
                        }
                    }

                    @Override
                    public void a(int code, String msg) {
                        view.R(false);
                    }
                }));
    }

    /**
     * 获取最新成交
     */
    public void loadTrades(String symbol, boolean isRefresh) {
        // The old trades are cleared first, so a tab-1 emission before the reply shows an empty
        // list rather than another symbol's trades.
        synchronized (lock) {
            tradeEntities.clear();
        }

        // On tab 1 this pushes the cleared list at once.
        if (bottomTabPosition == 1) {
            startKlineStream();
        }
        // A failed request is retried up to 3 times, 3 seconds apart, before the empty error
        // callback ends it.
        int maxRetryTimes = 3;
        int retryIntervalSec = 3;
        // A refresh keeps the previous request alive. A normal load disposes it, so its late reply
        // cannot replace the list.
        if (tradesSubscriber != null && !isRefresh) {
            tradesSubscriber.dispose();
        }
        // An empty or failed reply leaves the list cleared; only a non-empty list replaces it and
        // is pushed to the stream.
        tradesSubscriber = new ApiResultObserver<List<ContractTradeEntity>>(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractTradeEntity>>() {
            @Override
            public void onNext(List<ContractTradeEntity> list) {
                synchronized (lock) {
                    if (!CollectionEmptyChecks.a(list)) {
                        tradeEntities = list;
                        startKlineStream();
                    }
                }
            }

            @Override
            public void a(int code, String msg) {
            }
        });

        // A refresh passes the class name as tag and a normal load an empty string.
        String tag = isRefresh ? getClass().getName() : "";
        ApiServiceHelper.getService(ContractService.class)
                .getTrades(tag, symbol)
                .retryWhen(new RetryWithDelay(maxRetryTimes, retryIntervalSec))
                .compose(ScreenStreamHelper.x(view))
                .subscribe(tradesSubscriber);
    }

    /**
     * Loads up to 400 of the user's orders for the symbol with states 3 and category 1 in a 30-day
     * window. The reply replaces limitOrders, from which the marker callback b later keeps filled
     * LIMIT orders.
     */
    public void loadLimitOrderHistory(String symbol) {
        if (!UserUtils.isLogin()) {
            return;
        }
        final ApiResultObserver<List<ContractCurrentEntrustEntity>> disposable = new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractCurrentEntrustEntity>>() {
            @Override
            public void a(int code, String msg) {
                onRequestError(code, msg);
            }

            @Override
            public void onNext(List<ContractCurrentEntrustEntity> entrustEntity) {
                limitOrders = entrustEntity;
            }
        });

        Map<String, Object> body = new RequestMap();
        // The window ends 5000 ms after KLinePeriodSettings.b().
        final long now = KLinePeriodSettings.b() + 5000;
        body.put("page_num", 1);
        body.put("page_size", 400);
        body.put("states", "3");
        body.put("category", "1");
        body.put("symbol", symbol);
        // 30 * 24 * 60 * 60 is 2,592,000 as an int; the 1000L makes the product a long of
        // 2,592,000,000 ms (30 days), which would overflow an int.
        body.put("start_time", now - 30 * 24 *  60  * 60 * 1000L);
        body.put("end_time", now);

        model.getHistoryOrders(body)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(disposable);
    }

    /**
     * Same 30-day, 400-order query with category 2 and no state filter. Unlike
     * loadLimitOrderHistory, it reads the symbol field, and the reply replaces forceCloseOrders.
     */
    public void loadForceCloseOrders() {
        if (!UserUtils.isLogin()) {
            return;
        }
        final long now = KLinePeriodSettings.b() + 5000;
        final ApiResultObserver<List<ContractCurrentEntrustEntity>> disposable = new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractCurrentEntrustEntity>>() {
            @Override
            public void a(int code, String msg) {
                onRequestError(code, msg);
            }

            @Override
            public void onNext(List<ContractCurrentEntrustEntity> entrustEntity) {
                forceCloseOrders = entrustEntity;
            }
        });
        Map<String, Object> body = new RequestMap();
        body.put("page_num", 1);
        body.put("page_size", 400);
        body.put("symbol", symbol);
        body.put("start_time", now - 30 * 24 *  60  * 60 * 1000L);
        body.put("end_time", now);
        body.put("category", "2");
        model.getHistoryOrders(body)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(disposable);
    }

    /**
     * 刷新行情价格数据
     */
    public final void updatePriceEntity(ContractTickerEntity entity) {
        // Fills the shared priceEntity from the JSON that ContractMath.P builds for the ticker,
        // formats the 24 h amount with the symbol's amount scale, and sends a type 0 item to
        // view.Q1.
        Context context = UserUtils.getAppContext();
        JSONObject data = com.microsoft.clarity.na.ContractMath.P(context, entity);
        String curPrice;
        String upsAndDowns;
        String volume24h;
        String lastPx;
        String indexPx;
        String fairPx;
        boolean isUp;
        String curPriceCny;

        // A null JSON blanks every field and sets up to true; keys absent from a non-null JSON
        // become empty strings through optString.
        if (data != null) {
            timber.log.Timber.tag(tag).d("__ContractKLinePresenter_notifyTicker_" + data.toString());
            upsAndDowns = data.optString("changeRateText");
            data.optString("fundingRateText");
            lastPx = data.optString("last_px");
            indexPx = data.optString("index_px");
            fairPx = data.optString("fair_px");
            isUp = data.optBoolean("up");
            volume24h = data.optString("qty_day");
            curPriceCny = data.optString("curPriceFaitValue");
            curPrice = data.optString("curPrice");
            priceEntity.setUpsAndDowns(upsAndDowns);
            priceEntity.setCurPrice(curPrice);
            priceEntity.setLastPrice(lastPx);
            priceEntity.setIndexPrice(indexPx);
            priceEntity.setFairPrice(fairPx);
            priceEntity.setUp(isUp);
            priceEntity.setVolume24h(volume24h);
            priceEntity.setCurPriceCny(curPriceCny);
            priceEntity.setLow(entity.getLower24Price());
            priceEntity.setHigh(entity.getHigh24Price());
            priceEntity.setAmt24h(entity.getAmount24());
        } else {
            priceEntity.setUpsAndDowns("");
            priceEntity.setCurPrice("");
            priceEntity.setLastPrice("");
            priceEntity.setIndexPrice("");
            priceEntity.setFairPrice("");
            priceEntity.setUp(true);
            priceEntity.setVolume24h("");
            priceEntity.setCurPriceCny("");
            priceEntity.setAmt24h("");
            priceEntity.setHigh("");
            priceEntity.setLow("");
        }

        // When the symbol's info is not stored yet, the market name keeps its old value and the 24
        // h amount stays unformatted.
        ContractMarketSymbolEntity symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(symbol);
        if (symbolEntity != null) {
            priceEntity.setMarket(symbolEntity.getQuoteCoinName());
            String amt24h = priceEntity.getAmt24h();
            if (!TextUtils.isEmpty(amt24h)) {
                // Example: with an amount scale of 2, the formatted text is produced by e.J with 2
                // as the scale.
                String price = com.microsoft.clarity.bn.e.J(amt24h, symbolEntity.getAmountScale());
                priceEntity.setAmt24h(price);
            }
        }

        if (view != null) {
            // A fresh wrapper each time around the shared priceEntity.
            ContractKLineItem item = new ContractKLineItem(0);
            item.setPriceEntity(priceEntity);
            view.Q1(item);
        }
    }

    /**
     * 刷新各周期涨跌幅
     */
    public final void updateQuoteChanges(@Nullable ContractTickerEntity entity) {
        // Disposes the previous run so an older ticker's changes cannot arrive after a newer
        // one's.
        if (quoteChangeDisposable != null) {
            quoteChangeDisposable.dispose();
        }
        // A null ticker becomes an empty one so that the six rows still exist.
        quoteChangeDisposable = Observable.just(entity == null ? new ContractTickerEntity() : entity)
                .map(ticker -> {
                    // Runs on the computation thread and asks the view for its Activity there; one
                    // row per index 0 to 5.
                    Activity activity = view.getActivity();
                    List<QuoteChangeItem> items = new ArrayList<>();
                    items.add(QuoteChangeItem.create(activity, ticker.getQuoteChangeValue(0)));
                    items.add(QuoteChangeItem.create(activity, ticker.getQuoteChangeValue(1)));
                    items.add(QuoteChangeItem.create(activity, ticker.getQuoteChangeValue(2)));
                    items.add(QuoteChangeItem.create(activity, ticker.getQuoteChangeValue(3)));
                    items.add(QuoteChangeItem.create(activity, ticker.getQuoteChangeValue(4)));
                    items.add(QuoteChangeItem.create(activity, ticker.getQuoteChangeValue(5)));
                    return items;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(items -> view.s1(items));
    }

    /**
     * 自选操作
     */
    public void favorite() {
        // Kept for callers; it does the same as showFavoriteMenu.
        showFavoriteMenu();
    }

    /**
     * Acts only when the view is the fragment and still has an Activity. The result of
     * MarketDataCenter.f().r picks which of the two m.a_4 calls runs.
     */
    public final void showFavoriteMenu() {
        if (view instanceof ContractKLineFragment) {
            ContractKLineFragment fragment = (ContractKLineFragment) view;
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }

            // The product type "SWAP" is used for the lookup and both calls.
            boolean isOptional = com.microsoft.clarity.dj.MarketDataCenter.f().r(symbol, "SWAP");
            if (isOptional) {
                m.a_4.y(
                        fragment.getActivity(),
                        fragment.getChildFragmentManager(),
                        symbol,
                        "SWAP",
                        "",
                        false,
                        false,
                        new m.a() {
                            @Override
                            public void d(boolean isAdd) {
                                // The callback reads this.symbol when it fires, so it logs the
                                // symbol current then. Nothing happens if the view has gone.
                                if (isAdd && view != null) {
                                    com.microsoft.clarity.l9.EventTracker.l0().A1("合约K线", ContractKLinePresenter.this.symbol, "取消收藏");
                                    view.A0();
                                }
                            }
                        }
                );
            } else {
                m.a_4.m(
                        fragment.getActivity(),
                        fragment.getChildFragmentManager(),
                        symbol,
                        "SWAP",
                        "",
                        fragment.requireView(),
                        false,
                        new m.a() {
                            @Override
                            public void c(boolean isAdd) {
                                // Same as the callback above, with a different event label.
                                if (isAdd && view != null) {
                                    com.microsoft.clarity.l9.EventTracker.l0().A1("合约K线", ContractKLinePresenter.this.symbol, "收藏");
                                    view.A0();
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Needs a logged-in user and a symbol. Non-null tips go to view.F1, and any error calls
     * view.k2.
     */
    public void loadRiskTips() {
        if (!UserUtils.isLogin()) {
            return;
        }
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The language from AppLanguageManager.s() is sent with the request.
        params.put("language", AppLanguageManager.s());
        model.getRiskSymbolsTips(symbol, params)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(new ApiResultObserver<SymbolRiskTips>(view, new com.microsoft.clarity.ba.BaseJsonCallback<SymbolRiskTips>() {
                    @Override
                    public void onNext(SymbolRiskTips tips) {
                        // A null reply is ignored, so the view keeps what it shows.
                        if (tips == null) {
                            return;
                        }
                        view.F1(tips);
                    }

                    @Override
                    public void a(int code, String msg) {
                        view.k2();
                    }
                }));
    }

    /**
     * Stores every open position of the user in ContractSharedData; logged-out users make no
     * request.
     */
    public void loadHoldPositions() {
        if (!UserUtils.isLogin()) {
            return;
        }
        final ApiResultObserver<List<ContractHoldPositionEntity>> disposable = new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractHoldPositionEntity>>() {
            @Override
            public void a(int code, String msg) {
                onRequestError(code, msg);
            }

            @Override
            public void onNext(List<ContractHoldPositionEntity> entity) {
                com.microsoft.clarity.na.ContractSharedData.n(entity);
            }
        });

        model.getHoldPosition()
                .compose(ScreenStreamHelper.x(view))
                .subscribe(disposable);
    }

    /**
     * Loads the first 200 stop orders whose is_finished is 0 into ContractSharedData.
     */
    public void loadStopOrders() {
        if (!UserUtils.isLogin()) {
            return;
        }
        final ApiResultObserver<List<ContractStopOrderEntity>> disposable = new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractStopOrderEntity>>() {
            @Override
            public void a(int code, String msg) {
                onRequestError(code, msg);
            }

            @Override
            public void onNext(List<ContractStopOrderEntity> entity) {
                com.microsoft.clarity.na.ContractSharedData.i(entity);
            }
        });

        Map<String, Object> body = new RequestMap();
        // Only page 1 is asked for, so entries past the 200th are not loaded.
        body.put("is_finished", 0);
        body.put("page_num", 1);
        body.put("page_size", 200);

        model.getStopOrders(body)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(disposable);
    }

    /**
     * Loads the first 200 plan orders in state 1 into ContractSharedData.
     */
    public void loadPlanOrders() {
        if (!UserUtils.isLogin()) {
            return;
        }
        final ApiResultObserver<List<ContractUserPlanOrderEntity>> disposable = new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractUserPlanOrderEntity>>() {
            @Override
            public void a(int code, String msg) {
                onRequestError(code, msg);
            }

            @Override
            public void onNext(List<ContractUserPlanOrderEntity> entity) {
                com.microsoft.clarity.na.ContractSharedData.s(entity);
            }
        });

        Map<String, Object> body = new RequestMap();
        body.put("page_num", 1);
        body.put("page_size", 200);
        body.put("states", "1");

        model.getPlanOrders(body)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(disposable);
    }

    /**
     * K线界面item
     */
    public List<ContractKLineItem> getKlineItems() {
        // Returns four new rows of types 0 to 3 and the shared orderBookItem, in that order, so
        // later order book updates reach the list's last row.
        List<ContractKLineItem> items = new ArrayList<>();
        ContractKLineItem item;
        item = new ContractKLineItem(0);
        items.add(item);
        item = new ContractKLineItem(1);
        items.add(item);
        item = new ContractKLineItem(2);
        items.add(item);
        item = new ContractKLineItem(3);
        items.add(item);
        items.add(orderBookItem);
        return items;
    }

    /**
     * 注册K线订单标记数据源
     */
    public void registerSocketListener() {
        // Hands orderMarkerProvider to ContractSharedData.J0().
        com.microsoft.clarity.na.ContractSharedData.J0().i(orderMarkerProvider);
    }

    /**
     * Runs on the socket's thread. It ignores frames for other symbols and frames without data,
     * then puts the trade at the head of the list and emits into the stream.
     */
    public d tradeSocketListener = (message) -> {
        Type type = new TypeToken<BaseWsJson<ContractTradeEntity>>() {}.getType();

        BaseWsJson<ContractTradeEntity> response = new Gson().fromJson(message, type);
        // The current symbol field is read on each frame, so frames still arriving for an old
        // symbol are dropped.
        if (!symbol.equals(response.getSymbol())) {
            return;
        }
        ContractTradeEntity data = response.getData();
        if (data == null) {
            return;
        }
        synchronized (lock) {
            // A trade older than the current head is dropped; an equal time is kept. With the head
            // at 1000, 999 is dropped and 1000 is added.
            if (!tradeEntities.isEmpty()) {
                ContractTradeEntity src = tradeEntities.get(0);
                if (data.gett() < src.gett()) {
                    return;
                }
            }
            // Added without a size check; buildKlineItem trims back to 25 on the next emission.
            tradeEntities.add(0, data);
            startKlineStream();
        }
    };

    /**
     * 订阅交易记录
     *
     * @param symbol
     */
    public final void subscribeTrades(String symbol) {
        // Subscribes tradeSocketListener for the symbol; unsubscribeTrades must get the same
        // symbol.
        com.microsoft.clarity.ya.ContractSocketSubscriptions.h(symbol, tradeSocketListener);
    }

    /**
     * Each listener is one fixed instance, so the subscribe and unsubscribe calls below refer to
     * the same object.
     */
    public d limitEntrustListener = (message) -> onLimitEntrustChanged(message);
    public d holdPositionListener = (message) -> onHoldPositionChanged(message);
    public d stopOrderListener = (message) -> onStopOrderAltered(message);
    public d planOrderListener = (message) -> onPlanListChanged(message);

    public void subscribeLimitEntrust() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.q(limitEntrustListener);
    }

    /*
     * 订阅计划委托*/
    public void subscribePlanOrder() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.r(planOrderListener);
    }

    public final void subscribeHoldPosition() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.s(holdPositionListener);
    }

    /**
     * 订阅止盈止损委托
     */
    public void subscribeStopOrder() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.g(stopOrderListener);
    }

    public void unsubscribeStopOrder() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.D(stopOrderListener);
    }

    public void unsubscribeHoldPosition() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.H(holdPositionListener);
    }

    public void unsubscribeLimitEntrust() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.T(limitEntrustListener);
    }

    public void unsubscribePlanOrder() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.U(planOrderListener);
    }

    /**
     * Removes tradeSocketListener for the symbol it was subscribed with.
     */
    public final void unsubscribeTrades(String symbol) {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.N(symbol, tradeSocketListener);
    }

    /**
     * Drops the injected helpers and disposes the symbol-info, favorite, coin-detail and
     * trade-stream subscriptions. Clearing klineEmitter stops later emit calls from reaching the
     * disposed stream.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        orderMarkerProvider = null;
        errorHandler = null;
        dataCache = null;
        basePresenterCache = null;
        application = null;
        tradesSubscriber = null;
        if (symbolInfoDisposable != null) {
            symbolInfoDisposable.dispose();
            symbolInfoDisposable = null;
        }

        if (favoriteDisposable != null) {
            favoriteDisposable.dispose();
            favoriteDisposable = null;
        }

        if (coinIntroDisposable != null) {
            coinIntroDisposable.dispose();
            coinIntroDisposable = null;
        }

        if (klineDisposable != null) {
            klineDisposable.dispose();
            klineDisposable = null;
        }
        klineEmitter = null;
    }

    /**
     * Subscription of the 5-second reload in startAssetTimer, null while stopped.
     */
    public Disposable assetTimerDisposable;

    /**
     * Called when the page starts: the tickers, trades and the user's orders are loaded again.
     */
    public void startRefresh() {
        onRefreshTickers();
    }

    /**
     * Loads the ticker, the latest trades and the coin details of the contract.
     */
    public void requestContractInfo(String symbol, boolean isRefresh) {
        // symbol is set first because the trade socket filter and buildKlineItem read the field,
        // not the argument.
        this.symbol = symbol;
        getTicker2(symbol);
        loadTrades(symbol, isRefresh);
        loadCoinIntroduce(symbol);
    }

    /**
     * Asks whether the contract has a matching spot pair; the view shows the spot button for it.
     */
    public void requestSymbolConfig(String symbol) {
        // The type is passed as null.
        jumpToSymbol(symbol, null);
    }

    /**
     * Loads the user's filled limit and forced close orders for the chart markers.
     */
    public void requestUserSettings() {
        // Both read the current symbol field.
        loadLimitOrderHistory(symbol);
        loadForceCloseOrders();
    }

    /**
     * Shows the quote changes of the cached ticker until the next ticker arrives.
     */
    public void requestQuoteChanges(String symbol) {
        // ContractCache.getTicker may give null, and updateQuoteChanges then shows an empty
        // ticker's six rows.
        updateQuoteChanges(com.microsoft.clarity.contract.ContractCache.getTicker(symbol));
    }

    /**
     * Reloads the user's positions and orders every 5 seconds while logged in.
     */
    public void startAssetTimer() {
        // Stops an earlier timer so two calls do not reload twice every 5 seconds.
        stopAssetTimer();
        // First tick after 5 seconds, then every 5; nothing loads at the start.
        assetTimerDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Ticks while logged out or detached do nothing, but the timer keeps running.
                    if (view == null || !UserUtils.isLogin()) {
                        return;
                    }
                    loadHoldPositions();
                    loadLimitEntrusts();
                    loadPlanOrders();
                    loadStopOrders();
                });
        // Also handed to addDisposable.
        addDisposable(assetTimerDisposable);
    }

    /**
     * Safe to call when no timer runs; the field is cleared for the next start.
     */
    public void stopAssetTimer() {
        if (assetTimerDisposable != null) {
            assetTimerDisposable.dispose();
            assetTimerDisposable = null;
        }
    }

    /**
     * The view reads the favorite state of this symbol through isFavorite.
     */
    public void requestFavoriteState(String symbol) {
        // Sets symbol before asking the view to read isFavorite, which reads that field.
        this.symbol = symbol;
        if (view != null) {
            view.A0();
        }
    }

    public ContractKLinePriceEntity getPriceEntity() {
        return priceEntity;
    }

    /**
     * Asks MarketDataShortcuts.d for the current symbol with false as the second argument.
     */
    public boolean isFavorite() {
        return com.microsoft.clarity.fj.MarketDataShortcuts.d(symbol, false);
    }

    /**
     * Turns the detail reply into one item: an empty list becomes a NullPointerException error,
     * and the first entry is stored under its symbol and emitted.
     */
    private ObservableSource fetchInstrumentFromNetwork(BaseJson<List<ContractMarketSymbolDetailEntity>> resp) throws Exception {
        f.o(tag).h("getInstrumentInfo from network thread=" + Thread.currentThread().getName());
        List<ContractMarketSymbolDetailEntity> list = resp.getData();
        if (ListEmptyChecks.a(list)) {
            return Observable.error(new NullPointerException());
        }
        // Only the first entry is used; any others are ignored.
        ContractMarketSymbolDetailEntity detail = list.get(0);
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(detail, "The item is null");
        //多币种数据存在一个总的集合中
        com.microsoft.clarity.na.ContractSharedData.v(detail.getSymbol(), detail);
        return Observable.just(detail);
    }

    /**
     * Runs on the thread that delivers the info, which for the cache path is the caller's.
     * priceScale is set before the consumer runs, so the consumer can rely on it.
     */
    private void onInstrumentInfo(@NonNull io.reactivex.functions.Consumer<ContractMarketSymbolEntity> consumer, ContractMarketSymbolEntity symbolInfo) throws Exception {
        f.o(tag).h("getInstrumentInfo accept thread=" + Thread.currentThread().getName());
        priceScale = symbolInfo.getPriceScale();
        consumer.accept(symbolInfo);
    }

    /**
     * Emits the stored info once, or completes empty so switchIfEmpty falls through to the
     * network.
     */
    public final Observable<ContractMarketSymbolEntity> getCachedSymbolInfo(String symbol) {
        ContractMarketSymbolEntity cachedInfo = com.microsoft.clarity.na.ContractSharedData.p0(symbol);
        if (cachedInfo != null) {
            f.o(tag).h("getInstrumentInfo from cache");
            return Observable.just(cachedInfo);
        }
        return Observable.empty();
    }

    public final Observable<ContractMarketSymbolEntity> fetchSymbolInfo(String symbol) {
        // The view's loading dialog shows while the request runs.
        return model.getSymbolInfo(symbol)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .flatMap(response -> fetchInstrumentFromNetwork(response));
    }
}
