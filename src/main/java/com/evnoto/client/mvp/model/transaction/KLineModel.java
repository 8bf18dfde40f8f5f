/*
 * Serves the K-line screens' remote data. Each request method asks the repository manager for a
 * Retrofit service interface and returns that service's Observable unchanged, adding no mapping,
 * threading or error handling. Coin detail, profile and symbol-jump lookups go through
 * CommonService. Fund flow, large inflow, deals, depth, symbol, net inflow and contract-address
 * lookups go through MarketService. The Gson and Application given to the constructor sit in
 * fields until onDestroy clears them.
 */
package com.evnoto.client.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.klinechart.FundFlowAnalysis;
import com.evnoto.client.mvp.model.entity.klinechart.LargeNetInflow;
import com.evnoto.client.mvp.model.entity.klinechart.NetFundInflow;
import com.evnoto.client.mvp.model.entity.market.MarketDealEntity;
import com.evnoto.client.mvp.model.entity.market.MarketDepthEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.transaction.CurrencyDetailEntity;
import com.evnoto.client.mvp.model.entity.transaction.CurrencyProfileEntity;
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

public class KLineModel extends BaseModel implements com.microsoft.clarity.gd.KLineModelContract {

    /**
     * Set once in the constructor and set back to null in onDestroy, together with mApplication.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for every
     * request below; the other two arguments are only stored.
     */
    public KLineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the local references are dropped, so the model holds
        // neither object once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseJson<CurrencyDetailEntity>> getCurrencyDetail(String currency) {
        // The currency string is handed to CommonService as given, and the BaseJson wrapper comes
        // back untouched, so unwrapping it is left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCurrencyDetail(currency);
    }

    @Override
    public Observable<BaseJson<FundFlowAnalysis>> getFundFlowAnalysis(String period, String symbol) {
        // Both arguments reach MarketService.getFundFlowAnalysis in the same order, period first,
        // then symbol.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getFundFlowAnalysis(period, symbol);
    }

    @Override
    public Observable<BaseJson<LargeNetInflow>> getLargeNetInflow(String symbol) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getLargeNetInflow(symbol);
    }

    @Override
    public Observable<BaseJson<MarketDealEntity>> getMarketDeals(String symbol) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getMarketDeals(symbol);
    }

    @Override
    public Observable<BaseJson<MarketDepthEntity>> getMarketDepth(String symbol) {
        // Delegates to the service's getMarketDepthX, not to a method named getMarketDepth;
        // SpotModel makes the same call, so both models read depth from the same service method.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getMarketDepthX(symbol);
    }

    @Override
    public Observable<BaseJson<MarketSymbolEntity>> getMarketSymbol(String symbol) {
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getMarketSymbol(symbol);
    }

    @Override
    public Observable<BaseJson<List<NetFundInflow>>> getNetFundInflow(String symbol) {
        // Unlike most calls here, the payload is a list inside BaseJson, and an empty list passes
        // through as is.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getNetFundInflow(symbol);
    }

    @Override
    public Observable<BaseJson<List<CoinContractAddressDto>>> getCoinContractAddress(String coinSymbol) {
        // The coinSymbol maps to the service's getCoinContract and comes back as a list of
        // contract-address entries.
        return mRepositoryManager.obtainRetrofitService(MarketService.class).getCoinContract(coinSymbol);
    }

    /**
     * The profile of a coin for the spot or contract K-line ("spot" or "contract", as the profile
     * page passes it). Like getCurrencyDetail, it is outside the contract.
     */
    public Observable<BaseJson<CurrencyProfileEntity>> getCurrencyProfile(String marketType, String currency) {
        // Argument order matters: marketType goes first, then currency, matching the service
        // signature.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCurrencyProfile(marketType, currency);
    }

    @Override
    public Observable<BaseJson<CurrencyMatchContractDto>> getJumpSymbol(String symbol, Integer type, String option) {
        // type is a boxed Integer and nothing here unboxes it, so a null reaches the service
        // unchanged; SpotModel issues the identical call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getJumpSymbol(symbol, type, option);
    }
}
