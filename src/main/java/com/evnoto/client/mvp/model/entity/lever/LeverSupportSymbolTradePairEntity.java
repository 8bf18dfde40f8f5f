/*
 * A margin-tradable pair that implements CurrencyPickItem. getContentName returns the display name
 * and getAmountAvailable returns the available balance. It also implements Serializable.
 */
package com.evnoto.client.mvp.model.entity.lever;

import android.text.TextUtils;

import com.microsoft.clarity.ba.CurrencyPickItem;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.io.Serializable;

public class LeverSupportSymbolTradePairEntity implements Serializable, CurrencyPickItem {

    private String symbol;
    private String symbolDisplay;
    private String icon;
    private String available;
    private String currencyFullName;
    private int ratio;

    /**
     * Prefers symbolDisplay, with underscores turned into slashes, so "BTC_USDT" reads "BTC/USDT".
     * When symbolDisplay is null or empty, it asks SpotMarketDataCenter.N() instead. It calls K
     * for a bare symbol with neither "/" nor "_", and X for one that has either separator. In that
     * fallback case symbol must be non-null, or contains throws NullPointerException.
     */
    public String getSymbolDisplay() {
        if (TextUtils.isEmpty(symbolDisplay)) {
            if (!(symbol.contains("/") || symbol.contains("_"))) {
                return SpotMarketDataCenter.N().K(symbol);
            }
            return SpotMarketDataCenter.N().X(symbol);
        }
        return symbolDisplay.replace("_", "/");
    }

    @Override
    public String getAmountAvailable() {
        return available;
    }

    public String getAvailable() {
        return available;
    }

    @Override
    public String getContentName() {
        return getSymbolDisplay();
    }

    public String getCurrencyFullName() {
        return currencyFullName;
    }

    public String getIcon() {
        return icon;
    }

    public int getRatio() {
        return ratio;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setCurrencyFullName(String currencyFullName) {
        this.currencyFullName = currencyFullName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolDisplay(String symbolDisplay) {
        this.symbolDisplay = symbolDisplay;
    }
}
