/*
 * Declares the asset endpoints as a Retrofit interface. Retrofit builds an implementation in which
 * each call becomes one HTTP request under api/v1/asset. No path starts with a slash, so each path
 * is resolved against the client's base URL. Every method returns a cold RxJava Observable, so
 * nothing is sent until something subscribes, and each new subscription sends the request again.
 * Responses are parsed into BaseJson, except getAssetSpotNew, which uses MvvmApiResponse, so
 * callers of the two spot-asset calls unwrap results differently. Bodies are either caller-built
 * RequestBody objects sent unchanged or a map written by the configured converter.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.DepositProgressEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawApplyEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawProgressEntity;
import com.evnoto.client.mvp.model.entity.assets.AvailableAsset;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.DeleteAccountAssetVerifyEntity;
import com.evnoto.client.mvp.model.entity.assets.EarnConfig;
import com.evnoto.client.mvp.model.entity.assets.ForceRechargeReturnEntity;
import com.evnoto.client.mvp.model.entity.assets.KoreanNotifyEntity;
import com.evnoto.client.mvp.model.entity.assets.MatchChainEntity;
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity;
import com.evnoto.client.mvp.model.entity.assets.WalletSubscribeEntity;
import com.evnoto.client.mvp.model.entity.assets.WithdrawCheckAddressEntity;
import com.evnoto.client.mvp.model.entity.home.AssetTrendDto;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Asset API: balances, deposits and withdrawals, wallet subscriptions and PnL figures of the user.
 */
public interface AssetService {

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it
     * unchanged; the result payload is an untyped Object.
     */
    @POST("api/v1/asset/cancel-wallet-subscribe")
    Observable<BaseJson<Object>> cancelWalletSubscribe(@Body RequestBody requestBody);

    @POST("api/v1/asset/check-withdraw-address")
    Observable<BaseJson<WithdrawCheckAddressEntity>> checkWithdrawAddress(@Body RequestBody requestBodyOfPost);

    /**
     * Sends both a body and currencyId on the query string; a null currencyId leaves the parameter
     * out entirely rather than sending an empty value.
     */
    @POST("api/v1/asset/deposit-notice-secure")
    Observable<BaseJson<Object>> depositNoticeSecure(@Body RequestBody body, @Query("currencyId") String currencyId);

    @GET("api/v1/asset/asset-overview")
    Observable<BaseJson<List<OverviewInfoEntity>>> getAssetOverview();

    /**
     * A null time drops the query parameter, so the request goes out with no time filter at all.
     */
    @GET("api/v1/asset/asset-snapshot-by-hours")
    Observable<BaseJson<List<AssetTrendDto>>> getAssetSnapshotByHours(@Query("time") String time);

    @GET("api/v1/asset/asset-spot")
    Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot();

    /**
     * Two overloads share this path: this one sends only currency, the next also sends currencyId,
     * and a null currencyId there produces exactly this request.
     */
    @GET("api/v1/asset/asset-spot-currency")
    Observable<BaseJson<CurrencyInfoDetailEntity>> getAssetSpotCurrency(@Query("currency") String currency);

    @GET("api/v1/asset/asset-spot-currency")
    Observable<BaseJson<CurrencyInfoDetailEntity>> getAssetSpotCurrency(@Query("currency") String currency, @Query("currencyId") String currencyId);

    /**
     * Returns the same CurrencyAssetEntity type as getAssetSpot, but parsed into MvvmApiResponse
     * instead of BaseJson, so the caller's unwrapping must match that wrapper.
     */
    @GET("api/v1/asset/asset-spot-new")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<CurrencyAssetEntity>> getAssetSpotNew();

    @GET("api/v1/asset/available-asset")
    Observable<BaseJson<AvailableAsset>> getAvailableAsset();

    @GET("api/v1/asset/contract-currency-list")
    Observable<BaseJson<ContractAssetEntity>> getContractCurrencyList();

    @GET("api/v1/asset/country-korean-notify")
    Observable<BaseJson<KoreanNotifyEntity>> getCountryKoreanNotify();

