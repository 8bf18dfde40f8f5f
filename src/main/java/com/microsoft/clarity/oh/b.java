package com.microsoft.clarity.oh;

import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStepDepthEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceDetailEntity;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractOrderDto;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractPlanOrderDto;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTrackOrderDto;
import com.microsoft.clarity.lk.a;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Futures API of the MVVM screens (K-line data sources, order records), answering in the
 * {@link a} response shape: tickers, stepped depth, the symbol's details, the user's positions,
 * open, plan, stop and track orders, order history, the liquidation price of an order and the
 * user's price alerts.
 */
public interface b {

    @GET("api/v1/contract/contract-ticker")
    Observable<a<ContractTickerEntity>> e(@Query("symbol") String symbol);

    @GET("api/v1/contract/query-depth-step")
    Observable<a<ContractStepDepthEntity>> d(@Query("symbol") String symbol, @QueryMap Map<String, Object> params);

    @GET("api/v1/contract/symbol-info")
    Observable<a<List<ContractMarketSymbolEntity>>> getSymbolInfo(@Query("platform") String platform, @Query("symbol") String symbol);

    @GET("api/v1/contract/hold-position")
    Observable<a<List<ContractHoldPositionEntity>>> getHoldPosition();

    @GET("api/v1/contract/user-plan-orders")
    Observable<a<List<ContractUserPlanOrderEntity>>> getUserPlanOrders(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/all-open-orders")
    Observable<a<List<ContractCurrentEntrustEntity>>> getAllOpenOrders(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/stop-orders")
    Observable<a<List<ContractStopOrderEntity>>> getStopOrders(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/stop-orders")
    Observable<a<List<ContractStopOrderEntity>>> a(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/history-orders")
    Observable<a<List<ContractCurrentEntrustEntity>>> getHistoryOrders(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/history-orders")
    Observable<a<List<ContractOrderDto>>> b(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/user-plan-orders")
    Observable<a<List<ContractPlanOrderDto>>> f(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/user-track-orders")
    Observable<a<List<ContractTrackOrderDto>>> c(@QueryMap Map<String, Object> params);

    /** Changes an existing price alert (the body names it by id). */
    @POST("api/v1/contract/edit-price-alert")
    Observable<a<com.microsoft.clarity.ok.f>> g(@Body RequestBody body);

    @POST("api/v1/contract/add-price-alert")
    Observable<a<com.microsoft.clarity.ok.f>> createPriceAlert(@Body RequestBody body);

    @GET("api/v1/contract/liquidate-price")
    Observable<a<LiquidatePriceDetailEntity>> getLiquidatePrice(@Query("orderId") String orderId);
}
