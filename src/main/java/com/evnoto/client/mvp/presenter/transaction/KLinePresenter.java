/*
 * Runs the market page of one spot trading pair: a price header, an order book with a depth chart,
 * a list of recent trades and three fund-flow charts. REST calls load snapshots of symbol info,
 * depth and trades, and socket listeners then change the same state in askMap, bidMap, dealList
 * and priceEntity. Each of these has its own lock, because socket callbacks, Rx worker threads and
 * the main thread all touch them. Changes are not drawn directly: notify methods push a trigger
 * into throttled streams, which rebuild view items off the main thread and deliver them only while
 * their tab is shown and the page is not suspended. setSymbol and setPrecision must run before
 * loading, since responses for any other pair are dropped and every price and quantity is
 * formatted with the stored precisions.
 */
package com.evnoto.client.mvp.presenter.transaction;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.DecimalFormatUtils;
import com.evnoto.client.app.websocket.entity.WsMiniTicker;
import com.evnoto.client.app.websocket.entity.WsResponse;
import com.evnoto.client.app.websocket.entity.WsTradeInfoEntity;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.klinechart.FundFlowAnalysis;
import com.evnoto.client.mvp.model.entity.klinechart.LargeNetInflow;
import com.evnoto.client.mvp.model.entity.klinechart.LargeNetInflowDetail;
import com.evnoto.client.mvp.model.entity.klinechart.NetFundInflow;
import com.evnoto.client.mvp.model.entity.market.MarketDealEntity;
import com.evnoto.client.mvp.model.entity.market.MarketDepthEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.WsSymbolConfig;
import com.evnoto.client.mvp.model.entity.transaction.DealEntity;
import com.evnoto.client.mvp.model.entity.transaction.DepthEntity;
import com.evnoto.client.mvp.model.entity.transaction.KLineItem;
import com.evnoto.client.mvp.model.entity.transaction.PriceEntity;
import com.evnoto.client.mvp.presenter.market.CoinExchangeWebSocketPresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.fragment.transaction.KLineFragment;
import com.evnoto.client.mvp.ui.widget.klinechart.model.BarChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.LineChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.PieChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.TableModel;
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.NumberDisplayFormatter;
import com.microsoft.clarity.bn.DecimalTextFormatter;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.gd.KLineModelContract;
import com.microsoft.clarity.gd.KLineViewContract;
import com.microsoft.clarity.jj.m;
import com.microsoft.clarity.jl.d;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.TradeNumberHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.RiseFallColorSettings;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.OrderBookTrimmer;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.microsoft.clarity.ql.f;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.microsoft.clarity.rm.AppToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every callback compares incoming data with the symbol field, so after a pair switch that field
 * must point at the new pair before fresh data arrives; the clear and cancel methods near the end
 * empty what was built for the previous pair.
 */
public class KLinePresenter extends CoinExchangeWebSocketPresenter<KLineModelContract, KLineViewContract> {

    /**
     * upColor and downColor are read here once, from R.attr.upColor and R.attr.downColor through
     * the root view's activity. Every bar and table cell built later uses these cached ints, so a
     * theme change after construction is not reflected by this instance.
     */
    public KLinePresenter(KLineModelContract model, KLineViewContract rootView, RxErrorHandler handler,
                          Application application, com.jess.arms.http.imageloader.ImageLoader cache, AppManager dataCache) {
        super(model, rootView);
        this.upColor = ThemeAttrResolver.a(rootView.getActivity(), R.attr.upColor);
        this.downColor = ThemeAttrResolver.a(rootView.getActivity(), R.attr.downColor);
    }

    /**
     * When true, the depth and deal streams still rebuild their items, but their final consumers
     * skip view.X3, so nothing new reaches the screen; it is set through setSuspended.
     */
    public boolean suspended = false;

    /**
     * Kept apart from disposables: notifyDepthChanged and notifyDealsChanged test these to decide
     * whether a stream must be created, and onDestroy disposes them separately.
     */
    public io.reactivex.disposables.Disposable depthSubscription;
    public io.reactivex.disposables.Disposable dealSubscription;

    /**
     * Created lazily by addDisposable; clearDisposables empties it and onDestroy drops it, so the
     * next addDisposable starts a new container.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Each emitter is set inside an Observable.create block when its stream is subscribed; while
     * it is null, the matching notify or schedule method starts a new stream instead of emitting.
     * The String payloads are only triggers: the depth rebuild reads the maps, not the value sent.
     */
    public ObservableEmitter<String> depthEmitter;
    public ObservableEmitter<String> tickerEmitter;
    public ObservableEmitter<List<DealEntity>> dealEmitter;

    /**
     * A single header item that refreshPrice reuses on every call; it wraps priceEntity, which all
     * writers change under priceLock.
     */
    public final KLineItem priceLineItem = new KLineItem(0);
    public final PriceEntity priceEntity = new PriceEntity();

    /**
     * Newest trade first: socket trades are inserted at index 0 and REST trades are sorted by
     * time, latest first. Guarded by dealLock; subscribeDeals may replace the whole list with a
     * copy of its first 25 entries.
     */
    public List<DealEntity> dealList = new ArrayList<>();

    /**
     * One chart item holds the pie, bar and line models. Each loader swaps in only its own model,
     * and refreshTradingData fills any that are missing with a placeholder before sending the
     * item.
     */
    public final KLineItem chartItem = new KLineItem(12);

    //卖盘
    public final Map<String, String> askMap = new ConcurrentHashMap<>();

    //买盘
    public final Map<String, String> bidMap = new ConcurrentHashMap<>();

    // 当前展示界面
    public final AtomicReference<String> currentTab = new AtomicReference<>("depth");

    /**
     * Pair key in the currency_market form that loadSymbolInfo rebuilds for comparison; REST and
     * socket results carrying a different symbol are ignored.
     */
    public String symbol = "";
    public String fiatCurrency = "";

    /**
     * Decimal places used when raw prices and quantities become map keys and display text. Price
     * keys built with different precisions would not match each other, so these should be set
     * before depth is loaded.
     */
    public int qtyPrecision;
    public int pricePrecision;
    /**
     * priceLock guards priceEntity, and askLock, bidLock and dealLock guard askMap, bidMap and
     * dealList. No block in this class nests one of these locks inside another.
     */
    public final Object priceLock = new Object();
    public final Object askLock = new Object();
    public final Object bidLock = new Object();
    public final Object dealLock = new Object();
    /**
     * countdownMillis is the time left until trading opens; startCountdown sets it and each tick
     * of countdownSubscription takes 1000 off it.
     */
    public io.reactivex.disposables.Disposable countdownSubscription;
    public long countdownMillis = 0L;
    /**
     * True after an HTTP poll tick and false again once the socket is ready; while it is true,
     * updatePriceFromSymbol leaves the current price alone and always overwrites the change rate.
     */
    public boolean resumed = false;

    /**
     * Period code for the fund flow pie, 6 by default. getPeriodLabel names the codes 1 to 6, and
     * the same code keys pieChartCache.
     */
    public int chartPeriod = 6;
    public io.reactivex.disposables.Disposable fundFlowSubscription, largeInflowSubscription, netInflowSubscription;
    public int upColor;
    public int downColor;
    /**
     * Last successful pie per period code, shown again when a later request for that period fails.
     * updateSymbol empties it because the key does not include the pair.
     */
    public Map<Integer, PieChartModel> pieChartCache = new HashMap<>();

    /**
     * On each poll tick this reloads symbol info, contract addresses and depth, and loadDepth in
     * turn reloads trades. Nothing is requested unless the activity exists and both the
     * AppForegroundState.a check and view.B() pass. resumed is set before the requests, so the
     * symbol response of this pass already sees it.
     */
    @Override
    public void onHttpLoopTick() {
        super.onHttpLoopTick();
        resumed = true;

        if (view.getActivity() != null
                && com.microsoft.clarity.ma.AppForegroundState.a((MyApplication) view.getActivity().getApplication()) && view.B()) {
            loadSymbolInfo();
            loadContractAddress();
            loadDepth();
            view.j();
        }
    }

    /**
     * Clearing resumed lets a snapshot seed an empty current price again while the socket is live.
     */
    @Override
    public void onSocketReady(){
        super.onSocketReady();
        resumed = false;
    }

    /**
     * Registers tradeListener for the current pair. loadDepth calls this only after a snapshot is
     * in the maps, so socket deltas land on top of freshly loaded data.
     */
    public void subscribeSocket() {
        timber.log.Timber.tag("KLine").d("subSocket = " + symbol);
        com.microsoft.clarity.ya.SpotSocketSubscriptions.l(symbol, tradeListener);
    }

