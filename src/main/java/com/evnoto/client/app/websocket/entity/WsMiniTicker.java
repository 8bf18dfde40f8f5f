package com.evnoto.client.app.websocket.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The mini ticker of one spot symbol pushed over the websocket. The keys are the short ones of
 * the push (the same as SpotMiniTickerBean, which is read from this object's JSON).
 */
@lombok.Data
public class WsMiniTicker implements Serializable {

    /**
     * 交易对名称，如 BTC_USDT
     */
    @SerializedName("s")
    public String symbol;
    /**
     * 最新价格
     */
    @SerializedName("p")
    public String price;
    /**
     * 24H 涨跌幅
     */
    @SerializedName("r")
    public String rate;
    /**
     * 24H 时区涨跌幅
     */
    @SerializedName("tr")
    public String timeZoneRate;
    /**
     * 24H 最高价
     */
    @SerializedName("h")
    public String high;
    /**
     * 24H 最低价
     */
    @SerializedName("l")
    public String low;
    /**
     * 24H 成交额
     */
    @SerializedName("v")
    public String amount;
    /**
     * 24H 成交量
     */
    @SerializedName("q")
    public String vol;
    @SerializedName("t")
    public long time;
}
