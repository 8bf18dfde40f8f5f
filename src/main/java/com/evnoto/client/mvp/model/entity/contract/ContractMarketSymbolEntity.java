/*
 * Holds one contract trading pair as Gson reads it from short JSON keys, and derives risk-limit
 * tiers, maintenance margin rates, position caps, quantity scales and display labels from those
 * fields. A tier is worked out from leverage, from position size or value, or from both, in which
 * case the lower one is used, and it is capped at riskLevelLimit - 1. The rate or cap for that
 * tier is then built from a base field and an increment field. updateSymbolDetailInfo replaces the
 * risk table and maxLeverage in place, so later calls use the new values.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

import java.io.Serializable;
import java.math.RoundingMode;
import java.util.List;

/**
 * 合约交易对信息
 */
public class ContractMarketSymbolEntity implements Serializable, Cloneable, r {
    /**
     * Fixed scale that getQuantityScale2 returns when ContractSharedData.O1(this) is true, in
     * place of the per-symbol scales.
     */
    private static final int QUANTITY_USDT_SCALE = 2;
    /**
     * Compared with state; an int the JSON leaves unset stays 0, so a symbol with no state counts
     * as active.
     */
    private static final int STATE_ACTIVE = 0;
    private static final int STATE_SUSPEND = 4;
    /**
     * Only BY_VOLUME is ever matched against riskLimitType; any other text, including BY_VALUE or
     * null, follows the value-based path.
     */
    private static final String BY_VALUE = "BY_VALUE";
    private static final String BY_VOLUME = "BY_VOLUME";

    /**
     * futureType codes; getFutureTypeString gives each one its own localized label, and codes
     * outside 1 to 6 get the perpetual label.
     */
    public static final int TYPE_PERPETUAL = 1;
    public static final int TYPE_DAILY = 2;
    public static final int TYPE_WEEKLY = 3;
    public static final int TYPE_MONTHLY = 4;
    public static final int TYPE_QUARTERLY = 5;
    public static final int TYPE_YEARLY = 6;

    @SerializedName("bc")
    public String baseCoin;
    @SerializedName("bcn")
    public String baseCoinName;
    @SerializedName("qcn")
    public String quoteCoinName;
    @SerializedName("qc")
    public String quoteCoin;
    @SerializedName("as")
    public int amountScale;
    @SerializedName("ae")
    public int appraisal;
    @SerializedName("cp")
    public List<String> conceptPlate;
    @SerializedName("sc")
    public String settleCoin;
    /**
     * Must parse as a double for the non-reverse branch of getQuantityScale, and is passed to
     * ContractMath.C when a position value is derived.
     */
    @SerializedName("cs")
    public String contractSize;
    @SerializedName("ih")
    public boolean isHot;
    @SerializedName("in")
    public boolean isNew;
    @SerializedName("ihd")
    public boolean isHidden;
    @SerializedName("ft")
    public int futureType;
    @SerializedName("moplr1")
    private String marketOrderPriceLimitRate1;
    @SerializedName("lmv")
    private String limitMaxVol;
    @SerializedName("mfr")
    public String makerFeeRate;
    @SerializedName("mmr")
    public String maintenanceMarginRate;
    @SerializedName("imr")
    public String initialMarginRate;
    @SerializedName("maxL")
    public int maxLeverage;
    @SerializedName("maxV")
    public String maxVol;
    @SerializedName("minL")
    public int minLeverage;
    @SerializedName("minV")
    public String minVol;
    @SerializedName("ps")
    public int priceScale;
    @SerializedName("pu")
    public String priceUnit;
    /**
     * Base and increment pairs of the risk table; the cap at tier n is e.b(base, e.D(increment,
     * n)). The Long and Short variants replace the shared pair only when isIndependentRiskLimit is
     * true.
     */
    @SerializedName("rbv")
    public String riskBaseVol;
    @SerializedName("rbvl")
    public String riskBaseVolLong;
    @SerializedName("rbvs")
    public String riskBaseVolShort;
    @SerializedName("rii")
    public String riskIncrImr;
    @SerializedName("rim")
    public String riskIncrMmr;
    @SerializedName("riv")
    public String riskIncrVol;
    @SerializedName("rivl")
    public String riskIncrVolLong;
    @SerializedName("rivs")
    public String riskIncrVolShort;
    /**
     * Only 1 selects separate long and short tables; 0 or any other value uses riskBaseVol and
     * riskIncrVol for both sides.
     */
    @SerializedName("rlss")
    public int riskLongShortSwitch;
    /**
     * Number of tiers; tier indices run from 0 to riskLevelLimit - 1, and every tier calculation
     * uses that as its ceiling.
     */
    @SerializedName("rll")
    public int riskLevelLimit;
    @SerializedName("rlt")
    public String riskLimitType;
    @SerializedName("state")
    public int state;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("tfr")
    public String takerFeeRate;
    @SerializedName("tsd")
    public String threshold;
    @SerializedName("vs")
    public int volScale;
    @SerializedName("dsl")
    private List<String> depthStepList;

