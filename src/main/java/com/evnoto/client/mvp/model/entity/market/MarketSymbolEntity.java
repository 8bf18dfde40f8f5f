/*
 * Holds one spot trading pair as the server sends it. Gson maps short JSON keys onto descriptive
 * fields through @SerializedName, while id and symbol use their own names as keys. Most methods
 * are plain accessors, and several aliases such as getC, getH or getRate read the same fields as
 * the longer names. A few methods derive values from the fields: the pair symbol, which is built
 * from currency and market name on first read, the later of the two open times, the ST label and
 * hidden flags from integer codes, and a formatted 24-hour amount. The nested OrderTypeEntity
 * describes one entry of availableOrderTypeList.
 */
package com.evnoto.client.mvp.model.entity.market;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.SpotTradeHelper;

import java.util.List;

public class MarketSymbolEntity {

    /**
     * 标签展示开关
     */
    public static final int ST_LABEL_SHOW = 1;

    /**
     * 主键
     */
    private String id;
    /**
     * icon的标识
     */
    @SerializedName(value = "in")
    private String icon;
    /**
     * currencyId
     */
    @SerializedName(value = "cd")
    private String coinId;
    /**
     * btc
     */
    @SerializedName(value = "vn")
    private String currency;
    /**
     * usdt
     */
    @SerializedName(value = "mn")
    private String marketName;
    /**
     * currencyId
     */
    @SerializedName(value = "mcd")
    private String marketCoinId;
    /**
     * marketId
     */
    @SerializedName(value = "md")
    private String marketId;
    /**
     * 显示优先级从小到大排序
     */
    @SerializedName(value = "srt")
    private int sort;
    //    24小时最高价
    @SerializedName(value = "h")
    private String rollingHigh;
    //   24小时最低价
    @SerializedName(value = "l")
    private String rollingLow;
    //  24小时成交量
    @SerializedName(value = "q")
    private String rollingQuantity;
    //  24小时成交额
    @SerializedName(value = "a")
    private String rollingAmount;
    //   关联币种名称
    @SerializedName(value = "fn")
    private String fullName;
    //   最新收盘价(当前价格)
    @SerializedName(value = "c")
    private String closePrice;
    //    0:已发布未开市，1：已开市，2：开市维护中，3：已暂停, 4:隐藏
    @SerializedName(value = "sts")
    private int status;
    //    交易市场标签（1：热门，2：创新）
    @SerializedName(value = "tp")
    private String type;
    //    买入手续费率
    @SerializedName(value = "bfr")
    private String buyFeeRate;
    //    Maker 手续费率
    @SerializedName(value = "mfr")
    private String makerFeeRate;
    //    推荐交易区(1:推荐交易区，0：否)
    @SerializedName(value = "hl")
    private String highLight;

    /**
     * 计价精度
     */
    @SerializedName(value = "ps")
    private int priceScale;

    /**
     * 数量精度
     */
    @SerializedName(value = "qs")
    private int quantityScale;

    /**
     * getTimeZoneRate/setTimeZoneRate and the aliases getRate/setRate all read and write this
     * field, so each pair sees the other's changes.
     */
    @SerializedName(value = "tzr")
    private String timeZoneRate;
    /**
     * 市价单界面uSDT预警
     */
    @SerializedName(value = "mwt")
    private String marketOrderWarnThreshold;
    /**
     * 开盘时间戳
     */
    @SerializedName(value = "ot")
    private long openTime;
    /**
     * 是否开启分析数据
     */
    @SerializedName(value = "asf")
    private boolean analysisFlag;
    //    限价单成交最大金额
    @SerializedName(value = "la")
    private String limitOrderTradeMaxAmount;
    //    限价单成交最小金额
    @SerializedName(value = "li")
    private String limitOrderTradeMinAmount;
    //    市价单成交最大金额
    @SerializedName(value = "ma")
    private String marketOrderTradeMaxAmount;
    //    市价单成交最小金额
    @SerializedName(value = "mi")
    private String marketOrderTradeMinAmount;

    /**
     * Like the other int, long and boolean fields, this keeps its Java default (0 or false) when
     * its key is missing from the JSON, because Gson leaves absent fields untouched.
     */
    @SerializedName(value = "cdm")
    private int countDownMark;

