/*
 * Serves the contract trading screen with market data, account state, and order submission and
 * cancellation. Market data covers instruments, tickers, depth, funding rate and delivery detail.
 * Account state covers assets, balances, positions, and open and conditional orders. It also
 * handles leverage and risk-limit settings and user preferences. Each request method obtains a
 * service from the repository manager through a(...) and returns its Observable without
 * scheduling, mapping or error handling. Most calls go to ContractService: getSysBalances and
 * createContractAccount use UserService, and queryTransferScale uses AssetService. Write requests
 * take a prebuilt okhttp3 RequestBody, so building the payload is the caller's job.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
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
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.DeliveryDetailDto;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.RiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvp.model.entity.contract.SystemSettingEntity;
import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;
import com.evnoto.client.mvp.model.entity.otc.CTCAssetEntity;
import com.microsoft.clarity.bd.ContractTradeModelContract;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.lk.MvvmApiResponse;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * @description：合约模块数据提供
 */
public class ContractModel extends BaseModel implements ContractTradeModelContract {

    private Gson mGson;
    private Application mApplication;

    public ContractModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<ContractMarketSymbolEntity>>> getContractSymbolList() {
        // Platform is fixed to "android" for the instrument list, and no parameter can vary it.
        return mRepositoryManager.a(ContractService.class).getInstruments("android");
    }

