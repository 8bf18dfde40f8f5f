/*
 * Declares the server calls behind the contract trading page: symbols, tickers, depth and funding
 * data, assets and account opening, leverage and risk limits, placing and cancelling limit, plan,
 * track and stop orders, positions and their sharing, and user preferences. Each returns an RxJava
 * Observable of a BaseJson envelope, except the two leverage-mode calls, which use
 * MvvmApiResponse. Writes take a prepared OkHttp RequestBody; several queries take a raw Map of
 * parameters.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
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
import com.microsoft.clarity.lk.MvvmApiResponse;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of {@code ContractModel}.
 */
public interface ContractTradeModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<ContractMarketSymbolEntity>>> getContractSymbolList();

    Observable<BaseJson<SymbolRiskTips>> getRiskSymbolsTips(String symbol, Map<String, String> reqMap);

    Observable<BaseJson<List<ContractTickerEntity>>> getTickerInfo();

    Observable<BaseJson<List<ContractMarketSymbolDetailEntity>>> getSymbolDetail(String symbol);

    /**
     * Takes its symbols as one String, not a list.
     */
    Observable<BaseJson<List<ContractTickerEntity>>> getTickersBySymbols(String symbols);

    Observable<BaseJson<DeliveryDetailDto>> getDeliveryDetail(String symbol, String coin);

    Observable<BaseJson<List<ContractAssetsEntity>>> getAllAssetEntity();

    /**
     * getAllAssetEntity returns every asset as a list; this one returns a single entity for the
     * given symbol.
     */
    Observable<BaseJson<ContractAssetsEntity>> getAssetInfo(String symbol);

    Observable<BaseJson<List<CTCAssetEntity>>> getSysBalances(String currency);

    Observable<BaseJson<Object>> createContractAccount();

    Observable<BaseJson<FundingRateEntity>> getFundingRate(String symbol);

    Observable<BaseJson<ContractShareParticipationInfoEntity>> getContractHoldingShareParticipation(Map<String, String> reqMap);

    Observable<BaseJson<ContractShareThresholdEntity>> getContractShareThreshold();

    Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getAllEntrustList(Map reqMap);

    Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition();

    /**
     * The Boolean is boxed, so callers that unwrap it must handle null.
     */
    Observable<BaseJson<Boolean>> getCloseAllEnable();

    Observable<BaseJson<List<String>>> closeAllPosition();

    /**
     * Of the queries here, only queryDepthStep and queryTransferScale take a platform argument.
     */
    Observable<BaseJson<ContractStepDepthEntity>> queryDepthStep(String symbol, Map<String, String> reqMap, String platform);

    Observable<BaseJson<String>> submitAlterLeverage(RequestBody requestBody);

    /**
     * changeLeverageMode and getLeverageMode reply with MvvmApiResponse rather than BaseJson, so
     * their results are unwrapped differently from the rest.
     */
    Observable<MvvmApiResponse<com.microsoft.clarity.ok.EmptyResponseData>> changeLeverageMode(RequestBody requestBody);

    Observable<MvvmApiResponse<Integer>> getLeverageMode();

    Observable<BaseJson<Map<String, Integer>>> queryTransferScale(String platform, String prec);

    Observable<BaseJson<List<LeverageRiskLimitEntity>>> getLeverageRiskLimit(Map reqMap);

    Observable<BaseJson<Object>> submitShareHoldingPosition(RequestBody requestBody);

    Observable<BaseJson<String>> submitTrackOrder(RequestBody requestBody);

    /**
     * Among the order submits, only the limit order replies with a structured
     * ContractOrderResponseDto; the track and plan orders reply with a String.
     */
    Observable<BaseJson<ContractOrderResponseDto>> submitLimitPriceOrder(RequestBody requestBody);

    Observable<BaseJson<String>> submitPlanPriceOrder(RequestBody requestBody);

    Observable<BaseJson<Map<String, String>>> calcEstLiquidationPriceV2(RequestBody requestBody);

    /**
     * The four cancel-all calls share one shape, a RequestBody in and BaseJson<Object> out, so the
     * reply's data is untyped.
     */
    Observable<BaseJson<Object>> cancelAllLimitOrder(RequestBody requestBody);

    Observable<BaseJson<Object>> cancelAllPlanOrder(RequestBody requestBody);

    Observable<BaseJson<Object>> cancelAllTrackOrder(RequestBody requestBody);

    Observable<BaseJson<Object>> cancelAllStopOrder(RequestBody requestBody);

    /**
     * getStopOrders, getUserPlanOrders and getTrackOrders, like getAllEntrustList and
     * getLeverageRiskLimit, take a raw Map, so the compiler does not check parameter keys or
     * values.
     */
    Observable<BaseJson<List<ContractStopOrderEntity>>> getStopOrders(Map reqMap);

    Observable<BaseJson<List<ContractUserPlanOrderEntity>>> getUserPlanOrders(Map reqMap);

    Observable<BaseJson<List<ContractUserTrackOrderEntity>>> getTrackOrders(Map reqMap);

    /**
     * Risk limits come grouped in a map from a String key to a list of entries.
     */
    Observable<BaseJson<Map<String, List<RiskLimitEntity>>>> getRiskLimit();

    Observable<BaseJson<SystemSettingEntity>> getSystemSettings();

    /**
     * getUserPref and saveUserPref match the ContractSettingModelContract signatures exactly, just
     * as getRiskSymbolsTips, getAllEntrustList, getHoldPosition and getStopOrders match
     * ContractKLineModelContract.
     */
    Observable<BaseJson<UserPrefEntity>> getUserPref();

    Observable<BaseJson<String>> saveUserPref(RequestBody requestBody);
}
