/*
 * Supplies spot-trading remote calls: balances, risk and price-move alerts, depth and symbol data,
 * order placement, cancellation, modification, open-order listing and pop-up config. Every request
 * method asks the repository manager for one of four Retrofit service interfaces and returns its
 * Observable untransformed, which leaves threading and error handling to the caller. The market,
 * limit and trigger submissions return a raw ResponseBody for the caller to parse, while the rest
 * return BaseJson wrappers. No state is kept beyond what BaseModel holds.
 */
package com.evnoto.client.mvp.model.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.BaseList;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.api.service.OrderService;
import com.evnoto.client.mvp.model.api.service.UserService;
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
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SpotModel extends BaseModel implements com.microsoft.clarity.gd.SpotModelContract {


    /**
     * Gson and Application are accepted but not stored; only the repository manager is kept,
     * through BaseModel.
     */
    public SpotModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<BalanceEntity>>> getBalance(String types) {
        // The types string goes straight to UserService.getSpotBalances, the only call in this
        // class that uses UserService.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSpotBalances(types);
    }

    @Override
    public Observable<BaseJson<MarketRiskWarnEntity>> getCoinRiskWarn(String symbol) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getCoinRiskWarn(symbol);
    }

    @Override
    public Observable<BaseJson<SymbolUpDownEntity>> getSymbolUpDownAlert(@NonNull String symbol) {
        // @NonNull is only an annotation, and nothing here checks symbol before it reaches the
        // service.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getSymbolUpDownAlert(symbol);
    }

    @Override
    public Observable<BaseJson<MarketDepthEntity>> getMarketDepth(String symbol) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getMarketDepthX(symbol);
    }

    @Override
    public Observable<ResponseBody> submitMarketEntrustRequest(RequestBody requestBody) {
        // The caller builds the request body and it is sent as is; the raw ResponseBody means no
        // BaseJson parsing happens on this path.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).submitMarketEntrustRequest(requestBody);
    }

    @Override
    public Observable<ResponseBody> submitLimitEntrustOrder(RequestBody requestBody) {
        // Limit orders go to the service's submitTransactRequest, a different method from the
        // market-order path above.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).submitTransactRequest(requestBody);
    }

    @Override
    public Observable<ResponseBody> submitTriggerEntrustOrder(RequestBody requestBody) {
        // Trigger orders use planSubmitOrder, again with a caller-built body and a raw response.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).planSubmitOrder(requestBody);
    }

    @Override
    public Observable<BaseJson<SpotOrderCancelReasonEntity>> getCancelSpotOrderReason(Map<String, Object> params) {
        // The cancel reason comes from OrderService, while the cancellation itself in
        // cancelSpotOrder goes to MarketService; each params map is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderCancelReason(params);
    }

    @Override
    public Observable<BaseJson<String>> cancelSpotOrder(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).cancelSpotOrder(params);
    }

    @Override
    public Observable<BaseJson<BaseList<OpenOrderEntity>>> getSpotOpenOrders(Map<String, Object> params) {
        // Open orders come back as a BaseList inside BaseJson, with query options taken only from
        // the params map.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getSpotOpenOrders(params);
    }

    @Override
    public Observable<BaseJson<MarketSymbolEntity>> getMarketSymbol(String symbol) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getMarketSymbol(symbol);
    }

    @Override
    public Observable<BaseJson<ExchangePopEntity>> queryExchangePopConfig(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).queryExchangePopConfig(params);
    }

    public Observable<BaseJson<String>> saveSpotPositionAvgPrice(RequestBody requestBody) {
        // Sent through MarketService with the body as given; unlike its neighbours, this method
        // carries no @Override.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).saveSpotPositionAvgPrice(requestBody);
    }

    @Override
    public Observable<BaseJson<String>> submitOcoOrder(RequestBody requestBody) {
        // OCO submission returns BaseJson<String>, not the raw ResponseBody used by the other
        // submit calls.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).submitOcoOrder(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>> modifyOrder(Map<String, Object> params) {
        // Modification goes to OrderService and yields BaseJson<Object>, so the payload type is
        // not fixed at this layer.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).modifyOrder(params);
    }


    @Override
    public Observable<BaseJson<CurrencyMatchContractDto>> getJumpSymbol(String symbol, Integer type, String option) {
        // Same CommonService call as KLineModel.getJumpSymbol, with symbol, type and option
        // forwarded in that order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getJumpSymbol(symbol, type, option);
    }
}
