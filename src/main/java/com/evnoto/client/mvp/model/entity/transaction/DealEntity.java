package com.evnoto.client.mvp.model.entity.transaction;

import java.math.BigDecimal;

import lombok.Data;

/**
 * One latest deal (trade) of the spot kline screen. price and qty are already cut to the
 * symbol's precision; the show* fields are the formatted texts the deal list displays.
 */
@Data
public class DealEntity {
    /**
     * Trade side, as the trade type of the deal (buy or sell).
     */
    private int type;
    private String price;
    private String qty;
    /**
     * Deal time in epoch milliseconds.
     */
    private BigDecimal time;
    private String showTime;
    private String showPrice;
    private String showQty;
}
