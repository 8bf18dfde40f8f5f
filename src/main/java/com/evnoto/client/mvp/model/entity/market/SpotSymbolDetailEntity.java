/*
 * Holds one spot trading pair's settings as parsed by Gson. Each annotated field accepts either
 * its long JSON key or a short alternate, so both payload forms fill the same object, while etf
 * and iou match only their own names. Prices, fee rates and quantity limits stay as the text
 * received, and int fields are 0 when their key is absent. Two checks, isAssessmentSymbol and
 * isMarketOrderEnabled, turn the raw type string and the market order flag into booleans;
 * everything else is plain get and set.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes the fields directly, so renaming a getter or setter never changes the JSON
 * keys; only the SerializedName values and the field names matter, and serialization always writes
 * the value name, never the alternate.
 */
public class SpotSymbolDetailEntity {
    /**
     * If one payload carries both the long key and its short alternate, Gson keeps whichever of
     * the two it reads last.
     */
    @SerializedName(value = "assessEndTime", alternate = "aet")
    private String assessEndTime;
    @SerializedName(value = "beforeOrderSide", alternate = "bos")
    private String beforeOrderSide;
    @SerializedName(value = "etfType", alternate = "cg")
    private int etfType;
    /**
     * Without SerializedName, etf and iou bind only to the JSON keys "etf" and "iou"; a payload
     * lacking them leaves both at 0.
     */
    private int etf;
    private int iou;
    @SerializedName(value = "openCountDown", alternate = "cd")
    private String openCountDown;
    /**
     * This and the other string amounts and rates keep the exact text from the payload, so callers
     * must parse them, and a missing key yields null rather than zero.
     */
    @SerializedName(value = "limitOrderMostQuantity", alternate = "lomq")
    private String limitOrderMostQuantity;
    @SerializedName(value = "marginRatio", alternate = "mgn")
    private int marginRatio;
    @SerializedName(value = "marketFeeRate", alternate = "mr")
    private String marketFeeRate;
    @SerializedName(value = "marketName", alternate = "m")
    private String marketName;
    /**
     * Stored as a raw int; isMarketOrderEnabled turns it into a boolean.
     */
    @SerializedName(value = "marketOrderEnable", alternate = "moe")
    private int marketOrderEnable;
    @SerializedName(value = "marketOrderThreshold", alternate = "mot")
    private String marketOrderThreshold;
    /**
     * The field name differs from its JSON key: payloads use marketOrderMostQuantity or momq, and
     * the accessor pair is getMomq and setMomq.
     */
    @SerializedName(value = "marketOrderMostQuantity", alternate = "momq")
    private String momq;
    /**
     * Reached through getOp and setOp, while the JSON keys stay openPrice or op.
     */
    @SerializedName(value = "openPrice", alternate = "op")
    private String openPrice;
    @SerializedName(value = "openLimitPrice", alternate = "olp")
    private String openLimitPrice;
    @SerializedName(value = "openLimitTime", alternate = "olt")
    private String openLimitTime;
    @SerializedName(value = "openTime", alternate = "ot")
    private String openTime;
    /**
     * Like the other int fields, this stays 0 when neither the long nor the short key is present.
     */
    @SerializedName(value = "priceScale", alternate = "ps")
    private int priceScale;
    @SerializedName(value = "quantityScale", alternate = "qs")
    private int quantityScale;
    @SerializedName(value = "sort", alternate = "srt")
    private int sort;
    @SerializedName(value = "status", alternate = "sts")
    private int status;
    @SerializedName(value = "symbol", alternate = "s")
    private String symbol;
    @SerializedName(value = "takerFeeRate", alternate = "tr")
    private String takerFeeRate;
    /**
     * Compared case-sensitively by isAssessmentSymbol; any value other than its two constants,
     * null included, means not an assessment symbol.
     */
    @SerializedName(value = "type", alternate = "t")
    private String type;
    @SerializedName(value = "vCoinDisplayName", alternate = "vnd")
    private String vCoinDisplayName;
    @SerializedName(value = "vCoinName", alternate = "vn")
    private String vCoinName;

