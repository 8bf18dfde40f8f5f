/*
 * Holds one currency's balance record from the assets screens: server-supplied strings for the
 * total, available and frozen amounts and their USDT equivalents, plus display name, icon, market
 * and status flags and an optional cost price. Most members only store and return these values. A
 * few derive views on read: getCurrencyDisplay, getUiDisplayName, getIcon and the offline and
 * status checks. getCostPriceForUI combines a config flag, this entity's cost price and total, and
 * the latest spot ticker into a CostPriceUiState, or returns null. equals, hashCode, compareTo and
 * a shallow clone let instances be compared, hashed, ordered by USDT total and copied.
 */
package com.evnoto.client.mvp.model.entity.assets;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.SpotDataManager;
import com.microsoft.clarity.ba.CurrencyPickItem;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.of.AssetDistributionItem;
import com.microsoft.clarity.u8.AppConfigManager;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 资产币种信息
 */
public class CurrencyItemEntity implements Serializable, Comparable<CurrencyItemEntity>, Cloneable, CurrencyPickItem, AssetDistributionItem {
    /**
     * currency：币的名字。例如usdt
     * available：可以用的余额
     * usdtAvailable：可以用的余额折合USDT的值
     * frozen：冻结的余额
     * usdtFrozen：冻结的余额折合成USDT的值
     * total：总资产
     * usdtTotal：总资产折合成USDT的值
     */

    private String currency;

    // Total
    private String total;
    /**
     * Starts as "0" so a formatted total reads as zero until a caller sets one. It is not part of
     * equals, hashCode or toString.
     */
    private String totalFormat = "0";
    private String usdtTotal;
    /**
     * Filled by calling getDefaultFiatFormatValue while the object is being built. Every
     * construction, including the spare instance in clone, therefore reads the ValuationHelper
     * singleton.
     */
    private String usdtTotalFiatFormat = getDefaultFiatFormatValue();

    // Available
    private String available;
    /**
     * This field and usdtAvailableFiatFormatted are set from outside and are left out of equals,
     * hashCode and toString, so two entities that differ only in them are equal.
     */
    private String availableFormatted;
    private String usdtAvailable;
    private String usdtAvailableFiatFormatted;

    private String frozen;

    private String usdtFrozen;
    private String sort;
    private String icon;
    private String coinId;
    private String currencyFullName;

    private String currencyDisplayName;
    private String marketType;

    /**
     * Null or a non-positive value here makes getCostPriceForUI return null. The test for
     * non-positive is whether e.f returns 0 or less.
     */
    @Nullable
    private String costPrice;

    private String openTime;
    /**
     * Transient, so Java serialization skips it and a deserialized copy has null here. Because
     * equals and hashCode include it, a deserialized copy can compare unequal to its source.
     */
    private transient SpannableString openTimeCountdownStr;
    private String uiDisplayName;
    private String currencyStatusEnum;

    // Asset
    private String simplifiedTotal = "0";
    private String simplifiedTotalFormat = "0";
    private boolean hiddenSmall = false;

    /**
     * Defaults to 8 and is only stored and returned here. It is not part of equals or hashCode.
     */
    private int scale = 8;

    private boolean enableWithdraw;
    private boolean enableDeposit;

    //是否离场
    private Boolean offline;
    private String iconFullUrl;

    /**
     * Interface method that returns the same raw, unformatted available string as getAvailable.
     */
    @Override
    public String getAmountAvailable() {
        return available;
    }

    public String getAvailable() {
        return available;
    }

    public String getAvailableFormatted() {
        return availableFormatted;
    }

    public String getCoinId() {
        return coinId;
    }

    /**
     * Interface method backed by getCurrencyDisplay, so it shows the display name when one is set
     * and the currency code otherwise.
     */
    @Override
    public String getContentName() {
        return getCurrencyDisplay();
    }

