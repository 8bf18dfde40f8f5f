/*
 * Describes one currency that can be used to send a red envelope, with its id, code, optional
 * display name and two BigDecimal balances. getAmount and getUsdtAmount never return null, because
 * a missing value is replaced with BigDecimal.ZERO. getCurrencyDisplay falls back when no display
 * name is set.
 */
package com.evnoto.client.mvp.model.entity.redbag;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.math.BigDecimal;

public class RedEnvelopeSupportCurrencyEntity {

    private String currencyId;
    /**
     * 发红包币种
     */
    private String currency;


    private String currencyDisplay;

    private BigDecimal amount;

    private BigDecimal usdtAmount;


    public BigDecimal getAmount() {
        // The zero is written back into the field, so later reads see it too; setAmount(null)
        // makes the next read store zero again.
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        return amount;
    }

    public String getCurrencyDisplay() {
        if (TextUtils.isEmpty(currencyDisplay)) {
            // fall back to the display name looked up for the currency code
            return SpotMarketDataCenter.N().K(currency);
        }
        return currencyDisplay;
    }

    public BigDecimal getUsdtAmount() {
        if (usdtAmount == null) {
            usdtAmount = BigDecimal.ZERO;
        }
        return usdtAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDisplay(String currencyDisplay) {
        this.currencyDisplay = currencyDisplay;
    }

    public void setUsdtAmount(BigDecimal usdtAmount) {
        this.usdtAmount = usdtAmount;
    }
}
