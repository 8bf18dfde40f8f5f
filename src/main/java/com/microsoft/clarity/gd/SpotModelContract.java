/*
 * Declares the spot-trading requests: balances, risk and up-down alerts, depth and symbol data,
 * open orders, order placement, cancellation and modification, pop-up config and the jump target.
 * Most calls return BaseJson-wrapped entities through RxJava Observables. The market, limit and
 * trigger submissions return the raw ResponseBody instead, so any decoding of those replies falls
 * to the caller.
 */
package com.microsoft.clarity.gd;

import androidx.annotation.NonNull;
import com.evnoto.client.mvp.model.BaseList;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;
import com.evnoto.client.mvp.model.entity.market.ExchangePopEntity;
import com.evnoto.client.mvp.model.entity.market.MarketDepthEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.transaction.BalanceEntity;
import com.evnoto.client.mvp.model.entity.transaction.MarketRiskWarnEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotOrderCancelReasonEntity;
import com.evnoto.client.mvp.model.entity.transaction.SymbolUpDownEntity;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Model contract of {@code SpotModel}: the requests its presenter makes.
 */
public interface SpotModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<BalanceEntity>>> getBalance(String types);

    Observable<BaseJson<MarketRiskWarnEntity>> getCoinRiskWarn(String symbol);

    Observable<BaseJson<SymbolUpDownEntity>> getSymbolUpDownAlert(@NonNull String symbol);

    Observable<BaseJson<MarketDepthEntity>> getMarketDepth(String symbol);

    /**
     * Market, limit and trigger submissions take a prebuilt OkHttp RequestBody, so the caller
     * chooses the encoding and fields; the OCO submission takes one too but returns
     * BaseJson<String>.
     */
    Observable<ResponseBody> submitMarketEntrustRequest(RequestBody requestBody);

    Observable<ResponseBody> submitLimitEntrustOrder(RequestBody requestBody);

    Observable<ResponseBody> submitTriggerEntrustOrder(RequestBody requestBody);

    /**
     * Cancellation, open-order, pop-up and modify calls take loose parameter maps, so key names
     * are set by callers and not checked here.
     */
    Observable<BaseJson<SpotOrderCancelReasonEntity>> getCancelSpotOrderReason(Map<String, Object> params);

    Observable<BaseJson<String>> cancelSpotOrder(Map<String, Object> params);

    Observable<BaseJson<BaseList<OpenOrderEntity>>> getSpotOpenOrders(Map<String, Object> params);

    Observable<BaseJson<MarketSymbolEntity>> getMarketSymbol(String symbol);

    Observable<BaseJson<ExchangePopEntity>> queryExchangePopConfig(Map<String, Object> params);

    Observable<BaseJson<String>> submitOcoOrder(RequestBody requestBody);

    Observable<BaseJson<Object>> modifyOrder(Map<String, Object> params);

    Observable<BaseJson<CurrencyMatchContractDto>> getJumpSymbol(String symbol, Integer type, String option);
}