    /**
     * 根据杠杆和持仓数量或价值得到合约维持保证金率
     *
     * @param leverage 杠杆倍数
     * @param value    持仓数量或价值
     * @param isLong   true:多仓 false:空仓
     */
    private String getMmrByLeverageAndVolOrValue(String leverage, String value, boolean isLong) {
        // The leverage text goes through ContractMath.o first. lr stays 0 unless e.e reports l
        // above initialMarginRate; otherwise it is the intValue of the e.G result, which drops any
        // fraction.
        String l = ContractMath.o(leverage);
        //杠杆等级
        int lr = e.e(l, initialMarginRate) > 0 ? e.G(e.g(e.T(l, initialMarginRate), riskIncrImr)).intValue() : 0;
        //风险额等级
        String riskBaseVal = riskBaseVol;
        // The shared base and increment are the defaults. In independent mode the side chosen by
        // isLong supplies them instead, so long and short positions of equal size can land on
        // different tiers.
        String riskIncrVal = riskIncrVol;
        if (isIndependentRiskLimit()) {
            riskBaseVal = isLong ? riskBaseVolLong : riskBaseVolShort;
            riskIncrVal = isLong ? riskIncrVolLong : riskIncrVolShort;
        }
        // Unlike lr, vr is rounded up: an e.G result of 2.1 becomes tier 3 here but would give 2
        // through intValue alone. A value that e.e does not report above the base stays at tier 0.
        int vr = e.e(value, riskBaseVal) > 0 ?
                e.G(e.g(e.T(value, riskBaseVal), riskIncrVal))
                        .setScale(0, RoundingMode.UP).intValue()
                : 0;
        //取较小等级，不超过最高档
        int targetLevel = Math.min(Math.min(lr, vr), riskLevelLimit - 1);
        // The lower of the two tiers wins, then the top tier caps it. With lr 3, vr 5 and
        // riskLevelLimit 4 this gives min(3,5)=3 and then min(3,3)=3; with riskLevelLimit 3 it
        // gives 2.
        String mmr = e.D(riskIncrMmr, String.valueOf(targetLevel));
        // The rate is put together the same way as the caps in getMaxRiskLimitVol: e.b of the base
        // rate and e.D of the increment and the tier.
        return e.b(maintenanceMarginRate, mmr);
    }

    /**
     * 获取基础币显示名称
     */
    public String getBaseCoinName() {
        // Falls back to the raw baseCoin when TextHelper.J is true for baseCoinName.
        if(TextHelper.J(baseCoinName)) {
            return baseCoin;
        }
        return baseCoinName;
    }

    /**
     * 获取期货类型字符串
     */
    public String getFutureTypeString() {
        String str;
        switch (futureType) {
            // default sits above TYPE_PERPETUAL, so an unknown code, or 0 when the JSON omits it,
            // falls through to the perpetual label.
            default:
            case TYPE_PERPETUAL:
                str = LocalizedTexts.Lf();
                break;
            case TYPE_DAILY:
                str = LocalizedTexts.Ci();
                break;
            case TYPE_WEEKLY:
                str = LocalizedTexts.Fi();
                break;
            case TYPE_MONTHLY:
                str = LocalizedTexts.Di();
                break;
            case TYPE_QUARTERLY:
                str = LocalizedTexts.Ei();
                break;
            case TYPE_YEARLY:
                str = LocalizedTexts.Gi();
                break;
        }
        return str;
    }

    /**
     * 根据杠杆获取该档可支持的最大持仓
     *
     * @param leverage 杠杆
     */
    public String getMaxRiskLimitVol(int leverage, boolean isLong) {
        // The leverage becomes float text: 20 gives "0.05", 3 gives "0.33333334", and 0 gives
        // "Infinity". This text, not ContractMath.o, feeds the tier formula here.
        String l = String.valueOf(1f / leverage);
        int riskLevelLr = e.G(e.g(e.T(l, initialMarginRate), riskIncrImr)).intValue();
        // Clamped on both sides: with riskLevelLimit 5, a raw tier of 7 becomes 4 and a raw tier
        // of -1 becomes 0.
        riskLevelLr = Math.max(Math.min(riskLevelLr, riskLevelLimit - 1), 0);
        if (isIndependentRiskLimit()) {
            return isLong ? e.b(riskBaseVolLong, e.D(riskIncrVolLong, String.valueOf(riskLevelLr))) :
                    e.b(riskBaseVolShort, e.D(riskIncrVolShort, String.valueOf(riskLevelLr)));
        } else {
            return e.b(riskBaseVol, e.D(riskIncrVol, String.valueOf(riskLevelLr)));
        }
    }