    @GET("api/v1/asset/earn-config")
    Observable<BaseJson<EarnConfig>> getEarnConfig();

    @GET("api/v1/asset/future-asset-analysis")
    Observable<BaseJson<FuturePnlAnalyzeDTO>> getFutureAssetAnalysis();

    @GET("api/v1/asset/process-deposit-record")
    Observable<BaseJson<List<DepositProgressEntity>>> getProcessDepositRecord();

    /**
     * Each map entry becomes a query parameter, its value sent through toString; Retrofit throws
     * IllegalArgumentException for a null key or value when the request is built, so null entries
     * must be removed first.
     */
    @GET("api/v1/asset/process-withdraw-record")
    Observable<BaseJson<WithdrawProgressEntity>> getProcessWithdrawRecord(@QueryMap Map<String, Object> mapParams);

    @GET("api/v1/asset/recharge-refund-record")
    Observable<BaseJson<ForceRechargeReturnEntity>> getRechargeRefundRecord(@Query("currencyInfoId") String currencyInfoId);

    @GET("api/v1/asset/today-total-pnl")
    Observable<BaseJson<TotalPnlDto>> getTodayTotalPNL();

    @POST("api/v1/asset/match-chain")
    Observable<BaseJson<MatchChainEntity>> matchChain(@Body RequestBody requestBodyOfPost);

    @GET("api/v1/asset/query-accounts-transfer-enable")
    Observable<BaseJson<Boolean>> queryAccountsTransferEnable();

    /**
     * Same map rules as getProcessWithdrawRecord: a null key or value is rejected when the request
     * is built.
     */
    @GET("api/v1/asset/query-asset-deposit-has-deposit-recent")
    Observable<BaseJson<Boolean>> queryAssetDepositHasDepositRecent(@QueryMap Map<String, Object> map);

    @GET("api/v1/asset/query-delete-account-assets-data")
    Observable<BaseJson<DeleteAccountAssetVerifyEntity>> queryDeleteAccountAssetsData();

    /**
     * Returns the deposit config as a plain String; saveDepositConfig posts the caller-built body
     * that writes it.
     */
    @GET("api/v1/asset/query-deposit-config")
    Observable<BaseJson<String>> queryDepositConfig();

    @GET("api/v1/asset/query-spot-pnl-overview-v2")
    Observable<BaseJson<SpotPnlAnalysisOverviewEntityV2>> querySpotPnlOverviewV2();

    /**
     * Both query values are dropped when null; the result maps names to Integer values.
     */
    @GET("api/v1/asset/query-transfer-scale")
    Observable<BaseJson<Map<String, Integer>>> queryTransferScale(@Query("fromAccountType") String fromAccountType, @Query("currencyId") String currencyId);

    @POST("api/v1/asset/query-wallet-subscribe")
    Observable<BaseJson<List<WalletSubscribeEntity>>> queryWalletSubscribe(@Body RequestBody requestBody);

    @GET("api/v1/asset/query-withdraw-detail")
    Observable<BaseJson<WithdrawApplyEntity>> queryWithdrawDetail(@Query("currencyInfoId") String currencyInfoId);

    @POST("api/v1/asset/save-deposit-config")
    Observable<BaseJson<Boolean>> saveDepositConfig(@Body RequestBody body);

    @POST("api/v1/asset/status-change-wallet-subscribe")
    Observable<BaseJson<WalletSubscribeEntity>> statusChangeWalletSubscribe(@Body RequestBody requestBody);

    @POST("api/v1/asset/support-config-account-type")
    Observable<BaseJson<Boolean>> supportConfigAccountType(@Query("currencyId") String currencyId);

    /**
     * Unlike the RequestBody endpoints above, this map is written by the converter registered with
     * Retrofit, so its values must be types that converter can serialize.
     */
    @POST("api/v1/asset/withdraw-save-config")
    Observable<BaseJson<Object>> withdrawSaveConfig(@Body Map<String, Object> params);
}
