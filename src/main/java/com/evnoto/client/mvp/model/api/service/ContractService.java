/*
 * Declares the futures endpoints under api/v1/contract; each Retrofit method sends one request
 * when its cold Observable is subscribed. Most results are parsed into BaseJson.
 * changeLeverageMode, queryLeverageMode and getKLineDataApiResponse use MvvmApiResponse instead,
 * and getTickersBody returns the raw body. Reads are GETs whose filters travel through @Query or
 * @QueryMap. Changes such as cancels, order submissions and preference saves are mostly POSTs
 * carrying caller-built RequestBody payloads. getTickersBody and getTrades also attach a String
 * tag to the OkHttp request.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetFlowEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthEntity1;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractOrderResponseDto;
import com.evnoto.client.mvp.model.entity.contract.ContractShareParticipationInfoEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractShareThresholdEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStepDepthEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTimeZone;
import com.evnoto.client.mvp.model.entity.contract.ContractTradeEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransactionDealDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.DeliveryDetailDto;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.PagingContractFundingRate;
import com.evnoto.client.mvp.model.entity.contract.RiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvp.model.entity.contract.SystemSettingEntity;
import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;
import com.evnoto.client.mvp.model.entity.home.HomeHotFutureDto;
import com.evnoto.client.mvp.model.entity.market.MarketPriceAlertEntity;
import com.evnoto.client.mvp.model.entity.market.PlateEntity;
import com.evnoto.client.mvvm.biz.kline.entity.FuturesDetailDto;
import com.evnoto.client.mvvm.biz.kline.entity.FuturesKLineDto;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Tag;
import retrofit2.http.UniqueId;

/**
 * Contract (futures) API: instruments, tickers, klines, positions, orders and preferences.
 */
public interface ContractService {

    /**
     * Returns the estimate as a String-to-String map, so numeric values need parsing by the
     * caller.
     */
    @POST("api/v1/contract/calc-est-liquidate-price")
    Observable<BaseJson<Map<String, String>>> calcEstLiquidatePrice(@Body RequestBody requestBody);

    /**
     * Same signature as calcEstLiquidatePrice but a separate path, so choosing between them picks
     * the server endpoint, not the request shape.
     */
    @POST("api/v1/contract/calc-est-liquidate-price-v2")
    Observable<BaseJson<Map<String, String>>> calcEstLiquidatePriceV2(@Body RequestBody requestBody);

    /**
     * The cancel-all calls differ only in path; each posts a caller-built body, and each result
     * payload is typed as an untyped Object.
     */
    @POST("api/v1/contract/cancel-all-limit-entrust")
    Observable<BaseJson<Object>> cancelAllLimitEntrust(@Body RequestBody requestBody);

    @POST("api/v1/contract/cancel-all-plan-entrust")
    Observable<BaseJson<Object>> cancelAllPlanEntrust(@Body RequestBody requestBody);

    @POST("api/v1/contract/cancel-all-stop-limit-entrust")
    Observable<BaseJson<Object>> cancelAllStopLimitEntrust(@Body RequestBody requestBody);

    /** Logs a futures trading action (a JSON object of its properties) in the trade event log. */
    @POST("api/v1/contract/trade-event")
    Observable<BaseJson<Object>> reportTradeEvent(@Body RequestBody requestBody);

    @POST("api/v1/contract/cancel-all-track-entrust")
    Observable<BaseJson<Object>> cancelAllTrackEntrust(@Body RequestBody requestBody);

    /**
     * Unlike the cancel-all calls, the result payload here is typed as a String.
     */
    @POST("api/v1/contract/cancel-limit-order")
    Observable<BaseJson<String>> cancelLimitOrder(@Body RequestBody requestBody);

    @POST("api/v1/contract/cancel-stop-orders")
    Observable<BaseJson<Object>> cancelStopOrders(@Body RequestBody stopOrderBody);