    /**
     * 初次上市时间
     */
    @SerializedName(value = "fot")
    private long firstOpenTime;

    /**
     * 评估结束时间
     */
    @SerializedName(value = "aet")
    private long assessEndTime;

    /**
     * Stays null when "aol" is missing from the JSON, so callers of getAvailableOrderTypeList must
     * handle null.
     */
    @SerializedName("aol")
    private List<OrderTypeEntity> availableOrderTypeList;

    //是否开启ST标签替换
    @SerializedName(value = "slf")
    private int stLabelSwitch;

    @SerializedName(value = "bos")
    private String beforeOrderSide;

    private String symbol;

    /**
     * Like the other fee rates, this is kept as the server's string and is not parsed into a
     * number.
     */
    @SerializedName(value = "tfr")
    private String takerFeeRate;


    public long getFirstOpenTime() {
        return firstOpenTime;
    }

    public void setFirstOpenTime(long firstOpenTime) {
        this.firstOpenTime = firstOpenTime;
    }

    public int getStLabelSwitch() {
        return stLabelSwitch;
    }

    public void setStLabelSwitch(int stLabelSwitch) {
        this.stLabelSwitch = stLabelSwitch;
    }

    public List<OrderTypeEntity> getAvailableOrderTypeList() {
        return availableOrderTypeList;
    }

    public void setAvailableOrderTypeList(List<OrderTypeEntity> availableOrderTypeList) {
        this.availableOrderTypeList = availableOrderTypeList;
    }

    /**
     * Returns true only when stLabelSwitch equals ST_LABEL_SHOW (1); the default 0 or any other
     * code means no ST label.
     */
    public boolean showStLabel(){
        return stLabelSwitch == ST_LABEL_SHOW;
    }

    public String getTimeZoneRate() {
        return timeZoneRate;
    }

    public void setTimeZoneRate(String timeZoneRate) {
        this.timeZoneRate = timeZoneRate;
    }

    /**
     * An alias of getTimeZoneRate that returns the same field.
     */
    public String getRate() {
        return timeZoneRate;
    }

    public void setRate(String timeZoneRate) {
        this.timeZoneRate = timeZoneRate;
    }

    /**
     * Reads analysisFlag (key "asf") under a different name; setOpenTradingData writes the same
     * flag.
     */
    public boolean isOpenTradingData() {
        return analysisFlag;
    }

    public void setOpenTradingData(boolean openTradingData) {
        this.analysisFlag = openTradingData;
    }