    public String getMaxRiskLimitVolUnit() {
        // Any riskLimitType other than BY_VOLUME, including null, gives the literal "USDT".
        return BY_VOLUME.equals(riskLimitType) ? LocalizedTexts.P9() : "USDT";
    }

    /**
     * 不同杠杆倍数下维持保证金率
     *
     * @param leverage 杠杆倍率
     * @return 根据杠杆倍率在限额表得到对应风险限额等级（不超过最高档）对应的维持保证金率
     */
    public String getMmrByLeverage(String leverage) {
        // Same tier formula as getRiskLimitLevel, truncated by intValue.
        int riskLevelLr = e.G(e.g(e.T(ContractMath.o(leverage), initialMarginRate), riskIncrImr)).intValue();
        // Only the upper cap is applied here; getRiskLimitLevel also floors the tier at 0.
        riskLevelLr = Math.min(riskLevelLr, riskLevelLimit - 1);
        String mmr = e.D(riskIncrMmr, String.valueOf(riskLevelLr));
        return e.b(maintenanceMarginRate, mmr);
    }

    /**
     * 根据杠杆和持仓数量得到维持保证金率
     */
    public String getMmrByLeverageAndVol(String leverage, String vol, boolean isLong) {
        // BY_VOLUME passes vol straight through. Every other type first turns vol into a value
        // using the ticker.
        if (isRiskLimitByVolume()) {
            //按数量计算风险限额
            return getMmrByLeverageAndVolOrValue(leverage, vol, isLong);
        } else {
            //按价值计算风险限额
            ContractTickerEntity tickerEntity = ContractSharedData.n1(symbol);
            // If ContractSharedData.n1 returns no ticker for symbol, the value path gets "0".
            String value = "0";
            if (tickerEntity != null) {
                // ContractMath.C receives the ticker's fair price, vol, contractSize and the
                // isReverseContract flag.
                value = ContractMath.C(tickerEntity.getFairPrice(), vol, contractSize, isReverseContract());
            }
            return getMmrByLeverageAndVolOrValue(leverage, value, isLong);
        }
    }

    public int getQuantityScale() {
        // Order matters: B1 is checked before A1, and anything that matches neither uses
        // amountScale.
        if (ContractSharedData.B1(this)) {
            return volScale;
        } else if (ContractSharedData.A1(this)) {
            // Reverse contracts, where quoteCoin differs from settleCoin, use amountScale in this
            // branch.
            if (isReverseContract()) {
                return amountScale;
            } else {
                //按合约面值的数量级折算精度
                double cs = Double.parseDouble(contractSize);
                // Example: contractSize 0.01 with volScale 0 gives log10 -2, so the scale is
                // 0-(-2)=2. Size 10 with volScale 2 gives 1. Size 0.5 gives about -0.301, which
                // truncates to 0, so the scale stays volScale. parseDouble throws on null or
                // non-numeric text.
                double digit = Math.log10(cs);
                digit = Math.max(0, volScale - Double.valueOf(digit).intValue());
                return Double.valueOf(digit).intValue();
            }
        } else {
            return amountScale;
        }
    }

    public int getQuantityScale2() {
        // Returns 2 when O1 accepts this symbol; otherwise the usual getQuantityScale rules apply.
        if (ContractSharedData.O1(this)) {
            return QUANTITY_USDT_SCALE;
        }
        return getQuantityScale();
    }

    /**
     * 获取计价币显示名称
     */
    public String getQuoteCoinName() {
        // Falls back to the raw quoteCoin when TextHelper.J is true for quoteCoinName.
        if(TextHelper.J(quoteCoinName)) {
            return quoteCoin;
        }
        return quoteCoinName;
    }

    /**
     * 获取风险限额等级
     */
    public int getRiskLimitLevel(String leverage) {
        int riskLevelLr = e.G(e.g(e.T(ContractMath.o(leverage), initialMarginRate), riskIncrImr)).intValue();
        // Clamped into 0 to riskLevelLimit - 1. If riskLevelLimit is 0, the min gives -1 and the
        // max lifts it to 0.
        return Math.max(Math.min(riskLevelLr, riskLevelLimit - 1), 0);
    }

