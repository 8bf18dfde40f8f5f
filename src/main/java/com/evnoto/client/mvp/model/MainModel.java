/*
 * Gathers one-call Observables over five services: CommonService for exchange rates and a server
 * ping, ContractService for contract plates, instruments, tickers and server time, MarketService
 * for spot plates, symbols, hidden symbols and tickers, P2pService for order records, and
 * UserService for nickname, notification language, VIP and QR login queries. Each method only
 * takes the service object from the repository manager's a and forwards to it, adding at most a
 * fixed argument. Most methods implement MainModelContract; getFutureTickers does not.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.api.service.P2pService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.model.entity.account.VipLevelConfigEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.market.NewSpotSymbols;
import com.evnoto.client.mvp.model.entity.market.PlateEntity;
import com.evnoto.client.mvp.model.entity.market.SpotHiddenSymbolsEntity;
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity;
import com.evnoto.client.mvp.model.entity.otc.OrderRecordListEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.yc.MainModelContract;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MainModel extends BaseModel implements MainModelContract {

    private Gson mGson;
    private Application mApplication;

    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> getCnyExchangeRate() {
        // Returns the raw ResponseBody rather than BaseJson, so the caller has to parse it and
        // close it.
        return mRepositoryManager.a(CommonService.class).getCommonCnyExchangeRate();
    }

    @Override
    public Observable<BaseJson<List<PlateEntity>>> getContractConceptPlates() {
        return mRepositoryManager.a(ContractService.class).getContractConceptPlates();
    }

    @Override
    public Observable<BaseJson<List<ContractMarketSymbolEntity>>> getContractSymbolList() {
        // The client type is fixed to "android" here, while getFutureTickers below lets the caller
        // choose it.
        return mRepositoryManager.a(ContractService.class).getInstruments("android");
    }
    
    /**
     * Not part of MainModelContract, so it can only be reached through a MainModel reference; like
     * getCnyExchangeRate, it hands back an unparsed ResponseBody.
     */
    public Observable<ResponseBody> getFutureTickers(String clientType) {
        return mRepositoryManager.a(ContractService.class).getTickersBody(clientType);
    }

    @Override
    public Observable<BaseJson<List<PlateEntity>>> getMarketPlate() {
        // Reads the spot concept plates from MarketService, the spot counterpart of
        // getContractConceptPlates.
        return mRepositoryManager.a(MarketService.class).getSpotConceptPlates();
    }

    @Override
    public Observable<BaseJson<List<OrderRecordListEntity>>> getOtcUnPayOrderList(Map<String, Object> params) {
        // params reach getOrderRecordList unchanged, so which orders come back depends entirely on
        // what the caller puts in the map.
        return mRepositoryManager.a(P2pService.class).getOrderRecordList(params);
    }

    @Override
    public Observable<BaseJson<ScanQrResultEntity>> getScanQrLoginResult(String token) {
        // The token is passed through exactly as given, with no null or empty check here.
        return mRepositoryManager.a(UserService.class).getScanQrLoginResult(token);
    }

    @Override
    public Observable<BaseJson<List<SpotHiddenSymbolsEntity>>> getSpotHiddenSymbols() {
        return mRepositoryManager.a(MarketService.class).getSpotHiddenSymbols();
    }

    @Override
    public Observable<BaseJson<NewSpotSymbols>> getSpotMarketsAndSymbols() {
        return mRepositoryManager.a(MarketService.class).getSpotMarketsAndSymbols();
    }

    @Override
    public Observable<BaseJson<List<SpotTickersEntity>>> getSpotMarketsTickers() {
        return mRepositoryManager.a(MarketService.class).getSpotTicker();
    }

    @Override
    public Observable<BaseJson<List<ContractTickerEntity>>> getTickerInfo() {
        return mRepositoryManager.a(ContractService.class).getTicker();
    }

    @Override
    public Observable<BaseJson<Long>> getTimestamp() {
        // Server time arrives as a Long wrapped in BaseJson, taken from ContractService.
        return mRepositoryManager.a(ContractService.class).getTimestamp();
    }

    @Override
    public Observable<BaseJson<NickEntity>> queryNickEffective() {
        return mRepositoryManager.a(UserService.class).getNickEffective();
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> queryRemoteNotificationLanguageConfig() {
        return mRepositoryManager.a(UserService.class).queryRemoteNotificationLanguageConfig();
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> getUsdtToCurrencyRate() {
        // Rates come back as a string-to-string map, so callers convert the values to numbers
        // themselves.
        return mRepositoryManager.a(CommonService.class).getUsdtToCurrencyRate();
    }

    @Override
    public Observable<BaseJson<List<VipLevelConfigEntity>>> getVipConfig() {
        return mRepositoryManager.a(UserService.class).getVipConfig();
    }

    @Override
    public Observable<BaseJson<String>> pingServer() {
        return mRepositoryManager.a(CommonService.class).pingServer();
    }
}
