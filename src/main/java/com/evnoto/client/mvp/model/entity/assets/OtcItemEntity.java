/*
 * Holds one OTC currency row: raw amounts, their USDT-equivalent values and preformatted strings
 * for display. Amounts are kept as strings. total, available and frozen default to "0", but the
 * constructor overwrites them with whatever it receives. The display name falls back to a lookup
 * through SpotMarketDataCenter when unset. equals, hashCode and toString read it through that
 * getter, so the lookup also runs whenever items are compared, hashed or printed.
 */
package com.evnoto.client.mvp.model.entity.assets;

import android.text.TextUtils;

import com.evnoto.client.app.utils.ValuationHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OtcItemEntity {
    /**
     * 币种 id
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String coinId;
    /**
     * 币种
     */
    private String currency;
    /**
     * 币种的显示名称
     */
    private String currencyDisplay;

    /**
     * 总量
     */
    private String total = "0";
    /**
     * 可用
     */
    private String available = "0";
    /**
     * 冻结
     */
    private String frozen = "0";
    /**
     * usdt 本位总量
     */
    private String usdtTotal;
    /**
     * usdt 本位总量可用
     */
    private String usdtAvailable;
    /**
     * usdt 本位总量冻结
     */
    private String usdtFrozen;
    /**
     * Built at object creation by filling the approximate-value format from ValuationHelper with
     * "0", so a row shows a zero fiat value until a setter replaces it.
     */
    private String usdtTotalFiatFormat = String.format(ValuationHelper.getInstance().getApproxSuffixFormat(),"0");


    private String totalFormat;
    private String availableFormat;
    private String frozenFormat;


    /**
     * usdtAvailable, usdtFrozen, coinId and the format fields are not set here. They keep their
     * declared values: null, or the zero fiat string.
     */
    public OtcItemEntity(String currency, String total, String available, String frozen, String usdtTotal) {
        this.currency = currency;
        this.total = total;
        this.available = available;
        this.frozen = frozen;
        this.usdtTotal = usdtTotal;
    }

    /**
     * A null or empty currencyDisplay yields SpotMarketDataCenter.N().K(currency) instead.
     */
    public String getCurrencyDisplay() {
        return TextUtils.isEmpty(currencyDisplay) ? SpotMarketDataCenter.N().K(this.currency) : currencyDisplay;
    }

    // The formatted fields and coinId take no part in equality, hashing or toString.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OtcItemEntity)) {
            return false;
        }
        OtcItemEntity other = (OtcItemEntity) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        return Objects.equals(getCurrency(), other.getCurrency())
                && Objects.equals(getTotal(), other.getTotal())
                && Objects.equals(getAvailable(), other.getAvailable())
                && Objects.equals(getFrozen(), other.getFrozen())
                && Objects.equals(getUsdtTotal(), other.getUsdtTotal())
                && Objects.equals(getUsdtAvailable(), other.getUsdtAvailable())
                && Objects.equals(getUsdtFrozen(), other.getUsdtFrozen())
                && Objects.equals(getCurrencyDisplay(), other.getCurrencyDisplay());
    }

    public boolean canEqual(Object o) {
        return o instanceof OtcItemEntity;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 59 and adds its hash, or 43 for null. For
        // example, a null currency turns the starting 1 into 1*59+43 = 102. The fields match those
        // in equals, so equal items hash alike.
        final int prime = 59;
        int result = 1;
        String currency = getCurrency();
        result = result * prime + (currency == null ? 43 : currency.hashCode());
        String total = getTotal();
        result = result * prime + (total == null ? 43 : total.hashCode());
        String available = getAvailable();
        result = result * prime + (available == null ? 43 : available.hashCode());
        String frozen = getFrozen();
        result = result * prime + (frozen == null ? 43 : frozen.hashCode());
        String usdtTotal = getUsdtTotal();
        result = result * prime + (usdtTotal == null ? 43 : usdtTotal.hashCode());
        String usdtAvailable = getUsdtAvailable();
        result = result * prime + (usdtAvailable == null ? 43 : usdtAvailable.hashCode());
        String usdtFrozen = getUsdtFrozen();
        result = result * prime + (usdtFrozen == null ? 43 : usdtFrozen.hashCode());
        String currencyDisplay = getCurrencyDisplay();
        result = result * prime + (currencyDisplay == null ? 43 : currencyDisplay.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OtcItemEntity(currency=" + getCurrency() + ", total=" + getTotal() + ", available=" + getAvailable()
                + ", frozen=" + getFrozen() + ", usdtTotal=" + getUsdtTotal() + ", usdtAvailable=" + getUsdtAvailable()
                + ", usdtFrozen=" + getUsdtFrozen() + ", currencyDisplay=" + getCurrencyDisplay() + ")";
    }
}