    public void updateSymbolDetailInfo(WsRiskLimitEntity wsRiskLimitEntity) {
        // Overwrites the risk table, riskLimitType, riskLevelLimit and maxLeverage, but keeps
        // initialMarginRate and maintenanceMarginRate, so later tier calculations combine the new
        // table with the existing base rates. A null argument throws on the first getter.
        riskLongShortSwitch = wsRiskLimitEntity.getRiskLongShortSwitch();
        riskBaseVol = wsRiskLimitEntity.getRiskBaseVol();
        riskBaseVolLong = wsRiskLimitEntity.getRiskBaseVolLong();
        riskBaseVolShort = wsRiskLimitEntity.getRiskBaseVolShort();
        riskIncrImr = wsRiskLimitEntity.getRiskIncrImr();
        riskIncrMmr = wsRiskLimitEntity.getRiskIncrMmr();
        riskIncrVol = wsRiskLimitEntity.getRiskIncrVol();
        riskIncrVolLong = wsRiskLimitEntity.getRiskIncrVolLong();
        riskIncrVolShort = wsRiskLimitEntity.getRiskIncrVolShort();
        riskLevelLimit = wsRiskLimitEntity.getRiskLevelLimit();
        riskLimitType = wsRiskLimitEntity.getRiskLimitType();
        maxLeverage = wsRiskLimitEntity.getMaxLeverage();
    }