    /**
     * Removes the trade, ticker and symbol config listeners, then empties the book and the trades,
     * each under its own lock, so nothing of this pair is drawn after a switch. No redraw is
     * triggered here.
     */
    public void unsubscribeSocket() {
        timber.log.Timber.tag("KLine").d("unsubSocket = " + symbol);
        com.microsoft.clarity.ya.SpotSocketSubscriptions.C(symbol, tradeListener);

        unsubscribeTicker();
        unsubscribeSymbolConfig();
        synchronized (askLock){
            askMap.clear();
        }
        synchronized (bidLock){
            bidMap.clear();
        }
        synchronized (dealLock){
            dealList.clear();
        }
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Overridden so the container can be rebuilt after onDestroy has set it to null.
        if(disposables == null){
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * CompositeDisposable.clear disposes every member but leaves the container usable for later
     * additions.
     */
    public void clearDisposables() {
        if(disposables != null){
            disposables.clear();
        }
    }

    public void release(){
        disposeAll();
    }

    /**
     * Applies one socket message: ask and bid levels are merged into the maps, trades are put in
     * front of dealList, and each changed area is notified once per message rather than once per
     * row. A message that parses to null, names another pair or carries no data is dropped.
     */
    public d tradeListener = new d() {
        @Override
        public void onMessage(String s) {
            boolean hasUpdateDepth = false;

            WsTradeInfoEntity tradeInfo = new Gson().fromJson(s, WsTradeInfoEntity.class);
            if(tradeInfo == null){
                return;
            }

            String symbolRet = tradeInfo.getSymbol();
            if(!symbol.equals(symbolRet)){
                return;
            }

            WsTradeInfoEntity.Data data = tradeInfo.getData();
            if(data == null){
                return ;
            }

            List<WsTradeInfoEntity.Ask> asks = data.getAsks();
            if(asks != null && !asks.isEmpty()){
                for(WsTradeInfoEntity.Ask item : asks){
                    BigDecimal price = item.getPrice();
                    BigDecimal qty = item.getAmount();
                    if(price != null && qty != null){
                        // Levels are keyed by price text built with pricePrecision, so two raw
                        // prices that give the same text share one entry and the later one wins. A
                        // quantity that parses to 0.0 deletes the level; any other quantity
                        // replaces the stored one rather than adding to it. Example: a level
                        // stored with quantity 1.5, followed by quantity 0 at the same key, leaves
                        // no entry.
                        String priceRet = e.M(price.toPlainString(), pricePrecision);
                        String qtyRet = qty.toPlainString();
                        synchronized (askLock){
                            if(Double.parseDouble(qtyRet) == 0.0){
                                askMap.remove(priceRet);
                            }else {
                                askMap.put(priceRet, qtyRet);
                            }
                        }
                    }
                }
                // Set whenever the list was non-empty, even if every row in it lacked a price or
                // an amount.
                hasUpdateDepth = true;
            }

            List<WsTradeInfoEntity.Bid> bids = data.getBids();
            if(bids != null && !bids.isEmpty()){
                for(WsTradeInfoEntity.Bid item : bids){
                    BigDecimal price = item.getPrice();
                    BigDecimal qty = item.getAmount();
                    if(price != null && qty != null){
                        String rawPrice = price.toPlainString();
                        String priceRet = e.M(rawPrice, pricePrecision);
                        String rawQty = qty.toPlainString();
                        synchronized (bidLock){
                            if(Double.parseDouble(rawQty) == 0.0){
                                bidMap.remove(priceRet);
                            }else {
                                bidMap.put(priceRet, rawQty);
                            }
                        }
                    }
                }
                hasUpdateDepth = true;
            }

            List<WsTradeInfoEntity.Deal> deals = data.getDeals();
            if(deals != null && !deals.isEmpty()){
                // Only the last trade of the batch goes to view.b1; every trade of the batch goes
                // into dealList.
                WsTradeInfoEntity.Deal lastDeal = deals.get(deals.size() - 1);
                if(view != null){
                    view.b1(lastDeal);
                }

                for(WsTradeInfoEntity.Deal dealItem : deals) {
                    String priceRet = e.M(dealItem.getPrice().toPlainString(), pricePrecision);
                    String qtyRet = e.M(dealItem.getTradeAmount().toPlainString(), qtyPrecision);

                    DealEntity deal = new DealEntity();
                    deal.setType(dealItem.getTradeType());
                    deal.setQty(qtyRet);
                    deal.setPrice(priceRet);
                    deal.setTime(dealItem.getTime());
                    synchronized (dealLock){
                        // Each trade is inserted at the front in batch order, so after a batch A,
                        // B, C the list starts C, B, A.
                        dealList.add(0, deal);
                    }
                }

                if(view != null){
                    notifyDealsChanged();
                }
            }

            // Depth is notified after the trades, so one message sends at most one trigger to each
            // stream.
            if(hasUpdateDepth){
                if(view != null){
                    notifyDepthChanged();
                }
            }
        }
    };

    /**
     * Fetches market info for the pair, stores it and uses it to update the price header and the
     * pre-sale countdown. Errors go to onRequestError.
     */
    public void loadSymbolInfo(){
        com.microsoft.clarity.f9.ApiResultObserver<MarketSymbolEntity> observer = new com.microsoft.clarity.f9.ApiResultObserver<>(view,
                new com.microsoft.clarity.ba.BaseJsonCallback<MarketSymbolEntity>() {
                    @Override
                    public void onNext(MarketSymbolEntity symbolEntity) {
                        // The response key is rebuilt as currency_market and compared with symbol,
                        // so a reply arriving after a pair switch is discarded.
                        String symbolRet = symbolEntity.getCurrency() + "_" + symbolEntity.getMarket();

                        if(!symbol.equals(symbolRet)){
                            return;
                        }

                        // A null order type list is replaced with an empty one before the entity
                        // is handed to SpotMarketDataCenter.
                        if(symbolEntity.getAvailableOrderTypeList() == null){
                            symbolEntity.setAvailableOrderTypeList(new ArrayList<>());
                        }

                        SpotMarketDataCenter.N().I0(symbolRet, symbolEntity);

                        view.H1();
                        view.w3(symbolEntity.isOpenTradingData());

                        // The entity is read back for the pair: if that one has a non-empty C it
                        // feeds the header, otherwise the fresh response does. The header is then
                        // redrawn and the countdown evaluated against the fresh response.
                        MarketSymbolEntity cacheEntity = SpotMarketDataCenter.N().U(symbolRet);
                        if(cacheEntity != null && !TextUtils.isEmpty(cacheEntity.getC())){
                            updatePriceFromSymbol(cacheEntity);
                        }else {
                            updatePriceFromSymbol(symbolEntity);
                        }
                        refreshPrice();
                        updateCountdown(symbolEntity, symbolRet);
                    }

                    @Override
                    public void a(int code, String msg) {
                        onRequestError(code, msg);
                    }
                });

        model.getMarketSymbol(symbol)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(observer);
        // The observer joins disposables, so clearDisposables also cancels a request still in
        // flight.
        addDisposable(observer);
    }

    public void loadContractAddress(){
        // Needs the cached entity for its currency; when there is none no request is made and the
        // view gets nothing.
        MarketSymbolEntity symbolEntity = SpotMarketDataCenter.N().U(symbol);
        if(symbolEntity != null){
            model.getCoinContractAddress(symbolEntity.getCurrency())
                    .compose(ScreenStreamHelper.x(view))
                    .subscribe(new com.microsoft.clarity.f9.ApiResultObserver<>(view,
                            new com.microsoft.clarity.ba.BaseJsonCallback<List<CoinContractAddressDto>>() {

                                @Override
                                public void a(int code, String msg) {
                                    onRequestError(code, msg);
                                }

                                @Override
                                public void onNext(List<CoinContractAddressDto> coinContractAddressDtos) {
                                    view.T4(symbolEntity.getCurrency(), coinContractAddressDtos);
                                }
                            }));
        }
    }

    /**
     * Replaces the whole order book with a REST snapshot and starts a trade reload. Failures that
     * outlast the retries reach an empty callback, so the current maps stay as they were.
     */
    public void loadDepth(){
        com.microsoft.clarity.f9.AssetRequestObserver<MarketDepthEntity> depthObserver = new com.microsoft.clarity.f9.AssetRequestObserver<>(view,
                new com.microsoft.clarity.ba.BaseJsonCallback<MarketDepthEntity>() {
                    @Override
                    public void a(int code, String msg) {
                    }

                    @Override
                    public void onNext(MarketDepthEntity marketDepthEntity) {
                        // A snapshot for another pair is dropped before the maps are touched.
                        String symbolTemp = marketDepthEntity.getSymbol();
                        if(!symbol.equals(symbolTemp)){
                            return;
                        }

                        //清空已有数据
                        synchronized (askLock) {
                            askMap.clear();
                        }
                        synchronized (bidLock){
                            bidMap.clear();
                        }

                        MarketDepthEntity.Data dataField = marketDepthEntity.getData();
                        List<MarketDepthEntity.Entity> askList = dataField.getAsks();
                        List<MarketDepthEntity.Entity> bidList = dataField.getBids();
                        // Snapshot quantities pass through e.M with qtyPrecision, while socket
                        // deltas store the plain quantity text.
                        for(MarketDepthEntity.Entity ask : askList) {
                            String priceRet = e.M(ask.getP(), pricePrecision);
                            String qtyRet = e.M(ask.getQ(), qtyPrecision);
                            synchronized (askLock){
                                askMap.put(priceRet, qtyRet);
                            }
                        }
                        for(MarketDepthEntity.Entity bid : bidList) {
                            String priceRet = e.M(bid.getP(), pricePrecision);
                            String qtyRet = e.M(bid.getQ(), qtyPrecision);
                            synchronized (bidLock){
                                bidMap.put(priceRet, qtyRet);
                            }
                        }

                        notifyDepthChanged();

                        // The socket is subscribed only after the snapshot is in the maps and only
                        // if view.B() holds; each later poll repeats the subscribe call.
                        if(view != null && view.B()){
                            subscribeSocket();
                        }
                    }
                });

        // RetryWithDelay(3, 5) resubscribes after a failure before the error reaches the observer;
        // the request runs on the io scheduler.
        model.getMarketDepth(symbol)
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.B(view))
                .subscribe(depthObserver);

        addDisposable(depthObserver);
        // Trades load in parallel with the depth request, not after it returns.
        loadMarketDeals();
    }


    /**
     * Starts all three chart requests. Each result, success or failure, updates chartItem and
     * calls refreshTradingData on its own, so the charts fill in as the answers arrive.
     */
    public void loadChartData(){
        loadFundFlow(symbol, chartPeriod, false);
        loadLargeInflow(symbol);
        loadNetFundInflow(symbol);
    }

    public void loadFundFlow(String pairs, int period, boolean loading){
        // With loading true, a loading dialog is shown here and hidden again in either callback.
        if(loading){
            view.Y1(LoadingType.LOADING_DIALOG.getTypeName());
        }

        // 先要更新缓存里面的周期
        chartPeriod = period;

        // Disposing the previous request means only the answer for the latest period reaches
        // chartItem.
        if(fundFlowSubscription != null){
            fundFlowSubscription.dispose();
        }

        String periodStr = String.valueOf(chartPeriod);
        String symbolTitle = SpotMarketDataCenter.N().J(pairs);

        // The response becomes a PieChartModel inside map on the io thread; both consumers run on
        // the main thread.
        fundFlowSubscription = model.getFundFlowAnalysis(pairs, periodStr)
                .map(json -> buildPieChartModel(symbolTitle, period, json))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(new io.reactivex.functions.Consumer<PieChartModel>() {
                    @Override
                    public void accept(PieChartModel model) throws Exception {
                        if(loading){
                            view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                        }

                        // Stored under the current chartPeriod, the same key the error path reads.
                        pieChartCache.put(chartPeriod, model);

                        chartItem.setPieChartModel(model);
                        refreshTradingData();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(loading){
                            view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                        }

                        // On failure the last good pie for this period is shown again; with none
                        // cached, an empty pie carrying only the title and period label.
                        PieChartModel recentModel = pieChartCache.get(chartPeriod);
                        if(recentModel == null){
                            recentModel = new PieChartModel(symbolTitle, getPeriodLabel(period));
                        }
                        chartItem.setPieChartModel(recentModel);
                        refreshTradingData();
                    }
                });

    }

    /**
     * Builds the large-order net inflow bar chart; the previous request is disposed first, so only
     * the latest one delivers. A code other than CODE_OK or missing data gives a model with
     * summary "--", no bars and both dates 0.
     */
    public void loadLargeInflow(String pairs){
        if(largeInflowSubscription != null){
            largeInflowSubscription.dispose();
        }

        String symbolTitle = SpotMarketDataCenter.N().J(pairs);
        largeInflowSubscription = model.getLargeNetInflow(pairs)
                .map(new io.reactivex.functions.Function<BaseJson<LargeNetInflow>, BarChartModel>() {
                    @Override
                    public BarChartModel apply(BaseJson<LargeNetInflow> json) throws Exception {
                        LargeNetInflow data = json.getData();
                        String summary = "--";
                        long startDate = 0L;
                        long endDate = 0L;
                        boolean hasNotZero = false;
                        List<BarEntry> entries = new ArrayList<>();
                        List<Integer> colors = new ArrayList<>();

                        if(BaseJson.CODE_OK == json.getCode() && data != null){
                            summary = data.getNetInflow();
                            summary = e.M(summary, 3);
                            summary = e.r(summary, 3);
                            summary = TextHelper.n(summary);

                            // max starts at "0" and is folded with e.a of each quantity through
                            // e.z. When e.e(max, "100") is not negative, multiple becomes e.h(max,
                            // "100", 0) and each bar height below is e.g(quantity, multiple);
                            // otherwise multiple stays empty and heights are the raw values.
                            String max = "0";
                            for(LargeNetInflowDetail item : data.getDetail()) {
                                max = e.z(max, e.a(item.getQuantity()));
                            }

                            String multiple = "";
                            if(e.e(max, "100") >= 0){
                                multiple = e.h(max, "100", 0);
                            }

                            f.o("getLargeNetInflowBarChartData").h("max=" + max + ", multiple=" + multiple);

                            // Bars are built only when detailContainsNotEmptyValue holds; the
                            // summary above is filled either way.
                            if(data.detailContainsNotEmptyValue()){
                                List<LargeNetInflowDetail> details = data.getDetail();
                                for(int index = 0; index < data.getDetail().size(); index++) {
                                    LargeNetInflowDetail detail = details.get(index);
                                    float value = TextHelper.S(detail.getQuantity());
                                    String showValue = detail.getQuantity();
                                    showValue = e.M(showValue, 3);
                                    showValue = e.r(showValue, 3);
                                    float scaleValue = value;
                                    if (!TextUtils.isEmpty(multiple)) {
                                        String calValue = e.g(detail.getQuantity(), multiple);
                                        scaleValue = TextHelper.S(calValue);
                                        f.o("getLargeNetInflowBarChartData").h("scaleValue=" + calValue);
                                    }
                                    // x positions start at 1. The bar label is the unscaled
                                    // quantity text passed through e.M and e.r with 3, so it does
                                    // not change with the scaling.
                                    entries.add(new BarEntry(index + 1, scaleValue, showValue));
                                    // Color follows the unscaled value: zero or above gets
                                    // upColor, below zero downColor. hasNotZero turns true on the
                                    // first bar that is not negative and stays false only when
                                    // every bar is negative.
                                    if (value >= 0.0F) {
                                        colors.add(upColor);
                                        hasNotZero = true;
                                    } else {
                                        colors.add(downColor);
                                    }
                                    // startDate comes from the first detail and endDate from the
                                    // last; the constructor below receives endDate before
                                    // startDate.
                                    if (index == 0) {
                                        startDate = detail.getStatDate();
                                    }
                                    if (index == details.size() - 1) {
                                        endDate = detail.getStatDate();
                                    }
                                }
                            }
                        }
                        return new BarChartModel(symbolTitle, summary, entries, colors, endDate, startDate, hasNotZero);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(new io.reactivex.functions.Consumer<BarChartModel>() {
            @Override
            public void accept(BarChartModel model) throws Exception {
                chartItem.setBarChartModel(model);
                refreshTradingData();
            }
        }, throwable -> {
            // On error the bar chart falls back to an empty model carrying only the title.
            chartItem.setBarChartModel(new BarChartModel(symbolTitle));
            refreshTradingData();
        });
    }

    /**
     * Builds the net fund inflow line chart; the previous request is disposed first. Points are
     * added only when the code is CODE_OK and hasNetInflowData finds a non-zero amount, otherwise
     * the line is empty.
     */
    public void loadNetFundInflow(String pairs) {
        if (netInflowSubscription != null) {
            netInflowSubscription.dispose();
        }

        String symbolTitle = SpotMarketDataCenter.N().J(pairs);
        netInflowSubscription = model.getNetFundInflow(pairs)
                .map(new io.reactivex.functions.Function<BaseJson<List<NetFundInflow>>, LineChartModel>() {
                    @Override
                    public LineChartModel apply(BaseJson<List<NetFundInflow>> json) throws Exception {
                        List<Entry> entries = new ArrayList<>();
                        List<Long> statDates = new ArrayList<>();
                        List<NetFundInflow> data = json.getData();
                        String fiatUnit = com.microsoft.clarity.t8.LocalizedTexts.Lm();

                        if(BaseJson.CODE_OK == json.getCode() && hasNetInflowData(data)){
                            String sum = "0";     // 累计净流入
                            for (int index = 0; index < data.size(); index++) {
                                NetFundInflow item = data.get(index);
                                // sum starts at "0" and is folded with each entry's amount through
                                // e.b, so each point's y is sum after that entry and depends on
                                // every earlier entry. Its label is the same value formatted and
                                // joined with the unit from LocalizedTexts.Lm(). x positions start
                                // at 0 here, unlike the bars.
                                sum = e.b(sum, item.getAmount());
                                String summary = e.M(sum, 3);
                                summary = e.r(summary, 3);
                                summary = TextHelper.n(summary);
                                summary = TextHelper.e(fiatUnit, summary);

                                statDates.add(item.getStatDate());
                                entries.add(new Entry(index, TextHelper.S(sum), summary));
                            }
                        }
                        return  new LineChartModel(symbolTitle, statDates, entries);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(new io.reactivex.functions.Consumer<LineChartModel>() {
                    @Override
                    public void accept(LineChartModel model) throws Exception {
                        chartItem.setLineChartModel(model);
                        refreshTradingData();
                    }
                }, throwable -> {
                    chartItem.setLineChartModel(new LineChartModel(symbolTitle));
                    refreshTradingData();
                });
    }

    /**
     * The mapped list replaces dealList entirely. After the retries run out, the error consumer
     * does nothing, so the old list stays.
     */
    public void loadMarketDeals(){
        addDisposable(model.getMarketDeals(symbol)
                .flatMap(json -> mapMarketDeals(json))
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.B(view))
                .subscribe(dealEntities -> {
                    replaceDeals(dealEntities);
                }, throwable -> {}));
    }

    /* 全量刷新 */
    private void replaceDeals(List<DealEntity> dealEntities){
        synchronized (dealLock) {
            dealList.clear();
            dealList.addAll(dealEntities);
        }
        // The notify runs outside the lock and reaches the stream only while the deal tab is
        // shown.
        notifyDealsChanged();
    }

    /**
     * Puts higher prices first, since it compares d2 with d1; bidComparator uses it, so the
     * highest bid leads. If a price fails to parse, that value and any not yet parsed stay 0, so
     * the entry sorts as price 0.
     */
    public static int compareDepthAsc(DepthEntity o1, DepthEntity o2) {
        double d1 = 0;
        double d2 = 0;
        try {
            d1 = Double.parseDouble(o1.getPrice());
            d2 = Double.parseDouble(o2.getPrice());
        } catch (Exception ignored) {}
        return Double.compare(d2, d1);
    }


    /**
     * Puts lower prices first, since it compares d1 with d2; askComparator uses it, so the lowest
     * ask leads. Unparseable prices count as 0, as above.
     */
    public static int compareDepthDesc(DepthEntity o1, DepthEntity o2) {
        double d1 = 0;
        double d2 = 0;
        try {
            d1 = Double.parseDouble(o1.getPrice());
            d2 = Double.parseDouble(o2.getPrice());
        } catch (Exception ignored) {}
        return Double.compare(d1, d2);
    }

    /**
     * Orders by time, newest first. Any exception during the comparison, for example from a null
     * time, makes the two compare equal.
     */
    public static int compareDealTime(DealEntity o1, DealEntity o2) {
        try {
            return o2.getTime().compareTo(o1.getTime());
        } catch (Exception ignored) {
            return 0;
        }
    }


    public Comparator<DepthEntity> bidComparator = (o1, o2) -> compareDepthAsc(o1, o2);

    public Comparator<DepthEntity> askComparator = (o1, o2) -> compareDepthDesc(o1, o2);

    /**
     * Shows the time left until trading opens and ticks it down every second; an earlier countdown
     * is disposed first.
     */
    @SuppressLint("CheckResult")
    public void startCountdown(long finalOpenTimeMillis){
        if(countdownSubscription != null){
            countdownSubscription.dispose();
        }

        // Time left is the gap between finalOpenTimeMillis and currentMillis, floored at 0; an
        // open time of 0 or less leaves it 0.
        long currentMillis = KLinePeriodSettings.b();
        countdownMillis = 0L;
        if(finalOpenTimeMillis > 0L){
            countdownMillis = Math.max(finalOpenTimeMillis - currentMillis, 0L);
        }

        // Three cases: nothing left calls b2 with false as the last argument; under one second
        // goes straight to the finished state with true; otherwise the formatted remainder is
        // shown and a ticker starts.
        if(countdownMillis <= 0L){
            view.b2(false, "", "", false);
        }else if(countdownMillis < 1000L){
            view.b2(false, "", "", true);
        }else {
            view.E1(DateTimeHelper.l(countdownMillis));

            // intervalRange emits countdownMillis / 1000 ticks, the first after one second and
            // then one per second. Example: 5500 ms gives 5 ticks, the remainder goes 4500, 3500,
            // 2500, 1500, 500, and the last tick, now below 1000, calls b2 with true. The stream
            // is held both in countdownSubscription and in disposables.
            addDisposable(countdownSubscription = Observable.intervalRange(0L, countdownMillis / 1000L, 1000L, 1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(ScreenStreamHelper.C(view))
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            countdownMillis -= 1000L;
                            view.E1(DateTimeHelper.l(countdownMillis));

                            // The fourth argument is true only when the countdown ran out. It is
                            // false when no countdown was needed in the first place.
                            if(countdownMillis < 1000L){
                                view.b2(false, "", "", true);
                            }
                        }
                    }));
        }
    }

    /**
     * Copies a symbol snapshot into priceEntity under priceLock; an empty rate in the snapshot
     * becomes "".
     */
    public final void updatePriceFromSymbol(MarketSymbolEntity marketSymbolEntity){
        String signDefault = "";
        if(!TextUtils.isEmpty(marketSymbolEntity.getRate())){
            signDefault = marketSymbolEntity.getRate();
        }

        String volume = e.J(marketSymbolEntity.getQ(), qtyPrecision);
        String amount24H = marketSymbolEntity.getScaleAmt24H();

        synchronized (priceLock){
            // The current price is seeded from C only when the header has none yet, resumed is
            // false and C is not empty, so a price already set by updateClosePrice is not
            // overwritten by a snapshot.
            if(TextUtils.isEmpty(priceEntity.getCurPrice()) && !resumed && !TextUtils.isEmpty(marketSymbolEntity.getC())){
                String closePrice = e.M(marketSymbolEntity.getC(), pricePrecision);
                priceEntity.setCurPrice(closePrice);
                priceEntity.setFiatValue(TextHelper.w(closePrice, fiatCurrency));
            }
            // The rate is replaced only when it is empty or during polling; the 24h volume and
            // amount, high, low, currency and market are always replaced.
            if(TextUtils.isEmpty(priceEntity.getUpsAndDowns()) || resumed){
                priceEntity.setUpsAndDowns(signDefault);
            }
            priceEntity.setVolume24h(volume);
            priceEntity.setAmt24H(amount24H);
            priceEntity.setPriceHigh(marketSymbolEntity.getH());
            priceEntity.setPriceLow(marketSymbolEntity.getL());
            priceEntity.setCurrency(marketSymbolEntity.getCurrencyDisplayName());
            priceEntity.setMarket(marketSymbolEntity.getMarket());
        }
    }

    /**
     * Sets the current price and its fiat value from a K-line entity's close price built with
     * pricePrecision, then redraws the header at once rather than through the throttled ticker
     * stream.
     */
    public void updateClosePrice(com.github.jalvitra.klinechart.entity.KLineEntity ticker) {
        String closePrice = e.M(ticker.getClosePriceStr(), pricePrecision);
        synchronized (priceLock) {
            priceEntity.setCurPrice(closePrice);
            priceEntity.setFiatValue(TextHelper.w(closePrice, fiatCurrency));
        }
        refreshPrice();
    }

    /**
     * 发起添加收藏
     */
    public final void addFavoriteWithDialog(String currentSymbol) {
        // Runs only when the view is a KLineFragment attached to an activity; for any other view
        // it does nothing.
        if (view instanceof KLineFragment && view.getActivity() != null) {
            Fragment fragment = (KLineFragment) view;
            m.a_4.m(
                    view.getActivity(),
                    fragment.getChildFragmentManager(),
                    currentSymbol,
                    "SPOT",
                    "",
                    fragment.requireView(),
                    false,
                    new m.a() {
                        @Override
                        public void c(boolean success) {
                            // On success with the view still present the event is tracked and
                            // view.Q gets 1; a failure changes nothing.
                            if (success && view != null) {
                                com.microsoft.clarity.l9.EventTracker.l0().A1(view.m1(), currentSymbol, "收藏");
                                view.Q(1);
                            }
                        }
                    });
        }
    }

    /**
     * 发起取消收藏
     */
    public final void removeFavoriteWithDialog(String currentSymbol) {
        // Same conditions as adding: only a KLineFragment with an activity starts the dialog.
        if (view instanceof KLineFragment && view.getActivity() != null) {
            Fragment fragment = (KLineFragment) view;
            m.a_4.y(
                    view.getActivity(),
                    fragment.getChildFragmentManager(),
                    currentSymbol,
                    "SPOT",
                    "",
                    false,
                    false,
                    new m.a() {
                        @Override
                        public void d(boolean success) {
                            // On success with the view still present the event is tracked and
                            // view.Q gets 0.
                            if (success && view != null) {
                                com.microsoft.clarity.l9.EventTracker.l0().A1(view.m1(), currentSymbol, "取消收藏");
                                view.Q(0);
                            }
                        }
                    });
        }
    }

    /**
     * Sends the shared header item and then the bare current price; it is called directly and, for
     * ticker bursts, through scheduleTickerRefresh.
     */
    public final void refreshPrice(){
        priceLineItem.setPriceEntity(priceEntity);
        view.O0(priceLineItem);

        view.r3(priceEntity.getCurPrice());
    }

    public final void notifyDepthChanged(){
        // Does nothing unless the depth tab is shown. When the stream exists its emitter gets a
        // trigger; when there is no live subscription a new one starts, and its create block sends
        // the first trigger itself. If subscribeDepth has run but its create block has not yet set
        // depthEmitter, the live subscription check keeps a second stream from starting.
        if (!"depth".equals(currentTab.get())){
            return;
        }
        if(depthEmitter != null){
            depthEmitter.onNext("");
        }else if(depthSubscription == null || depthSubscription.isDisposed()){
            subscribeDepth();
        }
    }

    public final void notifyDealsChanged(){
        // Same rules as notifyDepthChanged for the deal tab; the payload is the dealList reference
        // itself.
        if (!"deal".equals(currentTab.get())){
            return;
        }
        if(dealEmitter != null){
            dealEmitter.onNext(dealList);
        }else if(dealSubscription == null || dealSubscription.isDisposed()){
            subscribeDeals();
        }
    }

    /**
     * Runs inside map on the io thread. With a bad code or no data it returns a pie with no slices
     * and no table rows; the slice and table parts are each skipped when the dto reports them
     * empty. The label comes from the period argument, while the last constructor argument is the
     * chartPeriod field.
     */
    private PieChartModel buildPieChartModel(String title, int period, BaseJson<FundFlowAnalysis> json){
        ArrayList<PieEntry> pieEntryValues = new ArrayList<>();
        ArrayList<TableModel> fundFlowValue = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();

        FundFlowAnalysis dto = json.getData();
        if(BaseJson.CODE_OK == json.getCode() && dto != null){
            if (!dto.isEmptyChartData()) {
                addPieEntries(pieEntryValues, dto, pieColors);
            }

            if (!dto.isEmptyTableData()) {
                addFundTableRows(fundFlowValue, dto);
            }
        }

        return new PieChartModel(title, getPeriodLabel(period), pieEntryValues, pieColors, fundFlowValue, chartPeriod);
    }

    /**
     * Turns a REST trade list into DealEntity rows sorted newest first. When the data is missing,
     * belongs to another pair or is empty, an empty list is returned, and replaceDeals still uses
     * it to replace dealList.
     */
    private io.reactivex.ObservableSource<List<DealEntity>> mapMarketDeals(BaseJson<MarketDealEntity> json){
        List<DealEntity> list = new ArrayList<>();
        MarketDealEntity marketDeals = json.getData();
        if(marketDeals != null && symbol.equals(marketDeals.getSymbol()) && !CollectionEmptyChecks.a(marketDeals.getData())){
            for (MarketDealEntity.Entity obj : marketDeals.getData()) {
                String qtyReturn = e.M(obj.getQ(), qtyPrecision);
                String priceReturn = e.M(obj.getP(), pricePrecision);

                DealEntity dealEntity = new DealEntity();
                // A trade without a type keeps the DealEntity default.
                if(!TextUtils.isEmpty(obj.getTradeType())){
                    dealEntity.setType(TextHelper.T(obj.getTradeType()));
                }
                dealEntity.setQty(qtyReturn);
                dealEntity.setPrice(priceReturn);
                dealEntity.setTime(LocalizedNumberFormatter.u(String.valueOf(obj.getTime())));
                list.add(dealEntity);
            }

            Collections.sort(list, (o1, o2) -> compareDealTime(o1, o2));
        }
        return Observable.just(list);
    }

    /**
     * Adds up to six slices in a fixed order: big, medium and small buy, then big, medium and
     * small sell. A color is appended only for a slice that was added, so the nth color always
     * belongs to the nth slice. Example: with medium buy empty, five slices are added and the
     * colors come from indexes 0, 2, 3, 4 and 5 of getChartColors.
     */
    public final void addPieEntries(ArrayList<PieEntry> entries, FundFlowAnalysis model, List<Integer> pieColors) {
        boolean bigOrderBuyHasValue = addPieEntry(entries, model.getBigOrderBuyPercent(), "kline_fund_flow_analysis_big_order_buy");
        boolean midOrderBuyHasValue = addPieEntry(entries, model.getMidOrderBuyPercent(), "kline_fund_flow_analysis_medium_order_buy");
        boolean smallOrderBuyHasValue = addPieEntry(entries, model.getSmallOrderBuyPercent(), "kline_fund_flow_analysis_small_order_buy");
        boolean bigOrderSellHasValue = addPieEntry(entries, model.getBigOrderSellPercent(), "kline_fund_flow_analysis_big_order_sell");
        boolean midOrderSellHasValue = addPieEntry(entries, model.getMidOrderSellPercent(), "kline_fund_flow_analysis_medium_order_sell");
        boolean smallOrderSellHasValue = addPieEntry(entries, model.getSmallOrderSellPercent(), "kline_fund_flow_analysis_small_order_sell");

        List<String> colors = getChartColors();
        if (bigOrderBuyHasValue) {
            pieColors.add(Color.parseColor(colors.get(0)));
        }
        if (midOrderBuyHasValue) {
            pieColors.add(Color.parseColor(colors.get(1)));
        }
        if (smallOrderBuyHasValue) {
            pieColors.add(Color.parseColor(colors.get(2)));
        }
        if (bigOrderSellHasValue) {
            pieColors.add(Color.parseColor(colors.get(3)));
        }
        if (midOrderSellHasValue) {
            pieColors.add(Color.parseColor(colors.get(4)));
        }
        if (smallOrderSellHasValue) {
            pieColors.add(Color.parseColor(colors.get(5)));
        }
    }

    /**
     * Returns whether a slice was added; a value that FundFlowAnalysis.isEmptyValue reports as
     * empty adds nothing.
     */
    public final boolean addPieEntry(ArrayList<PieEntry> entries, String sourceValue, String label) {
        if (FundFlowAnalysis.isEmptyValue(sourceValue)) {
            return false;
        }

        PieEntry pieEntry = buildPieEntry(sourceValue, label);
        entries.add(pieEntry);
        return true;
    }

    /**
     * Does nothing unless the trading_data tab is shown. Missing models are filled with
     * placeholders so the view always receives all three charts in one single-item list.
     */
    public final void refreshTradingData() {
        if (!"trading_data".equals(currentTab.get())){
            return;
        }

        String symbolTitle = SpotMarketDataCenter.N().J(symbol);
        if (chartItem.getPieChartModel() == null) {
            chartItem.setPieChartModel(new PieChartModel(symbolTitle, getPeriodLabel(chartPeriod)));
        }
        if (chartItem.getBarChartModel() == null) {
            chartItem.setBarChartModel(new BarChartModel(symbolTitle));
        }
        if (chartItem.getLineChartModel() == null) {
            chartItem.setLineChartModel(new LineChartModel(symbolTitle));
        }

        List<KLineItem> dataList = new ArrayList<>();
        dataList.add(chartItem);
        view.X3(dataList);
    }

    /**
     * The create block stores the emitter and sends the current list. throttleLast(200 ms) keeps
     * only the last trigger of each 200 ms window, so a burst of socket trades causes one rebuild.
     * The rebuild runs on the computation scheduler and the rows reach the view on the main
     * thread.
     */
    public final void subscribeDeals(){
        dealSubscription = Observable.<List<DealEntity>>create(emitter -> {
                    f.o(tag).h("createDealEventEmitter");
                    dealEmitter = emitter;
                    dealEmitter.onNext(dealList);
                })
                .throttleLast(200L, TimeUnit.MILLISECONDS)
                .map(dataList -> {
                    long start = System.currentTimeMillis();
                    final List<KLineItem> items = new ArrayList<>();
                    // The row list starts with one title item; up to 25 trade rows follow it.
                    final KLineItem dealTitleItem = new KLineItem(5);
                    items.add(dealTitleItem);
                    synchronized (dealLock){
                        int size = dataList.size();
                        int maxSize = 25;
                        // With more than 25 trades, dealList becomes a copy of the first 25, which
                        // are the newest; the older ones are dropped from the list, not just
                        // hidden.
                        if(size > maxSize){
                            dealList = new ArrayList<>(dataList.subList(0, maxSize));
                        }

                        SimpleDateFormat format = DateTimeHelper.L("HH:mm:ss");
                        DecimalTextFormatter decimalFormat = DecimalFormatUtils.getDecimalFormatter(pricePrecision, true);
                        for (DealEntity obj : dealList) {
                            // Time is read as plain millisecond text and shown as HH:mm:ss; the
                            // price goes through the pricePrecision formatter and the quantity
                            // through e.r with 3.
                            final String time = obj.getTime().toPlainString();
                            obj.setShowTime(DisplayTextHelper.b(format.format(new Date(Long.parseLong(time)))));

                            obj.setShowPrice(NumberDisplayFormatter.h(decimalFormat.b(e.G(obj.getPrice()))));

                            String qty = e.r(obj.getQty(), 3);
                            obj.setShowQty(qty);

                            final KLineItem dealItem = new KLineItem(6);
                            dealItem.setDealEntity(obj);
                            items.add(dealItem);
                        }
                    }

                    // 不足26行时用空行补齐
                    if(items.size() < 26){
                        // Example: 10 trades give 11 items, so 15 blank rows are added; with 25
                        // trades none are.
                        for (int index = 0, size2 = 26 - items.size(); index < size2; ++index) {
                            final KLineItem dealItem = new KLineItem(6);
                            items.add(dealItem);
                        }
                    }

                    f.o(tag).h("createDealEventEmitter convert to items speed:" + (System.currentTimeMillis() - start));
                    f.o(tag).h("createDealEventEmitter convert to items thread:" + Thread.currentThread().getName());

                    return items;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.B(view))
                .subscribe(list -> {
                    f.o(tag).h("createDealEventEmitter accept");
                    // Tab and suspended flag are checked again at delivery, because either can
                    // change during the 200 ms throttle and the background rebuild.
                    if(view != null && "deal".equals(currentTab.get()) && !suspended){
                        view.X3(list);
                    }
                });
    }

    /**
     * Same stream shape as subscribeDeals; each trigger rebuilds the whole order book and depth
     * chart from askMap, bidMap and the current price.
     */
    public final void subscribeDepth(){
        depthSubscription = Observable.<String>create(emitter -> {
                    f.o(tag).h("createDepthEventEmitter");
                    depthEmitter = emitter;
                    depthEmitter.onNext("");
                })
                .throttleLast(200L, TimeUnit.MILLISECONDS)
                .map(value -> {
                    long start = System.currentTimeMillis();

                    String curPrice;
                    synchronized (priceLock){
                        curPrice = priceEntity.getCurPrice();
                    }
                    // OrderBookTrimmer.d receives both maps and the current price before the maps
                    // are copied below.
                    OrderBookTrimmer.d(askMap, bidMap, curPrice, false);

                    List<DepthEntity> askList = new ArrayList<>();
                    synchronized (askLock){
                        askList = toDepthEntities(askMap);
                    }
                    List<DepthEntity> bidList = new ArrayList<>();
                    synchronized (bidLock){
                        bidList = toDepthEntities(bidMap);
                    }

                    // After sorting, both lists lead with the best price: asks lowest first, bids
                    // highest first.
                    Collections.sort(askList, askComparator);
                    Collections.sort(bidList, bidComparator);

                    // The order book shows at most 25 levels per side: 40 asks give 25 rows, 7
                    // bids give 7. orderBookNum is the larger side, so the shorter side gets null
                    // cells.
                    int askSize = (askList.size() < 25) ? askList.size() : 25;
                    int bidSize = (bidList.size() < 25) ? bidList.size() : 25;

                    List<DepthEntity> askDepth = new ArrayList<>();
                    if(!askList.isEmpty()){
                        askDepth = askList.subList(0, askSize);
                    }

                    List<DepthEntity> bidDepth = new ArrayList<>();
                    if(!bidList.isEmpty()){
                        bidDepth = bidList.subList(0, bidSize);
                    }

                    int orderBookNum = (bidDepth.size() > askDepth.size()) ? bidDepth.size() : askDepth.size();

                    final List<KLineItem> items = new ArrayList<>();

                    // 深度图：买卖盘各取相同档数，最多100档
                    int depthNum = (bidList.size() < 100 || askList.size() < 100) ? Math.min(bidList.size(), askList.size()) : 100;
                    // Example: 40 bids and 150 asks give 40 levels per side; 120 and 130 give 100.
                    // The chart uses the full sorted lists, not the 25-level cut.
                    Pair<List<DepthEntity>, List<DepthEntity>> depthChartData = new Pair<>(bidList.subList(0, depthNum), askList.subList(0, depthNum));

                    float sumAskNum = 0;
                    float sumBidNum = 0;

                    //买盘累加深度
                    for(int index = 0; index < bidDepth.size(); index++) {
                        // Running totals are built outward from the best price and written into
                        // each row as float text. Example: bid quantities 1, 2 and 3 give totals
                        // "1.0", "3.0" and "6.0", and the last one is the side's sum over the
                        // shown rows. Quantities that do not parse count as 0.
                        DepthEntity data = bidDepth.get(index);
                        float num = parseFloatSafe(data.getQty());
                        sumBidNum += num;
                        data.setQtyTotal(String.valueOf(sumBidNum));
                    }

                    //卖盘累加深度
                    for (DepthEntity data : askDepth) {
                        float num = parseFloatSafe(data.getQty());
                        sumAskNum += num;
                        data.setQtyTotal(String.valueOf(sumAskNum));
                    }

                    DecimalTextFormatter decimalFormat = DecimalFormatUtils.getDecimalFormatter(pricePrecision, true);
                    List<Pair<DepthEntity, DepthEntity>> orderBook = new ArrayList<>();
                    String sumText = "";

                    for(int index = 0; index < orderBookNum; index++) {
                        DepthEntity bidEntity = (index < bidDepth.size()) ? bidDepth.get(index) : null;
                        DepthEntity askEntity = (index < askDepth.size()) ? askDepth.get(index) : null;

                        int preBidProgress = 0;
                        int preAskProgress = 0;

                        // bidSum2 and askSum2 are the last running totals of each side and are the
                        // same on every pass. A total of 0 gives progress 0 without calling
                        // TradeNumberHelper.a.
                        double bidSum2 = ((bidDepth.size() > 0) ? parseFloatSafe(bidDepth.get(bidDepth.size() - 1).getQtyTotal()) : 0);
                        double askSum2 = ((askDepth.size() > 0) ? parseFloatSafe(askDepth.get(askDepth.size() - 1).getQtyTotal()) : 0);

                        if (bidEntity != null) {
                            bidEntity.setShowQty(e.r(bidEntity.getQty(), 3));
                            bidEntity.setShowPrice(NumberDisplayFormatter.h(decimalFormat.b(e.G(bidEntity.getPrice()))));

                            // Bid progress is TradeNumberHelper.a of the row's total and the side
                            // total, times 100 and cut to an int; ask progress is stored as 100
                            // minus that value. If the call gives 0.25, a bid row gets 25 and an
                            // ask row 75.
                            preBidProgress = (bidSum2 != 0) ? (int) (TradeNumberHelper.a(Double.parseDouble(bidEntity.getQtyTotal()), bidSum2) * 100.0) : 0;
                            bidEntity.setProgress(preBidProgress);

                            // sumText ends as the longest quantity-plus-price text over all cells
                            // and goes to the view with the item.
                            String itemText = bidEntity.getShowQty() + bidEntity.getShowPrice();
                            if(itemText.length() > sumText.length()){
                                sumText = itemText;
                            }
                        }

                        if (askEntity != null) {
                            askEntity.setShowQty(e.r(askEntity.getQty(), 3));
                            askEntity.setShowPrice(NumberDisplayFormatter.h(decimalFormat.b(e.G(askEntity.getPrice()))));

                            preAskProgress = (askSum2 != 0) ? (int) (TradeNumberHelper.a(Double.parseDouble(askEntity.getQtyTotal()), askSum2) * 100.0) : 0;
                            askEntity.setProgress(100 - preAskProgress);

                            String itemText = askEntity.getShowQty() + askEntity.getShowPrice();
                            if(itemText.length() > sumText.length()){
                                sumText = itemText;
                            }
                        }

                        // Row n pairs the nth bid with the nth ask; either can be null where one
                        // side is shorter.
                        orderBook.add(new Pair<>(bidEntity, askEntity));
                    }

                    // The chart data and the order book travel together in one item.
                    final KLineItem depthItem = new KLineItem(3);
                    depthItem.setDepthChartData(depthChartData);
                    depthItem.setOrderBook(orderBook);
                    depthItem.setOrderBookMaxLengthText(sumText);

                    items.add(depthItem);

                    f.o(tag).h("createDepthEventEmitter convert to items speed:" + (System.currentTimeMillis() - start));
                    f.o(tag).h("createDepthEventEmitter convert to items thread:" + Thread.currentThread().getName());
                    return items;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.B(view))
                .subscribe(list -> {
                    f.o(tag).h("createDepthEventEmitter onAccept");
                    if(view != null && "depth".equals(currentTab.get()) && !suspended){
                        view.X3(list);
                    }
                });
    }

    public void subscribeTicker() {
        // Registers miniTickerListener for the pair; unsubscribeTicker removes it.
        com.microsoft.clarity.ya.SpotSocketSubscriptions.g(symbol, miniTickerListener);
    }

    public final d miniTickerListener = new d() {
        @Override
        public void onMessage(String message) {
            // Parsed with a TypeToken because the generic WsResponse type cannot be given as a
            // plain class; messages for other pairs are dropped.
            WsResponse<WsMiniTicker> jsBean = new Gson().fromJson(message, new TypeToken<WsResponse<WsMiniTicker>>(){}.getType());
            if(jsBean != null && jsBean.getData() != null){
                WsMiniTicker data = jsBean.getData();
                if(!data.getSymbol().equals(symbol)){
                    return;
                }

                String rate = data.getRate();
                String vol = e.J(data.getVol(), qtyPrecision);
                String amount = e.M(data.getAmount(), 3);

                // Updates volume, amount, high, low and rate under priceLock, but never the
                // current price. The amount goes through e.M with 3, not with qtyPrecision.
                synchronized (priceLock){
                    priceEntity.setVolume24h(vol);
                    priceEntity.setAmt24H(amount);
                    priceEntity.setPriceHigh(data.getHigh());
                    priceEntity.setPriceLow(data.getLow());
                    priceEntity.setUpsAndDowns(rate);
                }

                if(view != null){
                    // Redrawing goes through the throttled ticker stream, so rapid tickers refresh
                    // the header at most once per 200 ms window.
                    scheduleTickerRefresh();
                }

                com.microsoft.clarity.fj.MarketDataShortcuts.i(data);
            }
        }
    };

    /**
     * Returns 0 for null, empty or unparseable text: "abc" gives 0.0f and "2.5" gives 2.5f.
     */
    public final float parseFloatSafe(String value){
        if(TextUtils.isEmpty(value)){
            return 0.0f;
        }
        try {
            return Float.parseFloat(value);
        }catch (Exception ex){
            return 0.0f;
        }
    }

    public void unsubscribeTicker() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.y(symbol, miniTickerListener);
    }

    public void subscribeSymbolConfig() {
        // This listener is not bound to a pair; applySymbolConfig filters by symbol.
        com.microsoft.clarity.ya.SpotSocketSubscriptions.m(symbolConfigListener);
    }

    public void unsubscribeSymbolConfig(){
        com.microsoft.clarity.ya.SpotSocketSubscriptions.q(symbolConfigListener);
    }

    public final d symbolConfigListener = new d() {
        @Override
        public void onMessage(String msg) {
            // Each config message is handled after a random whole number of seconds, from 0 up to
            // one less than getSymbolConfigDelay(); Random.nextInt needs that bound to be
            // positive. Parsing runs on the computation scheduler and applying on the main thread,
            // and any error, including a null parse result, ends in the empty error consumer.
            int randomDelay = new Random().nextInt(AppConfigUtil.getCommonConfig().getSymbolConfigDelay());
            addDisposable(Observable.just(msg)
                    .delay(randomDelay, TimeUnit.SECONDS)
                    .map(KLinePresenter.this::parseSymbolConfig)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(KLinePresenter.this::applySymbolConfig, throwable -> {}));
        }
    };

    private WsSymbolConfig parseSymbolConfig(String msg) throws Exception {
        WsSymbolConfig symbolConfig = new Gson().fromJson(msg, new TypeToken<WsSymbolConfig>(){}.getType());
        // requireNonNull turns a null Gson result into an error, so the stream ends in its error
        // consumer instead of reaching applySymbolConfig.
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(symbolConfig, "The config is null");
    }

    private void applySymbolConfig(WsSymbolConfig symbolConfig) throws Exception {
        // Acts only on symbol-changed messages for the current pair.
        if(symbolConfig.getSymbol().equals(symbol) && symbolConfig.isSymbolChangedMsg()){
            SpotMarketDataCenter.N().J0(symbolConfig);
            symbolConfig.getSymbol();
            // When the pair is marked isUnderCarriage, a toast built from the pair's display text
            // is shown and the view gets the BTC_USDT entity if that one is cached; otherwise the
            // view gets the pair's refreshed entity.
            if(symbolConfig.getData().isUnderCarriage()){
                String message = SpotMarketDataCenter.N().X(symbol);
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Zv(message));

                // 当前币对下架时切换到BTC/USDT
                MarketSymbolEntity marketSymbolEntity = SpotMarketDataCenter.N().U("BTC_USDT");
                if(marketSymbolEntity != null){
                    view.n1(marketSymbolEntity);
                }
            }else {
                MarketSymbolEntity marketSymbolEntity = SpotMarketDataCenter.N().U(symbol);
                view.n1(marketSymbolEntity);
            }
        }
    }

    public final void scheduleTickerRefresh(){
        // The first call builds the stream. Without subscribeOn, its create block runs during
        // subscribe, so tickerEmitter is set and the first trigger sent before this call returns;
        // later calls only emit. reset clears tickerEmitter, so the next call builds a fresh
        // stream.
        if(tickerEmitter == null){
            addDisposable(Observable.<String>create(emitter -> {
                        tickerEmitter = emitter;
                        tickerEmitter.onNext("");
                    })
                    .throttleLast(200L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ignored -> {
                        refreshPrice();
                    }));
        }else {
            tickerEmitter.onNext("");
        }
    }


    public void loadJumpSymbol() {
        // Without a cached entity nothing is requested and the view is not called. An empty answer
        // or an error gives P1(false, ""); otherwise P1 gets the match result and symbol.
        MarketSymbolEntity marketSymbolEntity = SpotMarketDataCenter.N().U(symbol);
        if(marketSymbolEntity == null){
            return;
        }

        model.getJumpSymbol(marketSymbolEntity.getCurrency(), null, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(view))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver<>(view, new com.microsoft.clarity.ba.BaseJsonCallback<CurrencyMatchContractDto>() {
                    @Override
                    public void onNext(CurrencyMatchContractDto dto) {
                        if(dto == null || TextUtils.isEmpty(dto.getSymbol())){
                            view.P1(false, "");
                        }else {
                            view.P1(dto.getMatchResult(), dto.getSymbol());
                        }
                    }

                    @Override
                    public void a(int code, String msg) {
                        view.P1(false, "");
                    }
                }));
    }

    public void updateSymbol(String pairs) {
        // 切换币对操作
        pieChartCache.clear();
        // pieChartCache is keyed only by period, so it is emptied to keep the old pair's pies from
        // being shown again on a failure; all three charts get placeholders titled for the new
        // pair. refreshTradingData checks the tab itself as well.
        String symbolTitle = SpotMarketDataCenter.N().J(pairs);
        chartItem.setPieChartModel(new PieChartModel(symbolTitle, getPeriodLabel(chartPeriod)));
        chartItem.setBarChartModel(new BarChartModel(symbolTitle));
        chartItem.setLineChartModel(new LineChartModel(symbolTitle));

        if ("trading_data".equals(currentTab.get())) {
            refreshTradingData();
        }

    }

    public void reset() {
        // Clears the header state and redraws it empty, then repeats the notify for the visible
        // tab. The maps and the trade list are not cleared here; clearDepth and clearOrders do
        // that.
        tickerEmitter = null;

        // 重置Price
        synchronized (priceLock) {
            priceEntity.clear();
        }

        // 刷新View
        refreshPrice();
        if ("depth".equals(currentTab.get())) {
            notifyDepthChanged();
        } else if ("deal".equals(currentTab.get())) {
            notifyDealsChanged();
        }
    }

    /**
     * Stops the countdown and the fund flow requests that still run for the old symbol.
     */
    public void cancelPolling() {
        // Only countdownSubscription is also set to null. The chart subscriptions keep their
        // disposed references, and disposing them again in the loaders has no effect.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
        if (fundFlowSubscription != null) {
            fundFlowSubscription.dispose();
        }
        if (largeInflowSubscription != null) {
            largeInflowSubscription.dispose();
        }
        if (netInflowSubscription != null) {
            netInflowSubscription.dispose();
        }
    }

    /**
     * Drops the latest deals of the old symbol.
     */
    public void clearOrders() {
        // The empty list is drawn only on the deal tab, as the title followed by 26 blank rows.
        synchronized (dealLock) {
            dealList.clear();
        }
        notifyDealsChanged();
    }

    /**
     * Drops the order book of the old symbol and redraws the empty depth.
     */
    public void clearDepth() {
        // The redraw happens only while the depth tab is shown.
        synchronized (askLock) {
            askMap.clear();
        }
        synchronized (bidLock) {
            bidMap.clear();
        }
        notifyDepthChanged();
    }

    public void setSymbol(String pairs, String fiatUnit) {
        // Only stores the values: the maps, trades and price are not cleared, so the clear methods
        // must run for a switch. fiatCurrency is the unit passed to TextHelper.w for the fiat
        // value.
        this.symbol = pairs;
        this.fiatCurrency = fiatUnit;
    }

    public String getCurrentTab() {
        return currentTab.get();
    }

    public void setCurrentTab(String tab) {
        // Setting the tab already shown returns early, with no reload and no tracking event. Depth
        // and deal redraw from current data; trading_data starts all three chart requests and at
        // once sends the current or placeholder charts. Any other name is only stored and tracked.
        if (currentTab.get().equals(tab)) {
            return;
        }

        currentTab.set(tab);
        if ("depth".equals(tab)) {
            notifyDepthChanged();
        } else if ("deal".equals(tab)) {
            notifyDealsChanged();
        } else if ("trading_data".equals(tab)) {
            loadChartData();
            refreshTradingData();
        }

        // 记录Tab切换
        com.microsoft.clarity.l9.TradingEventTracker.x2().g1(symbol, com.microsoft.clarity.m9.KLineTabEventLabels.a(tab));
    }

    public final String getPeriodLabel(int period){
        // Codes 1 to 6 map to localized texts; any other code gives "--", and the result always
        // passes through LocalizedTexts.Yl.
        String label = "--";
        if(1 == period){
            label = com.microsoft.clarity.t8.LocalizedTexts.O6();
        }else if(2 == period){
            label = com.microsoft.clarity.t8.LocalizedTexts.J6();
        }else if(3 == period){
            label = com.microsoft.clarity.t8.LocalizedTexts.a6();
        }else if(4 == period){
            label = com.microsoft.clarity.t8.LocalizedTexts.c6();
        }else if(5 == period){
            label = com.microsoft.clarity.t8.LocalizedTexts.d6();
        }else if(6 == period){
            label = com.microsoft.clarity.t8.LocalizedTexts.b5();
        }
        return com.microsoft.clarity.t8.LocalizedTexts.Yl(label);
    }

    /**
     * getChartColors joins two of these three-entry arrays into the six slice colors.
     */
    public static final class ChartColors {
        public static final String[] greenColors = {"#189966", "#37B985", "#35D494"};
        public static final String[] redColors = {"#E03F50", "#F15866", "#FF7884"};
        public static final String[] blueColors = {"#2C69DB", "#4378DB", "#759EEB"};
    }

    public final List<String> getChartColors() {
        // Scheme "2" puts redColors first, so the buy slices take them; "1" and any other value
        // put greenColors first. The list always has six entries, which addPieEntries reads at
        // indexes 0 to 5.
        String colorScheme = RiseFallColorSettings.a();
        List<String> colors = new ArrayList<>();
        switch(colorScheme) {

            case "1":
                colors.addAll(Arrays.asList(ChartColors.greenColors));
                colors.addAll(Arrays.asList(ChartColors.redColors));
                break;
            case "2":
                colors.addAll(Arrays.asList(ChartColors.redColors));
                colors.addAll(Arrays.asList(ChartColors.greenColors));
                break;
            default:
                colors.addAll(Arrays.asList(ChartColors.greenColors));
                colors.addAll(Arrays.asList(ChartColors.redColors));
                break;
        }
        return colors;
    }

    public void addFavorite(String symbol) {
        addFavoriteWithDialog(symbol);
    }

    public void removeFavorite(String symbol) {
        removeFavoriteWithDialog(symbol);
    }

    public void setPrecision(int qtyPrecision, int pricePrecision) {
        // Changing precision does not rebuild keys already in the maps; only data loaded
        // afterwards uses the new values.
        this.qtyPrecision = qtyPrecision;
        this.pricePrecision = pricePrecision;
    }

    public PriceEntity getPriceEntity(){
        return priceEntity;
    }

    public final void updateCountdown(MarketSymbolEntity symbolEntity, String symbol2) {
        // Pre-sale applies only when countDownMark is 1 and the current time is before
        // finalOpenTime. b2 always receives the display name and the formatted open time first.
        // Example: mark 1 with the open time 10 seconds ahead shows the banner and starts a
        // 10-tick countdown; mark 0 sends false and starts nothing.
        long currentTime = KLinePeriodSettings.b();

        long finalOpenTime = symbolEntity.getFinalOpenTime();
        int countDownMark = symbolEntity.getCountDownMark();
        boolean preSale = 1 == countDownMark && currentTime < finalOpenTime;

        String symbolDisplayName = SpotMarketDataCenter.N().X(symbol2);

        view.b2(preSale, symbolDisplayName, DateTimeHelper.t(finalOpenTime), false);

        if (preSale) {
            startCountdown(finalOpenTime);
        }
    }

    public final List<DepthEntity> toDepthEntities(Map<String, String> deepMap){
        // One unsorted DepthEntity per map entry, with the price from the key and the quantity
        // from the value; a null or empty map gives an empty list. subscribeDepth calls this under
        // the map's lock.
        List<DepthEntity> list = new ArrayList<>();
        if(deepMap != null && !deepMap.isEmpty()){
            for(Map.Entry<String, String> item : deepMap.entrySet()) {
                String key = item.getKey();
                String value = item.getValue();

                DepthEntity entity = new DepthEntity();
                entity.setPrice(key);
                entity.setQty(value);

                list.add(entity);
            }
        }

        return list;
    }

    public void saveShareImage(Context context, Bitmap bitmap) {
        String pathToSave = ShareImageHelper.e(context);
        ShareImageHelper.f(bitmap, pathToSave);
        // Only the last call is wrapped: an exception there is printed and swallowed, while
        // exceptions from the first two reach the caller.
        try {
            com.microsoft.clarity.na.ContractDisplayHelper.s(context, pathToSave);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The streams end with the page (the ticker's would reach its view after it is gone), and
        // the emitters are cleared so later notify calls start new streams instead of pushing to
        // disposed ones.
        clearDisposables();
        disposables = null;
        tickerEmitter = null;
        depthEmitter = null;
        dealEmitter = null;
        // These two subscriptions are not in disposables, so they are disposed separately here.
        if (depthSubscription != null) {
            depthSubscription.dispose();
        }
        if (dealSubscription != null) {
            dealSubscription.dispose();
        }
    }

    public void setSuspended(boolean suspended) {
        // Affects only the delivery of depth and deal items; the streams keep running.
        this.suspended = suspended;
    }

    public final boolean hasNetInflowData(List<NetFundInflow> data){
        // A list that CollectionEmptyChecks.a reports as empty gives false; otherwise the result
        // is true at the first non-empty amount whose e.e comparison with e.b is not 0.
        if(CollectionEmptyChecks.a(data)){
            return false;
        }

        for(NetFundInflow item : data){
            if(!TextUtils.isEmpty(item.getAmount()) && e.e(item.getAmount(), e.b) != 0){
                return  true;
            }
        }

        return false;
    }

    public final TableModel buildNetTableModel(String num) {
        // The cell is colored upColor when e.e(value, e.b) is not negative and downColor
        // otherwise; the text is the value passed through e.r with 3.
        String value = e.M(num, 3);
        int numColorInt = e.e(value, e.b) >= 0 ? upColor : downColor;
        String display = e.r(value, 3);
        return new TableModel(display, numColorInt);
    }

    /**
     * Buy cells always use upColor and sell cells always use downColor, whatever the sign of the
     * amount.
     */
    public final TableModel buildBuyTableModel(String num) {
        String number = e.r(e.M(num, 3), 3);
        return new TableModel(number, upColor);
    }

    public final TableModel buildSellTableModel(String num) {
        String number = e.r(e.M(num, 3), 3);
        return new TableModel(number, downColor);
    }

    /**
     * Appends twelve cells in a fixed order: big, medium, small and total buy, the same four for
     * sell, then the four net inflows. Reordering these lines changes which value sits at each
     * index of the list.
     */
    public final void addFundTableRows(List<TableModel> fundFlowValue, FundFlowAnalysis dto) {
        fundFlowValue.add(buildBuyTableModel(dto.getBigOrderBuyAmount()));
        fundFlowValue.add(buildBuyTableModel(dto.getMidOrderBuyAmount()));
        fundFlowValue.add(buildBuyTableModel(dto.getSmallOrderBuyAmount()));
        fundFlowValue.add(buildBuyTableModel(dto.getBuyTotalAmount()));
        fundFlowValue.add(buildSellTableModel(dto.getBigOrderSellAmount()));
        fundFlowValue.add(buildSellTableModel(dto.getMidOrderSellAmount()));
        fundFlowValue.add(buildSellTableModel(dto.getSmallOrderSellAmount()));
        fundFlowValue.add(buildSellTableModel(dto.getSellTotalAmount()));
        fundFlowValue.add(buildNetTableModel(dto.getBigOrderNetInflow()));
        fundFlowValue.add(buildNetTableModel(dto.getMidOrderNetInflow()));
        fundFlowValue.add(buildNetTableModel(dto.getSmallOrderNetInflow()));
        fundFlowValue.add(buildNetTableModel(dto.getNetInflowAmount()));
    }

    public final PieEntry buildPieEntry(String num, String labelKey) {
        // The slice value is the float of e.D(num, "100"). Its label is that value through e.J
        // with 2, then LocalizedNumberFormatter.l and PercentSignFormatter.a, and the legend text
        // comes from LanguagePack.A for the key.
        String numberStr = e.D(num, "100");
        String label = com.microsoft.clarity.bn.PercentSignFormatter.a(LocalizedNumberFormatter.l(e.J(numberStr, 2)));
        return new PieEntry(TextHelper.S(numberStr), LanguagePack.A(labelKey), label);
    }
}
