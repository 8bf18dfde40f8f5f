/*
 * A mutable data holder with no logic of its own, collecting the state that a spot trading screen
 * is refreshed from in one object: the symbol, buy or sell side, a countdown, two balance entries,
 * price data, the ask and bid depth lists, two raw best prices and a risk warning. Each setter
 * stores its argument as given and each getter returns it unchanged, so callers fill in whichever
 * parts changed and pass the whole object on.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView;
import com.evnoto.client.mvp.ui.widget.item.DepthView;

import java.util.List;

/**
 * 币币主界面数据更新信息类
 */
public class SpotContentViewData {

    private MarketSymbolEntity symbolEntity;
    /**
     * Starts as true, so a freshly created instance reports the buy side until setBuy(false) is
     * called.
     */
    private boolean buy = true;


    /**
     * The countdown is off by default, with countdownEndTime at 0 and countdownType null until
     * they are set; the three values are independent, so turning the view on does not fill in the
     * time or type.
     */
    private boolean isShowCountdownView = false;
    private long countdownEndTime;
    private String countdownType;

    //账号模块
    private CoinExchangeBalanceView.BalanceInfo currencyBalanceEntity;
    /**
     * The two balances are kept in separate fields and are set and read independently; neither is
     * derived from the other.
     */
    private CoinExchangeBalanceView.BalanceInfo marketBalanceEntity;

    //价格信息
    private CoinExchangePriceView.PriceItemData priceEntity;

    //订单簿
    private List<DepthView.DepthItem> depthAsks;
    /**
     * Both depth lists are stored by reference, so later changes to the caller's list show through
     * the getters, and either list stays null if never set.
     */
    private List<DepthView.DepthItem> depthBids;

    /**
     * Kept as plain strings alongside the depth lists, with no parsing or formatting applied here.
     */
    private String originBidOnePrice;
    private String originAskOnePrice;

    //货币风险提示
    private MarketRiskWarnEntity riskWarnEntity;

    public long getCountdownEndTime() {
        return countdownEndTime;
    }

    public String getCountdownType() {
        return countdownType;
    }

    public CoinExchangeBalanceView.BalanceInfo getCurrencyBalanceEntity() {
        return currencyBalanceEntity;
    }

    public List<DepthView.DepthItem> getDepthAsks() {
        return depthAsks;
    }

    public List<DepthView.DepthItem> getDepthBids() {
        return depthBids;
    }

    public CoinExchangeBalanceView.BalanceInfo getMarketBalanceEntity() {
        return marketBalanceEntity;
    }

    public String getOriginAskOnePrice() {
        return originAskOnePrice;
    }

    public String getOriginBidOnePrice() {
        return originBidOnePrice;
    }

    public CoinExchangePriceView.PriceItemData getPriceEntity() {
        return priceEntity;
    }

    public MarketRiskWarnEntity getRiskWarnEntity() {
        return riskWarnEntity;
    }

    public MarketSymbolEntity getSymbolEntity() {
        return symbolEntity;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isShowCountdownView() {
        return isShowCountdownView;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setCountdownEndTime(long countdownEndTime) {
        this.countdownEndTime = countdownEndTime;
    }

    public void setCountdownType(String countdownType) {
        this.countdownType = countdownType;
    }

    public void setCurrencyBalanceEntity(CoinExchangeBalanceView.BalanceInfo currencyBalanceEntity) {
        this.currencyBalanceEntity = currencyBalanceEntity;
    }

    /**
     * Assigns the reference directly without copying, which applies equally to setDepthBids.
     */
    public void setDepthAsks(List<DepthView.DepthItem> depthAsks) {
        this.depthAsks = depthAsks;
    }

    public void setDepthBids(List<DepthView.DepthItem> depthBids) {
        this.depthBids = depthBids;
    }

    public void setMarketBalanceEntity(CoinExchangeBalanceView.BalanceInfo marketBalanceEntity) {
        this.marketBalanceEntity = marketBalanceEntity;
    }

    public void setOriginAskOnePrice(String originAskOnePrice) {
        this.originAskOnePrice = originAskOnePrice;
    }

    public void setOriginBidOnePrice(String originBidOnePrice) {
        this.originBidOnePrice = originBidOnePrice;
    }

    public void setPriceEntity(CoinExchangePriceView.PriceItemData priceEntity) {
        this.priceEntity = priceEntity;
    }

    public void setRiskWarnEntity(MarketRiskWarnEntity riskWarnEntity) {
        this.riskWarnEntity = riskWarnEntity;
    }

    public void setShowCountdownView(boolean showCountdownView) {
        isShowCountdownView = showCountdownView;
    }

    public void setSymbolEntity(MarketSymbolEntity symbolEntity) {
        this.symbolEntity = symbolEntity;
    }
}