    @Override
    public Observable<BaseJson<SymbolRiskTips>> getRiskSymbolsTips(String symbol, Map<String, String> reqMap) {
        // This is the same call as ContractKLineModel.getRiskSymbolsTips: the symbol and the
        // string-to-string reqMap go to the service as given.
        return mRepositoryManager.a(ContractService.class).getRiskSymbolsTips(symbol, reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractTickerEntity>>> getTickerInfo() {
        // Takes no argument; getTickersBySymbols below narrows the request with a symbols string.
        return mRepositoryManager.a(ContractService.class).getTicker();
    }

    @Override
    public Observable<BaseJson<List<ContractMarketSymbolDetailEntity>>> getSymbolDetail(String symbol) {
        // getSymbolDetail reuses the service's getSymbolInfo with platform fixed to "android", as
        // ContractKLineModel.getSymbolInfo does. It still yields a list even though a single
        // symbol is passed.
        return mRepositoryManager.a(ContractService.class).getSymbolInfo("android", symbol);
    }

    @Override
    public Observable<BaseJson<List<ContractTickerEntity>>> getTickersBySymbols(String symbols) {
        // A single String is forwarded, so any combining of several symbols happens before this
        // call.
        return mRepositoryManager.a(ContractService.class).getTickersBySymbols(symbols);
    }

    @Override
    public Observable<BaseJson<DeliveryDetailDto>> getDeliveryDetail(String symbol, String coin) {
        return mRepositoryManager.a(ContractService.class).getDeliveryDetail(symbol, coin);
    }

    public Observable<BaseJson<ContractDepthEntity1>> getDepthInfo(String symbol) {
        // This method has no @Override. It fetches depth through the service's getDepth as
        // ContractDepthEntity1, separate from queryDepthStep's ContractStepDepthEntity.
        return mRepositoryManager.a(ContractService.class).getDepth(symbol);
    }

    @Override
    public Observable<BaseJson<List<ContractAssetsEntity>>> getAllAssetEntity() {
        // The list form calls getContractAssetsList with no argument; getAssetInfo below fetches a
        // single ContractAssetsEntity by symbol.
        return mRepositoryManager.a(ContractService.class).getContractAssetsList();
    }

    @Override
    public Observable<BaseJson<ContractAssetsEntity>> getAssetInfo(String symbol) {
        return mRepositoryManager.a(ContractService.class).getAssetInfo(symbol);
    }

    @Override
    public Observable<BaseJson<List<CTCAssetEntity>>> getSysBalances(String currency) {
        // Balances come from UserService, not ContractService, as a list of CTCAssetEntity for the
        // given currency.
        return mRepositoryManager.a(UserService.class).getSysBalances(currency);
    }

    @Override
    public Observable<BaseJson<Object>> createContractAccount() {
        // This call also goes through UserService; the Object payload means callers can rely only
        // on the BaseJson wrapper.
        return mRepositoryManager.a(UserService.class).createContractAccount();
    }

    @Override
    public Observable<BaseJson<FundingRateEntity>> getFundingRate(String symbol) {
        return mRepositoryManager.a(ContractService.class).getFundingRate(symbol);
    }

    @Override
    public Observable<BaseJson<ContractShareParticipationInfoEntity>> getContractHoldingShareParticipation(Map<String, String> reqMap) {
        // The share-participation query takes a string map, while its submit counterpart,
        // submitShareHoldingPosition, takes a RequestBody.
        return mRepositoryManager.a(ContractService.class).getContractHoldingShareParticipation(reqMap);
    }

    @Override
    public Observable<BaseJson<ContractShareThresholdEntity>> getContractShareThreshold() {
        return mRepositoryManager.a(ContractService.class).getContractShareThreshold();
    }

    @Override
    public Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getAllEntrustList(Map reqMap) {
        // Identical to ContractKLineModel.getAllEntrustList: it routes to getAllOpenOrders with
        // the raw map unchecked.
        return mRepositoryManager.a(ContractService.class).getAllOpenOrders(reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition() {
        return mRepositoryManager.a(ContractService.class).getHoldPosition();
    }

    @Override
    public Observable<BaseJson<Boolean>> getCloseAllEnable() {
        // Returns only a Boolean flag. closeAllPosition below does not consult it, so callers
        // decide whether to check it first.
        return mRepositoryManager.a(ContractService.class).getCloseAllEnable();
    }

    @Override
    public Observable<BaseJson<List<String>>> closeAllPosition() {
        // Takes no arguments and returns a list of strings.
        return mRepositoryManager.a(ContractService.class).closeAllPosition();
    }

    @Override
    public Observable<BaseJson<ContractStepDepthEntity>> queryDepthStep(String symbol, Map<String, String> reqMap, String platform) {
        // Symbol, string map and platform go to queryDepthStep in the same order.
        return mRepositoryManager.a(ContractService.class).queryDepthStep(symbol, reqMap, platform);
    }

    @Override
    public Observable<BaseJson<String>> submitAlterLeverage(RequestBody requestBody) {
        // submitAlterLeverage answers in BaseJson, while the two leverage-mode calls below answer
        // in MvvmApiResponse, so callers unwrap them differently.
        return mRepositoryManager.a(ContractService.class).submitAlterLeverage(requestBody);
    }

    @Override
    public Observable<MvvmApiResponse<com.microsoft.clarity.ok.EmptyResponseData>> changeLeverageMode(@Body RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).changeLeverageMode(requestBody);
    }

    @Override
    public Observable<MvvmApiResponse<Integer>> getLeverageMode() {
        // This is the read side of changeLeverageMode; the mode arrives as a boxed Integer from
        // the service's queryLeverageMode.
        return mRepositoryManager.a(ContractService.class).queryLeverageMode();
    }

    @Override
    public Observable<BaseJson<Map<String, Integer>>> queryTransferScale(String platform, String prec) {
        // Goes to AssetService. platform and prec are forwarded as strings, and the result maps
        // String keys to Integer values.
        return mRepositoryManager.a(AssetService.class).queryTransferScale(platform, prec);
    }

    @Override
    public Observable<BaseJson<List<LeverageRiskLimitEntity>>> getLeverageRiskLimit(Map reqMap) {
        // The service name is reversed: getLeverageRiskLimit calls getRiskLimitLeverage with the
        // raw map.
        return mRepositoryManager.a(ContractService.class).getRiskLimitLeverage(reqMap);
    }

    @Override
    public Observable<BaseJson<Object>> submitShareHoldingPosition(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).submitContractHoldingShare(requestBody);
    }

    public Observable<BaseJson<String>> cancelLimitOrder(RequestBody requestBody) {
        // This method has no @Override. It cancels through the service's cancelLimitOrder with the
        // caller's RequestBody.
        return mRepositoryManager.a(ContractService.class).cancelLimitOrder(requestBody);
    }

    @Override
    public Observable<BaseJson<String>> submitTrackOrder(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).submitTrackOrder(requestBody);
    }

    @Override
    public Observable<BaseJson<ContractOrderResponseDto>> submitLimitPriceOrder(RequestBody requestBody) {
        // The limit submission maps to submitLimitEntrust and returns ContractOrderResponseDto,
        // while the plan and track submissions return a plain String.
        return mRepositoryManager.a(ContractService.class).submitLimitEntrust(requestBody);
    }

    @Override
    public Observable<BaseJson<String>> submitPlanPriceOrder(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).submitPlanEntrust(requestBody);
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> calcEstLiquidationPriceV2(RequestBody requestBody) {
        // Maps to the service's calcEstLiquidatePriceV2 and returns a String-to-String map.
        return mRepositoryManager.a(ContractService.class).calcEstLiquidatePriceV2(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>> cancelAllLimitOrder(RequestBody requestBody) {
        // The four cancel-all methods each map to a service call ending in Entrust and return
        // BaseJson of Object. The stop variant maps to cancelAllStopLimitEntrust.
        return mRepositoryManager.a(ContractService.class).cancelAllLimitEntrust(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>> cancelAllPlanOrder(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).cancelAllPlanEntrust(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>> cancelAllTrackOrder(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).cancelAllTrackEntrust(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>> cancelAllStopOrder(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).cancelAllStopLimitEntrust(requestBody);
    }

    @Override
    public Observable<BaseJson<List<ContractStopOrderEntity>>> getStopOrders(Map reqMap) {
        return mRepositoryManager.a(ContractService.class).getStopOrders(reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractUserPlanOrderEntity>>> getUserPlanOrders(Map reqMap) {
        // getUserPlanOrders and getTrackOrders map to getUserPlanOrders and getUserTrackOrders,
        // while getStopOrders above keeps its name.
        return mRepositoryManager.a(ContractService.class).getUserPlanOrders(reqMap);
    }

    @Override
    public Observable<BaseJson<List<ContractUserTrackOrderEntity>>> getTrackOrders(Map reqMap) {
        return mRepositoryManager.a(ContractService.class).getUserTrackOrders(reqMap);
    }

    @Override
    public Observable<BaseJson<Map<String, List<RiskLimitEntity>>>> getRiskLimit() {
        // Risk limits come back grouped as a map from string keys to lists of RiskLimitEntity.
        return mRepositoryManager.a(ContractService.class).getRiskLimit();
    }

    @Override
    public Observable<BaseJson<SystemSettingEntity>> getSystemSettings() {
        // The service method name is singular: getSystemSetting.
        return mRepositoryManager.a(ContractService.class).getSystemSetting();
    }

    @Override
    public Observable<BaseJson<UserPrefEntity>> getUserPref() {
        // ContractSettingModel has the same pair of calls, so a change to
        // ContractService.getUserPref or saveUserPref affects both.
        return mRepositoryManager.a(ContractService.class).getUserPref();
    }

    @Override
    public Observable<BaseJson<String>> saveUserPref(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).saveUserPref(requestBody);
    }
    
}
