/*
 * Shared base for contract presenters that feeds ticker data from REST calls, polling and socket
 * pushes. Socket open and failure events arrive through tagged EventBus subscriptions. A failure
 * starts a polling loop, built with a five-second period, whose refresh callback calls
 * onRefreshTickers; an open stops that loop and calls onSocketReady. getTicker2 and getTickers2
 * fetch over HTTP and can then register socket listeners, which update ContractCache or call
 * onTickerLoaded on the main thread. onTickerLoaded, onRefreshTickers and onSocketReady have empty
 * bodies here, and the symbol field decides which single tickers get through.
 */
package com.evnoto.client.mvp.presenter.contract;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseWsJson;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.util.ListUtils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.util.RxTransformers;
import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;
import com.microsoft.clarity.contract.ContractCache;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ContractWebSocketPresenter<M extends IModel, V extends IView>
        extends BasePresenter<M, V> {

    /**
     * Holds the current polling subscription so that stopHttpLoop and a later startHttpLoop can
     * dispose it.
     */
    public Disposable httpLoopDisposable;
    /**
     * Compared against the symbol of each single ticker from REST or the socket; tickers for any
     * other symbol are dropped.
     */
    public String symbol = "";

    public ContractWebSocketPresenter(M m, V rootView) {
        super(m, rootView);
    }

    public void stopHttpLoop() {
        // Disposing does not clear httpLoopRunning; onOpenWebSocket resets that flag itself.
        if (httpLoopDisposable != null) {
            Timber.tag(TAG).d("stop_http_loop...");
            httpLoopDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.tickerObserver = null;
        this.tickersObserver = null;
    }

    /**
     * Called by EventBus for posts with this tag. The flag is reset before the loop is stopped, so
     * a later socket failure can start polling again.
     */
    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onOpen")
    public void onOpenWebSocket(String socketId) {
        Timber.tag(TAG).d("socket_onOpen=" + socketId);
        httpLoopRunning = false;
        stopHttpLoop();
        onSocketReady();
    }

    /********** 轮询行情 ****************************************************************************/

    public boolean httpLoopRunning = false;

    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onFailure")
    public void startHttpLoop(String socketId) {
        com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractWebSocketPresenter.startHttpLoop()");
        // The flag lets repeated failure events start only one loop until the socket opens again.
        if (httpLoopRunning) {
            return;
        }
        httpLoopRunning = true;
        Timber.tag(TAG).d("start_http_loop...");
        // Any leftover loop is disposed before a new one replaces the reference.
        if (httpLoopDisposable != null) {
            httpLoopDisposable.dispose();
        }
        long initialDelay = 0;
        long period = 5;
        TimeUnit unit = TimeUnit.SECONDS;
        httpLoopDisposable = com.microsoft.clarity.ma.PollingTimer.c(mRootView, initialDelay, period, unit, new com.microsoft.clarity.ba.q() {
            @Override
            public void onRefresh() {
                Timber.tag(TAG).d("http_loop...");
                com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractWebSocketPresenter.startHttpLoop().onRefresh()");
                onRefreshTickers();
            }
        });
        addDisposable(httpLoopDisposable);
    }

    /********** Ticker ******************************************************************************/

    public void refreshTicker() {
        // Passes null to the onTickerLoaded hook, so overrides must accept a null ticker.
        onTickerLoaded(null);
    }

    public com.microsoft.clarity.f9.ApiResultObserver<ContractTickerEntity> tickerObserver;

    /**
     * Shows the cached ticker for the symbol first, possibly null, then requests a fresh one over
     * HTTP. The previous request's observer is disposed first, so only the latest request's
     * response is delivered.
     */
    public void getTicker2(final String symbol) {
        com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractWebSocketPresenter.getTicker(" + symbol + ")");
        ContractTickerEntity ticker = ContractCache.getTicker(symbol);
        onTickerLoaded(ticker);
        if (tickerObserver != null) {
            tickerObserver.dispose();
        }
        tickerObserver = new com.microsoft.clarity.f9.ApiResultObserver<>(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback<ContractTickerEntity>() {

            @Override
            public void onNext(ContractTickerEntity ticker) {
                if (ticker == null) {
                    return;
                }
                // The check uses the symbol field, while subscribeTicker below uses this method's
                // argument. Only a matching response subscribes the socket listener and reaches
                // onTickerLoaded.
                if (!ticker.getSymbol().equals(ContractWebSocketPresenter.this.symbol)) {
                    return;
                }
                subscribeTicker(symbol);
                onTickerLoaded(ticker);
            }

            @Override
            public void a(int code, String message) {
                onRequestError(code, message);
            }
        });
        // The HTTP call runs on the io scheduler and is observed on the main thread, so the
        // callbacks may touch the view.
        ApiServiceHelper.getService(ContractService.class)
                .getContractTicker(symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(tickerObserver);
    }

    /**
     * Empty hook here; it receives cached, fetched, pushed or null tickers from the calls above.
     */
    public void onTickerLoaded(ContractTickerEntity ticker) {

    }

    /********** Tickers *****************************************************************************/

    public void onRefreshTickers() {

    }

    public void onSocketReady() {

    }

    public DisposableObserver<ResponseBody> tickersObserver;

    /**
     * Fetches the full ticker list as a raw body. With forceRefresh false, any earlier observer is
     * disposed and subscribeTickers is called once the list is saved. With true, the earlier
     * observer keeps running and a notifyTickers event is posted instead.
     */
    public void getTickers2(final boolean forceRefresh) {
        com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractWebSocketPresenter.getTickers(" + forceRefresh + ")");
        if (tickersObserver != null && !forceRefresh) {
            tickersObserver.dispose();
        }
        tickersObserver = new DisposableObserver<ResponseBody>() {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(ResponseBody body) {
                // The body is parsed on the computation scheduler, off the main thread; the save
                // and follow-up run back on the main thread, and parse errors are only logged.
                Observable.fromCallable(() -> parseTickers(body))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tickers -> handleTickers(forceRefresh, tickers),
                                throwable -> Timber.tag(TAG).e(throwable));
            }

            private List<ContractTickerEntity> parseTickers(ResponseBody responseBody) throws Exception {
                return ContractCache.parseTickers(responseBody);
            }

            private void handleTickers(boolean forceRefresh, List<ContractTickerEntity> tickers)
                    throws Exception {
                // An empty list stops here, leaving the cache as it was, with no subscription and
                // no event.
                if (ListUtils.isEmpty(tickers)) {
                    return;
                }
                ContractCache.saveTickers(tickers);
                if (!forceRefresh) {
                    subscribeTickers();
                } else {
                    EventBus.getDefault().post("notifyTickers",
                            "com.evnoto.client.mvp.presenter.contract.ContractWebSocketPresenter_notify_contract_tickers");
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the HTTP stream reach this only after the retries set up below have
                // run out.
                e.printStackTrace();
            }
        };
        // Forced refreshes send the concrete presenter's class name as the request tag; normal
        // ones send an empty string.
        String tag = (forceRefresh ? this.getClass().getName() : "");
        // RetryWithDelay(3, 5) resubscribes up to three times, five seconds apart, before an error
        // reaches onError.
        ApiServiceHelper.getService(ContractService.class)
                .getTickersBody(tag)
                .retryWhen(new RetryWithDelay(3, 5))
                .compose(RxTransformers.applyLoading(
                        mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(tickersObserver);
    }

    /**
     * Listener for the full ticker list. The JSON is parsed on the delivering thread and a null or
     * empty list is ignored. The cache update and the notifyTickers post run on the main thread.
     */
    public com.microsoft.clarity.jl.d tickersSocketListener = new com.microsoft.clarity.jl.d() {
        @Override
        public void onMessage(String result) {
            Type type = new TypeToken<BaseWsJson<List<ContractTickerEntity>>>() {
            }.getType();
            BaseWsJson<List<ContractTickerEntity>> wsJson = new Gson().fromJson(result, type);
            final List<ContractTickerEntity> wsTickers = wsJson.getData();
            if (wsTickers == null || wsTickers.isEmpty()) {
                return;
            }
            Observable.just(wsTickers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tickers -> {
                        ContractCache.updateTickers(wsTickers);
                        EventBus.getDefault().post("notifyTickers",
                                "com.evnoto.client.mvp.presenter.contract.ContractWebSocketPresenter_notify_contract_tickers");
                    });
        }
    };

    /**
     * unsubscribeTickers passes this same tickersSocketListener object to
     * ContractSocketSubscriptions.X, so both calls refer to one listener instance.
     */
    public void subscribeTickers() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.x(tickersSocketListener);
    }

    public void unsubscribeTickers() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.X(tickersSocketListener);
    }

    /********** Ticker ******************************************************************************/

    public com.microsoft.clarity.jl.d tickerSocketListener = new com.microsoft.clarity.jl.d() {
        // Applies the same symbol filter as getTicker2 before switching threads, so pushes for
        // other symbols never reach onTickerLoaded.
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String result) {
            Type type = new TypeToken<BaseWsJson<ContractTickerEntity>>() {
            }.getType();
            BaseWsJson<ContractTickerEntity> wsJson = new Gson().fromJson(result, type);
            ContractTickerEntity ticker = wsJson.getData();
            if (ticker == null) {
                return;
            }
            if (!ticker.getSymbol().equals(ContractWebSocketPresenter.this.symbol)) {
                return;
            }
            Observable.just(ticker)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ContractTickerEntity>() {
                        @Override
                        public void accept(ContractTickerEntity ws) throws Exception {
                            onTickerLoaded(ws);
                        }
                    });
        }
    };

    /**
     * subscribeTicker and unsubscribeTicker pass the same tickerSocketListener along with the
     * given symbol, so unsubscribing should use the symbol that was subscribed.
     */
    public void subscribeTicker(final String symbol) {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.w(symbol, tickerSocketListener);
    }

    public void unsubscribeTicker(final String symbol) {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.W(symbol, tickerSocketListener);
    }

}
