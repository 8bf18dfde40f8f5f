/*
 * Declares the server queries behind the contract K-line page, each an RxJava Observable of a
 * BaseJson envelope: the symbol to jump to, a coin's introduction, symbol details and risk tips,
 * and the user's open, historical, plan and stop orders and held positions.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvvm.biz.kline.entity.CoinIntroduceDto;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Model contract of {@code ContractKLineModel}.
 */
public interface ContractKLineModelContract extends com.jess.arms.mvp.IModel {

    /**
     * period is a boxed Integer, so null can be passed.
     */
    Observable<BaseJson<CurrencyMatchContractDto>> getJumpSymbol(String targetSymbol, Integer period, String platform);

    Observable<BaseJson<CoinIntroduceDto>> getCoinIntroduce(String symbol);

    /**
     * getAllEntrustList, getPlanOrders and getStopOrders take a raw Map, so the compiler does not
     * check its keys or values; only getHistoryOrders types its map.
     */
    Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getAllEntrustList(Map reqMap);

    Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition();

    Observable<BaseJson<SymbolRiskTips>> getRiskSymbolsTips(String symbol, Map<String, String> reqMap);

    Observable<BaseJson<List<ContractCurrentEntrustEntity>>> getHistoryOrders(Map<String, Object> reqMap);

    /**
     * Details for one symbol still come as a List.
     */
    Observable<BaseJson<List<ContractMarketSymbolDetailEntity>>> getSymbolInfo(String symbol);

    Observable<BaseJson<List<ContractUserPlanOrderEntity>>> getPlanOrders(Map reqMap);

    Observable<BaseJson<List<ContractStopOrderEntity>>> getStopOrders(Map reqMap);
}
