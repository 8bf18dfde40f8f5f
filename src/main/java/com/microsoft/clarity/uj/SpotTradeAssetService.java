package com.microsoft.clarity.uj;

import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.otc.CTCAssetEntity;
import com.evnoto.client.mvp.model.entity.transaction.BalanceEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Asset calls of the spot trading screen (MVVM responses): the balances of an account system,
 * a symbol's settings, spot balances, the transfer scales between two accounts and the transfer
 * itself.
 */
public interface SpotTradeAssetService {

    @GET("api/v1/user/sys-balances")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<CTCAssetEntity>>> a(@Query("sys") String sys);

    @GET("api/v1/market/market-symbol")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<MarketSymbolEntity>> getMarketSymbol(@Query("symbol") String symbol);

    @GET("api/v1/user/spot-balances")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<BalanceEntity>>> getSpotBalances(@Query("types") String currency);

    @GET("api/v1/asset/query-transfer-scale")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<Map<String, Integer>>> b(@Query("fromAccountType") String from,
            @Query("toAccountType") String to);

    @POST("api/v1/user/submit-transfer")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<com.microsoft.clarity.ok.EmptyResponseData>> submitTransfer(@Body RequestBody body);
}
