/*
 * Bundles three lists, plates, contract symbols and tickers, so they can be passed around as one
 * object. The class does no checking, so each list stays null until its setter runs, and nothing
 * here links entries across the lists by index or key.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.evnoto.client.mvp.model.entity.market.PlateEntity;

import java.util.List;

/**
 * 合约行情的板块、交易对和行情数据合集
 */
public class ContractMarketZipData {
    private List<PlateEntity> plateEntities;
    private List<ContractMarketSymbolEntity> symbolEntities;
    private List<ContractTickerEntity> tickerEntities;

    public List<PlateEntity> getPlateEntities() {
        return plateEntities;
    }

    public List<ContractMarketSymbolEntity> getSymbolEntities() {
        return symbolEntities;
    }

    public List<ContractTickerEntity> getTickerEntities() {
        return tickerEntities;
    }

    public void setPlateEntities(List<PlateEntity> plateEntities) {
        this.plateEntities = plateEntities;
    }

    public void setSymbolEntities(List<ContractMarketSymbolEntity> symbolEntities) {
        this.symbolEntities = symbolEntities;
    }

    public void setTickerEntities(List<ContractTickerEntity> tickerEntities) {
        this.tickerEntities = tickerEntities;
    }
}
