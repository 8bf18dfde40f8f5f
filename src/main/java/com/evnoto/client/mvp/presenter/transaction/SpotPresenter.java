/*
 * Drives the spot trading screen: it keeps the current trading pair, its last price, the user's
 * two balances, the open-order list and a two-sided depth book, and pushes each of them to the
 * view. Data arrives by REST requests through the model and by socket pushes through the listener
 * fields, and both paths write the same state (askMap and bidMap under depthLock, priceSource,
 * orderState, the order lists). Price and depth updates go through throttled emitters, so a burst
 * of pushes reaches the view once per window. Switching pairs drops the per-pair socket
 * subscriptions while currentSymbol still names the old pair, resets what is shown, then loads and
 * subscribes for the new pair. Order submission methods build JSON bodies, post them, send the
 * outcome to event tracking and schedule reloads.
 */
package com.evnoto.client.mvp.presenter.transaction;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.DecimalFormatUtils;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.websocket.entity.WsMiniTicker;
import com.evnoto.client.app.websocket.entity.WsResponse;
import com.evnoto.client.app.websocket.entity.WsSpotOrderDealEntity;
import com.evnoto.client.app.websocket.entity.WsSpotOrderEntity;
import com.evnoto.client.app.websocket.entity.WsTradeInfoEntity;
import com.evnoto.client.mvp.model.BaseList;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.ExchangePopEntity;
import com.evnoto.client.mvp.model.entity.market.MarketDepthEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.WsSymbolConfig;
import com.evnoto.client.mvp.model.entity.transaction.BalanceEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeMarketEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeTriggerEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.MarketRiskWarnEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotContinueMarketOrderData;
import com.evnoto.client.mvp.model.entity.transaction.SpotOcoOrderParams;
import com.evnoto.client.mvp.model.entity.transaction.SpotOrderCancelReasonEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotPosition;
import com.evnoto.client.mvp.model.entity.transaction.SpotPriceSource;
import com.evnoto.client.mvp.model.entity.transaction.SymbolUpDownEntity;
import com.evnoto.client.mvp.model.entity.transaction.WsSpotBalanceEntity;
import com.evnoto.client.mvp.model.entity.transaction.WsSymbolUpDownEntity;
import com.evnoto.client.mvp.presenter.market.CoinExchangeWebSocketPresenter;
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderPartiallyDealDialog;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import com.microsoft.clarity.f9.AssetRequestObserver;
import com.microsoft.clarity.gd.SpotModelContract;
import com.microsoft.clarity.gd.f;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.RefreshRequestTracker;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.WarningMessageHelper;
import com.microsoft.clarity.ma.OrderBookTrimmer;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.microsoft.clarity.rm.AppToast;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.microsoft.clarity.za.LooperCallbackHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The model type is SpotModelContract and the view type is f; model, view, tag, addDisposable, the
 * socket unsubscribe and the error-message helpers used below are inherited, since none of them is
 * declared here.
 */
public class SpotPresenter extends CoinExchangeWebSocketPresenter<SpotModelContract, f> {
    // Asks are kept in ascending price order, bids in descending price order
    public static final Comparator<String> ASCENDING_COMPARATOR = com.microsoft.clarity.bn.e::e;
    /**
     * Calls e.e with its arguments swapped, so bidMap is sorted in exactly the reverse of askMap's
     * order.
     */
    public static final Comparator<String> DESCENDING_COMPARATOR = (first, second) -> compareDescending(first, second);
    /**
     * Holds the running countdown ticker so startCountdownLoop and clearCountdown can stop the
     * previous one before a new one starts or the view is reset.
     */
    public Disposable countdownDisposable;
    public Disposable depthRefreshDisposable;
    public Disposable upDownAlertDisposable;
    /**
     * Set inside the price stream's create callback; until that callback runs it is null, and
     * refreshPriceSource then pushes nothing through it.
     */
    public ObservableEmitter<SpotPriceSource> priceEmitter;
    public ObservableEmitter<List<SpotPosition>> positionEmitter;
    public Disposable priceDisposable;
    public Disposable positionDisposable;
    public Disposable extraDisposable;
    /**
     * Created lazily by refreshAllData, so it stays null for a presenter that never runs a full
     * refresh; finishRequest and onDestroy check for that.
     */
    public RefreshRequestTracker requestTracker;
    /**
     * Full details from the latest getMarketSymbol response that matched the current pair;
     * switchSymbol sets it to null until the new pair's response arrives, and refreshPendingState
     * does nothing while it is null.
     */
    public MarketSymbolEntity symbolEntity;
    /**
     * The open-order list as the server returned it, while openOrders holds the list after
     * filterOpenOrders merged OCO legs; the two are always handed to the view together.
     */
    public List<OpenOrderEntity> rawOrders;
    public List<OpenOrderEntity> openOrders;
    /**
     * Read by getPositionAvgPrice, calculateTotalAmount and the position stream; when it is null
     * or empty those return null or return early.
     */
    public List<SpotPosition> positions;
    /**
     * Assigned while initDepthRefresh subscribes during construction, so notifyRefreshEmitter can
     * use it from then on.
     */
    public ObservableEmitter<Integer> depthEmitter;
    /**
     * Pair key in the form currency + "_" + market, for example "BTC_USDT"; applyBalances splits
     * it at "_", loadBalances turns it into "BTC,USDT", and the listeners and response handlers
     * compare incoming symbols against it to drop data for other pairs.
     */
    public String currentSymbol;
    public String market;
    public AssetRequestObserver<MarketDepthEntity> depthObserver;
    /**
     * Guards askMap and bidMap: snap, clearDepth, applyTradeDepth and buildDepthSnapshot all take
     * it, because REST snapshots, socket deltas and the snapshot builder on a computation thread
     * touch the same two maps.
     */
    public final Object depthLock = new Object();
    /**
     * Keys are price text after e.M with priceScale, values are quantity text. Because these are
     * TreeMaps with a comparator, two keys count as the same level whenever the comparator returns
     * 0, not by String equality.
     */
    public final TreeMap<String, String> askMap = new TreeMap<>(SpotPresenter.ASCENDING_COMPARATOR);
    public final TreeMap<String, String> bidMap = new TreeMap<>(SpotPresenter.DESCENDING_COMPARATOR);
    /**
     * One mutable price holder for the pair, carrying the last price and the up/down value; the
     * price stream re-emits this same object, so the view item is built from its fields as they
     * stand at that moment.
     */
    public final SpotPriceSource priceSource = new SpotPriceSource();
    /**
     * Rows for the currency left of "_" and the market right of "_"; applyBalances fills them,
     * clearBalances blanks all five fields of each, and showBalances hands both to the view.
     */
    public final CoinExchangeBalanceView.BalanceInfo currencyBalance = new CoinExchangeBalanceView.BalanceInfo();
    public final CoinExchangeBalanceView.BalanceInfo marketBalance = new CoinExchangeBalanceView.BalanceInfo();
    /**
     * Shared by personalOrderListener on the push side and submitMarketOrder on the submit side,
     * so refreshPendingState can pair a submitted market order with its push.
     */
    public final SpotOrderState orderState = new SpotOrderState();
    /**
     * Defaults until applySymbolEntity copies the pair's own scales; priceScale shapes depth price
     * keys and market-row balances, quantityScale shapes currency-row balances and socket depth
     * amounts.
     */
    public int priceScale = 8;
    public int quantityScale = 4;
    /**
     * Remaining milliseconds of the countdown, set from finishTime in startCountdownLoop and
     * lowered by 1000 on each tick.
     */
    public long countdownTime = 0L;
    /**
     * Shared by both personal-order listeners, so a push on either one blocks reloads from the
     * other for 500 ms; switchSymbol resets it to 0 so the first push for a new pair passes.
     */
    public long lastPersonalMessageTime = 0L;
    public Handler mainHandler = new LooperCallbackHandler(Looper.getMainLooper(), new LooperCallbackHandler.a() {
        @Override
        public void handleMessage(Message message) {}
    });
    public final com.microsoft.clarity.jl.d orderDealListener;
    public final com.microsoft.clarity.jl.d personalOrderListener;
    public final com.microsoft.clarity.jl.d personalTriggerOrderListener;
    public final com.microsoft.clarity.jl.d balanceListener;
    public final com.microsoft.clarity.jl.d symbolConfigListener;
    public final com.microsoft.clarity.jl.d tradeInfoListener;
    public final com.microsoft.clarity.jl.d miniTickerListener;
    public final com.microsoft.clarity.jl.d symbolUpDownListener;

