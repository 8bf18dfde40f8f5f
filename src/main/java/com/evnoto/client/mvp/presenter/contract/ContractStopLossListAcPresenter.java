/*
 * Manages the take-profit and stop-loss order list for one contract position. Cancel, edit and add
 * requests go through the model. Each successful write shows a message and schedules a reload two
 * seconds later. That reload fetches stop orders from the server, stores them in ContractCache and
 * renders the current position's orders from the cache. Four socket listeners parse their messages
 * into entities, move them to the main thread, write stop orders, tickers and positions into
 * ContractCache, and notify the view. setSymbol and setPositionId must run before
 * startSubscriptions and before any refresh, because ticker filtering, stop-order message
 * filtering and the delayed reload all read those fields.
 */
package com.evnoto.client.mvp.presenter.contract;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.TradeMessageController;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.BaseWsJson;
import com.evnoto.client.mvp.model.entity.contract.ContractBatchStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCancelStopParamEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractPositionAddStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.uicomponents.widget.MessageBox;
import com.microsoft.clarity.analytics.Analytics;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.contract.ContractCache;
import com.jess.arms.integration.AppManager;
import timber.log.Timber;
import com.microsoft.clarity.bd.ContractStopLossListModelContract;
import com.microsoft.clarity.bd.ContractStopLossListViewContract;
import com.microsoft.clarity.number.NumberUtils;
import com.microsoft.clarity.report.TradeEventReporter;
import com.microsoft.clarity.res.StringRes;
import com.microsoft.clarity.util.ErrorCodeHelper;
import com.microsoft.clarity.util.MessageBoxFactory;
import com.microsoft.clarity.util.RxTransformers;
import com.microsoft.clarity.util.StringUtils;
import com.microsoft.clarity.websocket.SocketManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * 合约 止盈止损列表
 */


public class ContractStopLossListAcPresenter extends BasePresenter<ContractStopLossListModelContract, ContractStopLossListViewContract> {
    /**
     * Symbol whose ticker feed is subscribed and whose updates alone are applied. applyTicker
     * calls equals on it, so it must be set before ticker messages arrive.
     */
    private String symbol;//实时更新BEST报价
    /**
     * Position shown on this screen. The delayed reload uses it, stop-order socket updates for
     * other positions are cached but not rendered, and it is the fallback entrust id after a
     * successful add.
     */
    private String positionId;//实时更新持仓信息


    /**
     * One listener per socket feed, built once in the constructor. The same instances are
     * therefore handed to the matching subscribe and unsubscribe calls.
     */
    private StopOrderSocketListener stopOrderListener;
    private TickerSocketListener tickerListener;
    private LiquidatePriceSocketListener liquidateListener;
    private HoldPositionSocketListener holdPositionListener;


    /**
     * The listeners are created here, before any socket-open event, so startSubscriptions always
     * has non-null listeners to register.
     */
    public ContractStopLossListAcPresenter(ContractStopLossListModelContract model, ContractStopLossListViewContract rootView, RxErrorHandler handler, Application application, ImageLoader basePresenterCache, AppManager dataCache) {
        super(model, rootView);
        stopOrderListener = new StopOrderSocketListener();
        tickerListener = new TickerSocketListener();
        liquidateListener = new LiquidatePriceSocketListener();
        holdPositionListener = new HoldPositionSocketListener();
    }