    /**
     * Parsed into MvvmApiResponse rather than BaseJson; queryLeverageMode reads the mode back as
     * an Integer through the same wrapper.
     */
    @POST("api/v1/contract/change-leverage-mode")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<com.microsoft.clarity.ok.EmptyResponseData>> changeLeverageMode(@Body RequestBody requestBody);

    /**
     * A POST with no parameters, so Retrofit sends an empty body; the result is a list of Strings.
     */
    @POST("api/v1/contract/close-all-position")
    Observable<BaseJson<List<String>>> closeAllPosition();

    @GET("api/v1/contract/all-open-orders")
    Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getAllOpenOrders(@QueryMap Map<String, Object> reqMap);

    /**
     * accountType is appended before the map entries; if the map also holds an accountType key,
     * both are sent.
     */
    @GET("api/v1/contract/asset-flow")
    Observable<BaseJson<ContractAssetFlowEntity>> getAssetFlow(@Query("accountType") String accountType, @QueryMap Map<String, Object> reqMap);

    @GET("api/v1/contract/asset-info")
    Observable<BaseJson<ContractAssetsEntity>> getAssetInfo(@Query("currency") String currency);

    @GET("api/v1/contract/close-all-enable")
    Observable<BaseJson<Boolean>> getCloseAllEnable();

    @GET("api/v1/contract/close-orders2")
    Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getCloseOrders2(@QueryMap Map<String, Object> reqMap);

    @GET("api/v1/contract/contract-assets-list")
    Observable<BaseJson<List<ContractAssetsEntity>>> getContractAssetsList();

    @GET("api/v1/contract/contract-concept-plates")
    Observable<BaseJson<List<PlateEntity>>> getContractConceptPlates();

    /**
     * This map is typed String-to-String, unlike the Object-valued maps of the order queries.
     */
    @GET("api/v1/contract/contract-holding-share-participation")
    Observable<BaseJson<ContractShareParticipationInfoEntity>> getContractHoldingShareParticipation(@QueryMap Map<String, String> reqMap);

    @GET("api/v1/contract/contract-share-threshold")
    Observable<BaseJson<ContractShareThresholdEntity>> getContractShareThreshold();

    @GET("api/v1/contract/contract-ticker")
    Observable<BaseJson<ContractTickerEntity>> getContractTicker(@Query("symbol") String symbol);

    @GET("api/v1/contract/contract-time-zone")
    Observable<BaseJson<List<ContractTimeZone>>> getContractTimeZone();

    @GET("api/v1/contract/delivery-detail")
    Observable<BaseJson<DeliveryDetailDto>> getDeliveryDetail(@Query("symbol") String symbol, @Query("coin") String coin);

    /**
     * Emits one snapshot per subscription; fresh depth needs a new subscription, since the
     * Observable does not repeat on its own.
     */
    @GET("api/v1/contract/depth")
    Observable<BaseJson<ContractDepthEntity1>> getDepth(@Query("symbol") String symbol);

    @GET("api/v1/contract/funding-rate")
    Observable<BaseJson<FundingRateEntity>> getFundingRate(@Query("symbol") String symbol);

    @GET("api/v1/contract/history-orders")
    Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getHistoryOrders(@QueryMap Map<String, Object> reqMap);

    @GET("api/v1/contract/hold-position")
    Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition();

    @GET("api/v1/contract/instruments")
    Observable<BaseJson<List<ContractMarketSymbolEntity>>> getInstruments(@Query("platform") String platform);

    /**
     * getKLineData and getKLineDataApiResponse hit the same path with the same parameters and
     * differ only in the response wrapper, so pick the one that matches the caller's unwrap code.
     */
    @GET("api/v1/contract/k-line-data")
    Observable<BaseJson<FuturesKLineDto>> getKLineData(@Query("symbol") String symbol, @QueryMap Map<String, Object> map);

    @GET("api/v1/contract/k-line-data")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<FuturesKLineDto>> getKLineDataApiResponse(@Query("symbol") String symbol, @QueryMap Map<String, Object> params);

