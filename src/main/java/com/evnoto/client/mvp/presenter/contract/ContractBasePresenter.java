/*
 * Presenter for a contract trading screen that connects WebSocket push channels to shared market
 * data and to a depth-polling fallback. Each inner subscriber gets a raw message string and
 * returns at once unless the view is an RxFragment. Otherwise it parses the JSON into a BaseWsJson
 * wrapper with Gson, moves to the Android main thread and applies the result, in most cases only
 * when it belongs to the presenter's current symbol. Trade and fair-price pushes edit the ticker
 * returned by getCurrentTicker and pass it back through ContractSharedData.z. Depth-step pushes
 * either cache depth and emit on refreshSubject, stop polling, or decide between starting the poll
 * and resubscribing with a new step list.
 */
package com.evnoto.client.mvp.presenter.contract;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.mvp.model.entity.BaseWsJson;
import com.evnoto.client.mvp.model.entity.contract.ContractErrorDepthStepEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractFairPriceEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStepDepthEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTradeEntity;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.GlobalConfigEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageModeEntity;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.PollingTimer;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.nl.ContractSocketDispatcher;
import com.microsoft.clarity.nl.ContractGlobalConfigChannel;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ContractBasePresenter
        extends ContractWebSocketPresenter<com.microsoft.clarity.bd.ContractTradeModelContract, com.microsoft.clarity.bd.ContractTradeViewContract> {
    /** 触发行情刷新 */
    public ObservableEmitter<Integer> refreshSubject;
    /**
     * Each subscriber is created once per presenter and kept final, so the instance handed to a
     * subscribe method is the same one later handed to its unsubscribe counterpart.
     */
    public final TradeSubscriber tradeSubscriber = new TradeSubscriber();
    public final FairPriceSubscriber fairPriceSubscriber = new FairPriceSubscriber();
    public final LeverageModeSubscriber leverageModeSubscriber = new LeverageModeSubscriber();
    public final GlobalConfigSubscriber globalConfigSubscriber = new GlobalConfigSubscriber();
    public final PollingTickSubscriber pollingTickSubscriber = new PollingTickSubscriber();
    /** 深度变化时,接收后端推来的深度数据 */
    public final StepDepthSubscriber stepDepthSubscriber = new StepDepthSubscriber();
    public final StopPollingSubscriber stopPollingSubscriber = new StopPollingSubscriber();
    public final ErrorDepthStepSubscriber errorDepthStepSubscriber = new ErrorDepthStepSubscriber();
    public final TickerSubscriber tickerSubscriber = new TickerSubscriber();
    /**
     * Stays null until something assigns it; ErrorDepthStepSubscriber does nothing while it is
     * null and otherwise overwrites its depth step list with the server's list.
     */
    public ContractMarketSymbolDetailEntity marketSymbolDetail = null;
    /**
     * Only updated by applyTicker, and only when already non-null; a null value means ticker
     * pushes do not carry a funding rate anywhere.
     */
    public FundingRateEntity fundingRate;
    /**
     * True between startPolling and stopPolling; the stop-polling and error-depth subscribers read
     * it so they neither stop an idle poll nor start a second one.
     */
    public boolean polling;
    /**
     * Kept after dispose rather than cleared, so startPolling and stopPolling may dispose the same
     * instance more than once.
     */
    public io.reactivex.disposables.Disposable pollingDisposable;

    public ContractBasePresenter(com.microsoft.clarity.bd.ContractTradeModelContract model, com.microsoft.clarity.bd.ContractTradeViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Registers tickerSubscriber for the given symbols; unsubscribeTickers2 removes it without
     * needing the list.
     */
    public void subscribeTickers(List<String> symbols) {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.d(symbols, tickerSubscriber);
    }

    /**
     * 获取当前ticker数据
     */
    public ContractTickerEntity getCurrentTicker() {
        // Returns null when the map is null or empty or when TextHelper.J rejects the symbol;
        // otherwise a plain map lookup by the presenter's symbol, which may also give null.
        Map<String, ContractTickerEntity> tickers = com.microsoft.clarity.na.ContractSharedData.o1();
        if (tickers != null && !tickers.isEmpty() && !TextHelper.J(symbol)) {
            return tickers.get(symbol);
        }
        return null;
    }

    /**
     * 触发行情更新
     */
    public void triggerRefresh() {
        // Emits 0 as a refresh signal; the value is not otherwise used here, and nothing happens
        // while no emitter has been set.
        if (refreshSubject != null) {
            refreshSubject.onNext(0);
        }
    }

    /** 启动深度轮询 */
    public void startPolling(String depthStep) {
        // The flag is raised before the timer is created, so a subscriber checking polling during
        // setup already sees it as active.
        polling = true;
        // Disposing the previous timer first keeps at most one poll running per presenter; without
        // it a restart with a new step would leave the old step still being requested.
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
        // The callback captures depthStep, so changing the polled step requires another
        // startPolling call; the disposable is also passed to addDisposable.
        pollingDisposable = PollingTimer.c(mRootView,0, 5, TimeUnit.SECONDS,
                () -> requestDepth(depthStep));
        addDisposable(pollingDisposable);
    }

    /** 停止深度轮询 */
    public void stopPolling() {
        // Clears the flag even when no timer was ever started, so calling this twice is harmless.
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
        polling = false;
    }

    /**
     * 订阅深度档位相关推送
     */
    public void subscribeDepthStep(String depthStep) {
        // Order matches unsubscribeDepthStep in reverse: the two dispatcher topics are registered
        // first, then the per-symbol channel for the chosen step.
        ContractSocketDispatcher.a("rs.sub.depth.step", stopPollingSubscriber);
        ContractSocketDispatcher.a("rs.error.depth.step", errorDepthStepSubscriber);
        com.microsoft.clarity.nl.ContractDepthStepChannel.a(symbol, depthStep, stepDepthSubscriber);
    }

    public void subscribeCountdown() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.e(pollingTickSubscriber);
    }

    public void subscribeFairPrice() {
        com.microsoft.clarity.nl.ContractFairPriceChannel.a(symbol, fairPriceSubscriber);
    }

    public void subscribeGlobalConfig() {
        ContractGlobalConfigChannel.g(globalConfigSubscriber);
    }

    public void subscribeLeverageMode() {
        com.microsoft.clarity.nl.ContractLeverageModeChannel.a(leverageModeSubscriber);
    }

    public void subscribeTrade() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.h(symbol, tradeSubscriber);
    }

    /**
     * 取消深度档位相关推送的订阅
     */
    public void unsubscribeDepthStep() {
        // Takes no step argument; the channel is released by symbol and subscriber only, so the
        // step used at subscribe time need not be remembered.
        com.microsoft.clarity.nl.ContractDepthStepChannel.b(symbol, stepDepthSubscriber);
        ContractSocketDispatcher.c("rs.error.depth.step", errorDepthStepSubscriber);
        ContractSocketDispatcher.c("rs.sub.depth.step", stopPollingSubscriber);
    }

    public void unsubscribeCountdown() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.B(pollingTickSubscriber);
    }

    public void unsubscribeFairPrice() {
        com.microsoft.clarity.nl.ContractFairPriceChannel.b(symbol, fairPriceSubscriber);
    }

    public void unsubscribeGlobalConfig() {
        ContractGlobalConfigChannel.i(globalConfigSubscriber);
    }

    public void unsubscribeLeverageMode() {
        com.microsoft.clarity.nl.ContractLeverageModeChannel.b(leverageModeSubscriber);
    }

    public void unsubscribeTrade() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.N(symbol, tradeSubscriber);
    }

    public void unsubscribeTickers2() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.M(tickerSubscriber);
    }

    /**
     * Empty hook called on every poll tick; a subclass must override it for polling to issue any
     * request.
     */
    public void onPoll(String symbol, String depthStep, boolean countdown) {
    }

    /** 轮询时回调onPoll, 由子类实现具体请求 */
    private void requestDepth(String depthStep) {
        // Passes the presenter's current symbol at tick time, so a symbol change between ticks is
        // picked up, while the step stays the one captured when polling started.
        onPoll(symbol, depthStep, true);
    }

    /**
     * Handles ticker pushes for all subscribed symbols, not just the current one.
     */
    public class TickerSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            timber.log.Timber.tag("ContractPresenter").d("Cur Ticker Info =" + message);
            // Without an RxFragment view the message is dropped before parsing; the same guard
            // opens every subscriber below.
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            // Parsing runs off the socket callback and the result is delivered on the scheduler
            // from tq.a. A parse failure or a missing data field drops the message.
            Observable.fromCallable(() -> {
                        Type type = new TypeToken<BaseWsJson<ContractTickerEntity>>() {
                        }.getType();
                        BaseWsJson<ContractTickerEntity> base = new Gson().fromJson(message, type);
                        return base.getData();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(ScreenStreamHelper.C(mRootView))
                    .subscribe(this::applyTicker, throwable -> { });
        }

        private void applyTicker(ContractTickerEntity entity) throws Exception {
            if (entity == null) {
                return;
            }
            // Every parsed ticker goes to ContractSharedData.z, with a flag telling whether it is
            // the presenter's symbol; e.g. with symbol "BTCUSDT", an "ETHUSDT" ticker is passed
            // with false and the view is not told.
            com.microsoft.clarity.na.ContractSharedData.z(entity, TextUtils.equals(symbol, entity.getSymbol()));
            if (TextUtils.equals(symbol, entity.getSymbol())) {
                // Funding rate is copied only for the current symbol and only when fundingRate
                // already exists.
                if (fundingRate != null) {
                    fundingRate.setFundingRate(entity.getFundingRate());
                }
                mRootView.b4();
            }
        }
    }

    public class TradeSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            // Trade pushes only change the last price of the current ticker; no ticker is created
            // if none is cached yet.
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            Observable.fromCallable(() -> {
                        Type type = new TypeToken<BaseWsJson<ContractTradeEntity>>() {
                        }.getType();
                        BaseWsJson<ContractTradeEntity> base = new Gson().fromJson(message, type);
                        return base;
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(ScreenStreamHelper.C(mRootView))
                    .subscribe(wrapper -> {
                        if (wrapper == null) {
                            return;
                        }
                        // Symbol is read from the wrapper, not from the trade data, so a push is
                        // matched by its envelope.
                        String symbol = wrapper.getSymbol();
                        if (!ContractBasePresenter.this.symbol.equals(symbol)) {
                            return;
                        }

                        ContractTickerEntity currentTicker = getCurrentTicker();
                        ContractTradeEntity trade = wrapper.getData();
                        // Both a cached ticker and trade data are needed; if either is missing the
                        // trade is ignored.
                        if (currentTicker != null && trade != null) {
                            currentTicker.setLastPrice(trade.getP());
                            com.microsoft.clarity.na.ContractSharedData.z(currentTicker, true);
                        }
                    });
        }
    }

    public class FairPriceSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            Observable.fromCallable(() -> {
                        Type type = new TypeToken<BaseWsJson<ContractFairPriceEntity>>() {
                        }.getType();
                        BaseWsJson<ContractFairPriceEntity> base = new Gson().fromJson(message, type);
                        return base.getData();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(ScreenStreamHelper.C(mRootView))
                    .subscribe(this::applyFairPrice, throwable -> { });

        }

        private void applyFairPrice(ContractFairPriceEntity entity) throws Exception {
            if (entity == null) {
                return;
            }
            // Fair-price pushes for other symbols are ignored, so only the current ticker's fair
            // price changes.
            if (!symbol.equals(entity.getSymbol())) {
                return;
            }
            ContractTickerEntity currentTicker = getCurrentTicker();
            if (currentTicker != null) {
                // The cached ticker object is edited in place and then passed to
                // ContractSharedData.z with true, as trade pushes do.
                currentTicker.setFairPrice(entity.getPrice());
                com.microsoft.clarity.na.ContractSharedData.z(currentTicker, true);
            }
        }
    }

    public class GlobalConfigSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            Observable.fromCallable(() -> {
                        Type type = new TypeToken<BaseWsJson<GlobalConfigEntity>>() {
                        }.getType();
                        BaseWsJson<GlobalConfigEntity> base = new Gson().fromJson(message, type);
                        return base.getData();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(ScreenStreamHelper.C(mRootView))
                    .subscribe(this::applyGlobalConfig);
        }

        private void applyGlobalConfig(GlobalConfigEntity entity) throws Exception {
            if (entity == null) {
                return;
            }
            // Only the globalOpeningByCrossPnl value is used from the config, and no symbol check
            // applies because the config is global.
            com.microsoft.clarity.na.ContractSharedData.e2(entity.getGlobalOpeningByCrossPnl());
        }
    }

    public class LeverageModeSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            Observable.fromCallable(() -> {
                        Type type = new TypeToken<BaseWsJson<LeverageModeEntity>>() {
                        }.getType();
                        BaseWsJson<LeverageModeEntity> base = new Gson().fromJson(message, type);
                        return base.getData();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::applyLeverageMode);
        }

        private void applyLeverageMode(LeverageModeEntity entity) throws Exception {
            if (entity != null) {
                // The leverage mode value is passed on first, then the view is told via A3; a null
                // payload changes nothing.
                com.microsoft.clarity.na.ContractSharedData.d2(entity.getLm());
                mRootView.A3();
            }
        }
    }

    public class PollingTickSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            // The message text is never parsed; each push, whatever its content, results in one
            // mRootView.I4 call on the main thread.
            Observable.fromCallable(() -> 1)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(ScreenStreamHelper.C(mRootView))
                    .subscribe(this::onTick);
        }

        private void onTick(Integer integer) throws Exception {
            mRootView.I4();
        }
    }

    /**
     * 接收深度数据, 缓存后触发刷新
     */
    public class StepDepthSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            Observable.fromCallable(() -> {
                        Type type = new TypeToken<BaseWsJson<ContractStepDepthEntity>>() {
                        }.getType();
                        BaseWsJson<ContractStepDepthEntity> base = new Gson().fromJson(message, type);
                        // The symbol lives on the wrapper, so it is copied onto the data; without
                        // this applyStepDepth would compare against a missing symbol and drop
                        // every push.
                        ContractStepDepthEntity data = base.getData();
                        if (data != null) {
                            data.setSymbol(base.getSymbol());
                        }
                        return data;
                    }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::applyStepDepth, throwable -> { });
        }

        private void applyStepDepth(ContractStepDepthEntity entity) throws Exception {
            if (entity == null) {
                return;
            }
            String symbol = entity.getSymbol();
            // Depth for a symbol other than the current one is not cached, so switching symbols
            // cannot overwrite the visible book with stale data.
            if (!ContractBasePresenter.this.symbol.equals(symbol)) {
                return;
            }
            // 深度缓存
            com.microsoft.clarity.na.ContractSharedData.l(ContractBasePresenter.this.symbol, entity);
            // 触发刷新
            triggerRefresh();
        }
    }

    public class StopPollingSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            // Any push on the depth-step subscription topic stops polling, since push data now
            // replaces it; the content is not read.
            Observable.fromCallable(() -> "")
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::stopPollingIfActive);
        }

        private void stopPollingIfActive(String msg) throws Exception {
            // Checking the flag first avoids disposing when no poll is running.
            if (polling) {
                stopPolling();
            }
        }
    }

    public class ErrorDepthStepSubscriber implements com.microsoft.clarity.jl.d {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            if (!(mRootView instanceof RxFragment)) {
                return;
            }
            Observable.fromCallable(() -> {
                        Type type = new TypeToken<BaseWsJson<ContractErrorDepthStepEntity>>() {
                        }.getType();
                        BaseWsJson<ContractErrorDepthStepEntity> base = new Gson().fromJson(message, type);
                        return base.getData();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::applyErrorDepthStep);
        }

        /**
         * Compares the server's valid step list with the local one and the last chosen step to
         * pick one of two outcomes: keep or start polling, or adopt the new list and resubscribe.
         * Empty lists or a missing symbol detail stop processing before either.
         */
        private void applyErrorDepthStep(ContractErrorDepthStepEntity entity) throws Exception {
            if (entity == null) {
                return;
            }
            if (!symbol.equals(entity.getSymbol())) {
                return;
            }
            List<String> stepList = entity.getStepList();
            if (ListEmptyChecks.a(stepList)) {
                return;
            }
            ContractMarketSymbolEntity marketSymbol = marketSymbolDetail;
            if (marketSymbol == null) {
                return;
            }
            List<String> deepList = marketSymbol.getDepthStepList();
            if (ListEmptyChecks.a(deepList)) {
                return;
            }
            // The last chosen step for this symbol; if the server list lacks it, V1 is called for
            // the symbol before deciding.
            String lastStep = com.microsoft.clarity.na.ContractSharedData.h1(symbol);
            boolean error = !stepList.contains(lastStep);
            if (error) {
                com.microsoft.clarity.na.ContractSharedData.V1(symbol);
            }
            // Example: server ["0.1","1","10"], local ["0.1","1","10"], last step "1" gives error
            // false, equal sizes and full containment, so polling starts with "1" unless already
            // running. With last step "5", or a server list of ["0.1","1"], the check fails and
            // execution falls through.
            if (stepList.size() == deepList.size() && new HashSet<>(stepList).containsAll(deepList) && !error) {
                if (!polling) {
                    startPolling(lastStep);
                }
                return;
            }
            // The local step list is replaced by the server's before the view is told via J1, so
            // the view reads the new list.
            marketSymbolDetail.setDepthStepList(stepList);
            mRootView.J1();
            // The step is read again rather than reusing lastStep, because V1 may have just
            // changed it for this symbol.
            String step = com.microsoft.clarity.na.ContractSharedData.h1(symbol);
            subscribeDepthStep(step);
        }
    }

}