    /**
     * Builds each socket listener once, so the same instance can be passed to the subscribe call
     * and later to the matching unsubscribe call, then starts the throttled depth stream.
     */
    public SpotPresenter(SpotModelContract spotModel, f spotView, RxErrorHandler errorHandler, Application application,
            com.jess.arms.http.imageloader.ImageLoader imageLoader, AppManager appManager) {
        super(spotModel, spotView);
        SpotPresenter presenter = this;
        orderDealListener = message -> presenter.onDealMessage(message);
        personalOrderListener = new com.microsoft.clarity.jl.d() {
            @Override
            @SuppressLint("CheckResult")
            public void onMessage(String message) {
                // The order entity is stored and refreshPendingState runs for every push, before
                // the 500 ms check below, so the partially-filled check sees each push even when
                // reloads are skipped. With no subscribeOn, storeOrderEntity runs on the thread
                // that delivered the message and refreshPendingState on the main thread.
                SpotPresenter.this.addDisposable(io.reactivex.Completable.fromAction(() -> storeOrderEntity(message))
                        .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> refreshPendingOrder()).subscribe());
                // Pushes arriving within 500 ms of the previous one do not trigger another reload
                if (System.currentTimeMillis() - SpotPresenter.this.lastPersonalMessageTime < 500L) {
                    return;
                }
                SpotPresenter.this.lastPersonalMessageTime = System.currentTimeMillis();
                timber.log.Timber.tag(SpotPresenter.this.tag)
                        .d("sub.personal = SubPersonalOrderCallback = " + message);
                // The reload of open orders and balances runs one second after an accepted push,
                // on the main thread; the timer goes into the presenter's disposables so it stops
                // with the presenter.
                Disposable timer = Observable.timer(1000L, TimeUnit.MILLISECONDS).compose(ScreenStreamHelper.B(SpotPresenter.this.view))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        SpotPresenter.this.loadOpenOrders(false);
                        SpotPresenter.this.loadBalances(false);
                    }
                });
                SpotPresenter.this.addDisposable(timer);
            }

            private void storeOrderEntity(String message) throws Exception {
                SpotPresenter.this.orderState.pushTime = System.currentTimeMillis();
                SpotPresenter.this.orderState.orderEntity = new Gson().fromJson(message, WsSpotOrderEntity.class);
            }

            private void refreshPendingOrder() throws Exception {
                SpotPresenter.this.refreshPendingState();
            }
        };
        personalTriggerOrderListener = new com.microsoft.clarity.jl.d() {
            @Override
            public void onMessage(String message) {
                // Same 500 ms gate and one-second delayed reload as the order listener, but the
                // pushed message is not stored, so trigger-order pushes never reach
                // refreshPendingState.
                if (System.currentTimeMillis() - SpotPresenter.this.lastPersonalMessageTime < 500L) {
                    return;
                }
                SpotPresenter.this.lastPersonalMessageTime = System.currentTimeMillis();
                timber.log.Timber.tag(SpotPresenter.this.tag)
                        .d("sub.personal = SubPersonalTriggerOrderCallback =" + message);
                Disposable timer = Observable.timer(1000L, TimeUnit.MILLISECONDS).compose(ScreenStreamHelper.B(SpotPresenter.this.view))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        SpotPresenter.this.loadOpenOrders(false);
                        SpotPresenter.this.loadBalances(false);
                    }
                });
                SpotPresenter.this.addDisposable(timer);
            }
        };
        balanceListener = message -> presenter.onBalanceMessage(message);
        symbolConfigListener = message -> presenter.onSymbolConfigMessage(message);
        tradeInfoListener = new com.microsoft.clarity.jl.d() {
            @Override
            public void onMessage(String message) {
                // Pushes for other pairs are dropped. The first deal's price becomes the last
                // price, and the ask and bid deltas in the same message are applied even when it
                // carries no deals.
                WsTradeInfoEntity entity = new Gson().fromJson(message, WsTradeInfoEntity.class);
                if (entity == null) {
                    return;
                }
                String symbol = entity.getSymbol();
                if (!SpotPresenter.this.currentSymbol.equals(symbol)) {
                    return;
                }
                WsTradeInfoEntity.Data data = entity.getData();
                if (data == null) {
                    return;
                }
                List<WsTradeInfoEntity.Deal> deals = data.getDeals();
                if (deals != null && !deals.isEmpty()) {
                    String price = deals.get(0).getPrice().toPlainString();
                    SpotPresenter.this.priceSource.setPrice(price);
                    SpotPresenter.this.refreshPriceSource();
                }
                SpotPresenter.this.applyTradeDepth(data);
            }
        };
        miniTickerListener = message -> presenter.onMiniTickerMessage(message);
        symbolUpDownListener = message -> presenter.onSymbolUpDownMessage(message);
        initDepthRefresh();
    }

    /**
     * Runs as the create callback of the position stream; it keeps the emitter for updateSymbols
     * and emits the current positions straight away.
     */
    private void bindPositionEmitter(ObservableEmitter<List<SpotPosition>> emitter) throws Exception {
        positionEmitter = emitter;
        emitter.onNext(positions);
    }

    /**
     * Runs inside flatMap on the io scheduler. rawOrders keeps the server's list object, and the
     * response's result list is replaced by the merged list that loadOpenOrders then stores as
     * openOrders; filterOpenOrders edits entities in place, so a merged entry is the same object
     * in both lists.
     */
    private Observable processOpenOrders(BaseJson json) throws Exception {
        if (json.getData() != null) {
            rawOrders = ((BaseList) json.getData()).getResultList();
            if (!ListEmptyChecks.a(((BaseList) json.getData()).getResultList())) {
                ((BaseList) json.getData()).setResultList(filterOpenOrders(((BaseList) json.getData()).getResultList()));
            }
        }
        return Observable.just(json);
    }

    /**
     * Parsing has no subscribeOn, so it runs on the thread that delivered the push; the parsed
     * entity reaches handleSymbolUpDownAlert on the main thread.
     */
    private void onSymbolUpDownMessage(String message) {
        SpotPresenter presenter = this;
        addDisposable(Observable.fromCallable(() -> parseSymbolUpDown(message)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> presenter.handleSymbolUpDownEntity(entity)));
    }

    /**
     * Parsing moves to the io scheduler and the parsed deal goes to the view on the main thread.
     */
    private void onDealMessage(String message) {
        addDisposable(Observable.fromCallable(() -> parseOrderDeal(message)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(view::U4));
    }

    /**
     * A balance push carries one entry; wrapping it in a list lets applyBalances match it to the
     * currency row or the market row exactly as it does for a REST result.
     */
    private void handleBalance(WsSpotBalanceEntity entity) throws Exception {
        if (entity != null && entity.getData() != null) {
            ArrayList<BalanceEntity> list = new ArrayList<>();
            list.add(entity.convertToBalanceEntity());
            applyBalances(list);
            view.X();
        }
    }

    private void onBalanceMessage(String message) {
        SpotPresenter presenter = this;
        addDisposable(Observable.fromCallable(() -> parseBalance(message)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> presenter.handleBalance(entity)));
    }

    /**
     * ObjectHelper.requireNonNull turns a null parse result into a NullPointerException, which the
     * empty error consumer in onSymbolConfigMessage absorbs.
     */
    private WsSymbolConfig parseSymbolConfig(String message, String delayedMessage) throws Exception {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull((WsSymbolConfig) new Gson()
                .fromJson(message, new TypeToken<WsSymbolConfig>() {}.getType()), "The config is null");
    }

    /**
     * Acts only on change messages for the current pair. When isUnderCarriage is true it shows a
     * toast and moves to "BTC_USDT" if the data center knows that pair; if the current pair
     * already is "BTC_USDT", switchSymbol returns at once and nothing reloads. Otherwise the
     * pair's symbol, orders and balances are reloaded without request tracking.
     */
    private void handleSymbolConfig(WsSymbolConfig config) throws Exception {
        if (config.getSymbol().equals(currentSymbol) && config.isSymbolChangedMsg()) {
            SpotMarketDataCenter.N().J0(config);
            if (config.getData().isUnderCarriage()) {
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Zv(SpotMarketDataCenter.N().X(currentSymbol)));
                MarketSymbolEntity entity = SpotMarketDataCenter.N().U("BTC_USDT");
                if (entity != null) {
                    switchSymbol(entity.getSymbol());
                }
            } else {
                reloadSymbolData(false);
            }
        }
    }

    private void onSymbolConfigMessage(String message) {
        // Handling waits a random whole number of seconds in [0, getSymbolConfigDelay()), for
        // example 0 to 9 for a bound of 10. Random.nextInt throws IllegalArgumentException for a
        // bound of 0 or less, and it throws here, before the stream exists.
        int delay = new Random().nextInt(AppConfigUtil.getCommonConfig().getSymbolConfigDelay());
        SpotPresenter presenter = this;
        // Parsing runs on the computation scheduler after the delay; errors inside the stream,
        // including a null config, go to the empty error consumer.
        Observable.just(message).delay(delay, TimeUnit.SECONDS).map(item -> presenter.parseSymbolConfig(message, item))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> presenter.handleSymbolConfig(config), throwable -> {});
    }

    /**
     * Parsed synchronously on the delivering thread. Only the rate is copied into priceSource; the
     * whole ticker is then passed to MarketDataShortcuts.i.
     */
    private void onMiniTickerMessage(String message) {
        WsResponse response = (WsResponse) new Gson()
                .fromJson(message, new TypeToken<WsResponse<WsMiniTicker>>() {}.getType());
        if (response != null && response.getData() != null) {
            WsMiniTicker ticker = (WsMiniTicker) response.getData();
            if (!ticker.getSymbol().equals(currentSymbol)) {
                return;
            }
            String rate = ticker.getRate();
            priceSource.setUpDownValue(rate);
            refreshPriceSource();
            com.microsoft.clarity.fj.MarketDataShortcuts.i(ticker);
        }
    }

    /**
     * Runs as the create callback of the price stream; it keeps the emitter for refreshPriceSource
     * and emits priceSource at once, so creating the stream already shows the current price.
     */
    private void bindPriceEmitter(ObservableEmitter<SpotPriceSource> emitter) throws Exception {
        priceEmitter = emitter;
        emitter.onNext(priceSource);
    }

    /**
     * Called from doFinally of a tracked request with the key that request was registered under in
     * refreshAllData.
     */
    private void finishRequest(String requestKey) throws Exception {
        RefreshRequestTracker tracker = this.requestTracker;
        if (tracker != null) {
            tracker.d(requestKey);
        }
    }

    /**
     * With clear true the book is replaced, with false the entries act as deltas. A level failing
     * the e.e(quantity, e.b) > 0 test is removed instead of stored, so it drops out of the book.
     * Prices go through e.M with priceScale, the same form applyTradeDepth writes, so later socket
     * deltas land on the keys a snapshot wrote.
     */
    public void snap(boolean clear, MarketDepthEntity entity) {
        synchronized (depthLock) {
            if (clear) {
                clearDepth();
            }
            if (!ListEmptyChecks.a(entity.getSellList())) {
                for (MarketDepthEntity.Entity item : entity.getSellList()) {
                    String price = com.microsoft.clarity.bn.e.M(item.getP(), priceScale);
                    String quantity = item.getQ();
                    if (com.microsoft.clarity.bn.e.e(quantity, com.microsoft.clarity.bn.e.b) > 0) {
                        askMap.put(price, quantity);
                        continue;
                    }
                    askMap.remove(price);
                }
            }
            if (!ListEmptyChecks.a(entity.getBuyList())) {
                for (MarketDepthEntity.Entity item : entity.getBuyList()) {
                    String price = com.microsoft.clarity.bn.e.M(item.getP(), priceScale);
                    String quantity = item.getQ();
                    if (com.microsoft.clarity.bn.e.e(quantity, com.microsoft.clarity.bn.e.b) > 0) {
                        bidMap.put(price, quantity);
                        continue;
                    }
                    bidMap.remove(price);
                }
            }
        }
    }

    /**
     * On success a toast is shown and open orders are reloaded; on failure the server message goes
     * to the view.
     */
    public void submitModifyOrder(HashMap<String, Object> params) {
        model.modifyOrder(params).compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new AssetRequestObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<Object>() {
            @Override
            public void onNext(Object result) {
                AppToast.t(com.microsoft.clarity.t8.LocalizedTexts.Ij());
                SpotPresenter.this.loadOpenOrders(false);
            }

            @Override
            public void a(int code, String msg) {
                SpotPresenter.this.view.L1(msg);
            }
        }));
    }

    @Override
    public void onHttpLoopTick() {
        // Runs only while the view's s0() returns true; it re-fetches depth, open orders and
        // balances without request tracking.
        com.jess.arms.mvp.IView rootView = this.view;
        if (rootView != null && ((f) rootView).s0()) {
            refreshDepthData();
            loadOpenOrders(false);
            loadBalances(false);
            this.view.j();
        }
    }

    /**
     * Without currentSymbolOnly the request carries no symbol key. Failures go to
     * SpotTradeTracker.c with a null order, unlike cancelOrder, which passes the order it
     * cancelled.
     */
    public void cancelAllOrders(boolean currentSymbolOnly) {
        Map<String, Object> params = new RequestMap();
        if (currentSymbolOnly) {
            params.put("symbol", currentSymbol);
        }
        model.cancelSpotOrder(params).compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
            @Override
            public void a(int code, String msg) {
                SpotPresenter.this.onRequestErrorFlagged(code, msg, WarningMessageHelper.c(code));
                com.microsoft.clarity.n9.SpotTradeTracker.c(null, code, msg);
            }

            @Override
            public void onNext(String result) {
                SpotPresenter.this.loadOpenOrders(false);
            }
        }));
    }

    /**
     * The first call, or any call after the stream was disposed, builds the stream, and its create
     * callback emits priceSource itself. Later calls push the same object; throttleLast keeps only
     * the last emission in each 200 ms window, so ten trade pushes within 200 ms give one view
     * update. Because of subscribeOn, the create callback runs on a computation thread, so a call
     * right after creation can find priceEmitter still null and push nothing.
     */
    public final void refreshPriceSource() {
        io.reactivex.Emitter emitter = priceEmitter;
        if (priceDisposable == null || priceDisposable.isDisposed()) {
            SpotPresenter presenter = this;
            priceDisposable = Observable.create((ObservableEmitter<SpotPriceSource> subscriber) -> presenter.bindPriceEmitter(subscriber))
                    .throttleLast(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).map(source -> presenter.buildPriceView(source))
                    .observeOn(AndroidSchedulers.mainThread()).compose(ScreenStreamHelper.B(view)).subscribe(item -> presenter.showPriceItem(item));
        } else if (emitter != null) {
            emitter.onNext(priceSource);
        }
    }

    @Override
    public void onSocketReady() {
        // Same s0() gate as onHttpLoopTick. It resubscribes the per-pair socket streams and
        // reloads the pair from cache plus network; trade info is not subscribed here because
        // refreshDepthData subscribes it once its snapshot arrives.
        com.jess.arms.mvp.IView rootView = this.view;
        if (rootView != null && ((f) rootView).s0()) {
            refreshDepthData();
            subscribeSymbolUpdates();
            subscribeMiniTicker();
            subscribeBalance();
            subscribeSymbolConfig();
            loadSymbol(currentSymbol, true, false);
            this.view.u1();
        }
    }

    /**
     * Only the order id is sent; the order entity is used only for failure tracking.
     */
    public void cancelOrder(String orderId, OpenOrderEntity order) {
        Map<String, Object> params = new RequestMap();
        params.put("orderId", orderId);
        model.cancelSpotOrder(params).compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new AssetRequestObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
            @Override
            public void a(int code, String msg) {
                SpotPresenter.this.onRequestErrorFlagged(code, msg, WarningMessageHelper.c(code));
                com.microsoft.clarity.n9.SpotTradeTracker.c(order, code, msg);
            }

            @Override
            public void onNext(String result) {
                SpotPresenter.this.loadOpenOrders(false);
            }
        }));
    }

    public final void applyBalances(List<BalanceEntity> items) {
        // Example: "ETH_USDT" gives currency "ETH" and market "USDT". Without "_" both names stay
        // "", so only entries whose currency is "" can match.
        boolean contains = currentSymbol.contains("_");
        String currency = "";
        String marketName;
        if (contains) {
            String[] parts = currentSymbol.split("_");
            currency = parts[0];
            marketName = parts[1];
        } else {
            marketName = "";
        }
        BalanceEntity currencyItem = null;
        BalanceEntity marketItem = null;
        // The currency test runs first and skips the market test, so an entry matching both names
        // fills only the currency row; with duplicate entries the last match wins.
        for (BalanceEntity item : items) {
            if (TextUtils.equals(currency, item.getCurrency())) {
                currencyItem = item;
                continue;
            }
            if (TextUtils.equals(marketName, item.getCurrency())) {
                marketItem = item;
            }
        }
        if (currencyItem != null) {
            // Currency values use quantityScale and market values priceScale. Available, frozen
            // and total go into amount, fiatValue and rateText, and logMarketPartialDeal later
            // reads amount back as the available figure.
            String available = com.microsoft.clarity.bn.e.M(currencyItem.getAvailable(), quantityScale);
            String frozen = com.microsoft.clarity.bn.e.M(currencyItem.getFrozen(), quantityScale);
            String total = com.microsoft.clarity.bn.e.M(currencyItem.getTotal(), quantityScale);
            String fullName = SpotMarketDataCenter.N().J(currentSymbol);
            currencyBalance.setSymbol(currency);
            currencyBalance.setUnitName(fullName);
            currencyBalance.setAmount(available);
            currencyBalance.setFiatValue(frozen);
            currencyBalance.setRateText(total);
        }
        if (marketItem != null) {
            String available = com.microsoft.clarity.bn.e.M(marketItem.getAvailable(), priceScale);
            String frozen = com.microsoft.clarity.bn.e.M(marketItem.getFrozen(), priceScale);
            String total = com.microsoft.clarity.bn.e.M(marketItem.getTotal(), priceScale);
            marketBalance.setSymbol(marketName);
            marketBalance.setUnitName(marketName);
            marketBalance.setAmount(available);
            marketBalance.setFiatValue(frozen);
            marketBalance.setRateText(total);
        }
        // The view is refreshed only when at least one row was matched; an unrelated balance push
        // leaves the display as it was.
        if (currencyItem != null || marketItem != null) {
            showBalances();
        }
    }

    // Shows the partially-filled dialog when the push for a just-submitted market order arrives in time
    public final void refreshPendingState() {
        // Called from both sides: after a manual market order is submitted, and after each
        // personal order push. Whichever comes second finds both the submitted and the pushed id
        // set, so the dialog can appear in either arrival order.
        WsSpotOrderEntity orderEntity = orderState.orderEntity;
        if (symbolEntity != null && orderEntity != null && orderEntity.getData() != null) {
            // Only pushes with order type "5" are examined; pushes of any other type fall to the
            // end and clear the pushed half of the state.
            if (TextUtils.equals(orderEntity.getData().getOrderType(), "5")) {
                orderState.pushedOrderId = orderEntity.getData().getId();
                SpotOrderState state = orderState;
                if (TextUtils.equals(state.pushedOrderId, state.submittedOrderId)) {
                    // Example: submitTime 10_000 and pushTime 11_500 differ by 1500 ms and pass; a
                    // pushTime of 12_500 differs by 2500 ms and shows nothing. The push must also
                    // be for the pair on screen.
                    if (Math.abs(state.pushTime - state.submitTime) <= 2000L
                            && TextUtils.equals(currentSymbol, orderEntity.getSymbol())) {
                        com.microsoft.clarity.dl.e prefs = com.microsoft.clarity.ma.j.c();
                        // The preference defaults to true, so the tip or dialog is shown unless it
                        // was switched off.
                        if (prefs.getBoolean("SF_SPOT_MARKET_PARTIALLY_DEAL", true)) {
                            Boolean showSimpleTip;
                            // Status "4" leads to a short tip, status "5" to the full dialog; any
                            // other status returns without clearing the state, so a later push for
                            // the same order can still match.
                            if (TextUtils.equals(orderEntity.getData().getStatus(), "4")) {
                                showSimpleTip = Boolean.TRUE;
                            } else if (TextUtils.equals(orderEntity.getData().getStatus(), "5")) {
                                showSimpleTip = Boolean.FALSE;
                            } else {
                                showSimpleTip = null;
                            }
                            if (showSimpleTip == null) {
                                return;
                            }
                            String marketOrderMinAmt = symbolEntity.getMarketOrderMinAmt();
                            String remainQ = orderEntity.getData().getRemainQ();
                            String remainA = orderEntity.getData().getRemainA();
                            String price = priceSource.getPrice();
                            boolean isBuy = TextUtils.equals("1", orderEntity.getData().getTradeType());
                            String orderValue;
                            boolean byQuantity;
                            String continueAmount;
                            // A positive quantity means the order was placed by quantity:
                            // orderValue is e.E(remainQ, price, quantityScale) and the continue
                            // amount is that value for buys or remainQ for sells. Otherwise a
                            // positive amount means it was placed by amount: orderValue is remainA
                            // and the continue amount is remainA for buys or e.h(remainA, price,
                            // quantityScale) for sells. With neither, both stay null and nothing
                            // is shown.
                            if (com.microsoft.clarity.bn.e.f(orderEntity.getData().getQuantity()) > 0) {
                                orderValue = com.microsoft.clarity.bn.e.E(remainQ, price, quantityScale);
                                byQuantity = true;
                                continueAmount = isBuy ? orderValue : remainQ;
                            } else {
                                if (com.microsoft.clarity.bn.e.f(orderEntity.getData().getAmount()) > 0) {
                                    continueAmount = isBuy ? remainA
                                            : com.microsoft.clarity.bn.e.h(remainA, price, quantityScale);
                                    orderValue = remainA;
                                } else {
                                    orderValue = null;
                                    continueAmount = null;
                                }
                                byQuantity = false;
                            }
                            // Nothing is shown when the remaining value is empty or e.e ranks it
                            // below the pair's marketOrderMinAmt.
                            if (!TextUtils.isEmpty(orderValue)
                                    && com.microsoft.clarity.bn.e.e(orderValue, marketOrderMinAmt) >= 0) {
                                if (showSimpleTip) {
                                    String quantityText = TextHelper.n(orderEntity.getData().getFormattedQuantity() + " "
                                            + symbolEntity.getCurrency());
                                    String amountText = TextHelper.n(orderEntity.getData().getFormattedAmount() + " "
                                            + symbolEntity.getMarket());
                                    String tip = byQuantity
                                            ? com.microsoft.clarity.t8.LocalizedTexts.ov(SpotTradeHelper.v(orderEntity.getSymbol()), quantityText)
                                            : com.microsoft.clarity.t8.LocalizedTexts.kv(SpotTradeHelper.v(orderEntity.getSymbol()), amountText);
                                    view.V(tip);
                                } else {
                                    String remainQuantityText = TextHelper.n(orderEntity.getData().getFormattedRemainQ() + " "
                                            + symbolEntity.getCurrency());
                                    String remainAmountText = TextHelper.n(orderEntity.getData().getFormattedRemainA() + " "
                                            + symbolEntity.getMarket());
                                    MarketOrderPartiallyDealDialog.OrderData data = new MarketOrderPartiallyDealDialog.OrderData();
                                    data.setSymbol(SpotTradeHelper.v(orderEntity.getSymbol()));
                                    if (byQuantity) {
                                        data.setQtyTitle(com.microsoft.clarity.t8.LocalizedTexts.m7());
                                        data.setQty(orderEntity.getData().getFormattedQuantity() + " "
                                                + symbolEntity.getCurrency());
                                        data.setFilled(orderEntity.getData().getFormattedDealQuantity() + " "
                                                + symbolEntity.getCurrency());
                                        data.setUnfilled(remainQuantityText);
                                        data.setContinueContentKey("spot_order_quantity_continue_desc");
                                    } else {
                                        data.setQtyTitle(com.microsoft.clarity.t8.LocalizedTexts.wv());
                                        data.setQty(orderEntity.getData().getFormattedAmount() + " "
                                                + symbolEntity.getMarket());
                                        data.setFilled(orderEntity.getData().getFormattedDealAmount() + " "
                                                + symbolEntity.getMarket());
                                        data.setUnfilled(remainAmountText);
                                        data.setContinueContentKey("spot_order_amount_continue_desc");
                                    }
                                    SpotContinueMarketOrderData continueData;
                                    // The last argument marks the continuation kind: 1 when the
                                    // order was placed by quantity, 2 when placed by amount.
                                    continueData = new SpotContinueMarketOrderData(isBuy, byQuantity,
                                            orderEntity.getSymbol(), orderValue, byQuantity ? remainQ : remainA, price,
                                            continueAmount, byQuantity ? 1 : 2);
                                    data.setContinueData(continueData);
                                    view.j3(data);
                                }
                            }
                        }
                    }
                }
                // After an order-type "5" push the state is kept, matched or not; only pushes of
                // other types clear it below.
                return;
            }
            SpotOrderState state = orderState;
            state.pushTime = 0L;
            state.pushedOrderId = null;
            state.orderEntity = null;
        }
    }

    public void loadExchangePop() {
        // Runs only when the view's Q2() returns true; errors are ignored and a non-null result
        // goes to the view.
        if (!view.Q2()) {
            return;
        }
        AssetRequestObserver observer = new AssetRequestObserver<>(new com.microsoft.clarity.ba.BaseJsonCallback<ExchangePopEntity>() {
            @Override
            public void a(int code, String msg) {}

            @Override
            public void onNext(ExchangePopEntity entity) {
                if (entity != null) {
                    SpotPresenter.this.view.L(entity);
                }
            }
        });
        Map<String, Object> params = buildExchangePopParams(currentSymbol);
        model.queryExchangePopConfig(params).compose(ScreenStreamHelper.x(view)).subscribe(observer);
        addDisposable(observer);
    }

    // Merges the two legs of an OCO order into one entry
    public final List<OpenOrderEntity> filterOpenOrders(List<OpenOrderEntity> rawOrderList) {
        // Returns the input list itself when ListEmptyChecks.a reports it; otherwise a new list is
        // built and the entity objects in it are edited in place.
        if (ListEmptyChecks.a(rawOrderList)) {
            return rawOrderList;
        }
        List<OpenOrderEntity> filtered = new ArrayList<>();
        Map<String, OpenOrderEntity> ocoIdToOrder = new HashMap<>();
        for (OpenOrderEntity order : rawOrderList) {
            // Only type "102" in state "1" and type "101" in state "0" count as legs, and only
            // with a non-empty ocoId; every other order goes straight to the output.
            boolean isOcoLeg = "102".equals(order.getOrderType()) && "1".equals(order.getState())
                    || "101".equals(order.getOrderType()) && "0".equals(order.getState());
            if (isOcoLeg && !TextUtils.isEmpty(order.getOcoId())) {
                OpenOrderEntity pairOrder = ocoIdToOrder.get(order.getOcoId());
                if (pairOrder == null) {
                    ocoIdToOrder.put(order.getOcoId(), order);
                    continue;
                }
                // Two legs of the same type with one ocoId are not merged. The second leg is then
                // added as a normal order and the first is added after the loop.
                if (!TextUtils.equals(order.getOrderType(), pairOrder.getOrderType())) {
                    ocoIdToOrder.remove(order.getOcoId());
                    if ("101".equals(order.getOrderType())) {
                        order.setOcoStopLimitPrice(order.getPrice());
                        order.setOcoLimitPrice(pairOrder.getPrice());
                        order.setPrice(pairOrder.getPrice());
                    } else {
                        order.setOcoLimitPrice(order.getPrice());
                        order.setOcoStopLimitPrice(pairOrder.getPrice());
                        order.setTriggerPrice(pairOrder.getTriggerPrice());
                        order.setState(pairOrder.getState());
                        order.setTriggerType(pairOrder.getTriggerType());
                    }
                    order.setOrderType("OCO_APP_MERGED");
                }
            }
            applySymbolFlags(order);
            filtered.add(order);
        }
        // A leg whose partner never appeared is still in the map and is appended after all other
        // orders, in HashMap iteration order rather than server order.
        for (OpenOrderEntity order : ocoIdToOrder.values()) {
            applySymbolFlags(order);
            filtered.add(order);
        }
        return filtered;
    }

    private void applySymbolFlags(OpenOrderEntity order) {
        // Flags are left untouched when the data center does not know the order's symbol. Editing
        // is offered only for type "1" in state "1", so merged OCO entries are never editable.
        MarketSymbolEntity symbolItem = SpotMarketDataCenter.N().U(order.getSymbol());
        if (symbolItem != null) {
            order.setShowStLabel(symbolItem.getStLabelSwitch() == 1);
            order.setEditEnable("1".equals(order.getState()) && "1".equals(order.getOrderType()));
        }
    }

    public final void handleSymbolUpDownAlert(SymbolUpDownEntity upDownEntity) {
        if (upDownEntity == null) {
            return;
        }
        String upDownSymbol = upDownEntity.getSymbol();
        // The cached value holds four comma-separated parts: a time in milliseconds, a flag, a
        // direction and a threshold. With no cached value the alert is shown at once; with a value
        // of any other shape it is dropped.
        if (!TextUtils.isEmpty(upDownSymbol) && TextUtils.equals(upDownSymbol, currentSymbol)) {
            String cacheValue = com.microsoft.clarity.ma.j.c().getString("tags_spot_symbol_up_down_info" + upDownSymbol);
            if (TextUtils.isEmpty(cacheValue)) {
                view.S4(upDownEntity);
                return;
            }
            String[] values = cacheValue.split(",");
            if (values.length != 4) {
                return;
            }
            long elapsed = 0L;
            try {
                // If the stored time does not parse, elapsed stays 0, so both time windows below
                // treat the entry as just recorded.
                long now = DateTimeHelper.E();
                elapsed = Long.parseLong(values[0]);
                elapsed = now - elapsed;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Example: flag "1" and 10 hours elapsed returns here; flag "0", 3 minutes elapsed and
            // the same direction and threshold returns at the next check, while the same case at 6
            // minutes is shown. toMinutes truncates, so 5 minutes 59 seconds already counts as 5
            // and is shown.
            if (unit.toHours(elapsed) < 24L && TextUtils.equals(values[1], "1")) {
                return;
            }
            if (unit.toMinutes(elapsed) < 5L && TextUtils.equals(upDownEntity.getDirection(), values[2])
                    && TextUtils.equals(upDownEntity.getThreshold(), values[3])) {
                return;
            }
            view.S4(upDownEntity);
        }
    }

    public void jumpToSymbol(String sourceSymbol, String targetSymbol) {
        // On failure the cached contract entry for targetSymbol decides the match flag and
        // leverage, with the configured maximum leverage when there is no entry. On success the
        // server's symbol and leverage are used only when matchResult is true and the symbol is
        // non-empty; otherwise the view gets false, the configured leverage and an empty symbol.
        model.getJumpSymbol(sourceSymbol, null, null).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(ScreenStreamHelper.C(view))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view,
                new com.microsoft.clarity.ba.BaseJsonCallback<CurrencyMatchContractDto>() {
            @Override
            public void a(int code, String msg) {
                ContractMarketSymbolEntity cache = com.microsoft.clarity.na.ContractSharedData.T(targetSymbol);
                boolean isExist = false;
                if (cache != null) {
                    isExist = true;
                }
                int leverage = isExist ? cache.getMaxLeverage() : AppConfigUtil.getCommonConfig().getContractMaxLeverage();
                SpotPresenter.this.view.S3(isExist, ContractDisplayHelper.f("" + leverage), targetSymbol);
            }

            @Override
            public void onNext(CurrencyMatchContractDto response) {
                if (response != null && response.getMatchResult() && !TextUtils.isEmpty(response.getSymbol())) {
                    String maxLeverage = ContractDisplayHelper.f("" + response.getMaxLeverage());
                    SpotPresenter.this.view.S3(response.getMatchResult(), maxLeverage, response.getSymbol());
                    return;
                }
                String maxLeverage = ContractDisplayHelper.f("" + AppConfigUtil.getCommonConfig().getContractMaxLeverage());
                SpotPresenter.this.view.S3(false, maxLeverage, "");
            }
        }));
    }

    public void notifyRefreshEmitter() {
        // Any number of calls within one 200 ms window lead to a single updateDepth run on the
        // main thread.
        io.reactivex.Emitter emitter = depthEmitter;
        if (emitter != null) {
            emitter.onNext(0);
        }
    }

    public void clearBalances() {
        currencyBalance.setSymbol("");
        currencyBalance.setUnitName("");
        currencyBalance.setAmount("");
        currencyBalance.setFiatValue("");
        currencyBalance.setRateText("");
        marketBalance.setSymbol("");
        marketBalance.setUnitName("");
        marketBalance.setAmount("");
        marketBalance.setFiatValue("");
        marketBalance.setRateText("");
    }

    public final void updateOrderCounts() {
        // Example: order types "1", "102", "100" and "2" give a limit count of 2 and a trigger
        // count of 1; type "2" is counted in neither. The counts are stored first and an empty
        // string is then posted on the EventBus tag.
        boolean emptyList = ListEmptyChecks.a(openOrders);
        int limitCount = 0;
        int triggerCount = 0;
        if (!emptyList) {
            for (OpenOrderEntity order : openOrders) {
                if ("1".equals(order.getOrderType()) || "102".equals(order.getOrderType())) {
                    limitCount++;
                } else if ("100".equals(order.getOrderType()) || "OCO_APP_MERGED".equals(order.getOrderType())
                        || "101".equals(order.getOrderType())) {
                    triggerCount++;
                }
            }
        }
        updateOrderCountCache(limitCount, triggerCount);
        EventBus.getDefault().post("", "com.evnoto.client.mvp.ui.fragment.account.OrderChildFragment_ORDER_UPDATE_TAG");
    }

    public final void submitMarketDirect(String orderId, CoinExchangeMarketEntrustParamsEntity params, boolean success,
            String failReason, boolean up) {
        // Copies the market-order fields into a limit-order parameter object so the same tracker
        // call used by submitLimitDirect can take it; the symbol is rebuilt as currency + "_" +
        // market. A trade type that does not parse as an int is printed and left unset.
        CoinExchangeLimitEntrustParamsEntity limitParams = new CoinExchangeLimitEntrustParamsEntity();
        limitParams.setSymbol(params.getCurrency() + "_" + params.getMarket());
        limitParams.setOrderType(params.getOrderType());
        limitParams.setTradeNumber(params.getTradeNumber());
        if (params.getTradeType() != null) {
            try {
                limitParams.setTradeType(Integer.parseInt(params.getTradeType()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        limitParams.setSeekBarProgress(params.getSeekBarProgress());
        limitParams.setOrderBookType(params.getOrderBookType());
        limitParams.setOrderBookDepth(params.getOrderBookDepth());
        limitParams.setMarketType(params.getMarketType());
        com.microsoft.clarity.l9.EventTracker.l0().L1(orderId, limitParams, success, failReason, true, up);
    }

    public void clearDepth() {
        // Holding the lock keeps the clear from running while a snapshot is built or deltas are
        // applied.
        synchronized (depthLock) {
            askMap.clear();
            bidMap.clear();
        }
    }

    public final void subscribePositions() {
        SpotPresenter presenter = this;
        // Emissions are throttled to one per 3000 ms; the view is then given the positions field
        // as it stands, not the emitted list.
        positionDisposable = Observable.create((ObservableEmitter<List<SpotPosition>> emitter) -> presenter.bindPositionEmitter(emitter))
                .throttleLast(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view)).subscribe(list -> presenter.showPositions(list));
    }

    public final void reloadSymbolData(boolean trackRequest) {
        // With trackRequest true each of the three requests reports its key to the tracker when it
        // ends, which is how refreshAllData learns that all three are done.
        loadSymbol(currentSymbol, true, trackRequest);
        loadOpenOrders(trackRequest);
        loadBalances(trackRequest);
    }

    public final void initDepthRefresh() {
        // Observable.create has no subscribeOn here, so the callback runs during subscribe() and
        // depthEmitter is set before this method returns.
        depthRefreshDisposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                SpotPresenter.this.depthEmitter = emitter;
            }
        }).throttleLast(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Integer>() {
            @Override
            public void accept(Integer value) throws Exception {
                SpotPresenter.this.updateDepth();
            }
        });
    }

    public final void resetPriceSource() {
        // Calls the view directly rather than through the throttled price stream, so the blank
        // price appears at once.
        priceSource.reset();
        view.q3(SpotTradeHelper.b(priceSource, market));
    }

    @Nullable
    public String getPositionAvgPrice(String currency) {
        // Returns the average price of the first position whose currency matches, or null for an
        // empty currency, no positions or no match.
        if (!TextUtils.isEmpty(currency) && !ListEmptyChecks.a(positions)) {
            for (SpotPosition position : positions) {
                if (currency.equals(position.getCurrency())) {
                    return position.getAvgPrice();
                }
            }
        }
        return null;
    }

    public final void applySymbolEntity(MarketSymbolEntity entity) {
        // Must run before depth or balances are formatted for a new pair, since snap,
        // applyTradeDepth and applyBalances read these scales.
        priceScale = entity.getPriceScale();
        quantityScale = entity.getQuantityScale();
        market = entity.getMarket();
    }

    public void loadBalances(boolean trackRequest) {
        // Does nothing before a pair is chosen.
        if (TextUtils.isEmpty(currentSymbol)) {
            return;
        }
        io.reactivex.observers.DisposableObserver balanceObserver = new io.reactivex.observers.DisposableObserver<BaseJson<List<BalanceEntity>>>() {
            @Override
            public void onNext(@NonNull BaseJson<List<BalanceEntity>> response) {
                // An empty or null result blanks both rows and shows them, so balances of the
                // previous pair are not left on screen.
                List<BalanceEntity> dataList = response.getData();
                if (dataList != null && !dataList.isEmpty()) {
                    SpotPresenter.this.applyBalances(dataList);
                    return;
                }
                SpotPresenter.this.clearBalances();
                SpotPresenter.this.showBalances();
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(@NonNull Throwable throwable) {}
        };
        // Example: "BTC_USDT" asks for "BTC,USDT". retry(2) resubscribes up to two more times; a
        // failure after that reaches the empty onError and the shown rows stay as they were.
        String currencies = currentSymbol.replace("_", ",");
        withRequestFinally(model.getBalance(currencies), trackRequest, "api_key_balance").compose(ScreenStreamHelper.B(view))
                .retry(2L).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(balanceObserver);
        addDisposable(balanceObserver);
    }

    public final void notifySymbolLoaded() {
        // Checks the view because this runs from a network callback that can arrive after the view
        // is detached.
        com.jess.arms.mvp.IView rootView = this.view;
        if (rootView != null) {
            ((f) rootView).r1();
        }
    }

    public void loadRiskWarn(String currency) {
        // Errors are ignored; clearRiskWarn later passes null through the same view call.
        AssetRequestObserver observer = new AssetRequestObserver<>(view, new com.microsoft.clarity.ba.BaseJsonCallback<MarketRiskWarnEntity>() {
            @Override
            public void a(int code, String msg) {}

            @Override
            public void onNext(MarketRiskWarnEntity entity) {
                SpotPresenter.this.view.T1(entity);
            }
        });
        model.getCoinRiskWarn(currency).compose(ScreenStreamHelper.x(view)).subscribe(observer);
        addDisposable(observer);
    }

    @SuppressLint("CheckResult")
    public void startCountdownLoop(long finishTime, String type) {
        // Example: finishTime 3500 ms ahead gives countdownTime 3500 and an interval count of 3500
        // / 1000 = 3. Ticks at 1, 2 and 3 seconds set it to 2500, 1500 and 500; at 500 with type
        // "type_news_coin" the countdown is closed and an "ASSESS" symbol gets countDownMark 0. A
        // finishTime in the past gives 0, shown once with no ticker.
        long now = KLinePeriodSettings.b();
        this.countdownTime = 0L;
        if (finishTime > 0L) {
            this.countdownTime = Math.max(finishTime - now, 0L);
        }
        long remaining = this.countdownTime;
        // The previous ticker is disposed first so two countdowns never lower countdownTime
        // together.
        Disposable previous = countdownDisposable;
        if (previous != null) {
            previous.dispose();
        }
        if (remaining <= 0L) {
            view.I1(remaining);
            return;
        }
        view.I1(remaining);
        addDisposable(countdownDisposable = Observable.intervalRange(0L, this.countdownTime / 1000L, 1000L, 1000L,
                TimeUnit.MILLISECONDS).compose(ScreenStreamHelper.C(view))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                SpotPresenter presenter = SpotPresenter.this;
                presenter.countdownTime = presenter.countdownTime - 1000L;
                timber.log.Timber.tag("startLoadAssessCountdownLoop")
                        .d("current countdownTime = " + presenter.countdownTime);
                presenter.view.I1(presenter.countdownTime);
                if ("type_news_coin".equals(type) && presenter.countdownTime < 1000L) {
                    presenter.view.d0(false, 0L);
                    if ("ASSESS".equals(presenter.symbolEntity.getType())) {
                        presenter.symbolEntity.setCountDownMark(0);
                        presenter.view.l2(presenter.symbolEntity);
                    }
                }
            }
        }));
    }

    public DepthSnapshot buildDepthSnapshot(String roundPrecise, Set<String> askEntrustPrices,
            Set<String> bidEntrustPrices) {
        synchronized (depthLock) {
            OrderBookTrimmer.d(askMap, bidMap, priceSource.getPrice(), false);
            // Asks are rounded up to the depth step and merged
            LinkedHashMap<String, String> mergedAsks = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : askMap.entrySet()) {
                String price = entry.getKey();
                String quantity = entry.getValue();
                // Each ask key passes through e.C, e.T and e.b with roundPrecise; keys that land
                // on the same value merge, their quantities combined with e.b. The loop stops once
                // the merged map holds more than 18 levels, so at most 19 are shown; merging into
                // an existing level does not grow the map.
                if (com.microsoft.clarity.bn.e.e(com.microsoft.clarity.bn.e.C(price, roundPrecise),
                        com.microsoft.clarity.bn.e.b) > 0) {
                    price = com.microsoft.clarity.bn.e.b(com.microsoft.clarity.bn.e.T(price,
                            com.microsoft.clarity.bn.e.C(price, roundPrecise)), roundPrecise);
                }
                if (mergedAsks.keySet().contains(price)) {
                    quantity = com.microsoft.clarity.bn.e.b(quantity, mergedAsks.get(price));
                }
                mergedAsks.put(price, quantity);
                if (mergedAsks.size() > 18) {
                    break;
                }
            }
            com.microsoft.clarity.bn.DecimalTextFormatter priceFormat = DecimalFormatUtils.getDecimalFormatter(priceScale, true);
            List<DepthView.DepthItem> asks = new ArrayList<>();
            String askTotal = "0";
            double askMaxValue = 0.0;
            for (Map.Entry<String, String> entry : mergedAsks.entrySet()) {
                String price = entry.getKey();
                String quantity = entry.getValue();
                String quantityText = LocalizedNumberFormatter.q(quantity, quantityScale);
                // Each item receives askTotal as it stands after that level's quantity is combined
                // in, so the value depends on every earlier level in map order.
                askTotal = com.microsoft.clarity.bn.e.b(askTotal, quantity);
                String priceText = com.microsoft.clarity.bn.NumberDisplayFormatter.j(priceFormat.b(com.microsoft.clarity.bn.e.G(price)));
                DepthView.DepthItem item;
                item = new DepthView.DepthItem(price, quantity, priceText, quantityText, askTotal);
                // A level is marked when its key equals one built by updateDepth from the user's
                // sell orders with the same transformation.
                item.setEntrust(askEntrustPrices.contains(price));
                asks.add(item);
                askMaxValue = Math.max(askMaxValue, TextHelper.R(quantity));
            }
            // Bids are rounded down to the depth step and merged
            LinkedHashMap<String, String> mergedBids = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : bidMap.entrySet()) {
                String price = entry.getKey();
                String quantity = entry.getValue();
                // Bid keys pass through e.T and e.C with roundPrecise only, without the extra step
                // asks get, then merge and stop at more than 18 levels like asks.
                String roundedPrice = com.microsoft.clarity.bn.e.T(price, com.microsoft.clarity.bn.e.C(price, roundPrecise));
                if (mergedBids.keySet().contains(roundedPrice)) {
                    quantity = com.microsoft.clarity.bn.e.b(quantity, mergedBids.get(roundedPrice));
                }
                mergedBids.put(roundedPrice, quantity);
                if (mergedBids.size() > 18) {
                    break;
                }
            }
            List<DepthView.DepthItem> bids = new ArrayList<>();
            String bidTotal = "0";
            double bidMaxValue = 0.0;
            for (Map.Entry<String, String> entry : mergedBids.entrySet()) {
                String price = entry.getKey();
                String quantity = entry.getValue();
                String quantityText = LocalizedNumberFormatter.q(quantity, quantityScale);
                bidTotal = com.microsoft.clarity.bn.e.b(bidTotal, quantity);
                String priceText = com.microsoft.clarity.bn.NumberDisplayFormatter.j(priceFormat.b(com.microsoft.clarity.bn.e.G(price)));
                DepthView.DepthItem item;
                item = new DepthView.DepthItem(price, quantity, priceText, quantityText, bidTotal);
                // Marked from the buy-order keys built by updateDepth, which use this same bid
                // transformation.
                item.setEntrust(bidEntrustPrices.contains(price));
                bids.add(item);
                bidMaxValue = Math.max(bidMaxValue, TextHelper.R(quantity));
            }
            // The head keys come from the unmerged maps, so they are the raw first levels under
            // each map's order, and "" when a side is empty.
            String askTopPrice = askMap.size() > 0 ? askMap.firstKey() : "";
            String bidTopPrice = bidMap.size() > 0 ? bidMap.firstKey() : "";
            return new DepthSnapshot(asks, bids, askTopPrice, bidTopPrice);
        }
    }

    public void refreshAllData() {
        // The tracker is created once and reused; its callback shows the end of the refresh
        // through the view.
        if (requestTracker == null) {
            SpotPresenter presenter = this;
            requestTracker = new RefreshRequestTracker(() -> presenter.onRequestsFinished());
        }
        ArrayList<String> requestKeys = new ArrayList<>();
        requestKeys.add("api_key_symbol");
        requestKeys.add("api_key_open_orders");
        requestKeys.add("api_key_balance");
        // Registers every key that will report through withRequestFinally.
        requestTracker.g(requestKeys);
        // With trackRequest true, loadSymbol skips its cached branch, so the view is filled from
        // the network response.
        reloadSymbolData(true);
    }

    public final void refreshHint(String currency) {
        // Reloads balances, the risk warning for the given currency and the depth book, all
        // without request tracking.
        loadBalances(false);
        loadRiskWarn(currency);
        refreshDepthData();
    }

    public final void scheduleReloadAfterDelay() {
        // Open orders are reloaded one second after a successful limit or market order, on the
        // main thread.
        addDisposable(Observable.timer(1000L, TimeUnit.MILLISECONDS).compose(ScreenStreamHelper.B(view))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                SpotPresenter.this.loadOpenOrders(false);
            }
        }));
    }

    public void subscribeSymbolUpdates() {
        // The personal streams are tied to the user's token rather than the pair; both listeners
        // go into one call.
        com.microsoft.clarity.ya.SpotSocketSubscriptions.i(GlobalConfiguration.getToken(UserUtils.getAppContext()), personalOrderListener,
                personalTriggerOrderListener);
    }

    public void refreshDepthData() {
        // Any earlier depth request is disposed first, so only the latest response can reach the
        // book.
        io.reactivex.observers.DisposableObserver previous = depthObserver;
        if (previous != null) {
            previous.dispose();
        }
        depthObserver = new AssetRequestObserver<>(view, new com.microsoft.clarity.ba.BaseJsonCallback<MarketDepthEntity>() {
            @Override
            public void onNext(MarketDepthEntity data) {
                // A response for a pair other than the current one is dropped. Trade info is
                // subscribed only after the snapshot is applied, so socket deltas land on a fresh
                // book.
                if (!SpotPresenter.this.currentSymbol.equals(data.getSymbol())) {
                    return;
                }
                SpotPresenter.this.snap(true, data);
                SpotPresenter.this.updateDepth();
                SpotPresenter.this.subscribeTradeInfo();
            }

            @Override
            public void a(int code, String msg) {}
        });
        // RetryWithDelay(3, 5) retries a failed request up to 3 times, 5 seconds apart.
        model.getMarketDepth(currentSymbol).retryWhen(new RetryWithDelay(3, 5)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.B(view)).subscribe(depthObserver);
        addDisposable(depthObserver);
    }

    public void loadSymbol(String symbol, boolean isRefresh, boolean trackRequest) {
        // currentSymbol changes here, before any request, so later responses for the previous pair
        // fail the symbol checks.
        currentSymbol = symbol;
        MarketSymbolEntity marketSymbolEntity = SpotMarketDataCenter.N().U(symbol);
        // With a cached entity and no tracking, the view, scales and price are filled from cache
        // right away and the hints are loaded; the network response below then updates them.
        if (marketSymbolEntity != null && !trackRequest) {
            view.J4(marketSymbolEntity, true, isRefresh);
            applySymbolEntity(marketSymbolEntity);
            priceSource.setPrice(marketSymbolEntity.getC());
            refreshPriceSource();
            refreshHint(marketSymbolEntity.getCurrency());
        }
        com.microsoft.clarity.f9.ApiResultObserver observer = new com.microsoft.clarity.f9.ApiResultObserver<>(view,
                new com.microsoft.clarity.ba.BaseJsonCallback<MarketSymbolEntity>() {
            @Override
            public void onNext(MarketSymbolEntity entity) {
                String target = entity.getCurrency() + "_" + entity.getMarket();
                // A response for an older pair is ignored after a switch.
                if (!SpotPresenter.this.currentSymbol.equals(target)) {
                    return;
                }
                SpotPresenter.this.applySymbolEntity(entity);
                SpotPresenter.this.symbolEntity = entity;
                SpotMarketDataCenter.N().I0(SpotPresenter.this.currentSymbol, entity);
                SpotPresenter.this.view.J4(SpotPresenter.this.symbolEntity, false, isRefresh || trackRequest);
                if (!isRefresh) {
                    SpotPresenter.this.view.W1("1".equals(entity.getHighLight()));
                }
                // Price and up/down value are taken from the response only when still empty, so
                // values already set by socket pushes are kept.
                if (TextUtils.isEmpty(SpotPresenter.this.priceSource.getPrice())) {
                    SpotPresenter.this.priceSource.setPrice(entity.getC());
                }
                if (TextUtils.isEmpty(SpotPresenter.this.priceSource.getUpDownValue())) {
                    SpotPresenter.this.priceSource.setUpDownValue(entity.getRate());
                }
                SpotPresenter.this.refreshPriceSource();
                // Hints were already loaded from the cached branch when an entity was cached, so
                // they are loaded here only when there was none.
                if (marketSymbolEntity == null) {
                    SpotPresenter.this.refreshHint(entity.getCurrency());
                }
                SpotPresenter.this.notifySymbolLoaded();
            }

            @Override
            public void a(int code, String msg) {}
        });
        withRequestFinally(model.getMarketSymbol(currentSymbol), trackRequest, "api_key_symbol")
                .compose(ScreenStreamHelper.x(view)).subscribe(observer);
        addDisposable(observer);
    }

    public void loadOpenOrders(boolean trackRequest) {
        // The cached lists are shown right away, before the request returns.
        view.O(rawOrders, openOrders);
        AssetRequestObserver observer = new AssetRequestObserver<>(view, new com.microsoft.clarity.ba.BaseJsonCallback<BaseList<OpenOrderEntity>>() {
            @Override
            public void a(int code, String msg) {
                timber.log.Timber.tag(SpotPresenter.this.tag)
                        .d("getLimitEntrustOrder onFail code = " + code + ", msg = " + msg);
                // A 401 response clears both lists and the view; other failures keep the previous
                // lists.
                if (code == 401) {
                    SpotPresenter.this.rawOrders = null;
                    SpotPresenter.this.openOrders = null;
                    SpotPresenter.this.view.O(null, null);
                }
            }

            @Override
            public void onNext(BaseList<OpenOrderEntity> data) {
                SpotPresenter.this.openOrders = data.getResultList();
                SpotPresenter.this.view.O(SpotPresenter.this.rawOrders, SpotPresenter.this.openOrders);
                // Counts are updated and the depth book is redrawn so the own-order markers follow
                // the new list.
                SpotPresenter.this.updateOrderCounts();
                SpotPresenter.this.notifyRefreshEmitter();
            }
        });
        Map<String, Object> params = new RequestMap();
        // A single page of up to 1000 orders is requested with the states from SpotTradeHelper.i.
        params.put("pageNum", 1);
        params.put("pageSize", 1000);
        params.put("states", SpotTradeHelper.i());
        SpotPresenter presenter = this;
        withRequestFinally(model.getSpotOpenOrders(params), trackRequest, "api_key_open_orders")
                .compose(ScreenStreamHelper.B(view)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(json -> presenter.processOpenOrders(json)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer);
    }

    public void loadCancelReason(String orderId) {
        // Only the order id is sent; a result whose type has no text gives "" and is checked with
        // TextHelper.L before reaching the view.
        Map<String, Object> params = new RequestMap();
        params.put("orderId", orderId);
        model.getCancelSpotOrderReason(params).compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view,
                new com.microsoft.clarity.ba.BaseJsonCallback<SpotOrderCancelReasonEntity>() {
            @Override
            public void onNext(SpotOrderCancelReasonEntity entity) {
                String reasonText = SpotPresenter.this.getCancelReasonText(entity);
                if (TextHelper.L(reasonText)) {
                    SpotPresenter.this.view.r0(reasonText);
                }
            }

            @Override
            public void a(int code, String msg) {
                SpotPresenter.this.onRequestErrorFlagged(code, msg, WarningMessageHelper.c(code));
            }
        }));
    }

    public void submitLimitOrder(CoinExchangeLimitEntrustParamsEntity orderParams) {
        // Fields are nested under a "params" object; orderType is added only when non-empty. A
        // JSONException is printed and whatever was built so far is still posted.
        JSONObject requestJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        try {
            if (!TextUtils.isEmpty(orderParams.getOrderType())) {
                paramsJson.put("orderType", orderParams.getOrderType());
            }
            paramsJson.put("market", orderParams.getSymbol());
            paramsJson.put("marketId", orderParams.getMarketId());
            paramsJson.put("tradePrice", orderParams.getTradePrice());
            paramsJson.put("tradeNumber", orderParams.getTradeNumber());
            paramsJson.put("nonce", orderParams.getNonce());
            paramsJson.put("vcoinId", orderParams.getVcoinId());
            paramsJson.put("tradeType", orderParams.getTradeType());
            requestJson.put("params", paramsJson);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        model.submitLimitEntrustOrder(RequestBody.create(requestJson.toString(), Api.JSON))
                .compose(ScreenStreamHelper.y(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // responseBody.string() consumes the body, so it is read once into a
                    // JSONObject. A code equal to BaseJson.CODE_OK means "data" holds the new
                    // order id.
                    JSONObject responseJson = new JSONObject(responseBody.string());
                    int code = responseJson.getInt("code");
                    // The up flag is read when the response arrives and goes to tracking with the
                    // outcome.
                    boolean isCacheUp = SpotPresenter.this.priceSource.isUp();
                    if (code == BaseJson.CODE_OK) {
                        SpotPresenter.this.view.D3();
                        String orderId = responseJson.getString("data");
                        orderParams.setFailCode("");
                        SpotPresenter.this.submitLimitDirect(orderId, orderParams, true, "", isCacheUp);
                        SpotPresenter.this.showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.C8());
                        SpotPresenter.this.scheduleReloadAfterDelay();
                        SpotPresenter.this.view.j2();
                    } else {
                        String msg = responseJson.getString("msg");
                        SpotPresenter.this.onRequestErrorNoRetry(code, msg);
                        orderParams.setFailCode(String.valueOf(code));
                        SpotPresenter.this.submitLimitDirect("", orderParams, false, msg, isCacheUp);
                    }
                } catch (IOException | JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // When WarningMessageHelper.a returns false, a generic failure toast is shown.
                if (!WarningMessageHelper.a(throwable, SpotPresenter.this.view)) {
                    AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.S6());
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    public final String getCancelReasonText(SpotOrderCancelReasonEntity entity) {
        // Types 2 and 3 share one text; any other type gives "".
        switch (entity.getType()) {
            case 1:
                return com.microsoft.clarity.t8.LocalizedTexts.tr();
            case 2:
            case 3:
                return com.microsoft.clarity.t8.LocalizedTexts.qr();
            case 4:
                return com.microsoft.clarity.t8.LocalizedTexts.Vq();
            case 5:
                return com.microsoft.clarity.t8.LocalizedTexts.pr();
            default:
                return "";
        }
    }

    public void submitMarketOrder(CoinExchangeMarketEntrustParamsEntity params) {
        JSONObject requestJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("orderType", params.getOrderType());
            paramsJson.put("currency", params.getCurrency());
            paramsJson.put("market", params.getMarket());
            // A non-empty quantity takes precedence; amount is sent only when quantity is empty.
            if (!TextUtils.isEmpty(params.getQuantity())) {
                paramsJson.put("quantity", params.getQuantity());
            } else {
                paramsJson.put("amount", params.getAmount());
            }
            paramsJson.put("tradeType", params.getTradeType());
            paramsJson.put("nonce", params.getNonce());
            requestJson.put("params", paramsJson);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        model.submitMarketEntrustRequest(RequestBody.create(requestJson.toString(), Api.JSON))
                .compose(ScreenStreamHelper.y(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(@NonNull ResponseBody resp) {
                try {
                    JSONObject respJson = new JSONObject(resp.string());
                    int code = respJson.getInt("code");
                    boolean isCacheUp = SpotPresenter.this.priceSource.isUp();
                    if (code == BaseJson.CODE_OK) {
                        SpotPresenter.this.view.D3();
                        String orderId = respJson.getString("data");
                        params.setFailCode("");
                        SpotPresenter.this.submitMarketDirect(orderId, params, true, "", isCacheUp);
                        SpotPresenter.this.showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.C8());
                        SpotPresenter.this.scheduleReloadAfterDelay();
                        SpotPresenter.this.view.j2();
                        // Only orders whose isAuto is FALSE record the submitted id and time, so
                        // refreshPendingState can pair them with the push; an order with isAuto
                        // true or null never opens the partially-filled dialog.
                        if (Boolean.FALSE.equals(params.isAuto())) {
                            SpotPresenter.this.orderState.submittedOrderId = orderId;
                            SpotPresenter.this.orderState.submitTime = System.currentTimeMillis();
                            SpotPresenter.this.refreshPendingState();
                        }
                    } else {
                        String msg = respJson.getString("msg");
                        SpotPresenter.this.onRequestErrorNoRetry(code, msg);
                        params.setFailCode(String.valueOf(code));
                        SpotPresenter.this.submitMarketDirect("", params, false, msg, isCacheUp);
                    }
                } catch (IOException | JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                if (!WarningMessageHelper.a(throwable, SpotPresenter.this.view)) {
                    AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.S6());
                }
            }

            @Override
            public void onComplete() {}
        });
        // Runs right after the request is sent, without waiting for the response, so it compares
        // against the balances shown at submit time.
        logMarketPartialDeal(params);
    }

    public String calculateTotalAmount(String num1, String num2, String currency, String priceUnit) {
        // Returns null unless both numbers are non-empty and positive by e.f and a non-zero
        // average price is known for the currency; the scale comes from the currency's "_USDT"
        // pair, or 8 when that pair is unknown.
        if (!TextUtils.isEmpty(num1) && com.microsoft.clarity.bn.e.f(num1) > 0 && !TextUtils.isEmpty(num2)
                && com.microsoft.clarity.bn.e.f(num2) > 0) {
            String avgPrice = getPositionAvgPrice(currency);
            if (!TextUtils.isEmpty(avgPrice) && com.microsoft.clarity.bn.e.f(avgPrice) != 0) {
                String convertedPrice = SpotTradeHelper.c(num1, priceUnit);
                MarketSymbolEntity entity = SpotMarketDataCenter.N().U(currency + "_USDT");
                int scale = entity != null ? entity.getPriceScale() : 8;
                return com.microsoft.clarity.bn.e.E(com.microsoft.clarity.bn.e.T(convertedPrice, avgPrice), num2, scale);
            }
        }
        return null;
    }

    public void submitOcoOrder(SpotOcoOrderParams params) {
        // Fields are nested under "params" like the limit and market bodies, with orderSource
        // fixed to "APP".
        JSONObject paramsJson = new JSONObject();
        JSONObject requestJson = new JSONObject();
        try {
            paramsJson.put("currency", params.getCurrency());
            paramsJson.put("market", params.getMarket());
            paramsJson.put("price", params.getPrice());
            paramsJson.put("quantity", params.getQuantity());
            paramsJson.put("tradeType", params.getTradeType());
            paramsJson.put("orderType", params.getOrderType());
            paramsJson.put("triggerType", params.getTriggerType());
            paramsJson.put("triggerPrice", params.getTriggerPrice());
            paramsJson.put("triggerLimitPrice", params.getTriggerLimitPrice());
            paramsJson.put("orderSource", "APP");
            requestJson.put("params", paramsJson);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        model.submitOcoOrder(RequestBody.create(requestJson.toString(), Api.JSON))
                .compose(ScreenStreamHelper.y(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new AssetRequestObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
            @Override
            public void a(int code, String msg) {
                SpotPresenter.this.onRequestErrorFlagged(code, msg, WarningMessageHelper.c(code));
                SpotPresenter.this.reportOcoOrder(params, "", false, msg);
            }

            @Override
            public void onNext(@NonNull String orderId) {
                SpotPresenter.this.view.D3();
                SpotPresenter.this.showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.C8());
                SpotPresenter.this.loadOpenOrders(false);
                SpotPresenter.this.view.j2();
                // Success reloads open orders at once rather than after the one-second delay the
                // limit and market paths use.
                SpotPresenter.this.reportOcoOrder(params, orderId, true, "");
            }
        }));
    }

    public void loadSymbolUpDownAlert() {
        // Does nothing when the config turns the alert off; a previous request still in flight is
        // disposed first.
        if (!AppConfigUtil.getCommonConfig().isShowSpotUpDownAlert()) {
            return;
        }
        Disposable previous = upDownAlertDisposable;
        if (previous != null && !previous.isDisposed()) {
            upDownAlertDisposable.dispose();
        }
        com.microsoft.clarity.f9.ApiResultObserver observer = new com.microsoft.clarity.f9.ApiResultObserver<>(view,
                new com.microsoft.clarity.ba.BaseJsonCallback<SymbolUpDownEntity>() {
            @Override
            public void a(int code, String msg) {}

            @Override
            public void onNext(SymbolUpDownEntity item) {
                SpotPresenter.this.handleSymbolUpDownAlert(item);
            }
        });
        upDownAlertDisposable = observer;
        // doFinally subscribes the socket up/down stream once the request ends, whether it
        // succeeded or failed.
        model.getSymbolUpDownAlert(currentSymbol).compose(ScreenStreamHelper.x(view)).doFinally(this::subscribeSymbolUpDown)
                .subscribe(observer);
        addDisposable(observer);
    }

    public void submitTriggerOrder(CoinExchangeTriggerEntrustParamsEntity params) {
        // Unlike the other three order bodies, fields sit at the top level of the JSON, not under
        // "params".
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("currency", params.getCurrency());
            requestJson.put("market", params.getMarket());
            requestJson.put("price", params.getPrice());
            requestJson.put("quantity", params.getQty());
            requestJson.put("nonce", params.getNonce());
            requestJson.put("tradeType", params.getTradeType());
            requestJson.put("triggerPrice", params.getTriggerPrice());
            requestJson.put("triggerType", params.getTriggerType());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        model.submitTriggerEntrustOrder(RequestBody.create(requestJson.toString(), Api.JSON))
                .compose(ScreenStreamHelper.y(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(@NonNull ResponseBody resp) {
                try {
                    JSONObject respJson = new JSONObject(resp.string());
                    int code = respJson.getInt("code");
                    boolean isCacheUp = SpotPresenter.this.priceSource.isUp();
                    if (code == BaseJson.CODE_OK) {
                        SpotPresenter.this.view.D3();
                        String orderId = respJson.getString("data");
                        params.setFailCode("");
                        SpotPresenter.this.submitTriggerDirect(orderId, params, true, "", isCacheUp);
                        SpotPresenter.this.showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.C8());
                        SpotPresenter.this.loadOpenOrders(false);
                        SpotPresenter.this.view.j2();
                    } else {
                        String msg = respJson.getString("msg");
                        SpotPresenter.this.onRequestErrorNoRetry(code, msg);
                        params.setFailCode(String.valueOf(code));
                        SpotPresenter.this.submitTriggerDirect("", params, false, msg, isCacheUp);
                    }
                } catch (IOException | JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                if (!WarningMessageHelper.a(throwable, SpotPresenter.this.view)) {
                    AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.S6());
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    public final void reportOcoOrder(SpotOcoOrderParams params, String orderId, boolean success, String failReason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("trigger_price", params.getTriggerPrice());
        map.put("order_book_type", params.getOrderBookType());
        map.put("order_book_depth", params.getOrderBookDepth());
        // Trade type "1" is reported as "buy" and every other value as "sell"; trade_amount is e.D
        // of e.z(price, triggerLimitPrice) and the quantity.
        map.put("trade_direction", "1".equals(params.getTradeType()) ? "buy" : "sell");
        map.put("trade_amount_usdt", "");
        map.put("quantity", params.getQuantity());
        map.put("price", params.getPrice());
        map.put("order_type", "OCO");
        map.put("trade_amount",
                com.microsoft.clarity.bn.e.D(com.microsoft.clarity.bn.e.z(params.getPrice(),
                params.getTriggerLimitPrice()), params.getQuantity()));
        map.put("order_id", orderId);
        map.put("trade_pair", currentSymbol);
        map.put("k_interval", KLinePeriodSettings.m());
        map.put("is_success", success);
        map.put("fail_reason", failReason);
        map.put("track_sign", "aAPP.b3648.click.Spot_submitOrder");
        map.put("requirement_id", 385);
        com.microsoft.clarity.l9.EventTracker.l0().b("Spot_submitOrder", map);
    }

    public final void updateOrderCountCache(int limitCount, int triggerCount) {
        // Both values go into the app component's extras: the count entity under
        // "SPOT_ORDER_ENTITY" and its total under "ORDER_NEW_MESSAGE_SPOT_TAG".
        OrderCountEntity orderCountEntity = new OrderCountEntity();
        orderCountEntity.setLimitCount(limitCount);
        orderCountEntity.setTriggerCount(triggerCount);
        ((BaseApplication) view.getActivity().getApplication()).getAppComponent().extras()
                .put("SPOT_ORDER_ENTITY", orderCountEntity);
        ((BaseApplication) view.getActivity().getApplication()).getAppComponent().extras()
                .put("ORDER_NEW_MESSAGE_SPOT_TAG", orderCountEntity.getTotleCount());
    }

    public void switchSymbol(String symbol) {
        // Empty symbols, the current pair and pairs unknown to the data center are ignored.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        if (symbol.equals(currentSymbol)) {
            return;
        }
        MarketSymbolEntity marketSymbolEntity = SpotMarketDataCenter.N().U(symbol);
        if (marketSymbolEntity == null) {
            return;
        }
        symbolEntity = null;
        // The chosen pair is saved as the last one before any view or socket work.
        com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "COIN_EXCHANGE_LAST_SYMBOL", symbol);
        view.updateSymbol(symbol);
        view.h0();
        view.d4();
        view.J4(marketSymbolEntity, true, false);
        // These unsubscribe calls pass currentSymbol, which still names the old pair here; they
        // must stay before loadSymbol, which changes currentSymbol, or the old pair's streams stay
        // subscribed.
        unsubscribePersonalOrders();
        unsubscribeTradeInfo();
        unsubscribeMiniTicker();
        unsubscribeSymbolUpDown();
        unsubscribeBalance();
        unsubscribeBaseSocket();
        resetPersonalMessageTime();
        // Price, balances, depth, risk warning and countdown are blanked before the new pair
        // loads, so the old pair's values are not left on screen.
        showCachedOrders();
        resetPriceSource();
        clearBalances();
        showBalances();
        clearDepth();
        updateDepth();
        clearRiskWarn();
        clearCountdown();
        // loadSymbol now sets currentSymbol to the new pair, and the subscriptions after it use
        // that value.
        loadSymbol(symbol, false, false);
        reloadOpenOrders();
        loadExchangePop();
        subscribeSymbolUpdates();
        subscribeMiniTicker();
        subscribeBalance();
        subscribeSymbolConfig();
    }

    @Override
    public void onDestroy() {
        // Disposes the long-lived depth, price, position and extra streams and the tracker, nulls
        // both emitters and clears pending handler messages.
        super.onDestroy();
        Disposable refreshDisposable = depthRefreshDisposable;
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        RefreshRequestTracker tracker = this.requestTracker;
        if (tracker != null) {
            tracker.c();
        }
        priceEmitter = null;
        Disposable priceRefresh = priceDisposable;
        if (priceRefresh != null && !priceRefresh.isDisposed()) {
            priceDisposable.dispose();
        }
        positionEmitter = null;
        Disposable positionRefresh = positionDisposable;
        if (positionRefresh != null && !positionRefresh.isDisposed()) {
            positionDisposable.dispose();
        }
        Disposable extra = extraDisposable;
        if (extra != null && !extra.isDisposed()) {
            extraDisposable.dispose();
        }
        Handler handler = mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void saveSymbol(CoinExchangeEntity entity) {
        // Ignores null entities and empty symbols; an exchange type of -1 leaves the view's mode
        // unchanged, and type 0 passes true to H.
        if (entity != null && !TextUtils.isEmpty(entity.getSymbol())) {
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "COIN_EXCHANGE_LAST_SYMBOL", entity.getSymbol());
            timber.log.Timber.Tree logger = timber.log.Timber.tag("spot_tag");
            logger.d("saveSymbol");
            if (entity.getExchangeType() != -1) {
                timber.log.Timber.tag("spot_tag").d("updateCoinExchangeType type:" + entity.getExchangeType());
                view.H(entity.getExchangeType() == 0);
            }
        }
    }

    public final void logMarketPartialDeal(CoinExchangeMarketEntrustParamsEntity params) {
        // Runs when isAuto is true or null. Example: a buy with amount "150" against a shown
        // available market balance of "100" is logged; a sell is logged when its quantity exceeds
        // the currency row's available amount. Anything else logs nothing.
        if (params != null && !Boolean.FALSE.equals(params.isAuto())) {
            String msg = null;
            if ("1".equals(params.getTradeType()) && !TextUtils.isEmpty(params.getAmount())
                    && com.microsoft.clarity.bn.e.e(params.getAmount(), marketBalance.getAmount()) > 0) {
                msg = "MarketPartially-buy order, amount = " + params.getAmount() + ", marketBalance = "
                        + marketBalance.getAmount();
            } else if ("2".equals(params.getTradeType()) && !TextUtils.isEmpty(params.getQuantity())
                    && com.microsoft.clarity.bn.e.e(params.getQuantity(), currencyBalance.getAmount()) > 0) {
                msg = "MarketPartially-sell order, quantity = " + params.getQuantity() + ", currencyBalance = "
                        + currencyBalance.getAmount();
            }
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            TopicType topicType = TopicType.NORMAL;
            SourceType sourceType = SourceType.SPOT_MARKET_PARTIALLY;
            com.microsoft.clarity.h9.e logEvent = com.microsoft.clarity.k9.LogEventFactory.a.e(topicType, sourceType);
            logEvent.c0(true);
            logEvent.W(Level.INFO);
            logEvent.U(sourceType.getName());
            logEvent.S(msg);
            com.microsoft.clarity.h9.LogEventRecorder.f().c(logEvent);
        }
    }

    @Subscriber(tag = "event_update_symbol")
    public void updateSymbols(String message) {
        com.jess.arms.mvp.IView rootView = this.view;
        // Skipped when the view's s0() is false, when positions is empty or when m3() returns
        // true; otherwise positions go through the throttled stream, which is created on first
        // use.
        if (rootView != null && ((f) rootView).s0()) {
            if (CollectionEmptyChecks.a(positions)) {
                return;
            }
            if (this.view.m3()) {
                return;
            }
            io.reactivex.Emitter emitter = positionEmitter;
            if (emitter != null) {
                emitter.onNext(positions);
            } else {
                subscribePositions();
            }
        }
    }

    public final void updateDepth() {
        Observable.fromCallable(new Callable<DepthSnapshot>() {
            @Override
            public DepthSnapshot call() throws Exception {
                // roundPrecise is the stored depth step for this pair, null when none is stored.
                String roundPrecise = SpotTradeHelper.f("tags_spot_depth_position_value" + SpotPresenter.this.currentSymbol, null);
                Set<String> askEntrustPrices = new HashSet<>();
                Set<String> bidEntrustPrices = new HashSet<>();
                if (!ListEmptyChecks.a(SpotPresenter.this.openOrders)) {
                    for (OpenOrderEntity entity : SpotPresenter.this.openOrders) {
                        // Only orders for the current pair with type "1", "2", "OCO_APP_MERGED" or
                        // "102" mark depth levels.
                        if (!entity.getSymbol().equals(SpotPresenter.this.currentSymbol) || !"1"
                                .equals(entity.getOrderType()) && !"2".equals(entity.getOrderType())
                                && !"OCO_APP_MERGED".equals(entity.getOrderType())
                                && !"102".equals(entity.getOrderType())) {
                            continue;
                        }
                        String price = com.microsoft.clarity.bn.e.M(entity.getPrice(), SpotPresenter.this.priceScale);
                        // Buy orders ("1") are keyed the way buildDepthSnapshot keys bids and sell
                        // orders ("2") the way it keys asks, so a marker key equals the merged
                        // level key.
                        if ("1".equals(entity.getTradeType())) {
                            bidEntrustPrices.add(com.microsoft.clarity.bn.e.T(price,
                                    com.microsoft.clarity.bn.e.C(price, roundPrecise)));
                            continue;
                        }
                        if ("2".equals(entity.getTradeType())) {
                            if (com.microsoft.clarity.bn.e.e(com.microsoft.clarity.bn.e.C(price, roundPrecise),
                                    com.microsoft.clarity.bn.e.b) > 0) {
                                price = com.microsoft.clarity.bn.e.b(com.microsoft.clarity.bn.e.T(price,
                                        com.microsoft.clarity.bn.e.C(price, roundPrecise)), roundPrecise);
                            }
                            askEntrustPrices.add(price);
                        }
                    }
                }
                return SpotPresenter.this.buildDepthSnapshot(roundPrecise, askEntrustPrices, bidEntrustPrices);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<DepthSnapshot>() {
            @Override
            public void accept(DepthSnapshot depthSnapshot) throws Exception {
                // Runs on the main thread after the snapshot was built on a computation thread.
                if (depthSnapshot != null) {
                    SpotPresenter.this.view.Z0(depthSnapshot.getAsks(), depthSnapshot.getBids(),
                            depthSnapshot.getAskTopPrice(), depthSnapshot.getBidTopPrice());
                }
            }
        });
    }

    public Map<String, Object> buildExchangePopParams(String symbol) {
        // Fixed parameters for the Android source; only the symbol varies.
        Map<String, Object> params = new HashMap<>();
        params.put("source", "ANDROID");
        params.put("tradeType", 1);
        params.put("eventType", 1);
        params.put("symbol", symbol);
        return params;
    }

    public final void applyTradeDepth(WsTradeInfoEntity.Data data) {
        // Socket deltas apply under the same lock as snapshots. A delta whose amount, after e.M
        // with quantityScale, is not above "0" removes that price level.
        synchronized (depthLock) {
            List<WsTradeInfoEntity.Ask> asks = data.getAsks();
            List<WsTradeInfoEntity.Bid> bids = data.getBids();
            boolean bidsChanged = false;
            boolean asksChanged = false;
            if (asks != null && !asks.isEmpty()) {
                for (WsTradeInfoEntity.Ask ask : asks) {
                    BigDecimal price = ask.getPrice();
                    BigDecimal amount = ask.getAmount();
                    // Entries missing a price or amount are skipped and do not count as changes.
                    if (price != null && amount != null) {
                        String priceText = com.microsoft.clarity.bn.e.M(price.toPlainString(), priceScale);
                        String amountText = com.microsoft.clarity.bn.e.M(amount.toPlainString(), quantityScale);
                        if (com.microsoft.clarity.bn.e.e(amountText, "0") > 0) {
                            askMap.put(priceText, amountText);
                        } else {
                            askMap.remove(priceText);
                        }
                        asksChanged = true;
                    }
                }
            }
            if (bids != null && !bids.isEmpty()) {
                for (WsTradeInfoEntity.Bid bid : bids) {
                    BigDecimal price = bid.getPrice();
                    BigDecimal amount = bid.getAmount();
                    if (price != null && amount != null) {
                        String priceText = com.microsoft.clarity.bn.e.M(price.toPlainString(), priceScale);
                        String amountText = com.microsoft.clarity.bn.e.M(amount.toPlainString(), quantityScale);
                        if (com.microsoft.clarity.bn.e.e(amountText, "0") > 0) {
                            bidMap.put(priceText, amountText);
                        } else {
                            bidMap.remove(priceText);
                        }
                        bidsChanged = true;
                    }
                }
            }
            // The depth redraw is requested only when at least one entry applied, and then goes
            // through the 200 ms throttle.
            if (asksChanged || bidsChanged) {
                notifyRefreshEmitter();
            }
        }
    }

    private void showPositions(List list) throws Exception {
        view.L0(positions);
    }

    /**
     * Static so the Callables above can call it without the presenter.
     */
    public static WsSpotOrderDealEntity parseOrderDeal(String message) throws Exception {
        return new Gson().fromJson(message, WsSpotOrderDealEntity.class);
    }

    public static WsSymbolUpDownEntity parseSymbolUpDown(String message) throws Exception {
        return new Gson().fromJson(message, WsSymbolUpDownEntity.class);
    }

    private void handleSymbolUpDownEntity(WsSymbolUpDownEntity wsUpDownEntity) throws Exception {
        if (wsUpDownEntity != null) {
            handleSymbolUpDownAlert(wsUpDownEntity.getData());
        }
    }

    public static WsSpotBalanceEntity parseBalance(String message) throws Exception {
        return new Gson().fromJson(message, WsSpotBalanceEntity.class);
    }

    private CoinExchangePriceView.PriceItemData buildPriceView(SpotPriceSource source) throws Exception {
        return SpotTradeHelper.b(source, market);
    }

    private void showPriceItem(CoinExchangePriceView.PriceItemData item) throws Exception {
        view.q3(item);
    }

    /**
     * Passed to the tracker in refreshAllData.
     */
    private void onRequestsFinished() {
        view.t();
    }

    /**
     * Used by DESCENDING_COMPARATOR.
     */
    public static int compareDescending(String first, String second) {
        return com.microsoft.clarity.bn.e.e(second, first);
    }

    public void updatePriceView() {
        view.q3(SpotTradeHelper.b(priceSource, market));
    }

    public final void clearCountdown() {
        // Stops the ticker and resets the view's countdown display in one step.
        Disposable previous = countdownDisposable;
        if (previous != null) {
            previous.dispose();
        }
        view.d0(false, 0L);
    }

    public final void clearRiskWarn() {
        view.T1(null);
    }

    public final void submitLimitDirect(String orderId, CoinExchangeLimitEntrustParamsEntity params, boolean success,
            String failReason, boolean up) {
        com.microsoft.clarity.l9.EventTracker.l0().L1(orderId, params, success, failReason, true, up);
    }

    /**
     * Lets the first personal push after a switch pass the 500 ms gate.
     */
    public final void resetPersonalMessageTime() {
        lastPersonalMessageTime = 0L;
    }

    public final void submitTriggerDirect(String orderId, CoinExchangeTriggerEntrustParamsEntity params,
            boolean success, String failReason, boolean up) {
        com.microsoft.clarity.l9.EventTracker.l0().g2(orderId, params, success, failReason, true, up);
    }

    public void subscribeBalance() {
        // Balance pushes are not tied to a pair.
        com.microsoft.clarity.ya.SpotSocketSubscriptions.k(balanceListener);
    }

    public void reloadOpenOrders() {
        loadOpenOrders(false);
    }

    public void subscribeMiniTicker() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.g(currentSymbol, miniTickerListener);
    }

    public String getLastPrice() {
        return priceSource.getPrice();
    }

    public void subscribeOrderDeal() {
        com.microsoft.clarity.ll.SpotOrderDealSubscription.a(orderDealListener);
    }

    public void subscribeTradeInfo() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.l(currentSymbol, tradeInfoListener);
    }

    public void subscribeSymbolUpDown() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.n(currentSymbol, symbolUpDownListener);
    }

    public void subscribeSymbolConfig() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.m(symbolConfigListener);
    }

    // Reports the request as finished to the request tracker once it completes
    public final <T> Observable<T> withRequestFinally(Observable<T> source, boolean trackRequest, @NonNull String requestKey) {
        // When trackRequest is false the source is returned unchanged; the keys used in this class
        // are the three registered in refreshAllData.
        if (trackRequest) {
            SpotPresenter presenter = this;
            source = source.doFinally(() -> presenter.finishRequest(requestKey));
        }
        return source;
    }

    public void unsubscribeBaseSocket() {
        unsubscribeSocket();
    }

    public void unsubscribeBalance() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.p(balanceListener);
    }

    public void unsubscribeOrderDeal() {
        com.microsoft.clarity.ll.SpotOrderDealSubscription.b(orderDealListener);
    }

    /**
     * Like the other per-pair unsubscribe calls, this passes currentSymbol, so it must run while
     * that still equals the symbol used at subscribe time.
     */
    public void unsubscribeSymbolUpDown() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.r(currentSymbol, symbolUpDownListener);
    }

    public void unsubscribeSymbolConfig() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.q(symbolConfigListener);
    }

    public void unsubscribeMiniTicker() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.y(currentSymbol, miniTickerListener);
    }

    public void unsubscribePersonalOrders() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.A(personalOrderListener, personalTriggerOrderListener);
    }

    public void unsubscribeTradeInfo() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.C(currentSymbol, tradeInfoListener);
    }

    public final void showCachedOrders() {
        // Shows the lists as they are, without a request.
        view.O(rawOrders, openOrders);
    }

    public final void showBalances() {
        view.y1(currencyBalance, marketBalance);
    }

    // Tracks a just-submitted market order and the matching order push
    public static class SpotOrderState {
        /**
         * Times are System.currentTimeMillis values and 0 means not set; submittedOrderId comes
         * from the submit response, pushedOrderId and orderEntity from the latest push.
         */
        public long submitTime = 0L;
        public long pushTime = 0L;
        public String submittedOrderId = null;
        public String pushedOrderId = null;
        public WsSpotOrderEntity orderEntity = null;

        public SpotOrderState() {}
    }

    /**
     * Result of buildDepthSnapshot, carried from the computation thread to the main-thread
     * consumer in updateDepth.
     */
    public class DepthSnapshot {
        public List<DepthView.DepthItem> asks;
        public List<DepthView.DepthItem> bids;
        public String askTopPrice;
        public String bidTopPrice;

        public DepthSnapshot(List<DepthView.DepthItem> asks, List<DepthView.DepthItem> bids, String askTopPrice,
                String bidTopPrice) {
            this.asks = asks;
            this.bids = bids;
            this.askTopPrice = askTopPrice;
            this.bidTopPrice = bidTopPrice;
        }

        public List<DepthView.DepthItem> getAsks() {
            return asks;
        }

        public List<DepthView.DepthItem> getBids() {
            return bids;
        }

        public String getAskTopPrice() {
            return askTopPrice;
        }

        public String getBidTopPrice() {
            return bidTopPrice;
        }
    }
}