    @Override
    public ContractMarketSymbolEntity clone() {
        ContractMarketSymbolEntity o = null;
        try {
            // Object.clone copies field references, so the copy and the original share the
            // conceptPlate and depthStepList lists. Null is returned only if
            // CloneNotSupportedException is caught.
            o = (ContractMarketSymbolEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * 获取最高档可支持的最大持仓
     *
     * @param isLong true:多仓 false:空仓
     */
    public String getMaxRiskLimitVol(boolean isLong) {
        // This is the top tier: riskLevelLimit 5 gives 4, and 0 or 1 gives 0.
        int riskLevelLr = riskLevelLimit - 1;
        riskLevelLr = Math.max(riskLevelLr, 0);
        if (isIndependentRiskLimit()) {
            return isLong ? e.b(riskBaseVolLong, e.D(riskIncrVolLong, String.valueOf(riskLevelLr))) :
                    e.b(riskBaseVolShort, e.D(riskIncrVolShort, String.valueOf(riskLevelLr)));
        }
        return e.b(riskBaseVol, e.D(riskIncrVol, String.valueOf(riskLevelLr)));
    }


    public int getAmountScale() {
        return amountScale;
    }

    public int getAppraisal() {
        return appraisal;
    }

    public String getBaseCoin() {
        return baseCoin;
    }

    public List<String> getConceptPlate() {
        return conceptPlate;
    }

    public String getContractSize() {
        return contractSize;
    }

    public List<String> getDepthStepList() {
        return depthStepList;
    }

    @Override
    public String getDisplayField() {
        // The display field required by r is the full name with the futures type.
        return getDisplayNameWithType();
    }

    /**
     * 获取显示为Display的名称
     */
    public String getDisplayName() {
        // A base name "BTC" and a quote name "USDT" give "BTC USDT".
        return getBaseCoinName() + " " + getQuoteCoinName();
    }

    /**
     * 获取显示为Display的名称
     */
    public String getDisplayNameWithType() {
        return getDisplayName() + " " + getFutureTypeString();
    }

    @Override
    public String getFormatText() {
        // Formatting is handed to DisplayItemFormatter.a with this instance.
        return DisplayItemFormatter.a(this);
    }

    public int getFutureType() {
        return futureType;
    }

    public String getInitialMarginRate() {
        return initialMarginRate;
    }

    public String getLimitMaxVol() {
        return limitMaxVol;
    }

    public String getMaintenanceMarginRate() {
        return maintenanceMarginRate;
    }

    public String getMakerFeeRate() {
        return makerFeeRate;
    }

    public String getMarketOrderPriceLimitRate1() {
        return marketOrderPriceLimitRate1;
    }

    public int getMaxLeverage() {
        return maxLeverage;
    }

    public String getMaxVol() {
        return maxVol;
    }

    public int getMinLeverage() {
        return minLeverage;
    }

    public String getMinVol() {
        return minVol;
    }

    public int getPriceScale() {
        return priceScale;
    }

    public String getPriceUnit() {
        // Returns the toPlainString of e.G(priceUnit), not the text stored by setPriceUnit.
        return e.G(priceUnit).toPlainString();
    }

    public String getQuoteCoin() {
        return quoteCoin;
    }

    public String getRiskBaseVol() {
        return riskBaseVol;
    }

    public String getRiskIncrImr() {
        return riskIncrImr;
    }

    public String getRiskIncrMmr() {
        return riskIncrMmr;
    }

    public String getRiskIncrVol() {
        return riskIncrVol;
    }

    public int getRiskLevelLimit() {
        return riskLevelLimit;
    }

    public String getRiskLimitType() {
        return riskLimitType;
    }

    public String getSettleCoin() {
        return settleCoin;
    }

    public int getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTakerFeeRate() {
        return takerFeeRate;
    }

    public String getThreshold() {
        return threshold;
    }

    public int getVolScale() {
        return volScale;
    }

    public boolean isActiveOrSuspendSymbol() {
        // True only for state 0 or 4.
        return isActivitySymbol() || isSuspend();
    }

    public boolean isActivitySymbol() {
        return state == STATE_ACTIVE;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isIndependentRiskLimit() {
        return riskLongShortSwitch == 1;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isReverseContract() {
        // Throws NullPointerException when quoteCoin is null; a null settleCoin counts as reverse.
        return !quoteCoin.equals(settleCoin);
    }

    public boolean isRiskLimitByVolume() {
        return BY_VOLUME.equals(riskLimitType);
    }

    public boolean isSuspend() {
        return state == STATE_SUSPEND;
    }

    public void setAmountScale(int amountScale) {
        this.amountScale = amountScale;
    }

    public void setAppraisal(int appraisal) {
        this.appraisal = appraisal;
    }

    public void setBaseCoin(String baseCoin) {
        this.baseCoin = baseCoin;
    }

    public void setBaseCoinName(String baseCoinName) {
        this.baseCoinName = baseCoinName;
    }

    public void setConceptPlate(List<String> conceptPlate) {
        this.conceptPlate = conceptPlate;
    }

    public void setContractSize(String contractSize) {
        this.contractSize = contractSize;
    }

    public void setDepthStepList(List<String> depthStepList) {
        this.depthStepList = depthStepList;
    }

    public void setFutureType(int futureType) {
        this.futureType = futureType;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setInitialMarginRate(String initialMarginRate) {
        this.initialMarginRate = initialMarginRate;
    }

    public void setLimitMaxVol(String limitMaxVol) {
        this.limitMaxVol = limitMaxVol;
    }

    public void setMaintenanceMarginRate(String maintenanceMarginRate) {
        this.maintenanceMarginRate = maintenanceMarginRate;
    }

    public void setMakerFeeRate(String makerFeeRate) {
        this.makerFeeRate = makerFeeRate;
    }

    public void setMarketOrderPriceLimitRate1(String marketOrderPriceLimitRate1) {
        this.marketOrderPriceLimitRate1 = marketOrderPriceLimitRate1;
    }

    public void setMaxLeverage(int maxLeverage) {
        this.maxLeverage = maxLeverage;
    }

    public void setMaxVol(String maxVol) {
        this.maxVol = maxVol;
    }

    public void setMinLeverage(int minLeverage) {
        this.minLeverage = minLeverage;
    }

    public void setMinVol(String minVol) {
        this.minVol = minVol;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setPriceScale(int priceScale) {
        this.priceScale = priceScale;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setQuoteCoin(String quoteCoin) {
        this.quoteCoin = quoteCoin;
    }

    public void setQuoteCoinName(String quoteCoinName) {
        this.quoteCoinName = quoteCoinName;
    }

    public void setRiskBaseVol(String riskBaseVol) {
        this.riskBaseVol = riskBaseVol;
    }

    public void setRiskIncrImr(String riskIncrImr) {
        this.riskIncrImr = riskIncrImr;
    }

    public void setRiskIncrMmr(String riskIncrMmr) {
        this.riskIncrMmr = riskIncrMmr;
    }

    public void setRiskIncrVol(String riskIncrVol) {
        this.riskIncrVol = riskIncrVol;
    }

    /**
     * Changing this moves the top-tier cap used by every tier and cap method.
     */
    public void setRiskLevelLimit(int riskLevelLimit) {
        this.riskLevelLimit = riskLevelLimit;
    }

    public void setRiskLimitType(String riskLimitType) {
        this.riskLimitType = riskLimitType;
    }

    public void setSettleCoin(String settleCoin) {
        this.settleCoin = settleCoin;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTakerFeeRate(String takerFeeRate) {
        this.takerFeeRate = takerFeeRate;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setVolScale(int volScale) {
        this.volScale = volScale;
    }
}