    @Nullable
    public String getCostPrice() {
        return costPrice;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, a display name of "" with currency
     * "usdt" yields "usdt". The result is null only when both fields are empty or null.
     */
    public String getCurrencyDisplay() {
        return TextUtils.isEmpty(currencyDisplayName) ? currency : currencyDisplayName;
    }

    public String getCurrencyDisplayName() {
        return currencyDisplayName;
    }

    public String getCurrencyFullName() {
        return currencyFullName;
    }

    public String getCurrencyStatusEnum() {
        return currencyStatusEnum;
    }

    /**
     * Picks the lookup by the shape of the symbol. A symbol containing "/" or "_", such as
     * "btc/usdt", goes to X; a bare code such as "btc" goes to K. The symbol must be non-null, or
     * contains throws.
     */
    private String getDisplaySymbol(String symbol) {
        String uiSymbol;
        if (symbol.contains("/") || symbol.contains("_")) {
            uiSymbol = SpotMarketDataCenter.N().X(symbol);
        } else {
            uiSymbol = SpotMarketDataCenter.N().K(symbol);
        }
        return uiSymbol;
    }

    /**
     * The format string from getApproxSuffixFormat receives "0" as its only argument. This gives
     * the fiat text shown before any real value is set.
     */
    public String getDefaultFiatFormatValue() {
        return String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), "0");
    }

    /**
     * Interface key and value for the distribution item: the display name paired with the raw
     * usdtTotal string, which is not formatted.
     */
    @Override
    public String getDistributionKey() {
        return getCurrencyDisplay();
    }

    @Override
    public String getDistributionValue() {
        return usdtTotal;
    }

    public String getFrozen() {
        return frozen;
    }

    /**
     * Returns the icon unchanged only when it is non-empty and already starts with
     * Api.getBaseUrl(). Anything else, including null or "", goes through Api.getImageUrl.
     * toString, equals and hashCode call this getter, so their results also depend on the current
     * base URL.
     */
    public String getIcon() {

        if (!TextUtils.isEmpty(icon) && icon.startsWith(Api.getBaseUrl())) {
            return icon;
        } else {
            return Api.getImageUrl(icon);
        }
    }

    public String getIconFullUrl() {
        return iconFullUrl;
    }

    public String getMarketType() {
        return marketType;
    }

    public Boolean getOffline() {
        return offline;
    }

    public String getOpenTime() {
        return openTime;
    }

    public SpannableString getOpenTimeCountdownStr() {
        return openTimeCountdownStr;
    }

    /**
     * Returns the raw stored icon with no URL handling, unlike getIcon.
     */
    public String getOriginalIcon() {
        return icon;
    }

    public int getScale() {
        return scale;
    }

    public String getSimplifiedTotal() {
        return simplifiedTotal;
    }

    public String getSimplifiedTotalFormat() {
        return simplifiedTotalFormat;
    }

    public String getSort() {
        return sort;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalFormat() {
        return totalFormat;
    }

    /**
     * Recomputed on every call from getCurrencyDisplay through getDisplaySymbol, so it requires
     * currency or currencyDisplayName to be non-empty.
     */
    public String getUiDisplayName() {
        return getDisplaySymbol(getCurrencyDisplay());
    }

    public String getUsdtAvailable() {
        return usdtAvailable;
    }

    public String getUsdtAvailableFiatFormatted() {
        return usdtAvailableFiatFormatted;
    }

    public String getUsdtFrozen() {
        return usdtFrozen;
    }

    public String getUsdtTotal() {
        return usdtTotal;
    }

    public String getUsdtTotalFiatFormat() {
        return usdtTotalFiatFormat;
    }

    public boolean isEnableDeposit() {
        return enableDeposit;
    }

    public boolean isEnableWithdraw() {
        return enableWithdraw;
    }

    public boolean isHiddenSmall() {
        return hiddenSmall;
    }

    /**
     * A null offline counts as false here, while getOffline still returns the raw Boolean, which
     * may be null.
     */
    public boolean isOffline() {
        return offline != null && offline;
    }

    /**
     * The constant is on the left of equals, so a null currencyStatusEnum simply gives false.
     */
    public boolean isOfflineByStatus() {
        return "HAS_OFF_LINE".equals(currencyStatusEnum);
    }

    //是否为不在线的币种
    public boolean isUnLine() {
        // An exact, case-sensitive match on marketType; null gives false.
        return "UNLINE".equals(marketType);
    }

    public void setAvailable(final String available) {
        this.available = available;
    }

    public void setAvailableFormatted(final String availableFormatted) {
        this.availableFormatted = availableFormatted;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setCostPrice(@Nullable String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDisplayName(String currencyDisplayName) {
        this.currencyDisplayName = currencyDisplayName;
    }

    public void setCurrencyFullName(String currencyFullName) {
        this.currencyFullName = currencyFullName;
    }

    public void setCurrencyStatusEnum(String currencyStatusEnum) {
        this.currencyStatusEnum = currencyStatusEnum;
    }

    public void setEnableDeposit(boolean enableDeposit) {
        this.enableDeposit = enableDeposit;
    }

    public void setEnableWithdraw(boolean enableWithdraw) {
        this.enableWithdraw = enableWithdraw;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public void setHiddenSmall(boolean hiddenSmall) {
        this.hiddenSmall = hiddenSmall;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconFullUrl(String iconFullUrl) {
        this.iconFullUrl = iconFullUrl;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOpenTimeCountdownStr(SpannableString openTimeCountdownStr) {
        this.openTimeCountdownStr = openTimeCountdownStr;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setSimplifiedTotal(String simplifiedTotal) {
        this.simplifiedTotal = simplifiedTotal;
    }

    public void setSimplifiedTotalFormat(String simplifiedTotalFormat) {
        this.simplifiedTotalFormat = simplifiedTotalFormat;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalFormat(String totalFormat) {
        this.totalFormat = totalFormat;
    }

    public void setUiDisplayName(String uiDisplayName) {
        this.uiDisplayName = uiDisplayName;
    }

    public void setUsdtAvailable(String usdtAvailable) {
        this.usdtAvailable = usdtAvailable;
    }

    public void setUsdtAvailableFiatFormatted(String usdtAvailableFiatFormatted) {
        this.usdtAvailableFiatFormatted = usdtAvailableFiatFormatted;
    }

    public void setUsdtFrozen(String usdtFrozen) {
        this.usdtFrozen = usdtFrozen;
    }

    public void setUsdtTotal(String usdtTotal) {
        this.usdtTotal = usdtTotal;
    }

    public void setUsdtTotalFiatFormat(String usdtTotalFiatFormat) {
        this.usdtTotalFiatFormat = usdtTotalFiatFormat;
    }

    /**
     * Returns null at each gate: the isSpotCostPrice flag is off, the cost price is null or not
     * positive, or there is no ticker or no positive current price. Otherwise it builds a
     * CostPriceUiState with the current price, the cost price, an income string and a rate string,
     * coloured by the sign of the income value.
     */
    @Nullable
    public CostPriceUiState getCostPriceForUI(Context context) {
        // The config flag gates the whole feature, before any price data is read.
        boolean isOn = AppConfigManager.q(context)
                .p()
                .isSpotCostPrice();
        if (!isOn) {
            return null;
        }

        String costPrice = getCostPrice();
        if (costPrice == null || e.f(costPrice) <= 0) {
            return null;
        }

        // A null currency is replaced with "" so the ticker lookup always receives a non-null key.
        String currency = (getCurrency() == null) ? "" : getCurrency();
        SpotTickerBean spotTickerBean = MergedMarketDataManager.Companion.getInstance().getSpotTickerByCurrency(currency);
        // The current price is checked for null before toString is called on it; e.f decides
        // whether it is positive.
        if (spotTickerBean == null || spotTickerBean.getCurPrice() == null || e.f(spotTickerBean.getCurPrice().toString()) <= 0) {
            return null;
        }
        CostPriceUiState uiState = new CostPriceUiState();
        BigDecimal curPrice = spotTickerBean.getCurPrice();
        uiState.curPrice = curPrice.toString();
        // Income chain: subValue combines the current and cost prices, alc combines subValue with
        // getTotal(), and alc90 is alc passed through e.G and then LocalizedNumberFormatter.x with
        // 2.
        String subValue = e.T(curPrice.toString(), getCostPrice());
        String alc = e.D(subValue, getTotal());
        String alc90 = LocalizedNumberFormatter.x(e.G(alc), 2);

        // Rate chain: subValue and the cost price feed e.g, that result and "100" feed e.D, and
        // alcTwo is formatted the same way as alc90, with 2.
        String subTwo = e.g(subValue, getCostPrice());
        String mullTwo = e.D(subTwo, "100");
        String alcTwo = LocalizedNumberFormatter.x(e.G(mullTwo), 2);

        // The int from SpotDataManager's j for the ticker's symbol id is passed as the second
        // argument to LocalizedNumberFormatter.x for the cost price, where the income and rate
        // calls pass 2.
        int precision = SpotDataManager.Companion.getInstance().j(spotTickerBean.getSymbolId());
        // The three pieces join as the formatted cost, a space and "USDT", for example "<cost>
        // USDT".
        uiState.costPrice = String.format("%s%s%s", LocalizedNumberFormatter.x(e.G(costPrice), precision), " ", "USDT");
        // The branch follows e.f of the unformatted alc, not of the formatted text, so a value
        // that formats to zero still follows its real sign.
        if (e.f(alc) < 0) {
            uiState.color = com.jess.arms.utils.ArmsUtils.q(context, R.attr.downColor);
            // Adds a "-" only if the formatted text lacks one, so "12.50" and "-12.50" both become
            // "-12.50 USDT". The rate string gets no prefix and keeps whatever sign alcTwo has.
            String sign = alc90.startsWith("-") ? "" : "-";
            uiState.income = String.format("%s%s %s", sign, alc90, "USDT");
            uiState.incomeRate = String.format("%s%s%s", "", alcTwo, "%");
        } else {
            // A zero result also lands here, so it shows the up colour and a "+" prefix, for
            // example "+0.00 USDT". This example assumes x renders zero that way.
            uiState.color = com.jess.arms.utils.ArmsUtils.q(context, R.attr.upColor);
            uiState.income = String.format("%s%s %s", "+", alc90, "USDT");
            uiState.incomeRate = String.format("%s%s%s", "+", alcTwo, "%");
        }
        return uiState;
    }


    /**
     * Holds display-ready strings and a colour int. The fields are private and have no setters, so
     * only code in CurrencyItemEntity, here getCostPriceForUI, can fill them.
     */
    public static class CostPriceUiState {
        @ColorInt
        private int color;
        private String costPrice;
        private String curPrice;
        private String income;
        private String incomeRate;

        public int getColor() {
            return color;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getCurPrice() {
            return curPrice;
        }

        public String getIncome() {
            return income;
        }

        public String getIncomeRate() {
            return incomeRate;
        }

    }

    /**
     * Uses getIcon, so the printed icon is the resolved URL. costPrice and the formatted-string
     * fields are not printed.
     */
    @Override
    public String toString() {
        return "CurrencyItemEntity(currency=" + this.getCurrency() + ", total=" + this.getTotal() + ", usdtTotal=" + this.getUsdtTotal() + ", available=" + this.getAvailable() + ", usdtAvailable=" + this.getUsdtAvailable() + ", frozen=" + this.getFrozen() + ", usdtFrozen=" + this.getUsdtFrozen() + ", sort=" + this.getSort() + ", icon=" + this.getIcon() + ", currencyFullName=" + this.getCurrencyFullName() + ", currencyDisplayName=" + this.getCurrencyDisplayName() + ", marketType=" + this.getMarketType() + ", openTime=" + this.getOpenTime() + ", openTimeCountdownStr=" + this.getOpenTimeCountdownStr() + ", simplifiedTotal=" + this.getSimplifiedTotal() + ", hiddenSmall=" + this.isHiddenSmall() + ", enableWithdraw=" + this.isEnableWithdraw() + ", enableDeposit=" + this.isEnableDeposit() + ", offline=" + this.getOffline() + ")";
    }

    /**
     * Compares 20 values field by field, with nulls equal only to nulls. Left out are totalFormat,
     * usdtTotalFiatFormat, availableFormatted, usdtAvailableFiatFormatted, coinId,
     * currencyStatusEnum, uiDisplayName, simplifiedTotalFormat, scale and iconFullUrl. Any field
     * added to the comparison must also be added to hashCode.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CurrencyItemEntity)) return false;
        final CurrencyItemEntity other = (CurrencyItemEntity) o;
        // The instanceof check alone would let a subclass equal its parent one way only. Asking
        // the other object's canEqual keeps equality symmetric when a subclass overrides it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        final Object this$usdtTotal = this.getUsdtTotal();
        final Object other$usdtTotal = other.getUsdtTotal();
        if (this$usdtTotal == null ? other$usdtTotal != null : !this$usdtTotal.equals(other$usdtTotal))
            return false;
        final Object this$available = this.getAvailable();
        final Object other$available = other.getAvailable();
        if (this$available == null ? other$available != null : !this$available.equals(other$available))
            return false;
        final Object this$ousdtAvailable = this.getUsdtAvailable();
        final Object other$usdtAvailable = other.getUsdtAvailable();
        if (this$ousdtAvailable == null ? other$usdtAvailable != null : !this$ousdtAvailable.equals(other$usdtAvailable))
            return false;
        final Object this$frozen = this.getFrozen();
        final Object other$frozen = other.getFrozen();
        if (this$frozen == null ? other$frozen != null : !this$frozen.equals(other$frozen)) return false;
        final Object this$usdtFrozen = this.getUsdtFrozen();
        final Object other$usdtFrozen = other.getUsdtFrozen();
        if (this$usdtFrozen == null ? other$usdtFrozen != null : !this$usdtFrozen.equals(other$usdtFrozen))
            return false;
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$icon = this.getIcon();
        final Object other$icon = other.getIcon();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
        final Object this$currencyFullName = this.getCurrencyFullName();
        final Object other$currencyFullName = other.getCurrencyFullName();
        if (this$currencyFullName == null ? other$currencyFullName != null : !this$currencyFullName.equals(other$currencyFullName))
            return false;
        final Object this$currencyDisplayName = this.getCurrencyDisplayName();
        final Object other$currencyDisplayName = other.getCurrencyDisplayName();
        if (this$currencyDisplayName == null ? other$currencyDisplayName != null : !this$currencyDisplayName.equals(other$currencyDisplayName))
            return false;
        final Object this$marketType = this.getMarketType();
        final Object other$marketType = other.getMarketType();
        if (this$marketType == null ? other$marketType != null : !this$marketType.equals(other$marketType))
            return false;
        final Object this$openTime = this.getOpenTime();
        final Object other$openTime = other.getOpenTime();
        if (this$openTime == null ? other$openTime != null : !this$openTime.equals(other$openTime))
            return false;
        final Object this$openTimeCountdownStr = this.getOpenTimeCountdownStr();
        final Object other$openTimeCountdownStr = other.getOpenTimeCountdownStr();
        if (this$openTimeCountdownStr == null ? other$openTimeCountdownStr != null : !this$openTimeCountdownStr.equals(other$openTimeCountdownStr))
            return false;
        final Object this$costPrice = this.getCostPrice();
        final Object other$costPrice = other.getCostPrice();
        if (this$costPrice == null ? other$costPrice != null : !this$costPrice.equals(other$costPrice))
            return false;
        final Object this$simplifiedTotal = this.getSimplifiedTotal();
        final Object other$simplifiedTotal = other.getSimplifiedTotal();
        if (this$simplifiedTotal == null ? other$simplifiedTotal != null : !this$simplifiedTotal.equals(other$simplifiedTotal))
            return false;
        // The primitives are compared by value, while offline is compared as a Boolean, so null
        // and FALSE count as different even though isOffline treats both as false.
        if (this.isHiddenSmall() != other.isHiddenSmall()) return false;
        if (this.isEnableWithdraw() != other.isEnableWithdraw()) return false;
        if (this.isEnableDeposit() != other.isEnableDeposit()) return false;
        final Object this$offline = this.getOffline();
        final Object other$offline = other.getOffline();
        if (this$offline == null ? other$offline != null : !this$offline.equals(other$offline))
            return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof CurrencyItemEntity;
    }

    /**
     * Folds the same 20 values as equals, in the same order, so equal objects get equal hashes.
     * Each step multiplies by 59 and adds the element hash, or 43 for null. For example, a null
     * currency starts the result at 59 + 43 = 102.
     */
    @Override
    public int hashCode() {
        final Object $currency = this.getCurrency();
        int result = (59 + ($currency == null ? 43 : $currency.hashCode()));
        final Object $total = this.getTotal();
        result = result * 59 + ($total == null ? 43 : $total.hashCode());
        final Object $usdtTotal = this.getUsdtTotal();
        result = result * 59 + ($usdtTotal == null ? 43 : $usdtTotal.hashCode());
        final Object $available = this.getAvailable();
        result = result * 59 + ($available == null ? 43 : $available.hashCode());
        final Object $ousdtAvailable = this.getUsdtAvailable();
        result = (result * 59 + ($ousdtAvailable == null ? 43 : $ousdtAvailable.hashCode()));
        final Object $frozen = this.getFrozen();
        result = result * 59 + ($frozen == null ? 43 : $frozen.hashCode());
        final Object $usdtFrozen = this.getUsdtFrozen();
        result = result * 59 + ($usdtFrozen == null ? 43 : $usdtFrozen.hashCode());
        final Object $sort = this.getSort();
        result = (result * 59 + ($sort == null ? 43 : $sort.hashCode()));
        final Object $icon = this.getIcon();
        result = result * 59 + ($icon == null ? 43 : $icon.hashCode());
        final Object $currencyFullName = this.getCurrencyFullName();
        result = (result * 59 + ($currencyFullName == null ? 43 : $currencyFullName.hashCode()));
        final Object $currencyDisplayName = this.getCurrencyDisplayName();
        result = result * 59 + ($currencyDisplayName == null ? 43 : $currencyDisplayName.hashCode());
        final Object $marketType = this.getMarketType();
        result = result * 59 + ($marketType == null ? 43 : $marketType.hashCode());
        final Object $openTime = this.getOpenTime();
        result = (result * 59 + ($openTime == null ? 43 : $openTime.hashCode()));
        final Object $openTimeCountdownStr = this.getOpenTimeCountdownStr();
        result = result * 59 + ($openTimeCountdownStr == null ? 43 : $openTimeCountdownStr.hashCode());
        final Object $costPrice = this.getCostPrice();
        result = result * 59 + ($costPrice == null ? 43 : $costPrice.hashCode());
        final Object $simplifiedTotal = this.getSimplifiedTotal();
        result = (result * 59 + ($simplifiedTotal == null ? 43 : $simplifiedTotal.hashCode()));
        // The booleans contribute 79 for true and 97 for false, so a flipped flag changes the
        // hash.
        result = (result * 59) + (this.isHiddenSmall() ? 79 : 97);
        result = (result * 59) + (this.isEnableWithdraw() ? 79 : 97);
        result = (result * 59) + (this.isEnableDeposit() ? 79 : 97);
        final Object $offline = this.getOffline();
        result = (result * 59 + ($offline == null ? 43 : $offline.hashCode()));
        return result;
    }

    /**
     * Returns a shallow copy made by Object.clone. The fields are copied by reference, so the copy
     * shares the same Strings, Boolean and SpannableString. Immutable values are unaffected, but
     * the SpannableString is the same object.
     */
    @NonNull
    @Override
    public CurrencyItemEntity clone() {
        // This fresh instance, holding only default field values, is what the method returns only
        // if super.clone throws. Since the class implements Cloneable, Object.clone does not throw
        // here.
        CurrencyItemEntity clone = new CurrencyItemEntity();
        try {
            clone = (CurrencyItemEntity) super.clone();
        } catch (CloneNotSupportedException ex) {
            ex.printStackTrace();
        }
        return clone;
    }

    /**
     * Passes the other entity's USDT total first and this entity's second. Swapping the two
     * arguments reverses the sort order.
     */
    @Override
    public int compareTo(CurrencyItemEntity currencyItemEntity) {
        return e.e(currencyItemEntity.getUsdtTotal(), getUsdtTotal());
    }
}
