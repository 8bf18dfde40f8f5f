/*
 * A mutable holder for one asset position's figures: cost, value, profit and profit rate, plus
 * amount, average price, frozen and available amounts, related markets, and flags for row layout
 * and small-asset filtering. The constructor sets the four money fields and setters fill in the
 * rest. Every getter returns its field as stored except getAmount, which passes the amount through
 * e.J first. clone gives a field-by-field copy, so a position can be duplicated before its copy is
 * edited.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import androidx.annotation.NonNull;

import com.microsoft.clarity.bn.e;

import java.util.List;

public class SpotPosition implements Cloneable {
    private String currency;
    private String curSymbol;
    private String avgPrice;
    private String amount;
    private String value;
    private String cost;
    private String pnl;
    private String pnlRate;
    private boolean showTopPadding;
    /**
     * Together with showTopPadding, this is a layout flag that is only stored here; it has no
     * effect on any computed value.
     */
    private boolean showDivider;//是否展示分割线

    /**
     * Shared between a position and its clone, because clone copies only the reference.
     */
    private List<String> markets;

    private String usdtAvailable;
    private String usdtFrozen;

    private boolean filterSymbolValue;//过滤市值
    private boolean filterSmallAssetsValue;//过滤小额资產
    /**
     * The three filter flags are set and read independently; nothing in this class sets
     * hiddenSmall from the other two.
     */
    private boolean hiddenSmall;//是否被过滤小额资產

    /**
     * Only the four money strings are set here; every other reference field stays null and every
     * boolean stays false until its setter is called.
     */
    public SpotPosition(String cost, String value, String pnl, String pnlRate) {
        this.cost = cost;
        this.value = value;
        this.pnl = pnl;
        this.pnlRate = pnlRate;
    }

    /**
     * Object.clone copies each field, so strings are shared without harm, but the markets list is
     * shared too; give the copy its own list through setMarkets before changing entries on either
     * object.
     */
    @NonNull
    @Override
    public SpotPosition clone() {
        SpotPosition clone = null;
        try {
            clone = (SpotPosition) super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so super.clone is not expected to throw; on this
            // path the trace is only printed and the variable is returned as it stands.
            exception.printStackTrace();
        }
        return clone;
    }

    public String getAmount() {
        // Unlike every other getter, this one returns the result of e.J(amount, 8) rather than the
        // field as set, so the returned string need not equal the one passed to setAmount.
        return e.J(amount, 8);
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getCost() {
        return cost;
    }

    public String getCurSymbol() {
        return curSymbol;
    }

    public String getCurrency() {
        return currency;
    }

    public List<String> getMarkets() {
        return markets;
    }

    public String getPnl() {
        return pnl;
    }

    public String getPnlRate() {
        return pnlRate;
    }

    public String getUsdtAvailable() {
        return usdtAvailable;
    }

    public String getUsdtFrozen() {
        return usdtFrozen;
    }

    public String getValue() {
        return value;
    }

    public boolean isFilterSmallAssetsValue() {
        return filterSmallAssetsValue;
    }

    public boolean isFilterSymbolValue() {
        return filterSymbolValue;
    }

    public boolean isHiddenSmall() {
        return hiddenSmall;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public boolean isShowTopPadding() {
        return showTopPadding;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCurSymbol(String curSymbol) {
        this.curSymbol = curSymbol;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFilterSmallAssetsValue(boolean filterSmallAssetsValue) {
        this.filterSmallAssetsValue = filterSmallAssetsValue;
    }

    public void setFilterSymbolValue(boolean filterSymbolValue) {
        this.filterSymbolValue = filterSymbolValue;
    }

    public void setHiddenSmall(boolean hiddenSmall) {
        this.hiddenSmall = hiddenSmall;
    }

    public void setMarkets(List<String> markets) {
        this.markets = markets;
    }

    public void setPnl(String pnl) {
        this.pnl = pnl;
    }

    public void setPnlRate(String pnlRate) {
        this.pnlRate = pnlRate;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setShowTopPadding(boolean showTopPadding) {
        this.showTopPadding = showTopPadding;
    }

    public void setUsdtAvailable(String usdtAvailable) {
        this.usdtAvailable = usdtAvailable;
    }

    public void setUsdtFrozen(String usdtFrozen) {
        this.usdtFrozen = usdtFrozen;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