    /**
     * The fair-price and index-price variants take the same symbol plus map and return the same
     * FuturesKLineDto type; only the path differs.
     */
    @GET("api/v1/contract/k-line-data-fair-price")
    Observable<BaseJson<FuturesKLineDto>> getKLineDataFairPrice(@Query("symbol") String symbol, @QueryMap Map<String, Object> map);

    @GET("api/v1/contract/k-line-data-index-price")
    Observable<BaseJson<FuturesKLineDto>> getKLineDataIndexPrice(@Query("symbol") String symbol, @QueryMap Map<String, Object> map);

    /**
     * Cross positions pass their parameters on the query string and isolated ones in a POST body;
     * both return an untyped Object that the caller must inspect.
     */
    @GET("api/v1/contract/liquidate-price-with-cross-hold-pos")
    Observable<BaseJson<Object>> getLiquidatePriceWithCrossHoldPos(@QueryMap Map<String, String> params);

    @POST("api/v1/contract/liquidate-price-with-isolated-hold-pos")
    Observable<BaseJson<Object>> getLiquidatePriceWithIsolatedHoldPos(@Body RequestBody requestBody);

    /**
     * pageNum and pageSize are primitive ints, so they are always sent, zero included; symbol and
     * memberId are dropped when null.
     */
    @GET("api/v1/contract/my-funding-rate")
    Observable<BaseJson<PagingContractFundingRate>> getMyFundingRate(@Query("symbol") String symbol, @Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("api/v1/contract/order-deal-detail-records")
    Observable<BaseJson<List<ContractTransactionDealDetailEntity>>> getOrderDealDetailRecords(@Query("orderId") String orderId);

    @GET("api/v1/contract/price-alert-list")
    Observable<BaseJson<List<MarketPriceAlertEntity>>> getPriceAlertList(@Query("type") String type);

    /**
     * Risk limits come back grouped in a map whose values are lists of RiskLimitEntity.
     */
    @GET("api/v1/contract/risk-limit")
    Observable<BaseJson<Map<String, List<RiskLimitEntity>>>> getRiskLimit();

    @GET("api/v1/contract/risk-limit-leverage")
    Observable<BaseJson<List<LeverageRiskLimitEntity>>> getRiskLimitLeverage(@QueryMap Map<String, Object> reqMap);

    /**
     * Parameters are added in declaration order, symbol first and then the map entries; a symbol
     * key inside the map sends that name twice.
     */
    @GET("api/v1/contract/risk-symbols-tips")
    Observable<BaseJson<SymbolRiskTips>> getRiskSymbolsTips(@Query("symbol") String symbol, @QueryMap Map<String, String> reqMap);

    @GET("api/v1/contract/stop-orders")
    Observable<BaseJson<List<ContractStopOrderEntity>>> getStopOrders(@QueryMap Map<String, Object> reqMap);

    @GET("api/v1/contract/support-currencies")
    Observable<BaseJson<List<String>>> getSupportCurrencies(@QueryMap Map<String, Object> reqMap);

    @GET("api/v1/contract/symbol-info")
    Observable<BaseJson<List<ContractMarketSymbolDetailEntity>>> getSymbolInfo(@Query("platform") String platform, @Query("symbol") String symbol);

    @GET("api/v1/contract/symbol-info-v2")
    Observable<BaseJson<List<FuturesDetailDto>>> getSymbolInfoV2(@QueryMap Map<String, Object> map);

    @GET("api/v1/contract/system-setting")
    Observable<BaseJson<SystemSettingEntity>> getSystemSetting();

    @GET("api/v1/contract/ticker")
    Observable<BaseJson<List<ContractTickerEntity>>> getTicker();

    @GET("api/v1/contract/tickers-body")
    Observable<ResponseBody> getTickersBody(@UniqueId @Tag String tag);

    @GET("api/v1/contract/tickers-by-symbols")
    Observable<BaseJson<List<ContractTickerEntity>>> getTickersBySymbols(@Query("symbols") String symbols);

    @GET("api/v1/contract/timestamp")
    Observable<BaseJson<Long>> getTimestamp();

    /**
     * As with getTickersBody, the tag goes on the OkHttp request under the String type and is not
     * sent to the server; symbol follows as a query parameter.
     */
    @GET("api/v1/contract/trades")
    Observable<BaseJson<List<ContractTradeEntity>>> getTrades(@UniqueId @Tag String tag, @Query("symbol") String symbol);

    @GET("api/v1/contract/user-plan-orders")
    Observable<BaseJson<List<ContractUserPlanOrderEntity>>> getUserPlanOrders(@QueryMap Map<String, Object> reqMap);

    @GET("api/v1/contract/user-pref")
    Observable<BaseJson<UserPrefEntity>> getUserPref();

    @GET("api/v1/contract/user-track-orders")
    Observable<BaseJson<List<ContractUserTrackOrderEntity>>> getUserTrackOrders(@QueryMap Map<String, Object> reqMap);

    /**
     * Query parameters are appended in order: symbol, then the map entries, then platform.
     */
    @GET("api/v1/contract/query-depth-step")
    Observable<BaseJson<ContractStepDepthEntity>> queryDepthStep(@Query("symbol") String symbol, @QueryMap Map<String, String> reqMap, @Query("platform") String platform);

    @GET("api/v1/contract/query-hot-future-list")
    Observable<BaseJson<List<HomeHotFutureDto>>> queryHotFutureList(@QueryMap Map<String, Object> requestMap);

    @GET("api/v1/contract/query-leverage-mode")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<Integer>> queryLeverageMode();

    @POST("api/v1/contract/remove-batch-price-alert")
    Observable<BaseJson<String>> removeBatchPriceAlert(@Body RequestBody body);

    /**
     * A POST carrying symbolId only on the query string, so Retrofit sends an empty body;
     * removeBatchPriceAlert takes its selection in a body instead.
     */
    @POST("api/v1/contract/remove-price-alert")
    Observable<BaseJson<String>> removePriceAlert(@Query("symbolId") String symbolId);

    @POST("api/v1/contract/reverse-position")
    Observable<BaseJson<String>> reversePosition(@Body RequestBody requestBody);

    /**
     * Returns a String payload, as do most of the submit calls below.
     */
    @POST("api/v1/contract/save-user-pref")
    Observable<BaseJson<String>> saveUserPref(@Body RequestBody requestBody);

    @POST("api/v1/contract/submit-add-stop-loss-price")
    Observable<BaseJson<String>> submitAddStopLossPrice(@Body RequestBody body);

    @POST("api/v1/contract/submit-alter-batch-stop-loss-order")
    Observable<BaseJson<String>> submitAlterBatchStopLossOrder(@Body RequestBody body);

    @POST("api/v1/contract/submit-alter-leverage")
    Observable<BaseJson<String>> submitAlterLeverage(@Body RequestBody requestBody);

    @POST("api/v1/contract/submit-alter-stop-loss-price")
    Observable<BaseJson<String>> submitAlterStopLossPrice(@Body RequestBody body);

    @POST("api/v1/contract/submit-contract-holding-share")
    Observable<BaseJson<Object>> submitContractHoldingShare(@Body RequestBody requestBody);

    /**
     * Only the limit-entrust submit returns a typed ContractOrderResponseDto; the plan and track
     * submits return a String, and the holding-share submit returns an Object.
     */
    @POST("api/v1/contract/submit-limit-entrust")
    Observable<BaseJson<ContractOrderResponseDto>> submitLimitEntrust(@Body RequestBody requestBody);

    @POST("api/v1/contract/submit-plan-entrust")
    Observable<BaseJson<String>> submitPlanEntrust(@Body RequestBody requestBody);

    @POST("api/v1/contract/submit-track-order")
    Observable<BaseJson<String>> submitTrackOrder(@Body RequestBody requestBody);
}
