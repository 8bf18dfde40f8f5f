/*
 * Bundles three spot-market results into one object: the plate list, the hidden-symbol list and
 * the trading-pair data. Each field starts null and changes only through its setter. The
 * hidden-symbol accessors are named getSpotHiddenSymbol/setSpotHiddenSymbol rather than after the
 * field.
 */
package com.evnoto.client.mvp.model.entity.market;

import java.util.List;

public class SpotMarketZipEntity {

    /**
     * 现货板块
     */
    private List<PlateEntity> plateEntities;

    /**
     * 现货隐藏
     */
    private List<SpotHiddenSymbolsEntity> spotHiddenSymbolsEntity;

    /**
     * 现货交易对
     */
    private NewSpotSymbols symbolsEntity;

    public List<PlateEntity> getPlateEntities() {
        return plateEntities;
    }

    public List<SpotHiddenSymbolsEntity> getSpotHiddenSymbol() {
        return spotHiddenSymbolsEntity;
    }

    public NewSpotSymbols getSymbolsEntity() {
        return symbolsEntity;
    }

    public void setPlateEntities(List<PlateEntity> plateEntities) {
        this.plateEntities = plateEntities;
    }

    public void setSpotHiddenSymbol(List<SpotHiddenSymbolsEntity> spotHiddenSymbolsEntity) {
        this.spotHiddenSymbolsEntity = spotHiddenSymbolsEntity;
    }

    public void setSymbolsEntity(NewSpotSymbols symbolsEntity) {
        this.symbolsEntity = symbolsEntity;
    }
}