    public String getAssessEndTime() {
        return assessEndTime;
    }

    public String getBeforeOrderSide() {
        return beforeOrderSide;
    }

    public int getEtf() {
        return etf;
    }

    public int getIou() {
        return iou;
    }

    public String getLimitOrderMostQuantity() {
        return limitOrderMostQuantity;
    }

    public int getMarginRatio() {
        return marginRatio;
    }

    public String getMarketFeeRate() {
        return marketFeeRate;
    }

    public String getMarketName() {
        return marketName;
    }

    public int getMarketOrderEnable() {
        return marketOrderEnable;
    }

    public String getMarketOrderThreshold() {
        return marketOrderThreshold;
    }

    public String getMomq() {
        return momq;
    }

    public String getOp() {
        return openPrice;
    }

    public String getOpenCountDown() {
        return openCountDown;
    }

    public String getOpenLimitPrice() {
        return openLimitPrice;
    }

    public String getOpenLimitTime() {
        return openLimitTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getPriceScale() {
        return priceScale;
    }

    public int getQuantityScale() {
        return quantityScale;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTakerFeeRate() {
        return takerFeeRate;
    }

    public String getType() {
        return type;
    }

    public String getvCoinDisplayName() {
        return vCoinDisplayName;
    }

    public String getvCoinName() {
        return vCoinName;
    }

    /**
     * Calls equals on the constants, so a null type returns false instead of throwing. For
     * example, "ASSESS" and "mc_assessment" give true, while "assess" gives false.
     */
    public boolean isAssessmentSymbol() {
        return TYPE_ASSESS.equals(type) || TYPE_ASSESSMENT.equals(type);
    }

    /**
     * Only the exact value 1 counts as enabled; 0, which is also the value when the key is
     * missing, and values such as 2 or -1 all return false.
     */
    public boolean isMarketOrderEnabled() {
        return marketOrderEnable == 1;
    }

    public void setAssessEndTime(String assessEndTime) {
        this.assessEndTime = assessEndTime;
    }

    public void setBeforeOrderSide(String beforeOrderSide) {
        this.beforeOrderSide = beforeOrderSide;
    }

    public void setEtf(int etf) {
        this.etf = etf;
    }

    public void setIou(int iou) {
        this.iou = iou;
    }

    public void setLimitOrderMostQuantity(String limitOrderMostQuantity) {
        this.limitOrderMostQuantity = limitOrderMostQuantity;
    }

    public void setMarginRatio(int marginRatio) {
        this.marginRatio = marginRatio;
    }

    public void setMarketFeeRate(String marketFeeRate) {
        this.marketFeeRate = marketFeeRate;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMarketOrderEnable(int marketOrderEnable) {
        this.marketOrderEnable = marketOrderEnable;
    }

    public void setMarketOrderThreshold(String marketOrderThreshold) {
        this.marketOrderThreshold = marketOrderThreshold;
    }

    public void setMomq(String momq) {
        this.momq = momq;
    }

    /**
     * Stores into openPrice; the shorter method name does not affect which JSON key fills the
     * field.
     */
    public void setOp(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenCountDown(String openCountDown) {
        this.openCountDown = openCountDown;
    }

    public void setOpenLimitPrice(String openLimitPrice) {
        this.openLimitPrice = openLimitPrice;
    }

    public void setOpenLimitTime(String openLimitTime) {
        this.openLimitTime = openLimitTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPriceScale(int priceScale) {
        this.priceScale = priceScale;
    }

    public void setQuantityScale(int quantityScale) {
        this.quantityScale = quantityScale;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTakerFeeRate(String takerFeeRate) {
        this.takerFeeRate = takerFeeRate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setvCoinDisplayName(String vCoinDisplayName) {
        this.vCoinDisplayName = vCoinDisplayName;
    }

    public void setvCoinName(String vCoinName) {
        this.vCoinName = vCoinName;
    }

    /**
     * Both spellings mark an assessment symbol, and isAssessmentSymbol accepts either one.
     */
    private static final String TYPE_ASSESS = "ASSESS";
    private static final String TYPE_ASSESSMENT = "mc_assessment";

}