    /*取消选中的止盈止损委托*/
    public void cancelStopOrdersList(List<ContractCancelStopParamEntity> list) {
        // The whole selection list is serialized as the JSON body, so each element becomes one
        // entry of a JSON array.
        RequestBody body = RequestBody.create(new Gson().toJson(list), Api.JSON);
        // A loading dialog covers the request. On success a message is shown and the list is
        // reloaded two seconds later through scheduleRefresh.
        model.cancelStopOrders(body)
                .compose(RxTransformers.applyLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback<Object>() {
                    @Override
                    public void onNext(Object object) {
                        showLoadingText(StringRes.cancelSuccessMessage());
                        scheduleRefresh();
                    }

                    // Failure path: a blank server message is replaced with the default failure
                    // text. The error then goes to onRequestErrorFlagged with the flag that
                    // ErrorCodeHelper gives for this status.
                    @Override
                    public void a(int status, String msg) {
                        if (TextUtils.isEmpty(msg)) {
                            msg = StringRes.defaultFailureMessage();
                        }
                        onRequestErrorFlagged(status, msg, ErrorCodeHelper.isFlaggedCode(status));
                    }
                }));
    }

    /*取消所有止盈止损委托*/
    public void cancelAllStopOrders(@NonNull String symbol) {
        // The body is a single-key JSON object holding the symbol, and it cancels every stop order
        // for that symbol rather than a selection.
        Map<String, Object> params = new HashMap<>();
        params.put("symbol", symbol);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(params), Api.JSON);
        model.cancelAllStopOrder(requestBody)
                .compose(RxTransformers.applyLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback<Object>() {
                    @Override
                    public void onNext(Object s) {
                        showLoadingText(StringRes.cancelAllSuccessMessage());
                        scheduleRefresh();
                    }

                    // Same failure handling as cancelStopOrdersList: default text for a blank
                    // message, flag taken from ErrorCodeHelper.
                    @Override
                    public void a(int status, String msg) {
                        if (TextUtils.isEmpty(msg)) {
                            msg = StringRes.defaultFailureMessage();
                        }
                        onRequestErrorFlagged(status, msg, ErrorCodeHelper.isFlaggedCode(status));
                    }
                }));
    }

    /**
     * 执行同个仓位止盈止损改单操作
     */
    public void submitAlterStopLoss(ContractStopLossParamsEntity params) {
        // dataMap collects trade-event details only; the request body below is built from params.
        // Single-position edits use tpsl_type 1. The volume keys start empty and are filled from
        // the cached position when it exists.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("is_edit", true);
        dataMap.put("stop_loss_price", params.getStopLossPrice());
        dataMap.put("stop_loss_type", params.getLossTrend());
        dataMap.put("stop_loss_vol", "");
        dataMap.put("submit_position", "position");
        dataMap.put("take_profit_price", params.getTakeProfitPrice());
        dataMap.put("take_profit_type", params.getProfitTrend());
        dataMap.put("take_profit_vol", "");
        dataMap.put("tpsl_type", 1);
        dataMap.put("vol", "");
        // The stop order must be in ContractCache, because its position id and symbol are read
        // without a null check. The position may be missing, in which case leverage, margin,
        // margin_mode and the volume keys keep their initial values.
        ContractStopOrderEntity stopOrderEntity = ContractCache.getStopOrder(params.getStopPlanOrderId());
        ContractHoldPositionEntity positionEntity = ContractCache.getHoldPosition(stopOrderEntity.getPositionId());
        dataMap.put("contract_name", stopOrderEntity.getSymbol());
        dataMap.put("position_id", stopOrderEntity.getPositionId());
        if (positionEntity != null) {
            dataMap.put("leverage", positionEntity.getLeverage());
            // Reported margin is getOim for cross-margin positions and getIm otherwise.
            dataMap.put("margin", positionEntity.isCrossMargin() ? positionEntity.getOim() : positionEntity.getIm());
            dataMap.put("margin_mode", TradeEventReporter.getMarginMode(positionEntity.isCrossMargin()));
            // A volume is reported only for a leg whose price isEmptyValue rejects as empty. For
            // example, with a take-profit price set and an empty stop-loss price, take_profit_vol
            // gets the hold volume and stop_loss_vol stays "".
            dataMap.put("stop_loss_vol", StringUtils.isEmptyValue(params.getStopLossPrice()) ? "" : positionEntity.getHoldVol());
            dataMap.put("take_profit_vol", StringUtils.isEmptyValue(params.getTakeProfitPrice()) ? "" : positionEntity.getHoldVol());
            dataMap.put("vol", positionEntity.getHoldVol());
        }

        // Only params is sent. Both callbacks capture dataMap and add the outcome to it before
        // reporting.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(params), Api.JSON);
        model.submitAlterStopLossPrice(requestBody)
                .compose(RxTransformers.applyLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                    // On success the map is reported with is_success set to "success". The success
                    // message, delayed reload and edit analytics follow.
                    @Override
                    public void onNext(String s) {
                        dataMap.put("is_success", "success");
                        reportTradeEvent(dataMap);

                        showLoadingText(StringRes.submitSuccessMessage());
                        scheduleRefresh();
                        Analytics.trackStopLossEdit(params);
                    }

                    // On failure the status is stored under fail_success and the map is reported.
                    // The flag passed on is always false here, so in this class only status 2009
                    // adds a reload on top of the base handling.
                    @Override
                    public void a(int status, String msg) {
                        dataMap.put("is_success", "fail");
                        dataMap.put("fail_success", status);
                        reportTradeEvent(dataMap);

                        onRequestErrorFlagged(status, msg, false);
                    }
                }));
    }

    /**
     * 执行批量仓位止盈止损改单操作
     */
    public void submitAlterBatchStopLoss(ContractBatchStopLossParamsEntity params) {
        // Batch edits differ from single edits: tpsl_type is 2, and the stop-loss and take-profit
        // volumes come from params instead of the cached hold volume.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("is_edit", true);
        dataMap.put("stop_loss_price", params.getStopLossPrice());
        dataMap.put("stop_loss_type", params.getLossTrend());
        dataMap.put("stop_loss_vol", params.getStopLossVolume());
        dataMap.put("submit_position", "position");
        dataMap.put("take_profit_price", params.getTakeProfitPrice());
        dataMap.put("take_profit_type", params.getProfitTrend());
        dataMap.put("take_profit_vol", params.getTakeProfitVolume());
        dataMap.put("tpsl_type", 2);
        dataMap.put("vol", "");
        // Same precondition as submitAlterStopLoss: the order id must resolve to a cached stop
        // order, while the position may be absent.
        ContractStopOrderEntity stopOrderEntity = ContractCache.getStopOrder(params.getOrderId());
        ContractHoldPositionEntity positionEntity = ContractCache.getHoldPosition(stopOrderEntity.getPositionId());
        dataMap.put("contract_name", stopOrderEntity.getSymbol());
        dataMap.put("position_id", stopOrderEntity.getPositionId());
        if (positionEntity != null) {
            dataMap.put("leverage", positionEntity.getLeverage());
            dataMap.put("margin", positionEntity.isCrossMargin() ? positionEntity.getOim() : positionEntity.getIm());
            dataMap.put("margin_mode", TradeEventReporter.getMarginMode(positionEntity.isCrossMargin()));
            dataMap.put("vol", positionEntity.getHoldVol());
        }
        // As with single edits, only params is serialized; dataMap goes solely to
        // reportTradeEvent.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(params), Api.JSON);
        model.submitAlterBatchStopLossOrder(requestBody)
                .compose(RxTransformers.applyLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                    @Override
                    public void onNext(String string) {
                        dataMap.put("is_success", "success");
                        reportTradeEvent(dataMap);

                        showLoadingText(StringRes.submitSuccessMessage());
                        scheduleRefresh();
                        Analytics.trackBatchStopLossEdit();
                    }

                    // Failure is reported with the status, then passed on unflagged.
                    @Override
                    public void a(int status, String msg) {
                        dataMap.put("is_success", "fail");
                        dataMap.put("fail_success", status);
                        reportTradeEvent(dataMap);

                        onRequestErrorFlagged(status, msg, false);
                    }
                }));
    }

    /**
     * 提交持仓止盈止损参数
     */
    public void submitPositionAddStopLoss(ContractPositionAddStopLossParamsEntity params) {
        //设置价格保护
        params.setPriceProtect(ContractCache.getPriceProtect());

        // The preceding setPriceProtect call must stay before serialization below, so that the
        // cached price-protect setting is part of the body. The report map marks is_edit false,
        // takes position_id from params and, unlike the edit paths, has no vol key.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("is_edit", false);
        dataMap.put("position_id", params.getPositionId());
        dataMap.put("stop_loss_price", params.getStopLossPrice());
        dataMap.put("stop_loss_type", params.getLossTrend());
        dataMap.put("stop_loss_vol", "");
        dataMap.put("submit_position", "position");
        dataMap.put("take_profit_price", params.getTakeProfitPrice());
        dataMap.put("take_profit_type", params.getProfitTrend());
        dataMap.put("take_profit_vol", "");
        dataMap.put("tpsl_type", 1);
        // contract_name is reported only when the position is cached, because here it comes from
        // the position rather than from a stop order.
        ContractHoldPositionEntity positionEntity = ContractCache.getHoldPosition(params.getPositionId());
        if (positionEntity != null) {
            dataMap.put("contract_name", positionEntity.getSymbol());
            dataMap.put("leverage", positionEntity.getLeverage());
            dataMap.put("margin", positionEntity.isCrossMargin() ? positionEntity.getOim() : positionEntity.getIm());
            dataMap.put("margin_mode", TradeEventReporter.getMarginMode(positionEntity.isCrossMargin()));
            dataMap.put("stop_loss_vol", StringUtils.isEmptyValue(params.getStopLossPrice()) ? "" : positionEntity.getHoldVol());
            dataMap.put("take_profit_vol", StringUtils.isEmptyValue(params.getTakeProfitPrice()) ? "" : positionEntity.getHoldVol());
        }
        RequestBody requestBody = RequestBody.create(new Gson().toJson(params), Api.JSON);
        model.submitAddStopLossPrice(requestBody)
                .compose(RxTransformers.applyLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                    @Override
                    public void onNext(String string) {
                        dataMap.put("is_success", "success");
                        reportTradeEvent(dataMap);

                        showLoadingText(StringRes.submitSuccessMessage());
                        scheduleRefresh();
                        Analytics.trackPositionStopLossAdd(params);
                        // The entrust id is the string the server returns, or the positionId field
                        // when that string is empty.
                        Analytics.trackEntrust("ENTRUST_STOP", TextUtils.isEmpty(string) ? positionId : string);
                    }

                    @Override
                    public void a(int status, String msg) {
                        dataMap.put("is_success", "fail");
                        dataMap.put("fail_success", status);
                        reportTradeEvent(dataMap);

                        // Unlike the edit paths, add failures pass the ErrorCodeHelper flag along.
                        onRequestErrorFlagged(status, msg, ErrorCodeHelper.isFlaggedCode(status));
                    }
                }));
    }

    /**
     * The base error handling runs first. For status 2009 the stop orders are also reloaded after
     * the usual two-second delay, for every request here that routes its errors through this
     * method.
     */
    @Override
    public void onRequestErrorFlagged(int status, String msg, boolean flagged) {
        super.onRequestErrorFlagged(status, msg, flagged);
        //该错误码下重新拉取委托
        if (status == 2009) {
            scheduleRefresh();
        }
    }


    /**
     * Emits one value after two seconds, bound to the view via bindView and observed on the main
     * thread. The emitted 2 is ignored. The reload reads the positionId field when the delay ends,
     * not when it was scheduled.
     */
    @SuppressLint("CheckResult")
    private void scheduleRefresh() {
        //刷新订单
        io.reactivex.Observable.just(2).delay(2, TimeUnit.SECONDS)
                .compose(RxTransformers.bindView(mRootView))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onDelayedRefresh);
    }

    /**
     * Always goes to the server, so a refresh after a write reflects server state rather than the
     * cache.
     */
    private void onDelayedRefresh(Integer integer) throws Exception {
        loadStopOrders(positionId, true);
    }

    /**
     * Compares o2's update time with o1's, the reverse of the argument order. If
     * NumberUtils.compare orders like a standard comparator, update times 100 and 200 give
     * compare("200", "100") > 0, and the list comes out newest first.
     */
    private static int compareByUpdateTime(ContractStopOrderEntity o1, ContractStopOrderEntity o2) {
        String updateTime1 = o2.getUpdateTime() + "";
        String updateTime2 = o1.getUpdateTime() + "";
        return NumberUtils.compare(updateTime1, updateTime2);
    }


    /**
     * When true, fetches from the server and renders once the response arrives. When false,
     * renders straight from ContractCache without a request.
     */
    public void loadStopOrders(String currentPositionId, boolean fromRemote) {
        if (fromRemote) {
            fetchStopOrders(currentPositionId);
        } else {
            renderStopOrders(currentPositionId);
        }
    }

    /**
     * Builds the list state only from ContractCache. Orders are sorted newest first and split into
     * whole-position orders and partial ones. The partial take-profit and stop-loss volumes are
     * summed to decide whether adding another order is allowed.
     */
    public void renderStopOrders(String positionId) {
        List<ContractStopOrderEntity> stopOrderEntities = ContractCache.getStopOrdersByPosition(positionId);
        // For a non-empty list, the counts and add-button state need the cached position. Without
        // that position only cancel-all and the content state are updated, and the previous counts
        // and add state stay as they were.
        if (stopOrderEntities.isEmpty() == false) {
            Collections.sort(stopOrderEntities, (o1, o2) -> compareByUpdateTime(o1, o2));

            ContractHoldPositionEntity holdPositionEntity = ContractCache.getHoldPosition(positionId);
            if (holdPositionEntity != null) {
                String holdVol = holdPositionEntity.getHoldVol();
                String reduceTakeProfitVolume = "0";
                String reduceStopLossVolume = "0";
                int stepDimension = 0;
                int positionDimension = 0;
                boolean hasEntirePosition = false;
                for (ContractStopOrderEntity stopOrderEntity : stopOrderEntities) {
                    if (stopOrderEntity.isPositionStopOrder()) { //整仓止盈止损
                        hasEntirePosition = true;
                        positionDimension++;
                    } else {
                        stepDimension++;
                        // The sums stay as strings starting from "0" and are accumulated with
                        // NumberUtils.add over the partial orders only.
                        reduceTakeProfitVolume = NumberUtils.add(reduceTakeProfitVolume, stopOrderEntity.getTakeProfitVol());
                        reduceStopLossVolume = NumberUtils.add(reduceStopLossVolume, stopOrderEntity.getStopLossVol());
                    }
                }

                mRootView.showStopOrderCounts(stepDimension, positionDimension);

                // Adding is blocked only when both partial sums reach the hold volume and at least
                // one whole-position order exists. Example: hold 10, partial take-profits 6 and 4,
                // partial stop-losses 5 and 5, plus one whole-position order, disables adding. The
                // same orders without the whole-position one leave it enabled.
                if (NumberUtils.compare(reduceTakeProfitVolume, holdVol) >= 0 && NumberUtils.compare(reduceStopLossVolume, holdVol) >= 0 && hasEntirePosition) {
                    //持仓挂单已经全部被减仓委托，不允许新增委托
                    mRootView.setAddEnabled(false);
                    mRootView.setAddLimitTipVisible(true);
                } else {
                    mRootView.setAddEnabled(true);
                    mRootView.setAddLimitTipVisible(false);
                }
            }
            mRootView.setCancelAllEnabled(true);
            mRootView.showContent();
        } else {
            mRootView.setAddEnabled(true);
            mRootView.setAddLimitTipVisible(false);
            mRootView.setCancelAllEnabled(false);
            mRootView.showEmpty();
        }

        // The list is passed to the view in every case, so the view also receives an empty list
        // when no orders remain.
        mRootView.showStopOrders(stopOrderEntities);
    }

    /**
     * Requests page 1 with 200 entries and is_finished 0, with no loading dialog. The response is
     * stored via ContractCache.setStopOrders before rendering, because renderStopOrders reads only
     * the cache. Failures go to onRequestError, not the flagged path.
     */
    public void fetchStopOrders(String positionId) {
        Map<String, Object> params = new RequestMap();
        params.put("is_finished", 0);
        params.put("page_num", 1);
        params.put("page_size", 200);
        model.getStopOrders(params)
                .compose(RxTransformers.applyLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractStopOrderEntity>>() {
                    @Override
                    public void onNext(List<ContractStopOrderEntity> list) {
                        ContractCache.setStopOrders(list);
                        renderStopOrders(positionId);
                    }

                    @Override
                    public void a(int status, String msg) {
                        onRequestError(status, msg);
                    }
                }));
    }

    /**
     * Copies the stored login token to SocketManager. When there is no token it returns and leaves
     * the socket token as it was.
     */
    public void handleSymbolUpdate() {
        String token = GlobalConfiguration.getToken(mRootView.getActivity());
        if (TextUtils.isEmpty(token)) {
            return;
        }
        SocketManager.setToken(token);
    }


    /**
     * The token is applied before any feed is subscribed, then the four feeds follow. The ticker
     * subscription reads symbol, so setSymbol must come first.
     */
    public void startSubscriptions() {
        //避免未设置token即开始订阅ws
        handleSymbolUpdate();
        subscribeStopOrderSocket();
        subscribeTickerSocket();
        subscribeLiquidateSocket();
        subscribeHoldPositionSocket();
    }

    private void subscribeStopOrderSocket() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.g(stopOrderListener);
    }

    /**
     * Subscribes the ticker feed for the single current symbol.
     */
    private void subscribeTickerSocket() {
        List<String> symbolList = new ArrayList<>();
        symbolList.add(symbol);
        com.microsoft.clarity.ya.ContractSocketSubscriptions.d(symbolList, tickerListener);
    }

    private void subscribeLiquidateSocket() {
        SocketManager.subscribeLiquidatePrice(liquidateListener);
    }

    private void subscribeHoldPositionSocket() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.s(holdPositionListener);
    }


    /**
     * Undoes each subscription with the same listener instances that startSubscriptions
     * registered.
     */
    public void stopSubscriptions() {
        unsubscribeStopOrderSocket();
        unsubscribeTickerSocket();
        unsubscribeLiquidateSocket();
        unsubscribeHoldPositionSocket();
    }


    private void unsubscribeStopOrderSocket() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.D(stopOrderListener);
    }

    private void unsubscribeTickerSocket() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.M(tickerListener);
    }

    public void unsubscribeLiquidateSocket() {
        SocketManager.unsubscribeLiquidatePrice(liquidateListener);
    }

    public void unsubscribeHoldPositionSocket() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.H(holdPositionListener);
    }

    public void setSymbol(@NonNull String symbol) {
        this.symbol = symbol;
    }

    public void setPositionId(@NonNull String positionId) {
        this.positionId = positionId;
    }

    /**
     * Sends the map as a JSON trade event with no loading indicator. Both callbacks are empty, so
     * the outcome of the report is ignored and never reaches the user.
     */
    public void reportTradeEvent(Map<String, Object> dataMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(dataMap), Api.JSON);
        TradeEventReporter.report(requestBody)
                .compose(RxTransformers.applyLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new com.microsoft.clarity.ba.BaseJsonCallback() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void a(int status, String msg) {

                    }
                }));
    }

    /**
     * EventBus subscriber for the socket-open tag. Subscriptions are started again each time the
     * connection opens, and the current token is applied first.
     */
    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onOpen")
    public void onOpenWebSocket(String value) {
        startSubscriptions();
    }


    /**
     * Stop-order feed. Each message is parsed inside fromCallable, delivered on the main thread
     * through bindView, then cached. It is rendered only when it belongs to the shown position.
     * Any parse or apply error is only logged with Timber.w.
     */
    private class StopOrderSocketListener implements com.microsoft.clarity.jl.d {
        @Override
        @SuppressLint("CheckResult")
        public void onMessage(String payload) {
            Timber.d("Stop Order =" + payload);
            // Messages that arrive while no view is attached are dropped before parsing.
            if (mRootView == null) {
                return;
            }
            io.reactivex.Observable.fromCallable(() -> parseStopOrder(payload))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxTransformers.bindView(mRootView))
                    .subscribe(stopOrderEntity -> applyStopOrder(stopOrderEntity), throwable -> Timber.w(throwable));
        }

        private ContractStopOrderEntity parseStopOrder(String payload) throws Exception {
            // The TypeToken keeps the generic type, so Gson builds a BaseWsJson with
            // ContractStopOrderEntity data. Only the data part is returned.
            Type type = new TypeToken<BaseWsJson<ContractStopOrderEntity>>() {
            }.getType();
            BaseWsJson<ContractStopOrderEntity> json = new Gson().fromJson(payload, type);
            return json.getData();
        }

        private void applyStopOrder(ContractStopOrderEntity stopOrderEntity) throws Exception {
            if (stopOrderEntity == null) {
                return;
            }

            // The cache is updated for every position, but the list is re-rendered from the cache
            // and a message is queued only for the shown position.
            ContractCache.updateStopOrder(stopOrderEntity);
            if (stopOrderEntity.getPositionId().equals(positionId)) {
                loadStopOrders(positionId, false);
                showStopOrderMessage(mRootView.getActivity(), stopOrderEntity);
            }
        }
    }

    private void showStopOrderMessage(Context context, ContractStopOrderEntity contractStopOrderEntity) {
        // When the trade message queue is full, the new message is dropped, not delayed.
        if (TradeMessageController.getInstance().isQueueFull()) {
            return;
        }
        MessageBox messageBox = MessageBoxFactory.createStopOrderBox(context, contractStopOrderEntity);
        TradeMessageController.getInstance().enqueueDefault(messageBox);
    }

    /**
     * Ticker feed, parsed and delivered the same way as stop orders. Updates are applied only when
     * they match the set symbol.
     */
    private class TickerSocketListener implements com.microsoft.clarity.jl.d {
        @Override
        @SuppressLint("CheckResult")
        public void onMessage(String payload) {
            Timber.d("Cur Ticker Info =" + payload);
            if (mRootView == null) {
                return;
            }
            io.reactivex.Observable.fromCallable(() -> parseTicker(payload))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxTransformers.bindView(mRootView))
                    .subscribe(tickerEntity -> applyTicker(tickerEntity), throwable -> Timber.w(throwable));
        }

        private ContractTickerEntity parseTicker(String payload) throws Exception {
            Type type = new TypeToken<BaseWsJson<ContractTickerEntity>>() {
            }.getType();
            BaseWsJson<ContractTickerEntity> json = new Gson().fromJson(payload, type);
            return json.getData();
        }

        private void applyTicker(ContractTickerEntity tickerEntity) throws Exception {
            // symbol is the receiver of equals, so it must be non-null when a ticker arrives. A
            // ticker for another symbol is ignored entirely.
            if (tickerEntity == null || !symbol.equals(tickerEntity.getSymbol())) {
                return;
            }
            //更新行情
            ContractCache.updateTicker(tickerEntity, true);
            mRootView.onTickerUpdated();
        }
    }

    /**
     * Liquidation-price feed. Entities go straight to the view; nothing is written to
     * ContractCache.
     */
    private class LiquidatePriceSocketListener implements com.microsoft.clarity.jl.d {
        @Override
        @SuppressLint("CheckResult")
        public void onMessage(String payload) {
            if (mRootView == null) {
                return;
            }
            io.reactivex.Observable.fromCallable(() -> parseLiquidatePrice(payload))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxTransformers.bindView(mRootView))
                    .subscribe(liquidatePriceEntity -> applyLiquidatePrice(liquidatePriceEntity), throwable -> Timber.w(throwable));
        }

        private LiquidatePriceEntity parseLiquidatePrice(String payload) throws Exception {
            Type type = new TypeToken<BaseWsJson<LiquidatePriceEntity>>() {
            }.getType();
            BaseWsJson<LiquidatePriceEntity> json = new Gson().fromJson(payload, type);
            return json.getData();
        }

        private void applyLiquidatePrice(LiquidatePriceEntity liquidatePriceEntity) throws Exception {
            if (liquidatePriceEntity == null) {
                return;
            }
            mRootView.onLiquidatePriceUpdated(liquidatePriceEntity);
        }
    }

    /**
     * Hold-position feed. Entities are written to ContractCache before the view is notified. Later
     * renders of this screen therefore use the new hold volume when deciding whether adding is
     * allowed.
     */
    private class HoldPositionSocketListener implements com.microsoft.clarity.jl.d {

        @Override
        @SuppressLint("CheckResult")
        public void onMessage(String payload) {
            // Logged under the TAG used by this presenter's base class, unlike the other
            // listeners.
            timber.log.Timber.tag(TAG).d("Hold Position List" + payload);
            if (mRootView == null) {
                return;
            }
            io.reactivex.Observable.fromCallable(() -> parseHoldPosition(payload))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxTransformers.bindView(mRootView))
                    .subscribe(holdPositionEntity -> applyHoldPosition(holdPositionEntity), throwable -> Timber.w(throwable));
        }

        private ContractHoldPositionEntity parseHoldPosition(String payload) throws Exception {
            Type type = new TypeToken<BaseWsJson<ContractHoldPositionEntity>>() {
            }.getType();
            BaseWsJson<ContractHoldPositionEntity> json = new Gson().fromJson(payload, type);
            return json.getData();
        }

        private void applyHoldPosition(ContractHoldPositionEntity holdPositionEntity) throws Exception {
            if (holdPositionEntity == null) {
                return;
            }
            //更新全局数据中的持仓仓位
            ContractCache.updateHoldPosition(holdPositionEntity);
            mRootView.onHoldPositionUpdated(holdPositionEntity);
        }
    }
}
