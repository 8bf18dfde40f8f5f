/*
 * Represents one row of a sectioned transfer list: a view type and a header text key, with an
 * optional currency entity and an optional lever trading-pair entity attached after construction.
 */
package com.evnoto.client.mvp.model.entity.assets;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.client.mvp.model.entity.lever.LeverSupportSymbolTradePairEntity;

import java.io.Serializable;

public class CustomTransferHeadEntity implements MultiItemEntity, Serializable {
    private int viewType;
    private String key;
    private CurrencyItemEntity currencyItemEntity;
    private LeverSupportSymbolTradePairEntity leverSupportSymbolTradePair;

    public CustomTransferHeadEntity(int viewType, String key) {
        this.viewType = viewType;
        this.key = key;
    }

    public CurrencyItemEntity getCurrencyItemEntity() {
        // When no entity has been set, each call returns a new blank CurrencyItemEntity without
        // storing it. Changes made to that returned object are lost.
        return currencyItemEntity == null ? new CurrencyItemEntity() : currencyItemEntity;

    }

    public String getHeadTxt() {
        return key;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public LeverSupportSymbolTradePairEntity getLeverSupportSymbolTradePair() {
        return leverSupportSymbolTradePair;
    }

    public void setCurrencyItemEntity(CurrencyItemEntity currencyItemEntity) {
        this.currencyItemEntity = currencyItemEntity;
    }

    public void setLeverSupportSymbolTradePair(LeverSupportSymbolTradePairEntity leverSupportSymbolTradePair) {
        this.leverSupportSymbolTradePair = leverSupportSymbolTradePair;
    }

    /**
     * The int values that the constructor stores as viewType and that getItemType returns to the
     * list adapter.
     */
    public static class ViewType {
        public static final int TITLE = 0;
        public static final int CONTENT = 1;
        public static final int DIVIDING_LINE = 2;
    }
}
