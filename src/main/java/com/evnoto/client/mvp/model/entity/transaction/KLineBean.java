package com.evnoto.client.mvp.model.entity.transaction;

/**
 * K线图的数据
 */

public class KLineBean {
    /**
     * Plain data holder for one candle, with public fields and no accessors; the indicator
     * entities (RSI, WR, VMA) read them directly.
     */
    public float high;//最高价
    public float low;//最低价
    public float close;//收盘价
    public float vol;//成交量
}