    public long getAssessEndTime() {
        return assessEndTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setAssessEndTime(long assessEndTime) {
        this.assessEndTime = assessEndTime;
    }

    public String getBuyFeeRate() {
        return buyFeeRate;
    }

    public int getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(int priceScale) {
        this.priceScale = priceScale;
    }

    public int getQuantityScale() {
        return quantityScale;
    }

    public void setQuantityScale(int quantityScale) {
        this.quantityScale = quantityScale;
    }

    public void setBuyFeeRate(String buyFeeRate) {
        this.buyFeeRate = buyFeeRate;
    }

    public String getMakerFeeRate() {
        return makerFeeRate;
    }

    public void setMakerFeeRate(String makerFeeRate) {
        this.makerFeeRate = makerFeeRate;
    }

    public String getHighLight() {
        return highLight;
    }

    public void setHighLight(String highLight) {
        this.highLight = highLight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only status code 4 counts as hidden; every other status, including the default 0, counts as
     * visible.
     */
    public boolean isHidden() {
        return 4 == status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The short aliases getC/setC, getA/setA, getQ/setQ, getH/setH and getL/setL read and write
     * the close price and the rolling 24-hour amount, quantity, high and low.
     */
    public String getC() {
        return closePrice;
    }

    public void setC(String closePrice) {
        this.closePrice = closePrice;
    }

    // 24 小时成交额，经 e.M 按 3 位处理
    public String getScaleAmt24H() {
        // A null or empty amount skips formatting and is returned as it is, so callers get back
        // null or an empty string.
        if (!TextUtils.isEmpty(rollingAmount)) {
            return e.M(rollingAmount, 3);
        }

        return rollingAmount;
    }

    public void setA(String rollingAmount) {
        this.rollingAmount = rollingAmount;
    }

    public String getA() {
        return rollingAmount;
    }

    public void setQ(String rollingQuantity) {
        this.rollingQuantity = rollingQuantity;
    }

    public String getQ() {
        return rollingQuantity;
    }

    public void setH(String rollingHigh) {
        this.rollingHigh = rollingHigh;
    }

    public String getH() {
        return rollingHigh;
    }

    public void setL(String rollingLow) {
        this.rollingLow = rollingLow;
    }

    public String getL() {
        return rollingLow;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getCoinId() {
        return coinId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    /**
     * setMarket/getMarket work on marketName, which also forms the second half of the symbol that
     * getSymbol derives.
     */
    public void setMarket(String marketName) {
        this.marketName = marketName;
    }

    public String getMarket() {
        return marketName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the primary key id; there is no setter, so the value comes only from
     * deserialization.
     */
    public String getSymbolId() {
        return id;
    }

    public String getSymbol(){
        // Derives the symbol lazily: with currency "btc" and marketName "usdt", the first call
        // stores and returns "btc_usdt". Later changes to currency or marketName do not alter the
        // stored value, but setSymbol with null or an empty string makes the next call derive it
        // again. A null part appears as the text "null" in the result.
        if (TextUtils.isEmpty(symbol)) {
            symbol = currency + "_" + marketName;
        }
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * The MinAmt accessors use shorter names but read and write limitOrderTradeMinAmount and
     * marketOrderTradeMinAmount.
     */
    public String getLimitOrderMinAmt() {
        return limitOrderTradeMinAmount;
    }

    public void setLimitOrderMinAmt(String limitOrderMinAmt) {
        this.limitOrderTradeMinAmount = limitOrderMinAmt;
    }

    public String getMarketOrderMinAmt() {
        return marketOrderTradeMinAmount;
    }

    public void setMarketOrderMinAmt(String marketOrderMinAmt) {
        this.marketOrderTradeMinAmount = marketOrderMinAmt;
    }

    public int getCountDownMark() {
        return countDownMark;
    }

    public void setCountDownMark(int countDownMark) {
        this.countDownMark = countDownMark;
    }

    public String getMarketOrderWarnThreshold() {
        return marketOrderWarnThreshold;
    }

    public void setMarketOrderWarnThreshold(String marketOrderWarnThreshold) {
        this.marketOrderWarnThreshold = marketOrderWarnThreshold;
    }

    /**
     * 币种展示名称，返回币种名称
     */
    public String getCurrencyDisplayName() {
        return currency;
    }

    /**
     * Picks the later of the two timestamps. For example, if only firstOpenTime is sent, say 5000,
     * and openTime stays at its default 0, the result is 5000.
     */
    public long getFinalOpenTime() {
        return Math.max(openTime, firstOpenTime);
    }

    /**
     * Declared as a non-static inner class, so creating one with new requires an enclosing
     * MarketSymbolEntity instance.
     */
    public class OrderTypeEntity {

        @SerializedName(value = "ot")
        private int orderType;

        @SerializedName(value = "otn")
        private String orderTypeName;

        @SerializedName(value = "ots")
        private int orderTypeSort;

        /**
         * Prefers the name that SpotTradeHelper.j returns for orderType; only when that result is
         * null or empty does it fall back to the server's orderTypeName from key "otn".
         */
        public String getOrderTypeName() {
            String typeName = SpotTradeHelper.j(orderType);
            if (!TextUtils.isEmpty(typeName)) {
                return typeName;
            }
            return orderTypeName;
        }
        public int getOrderType() {
            return orderType;
        }

        public int getOrderTypeSort() {
            return orderTypeSort;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public void setOrderTypeSort(int orderTypeSort) {
            this.orderTypeSort = orderTypeSort;
        }

    }

    public String getTakerFeeRate() {
        return takerFeeRate;
    }

    public void setTakerFeeRate(String takerFeeRate) {
        this.takerFeeRate = takerFeeRate;
    }

}
