/*
 * Declares the network requests the K-line model offers: fund-flow figures, market deals, depth
 * and symbol data, a coin's contract addresses and a jump target. Each returns an RxJava
 * Observable whose item is the response wrapped in BaseJson, so callers subscribe and unwrap the
 * payload themselves.
 */
package com.microsoft.clarity.gd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.klinechart.FundFlowAnalysis;
import com.evnoto.client.mvp.model.entity.klinechart.LargeNetInflow;
import com.evnoto.client.mvp.model.entity.klinechart.NetFundInflow;
import com.evnoto.client.mvp.model.entity.market.MarketDealEntity;
import com.evnoto.client.mvp.model.entity.market.MarketDepthEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import io.reactivex.Observable;
import java.util.List;

/**
 * Model contract of {@code KLineModel}: the requests its presenter makes.
 */
public interface KLineModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<FundFlowAnalysis>> getFundFlowAnalysis(String period, String symbol);

    Observable<BaseJson<LargeNetInflow>> getLargeNetInflow(String symbol);

    Observable<BaseJson<MarketDealEntity>> getMarketDeals(String symbol);

    Observable<BaseJson<MarketDepthEntity>> getMarketDepth(String symbol);

    Observable<BaseJson<MarketSymbolEntity>> getMarketSymbol(String symbol);

    Observable<BaseJson<List<NetFundInflow>>> getNetFundInflow(String symbol);

    Observable<BaseJson<List<CoinContractAddressDto>>> getCoinContractAddress(String coinSymbol);

    /**
     * type is a boxed Integer, so callers may pass null for it; SpotModelContract declares the
     * same signature.
     */
    Observable<BaseJson<CurrencyMatchContractDto>> getJumpSymbol(String symbol, Integer type, String option);
}
