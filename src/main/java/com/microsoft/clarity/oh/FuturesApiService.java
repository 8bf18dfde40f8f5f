/*
 * Retrofit turns each method below into an HTTP request on the path of its annotation, with @Query
 * arguments added as named query parameters and every entry of a @QueryMap added as a further
 * parameter. Each call returns an RxJava Observable whose item is the whole MvvmApiResponse
 * wrapper, so callers read the data from it themselves. Several endpoints have two methods that
 * send the same request but parse the answer into different types; the caller picks the method by
 * the type it needs.
 */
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
import com.microsoft.clarity.lk.MvvmApiResponse;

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
 * {@link MvvmApiResponse} response shape: tickers, stepped depth, the symbol's details, the user's positions,
 * open, plan, stop and track orders, order history, the liquidation price of an order and the
 * user's price alerts.
 */
public interface FuturesApiService {

    /**
     * The single symbol is sent as the "symbol" query parameter.
     */
    @GET("api/v1/contract/contract-ticker")
    Observable<MvvmApiResponse<ContractTickerEntity>> e(@Query("symbol") String symbol);

    /**
     * The symbol goes in its own parameter; any other depth options travel in the map.
     */
    @GET("api/v1/contract/query-depth-step")
    Observable<MvvmApiResponse<ContractStepDepthEntity>> d(@Query("symbol") String symbol, @QueryMap Map<String, Object> params);

    /**
     * The answer is parsed as a list even though only one symbol is asked for.
     */
    @GET("api/v1/contract/symbol-info")
    Observable<MvvmApiResponse<List<ContractMarketSymbolEntity>>> getSymbolInfo(@Query("platform") String platform, @Query("symbol") String symbol);

    /**
     * Takes no parameters, so the request carries nothing that picks the positions.
     */
    @GET("api/v1/contract/hold-position")
    Observable<MvvmApiResponse<List<ContractHoldPositionEntity>>> getHoldPosition();

    /**
     * Same path as f below; this one parses into ContractUserPlanOrderEntity, f into
     * ContractPlanOrderDto.
     */
    @GET("api/v1/contract/user-plan-orders")
    Observable<MvvmApiResponse<List<ContractUserPlanOrderEntity>>> getUserPlanOrders(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/all-open-orders")
    Observable<MvvmApiResponse<List<ContractCurrentEntrustEntity>>> getAllOpenOrders(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/stop-orders")
    Observable<MvvmApiResponse<List<ContractStopOrderEntity>>> getStopOrders(@QueryMap Map<String, Object> params);

    /**
     * Same path, parameters and result type as getStopOrders above.
     */
    @GET("api/v1/contract/stop-orders")
    Observable<MvvmApiResponse<List<ContractStopOrderEntity>>> a(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/history-orders")
    Observable<MvvmApiResponse<List<ContractCurrentEntrustEntity>>> getHistoryOrders(@QueryMap Map<String, Object> params);

    /**
     * Same path as getHistoryOrders; this one parses into ContractOrderDto.
     */
    @GET("api/v1/contract/history-orders")
    Observable<MvvmApiResponse<List<ContractOrderDto>>> b(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/user-plan-orders")
    Observable<MvvmApiResponse<List<ContractPlanOrderDto>>> f(@QueryMap Map<String, Object> params);

    @GET("api/v1/contract/user-track-orders")
    Observable<MvvmApiResponse<List<ContractTrackOrderDto>>> c(@QueryMap Map<String, Object> params);

    /** Changes an existing price alert (the body names it by id). */
    @POST("api/v1/contract/edit-price-alert")
    Observable<MvvmApiResponse<com.microsoft.clarity.ok.EmptyResponseData>> g(@Body RequestBody body);

    /**
     * The body is sent as given, so the caller builds the encoded payload; the answer carries no
     * data of its own.
     */
    @POST("api/v1/contract/add-price-alert")
    Observable<MvvmApiResponse<com.microsoft.clarity.ok.EmptyResponseData>> createPriceAlert(@Body RequestBody body);

    /**
     * Parses into the entity that LiquidationDetailDialogHelper.a shows.
     */
    @GET("api/v1/contract/liquidate-price")
    Observable<MvvmApiResponse<LiquidatePriceDetailEntity>> getLiquidatePrice(@Query("orderId") String orderId);
}
