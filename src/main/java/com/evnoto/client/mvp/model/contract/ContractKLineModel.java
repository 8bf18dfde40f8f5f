/*
 * Supplies the contract K-line screen with network streams: symbol jump targets, coin
 * introductions, a server ping, symbol details, risk tips, held positions, and the user's open,
 * closed, historical, plan and stop orders. Every method fetches a service from the repository
 * manager through a(...) and returns its Observable untouched. CommonService serves the first
 * three kinds and ContractService the rest. Several calls match ContractModel's, such as
 * getRiskSymbolsTips, getAllEntrustList and getHoldPosition, so a change to the shared
 * ContractService method reaches both models.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvvm.biz.kline.entity.CoinIntroduceDto;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import com.evnoto.client.mvvm.biz.kline.entity.FuturesDetailDto;
import com.microsoft.clarity.bd.ContractKLineModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ContractKLineModel extends BaseModel implements ContractKLineModelContract {

    private Gson mGson;
    private Application mApplication;

    public ContractKLineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the Gson and Application references are cleared so this
        // model no longer keeps them reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CurrencyMatchContractDto>> getJumpSymbol(String targetSymbol, Integer period, String platform) {
        // All three arguments go to getJumpSymbol unchanged; period is a boxed Integer, so a null
        // is passed through as null.
        return mRepositoryManager.a(CommonService.class).getJumpSymbol(targetSymbol, period, platform);
    }

    public Observable<BaseJson<String>> pingServer() {
        return mRepositoryManager.a(CommonService.class).pingServer();
    }

    @Override
    public Observable<BaseJson<CoinIntroduceDto>> getCoinIntroduce(String symbol) {
        return mRepositoryManager.a(CommonService.class).getCoinIntroduce(symbol);
    }

    @Override
    public Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getAllEntrustList(Map reqMap) {
        // The model and service names differ: getAllEntrustList calls getAllOpenOrders, and the
        // raw reqMap is passed along unchecked.
        return mRepositoryManager.a(ContractService.class).getAllOpenOrders(reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition() {
        return mRepositoryManager.a(ContractService.class).getHoldPosition();
    }

    /**
     * Unlike getSymbolInfo, which sends a fixed platform string with one symbol, this variant
     * forwards a whole map and yields FuturesDetailDto items.
     */
    public Observable<BaseJson<List<FuturesDetailDto>>> getSymbolInfoV2(Map<String, Object> reqMap) {
        return mRepositoryManager.a(ContractService.class).getSymbolInfoV2(reqMap);
    }

    @Override
    public Observable<BaseJson<SymbolRiskTips>> getRiskSymbolsTips(String symbol, Map<String, String> reqMap) {
        return mRepositoryManager.a(ContractService.class).getRiskSymbolsTips(symbol, reqMap);
    }

    public Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getCloseOrders(Map reqMap) {
        // Routes to the service's getCloseOrders2, not to a method named getCloseOrders, so trace
        // requests by the service name.
        return mRepositoryManager.a(ContractService.class).getCloseOrders2(reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getHistoryOrders(Map<String, Object> reqMap) {
        return mRepositoryManager.a(ContractService.class).getHistoryOrders(reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractMarketSymbolDetailEntity>>> getSymbolInfo(String symbol) {
        // The platform argument is fixed to "android"; the caller only picks the symbol.
        return mRepositoryManager.a(ContractService.class).getSymbolInfo("android", symbol);
    }

    @Override
    public Observable<BaseJson<List<ContractUserPlanOrderEntity>>> getPlanOrders(Map reqMap) {
        // getPlanOrders maps to the service's getUserPlanOrders.
        return mRepositoryManager.a(ContractService.class).getUserPlanOrders(reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractStopOrderEntity>>> getStopOrders(Map reqMap) {
        return mRepositoryManager.a(ContractService.class).getStopOrders(reqMap);
    }
}
