package com.evnoto.client.mvp.model.entity.market;

import lombok.Data;

/**
 * A spot symbol with its latest price, as the horizontal kline screen loads it: the market it
 * trades in, its price and quantity scales, the last price (c) and the 24h change rate.
 */
@Data
public class SpotSymbolV2Entity {
    private String symbol;
    private String market;
    private int priceScale;
    private int quantityScale;
    /**
     * Latest (close) price.
     */
    private String c;
    private String rate;
}
